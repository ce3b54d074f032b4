package com.minenix.android.utils.helper

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.utils.toDate
import java.util.TimeZone

object CalendarHelper {

    fun isCalendarAppInstalled(context: Context): Boolean =
        Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI).resolveActivity(context.packageManager) != null

    /**
     * Writes the appointment into the device's first calendar (the calendar permissions must be
     * granted). [dateValue] is DATE_WITH_DOT; [hourMinutes] holds the start time ("HH:mm") and may
     * hold the end time after it ("HH:mm - HH:mm"); without an end the event lasts 30 minutes.
     */
    fun addEvent(title: String, hourMinutes: String, dateValue: String, context: Context) {
        val times = Regex("\\d{1,2}:\\d{2}").findAll(hourMinutes).map { it.value }.toList()
        val start = "$dateValue ${times.firstOrNull() ?: "00:00"}".toDate(DateFormatType.DATE_TIME_WITH_DOT) ?: return
        val end = times.getOrNull(1)?.let { "$dateValue $it".toDate(DateFormatType.DATE_TIME_WITH_DOT) }
        val resolver = context.contentResolver
        val calendarId = resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return
        resolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, start.time)
            put(CalendarContract.Events.DTEND, end?.time ?: (start.time + 30 * 60 * 1000))
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        })
    }
}
