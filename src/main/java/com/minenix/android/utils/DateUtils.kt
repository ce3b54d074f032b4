package com.minenix.android.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {

    /**
     * Splits [date] (in [format]) into (year, "dd MMM", weekday); empty strings if it does not parse.
     */
    fun separateDateShortMonth(date: String?, format: String): Triple<String, String, String> =
        separate(date, format, "dd MMM", "EEEE")

    /**
     * Splits [date] (in [format]) into (year, full month name, day of month).
     */
    fun separateDate(date: String?, format: String): Triple<String, String, String> =
        separate(date, format, "MMMM", "dd")

    private fun separate(date: String?, format: String, second: String, third: String): Triple<String, String, String> {
        val parsed = try {
            SimpleDateFormat(format, Locale.ENGLISH).parse(date ?: "")
        } catch (e: Exception) {
            null
        } ?: return Triple("", "", "")
        fun part(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed)
        return Triple(part("yyyy"), part(second), part(third))
    }
}
