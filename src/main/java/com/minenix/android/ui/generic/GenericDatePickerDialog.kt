package com.minenix.android.ui.generic

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.DatePicker
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.minenix.android.R
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.utils.toString
import java.util.Calendar
import java.util.Date

/**
 * Picks a date (then a time when withTime) starting at today and writes it into editText as
 * DATE_WITH_DOT (DATE_TIME_WITH_DOT with the time). onDateChooseButton, when given, gets the picked
 * day after that (month 0-based).
 *
 * Limits: isPastDateDisabled and isMaxDate (the picked date closes a span, e.g. a preferred
 * appointment day) make today the earliest day; minDate raises that floor; isMinDate (the picked
 * date opens a span that has already begun) makes today the latest day.
 *
 * Every argument has a default, so that the system can re-create the fragment; such a picker has
 * lost its field and callback, and closes instead of showing.
 */
class GenericDatePickerDialog(
    private val editText: EditText? = null,
    private val withTime: Boolean = false,
    private val isPastDateDisabled: Boolean = false,
    private val minDate: Date? = null,
    private val isMinDate: Boolean = false,
    private val isMaxDate: Boolean = false,
    private val onDateChooseButton: ((DatePicker?, Int, Int, Int) -> Unit)? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) { showsDialog = false; dismissAllowingStateLoss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            context,
            R.style.DatePickerTheme,
            { view, year, month, day ->
                calendar.set(year, month, day)
                if (withTime) {
                    TimePickerDialog(context, R.style.DatePickerTheme, { _, hour, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        editText?.setText(calendar.time.toString(DateFormatType.DATE_TIME_WITH_DOT))
                        onDateChooseButton?.invoke(view, year, month, day)
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(context)).show()
                } else {
                    editText?.setText(calendar.time.toString(DateFormatType.DATE_WITH_DOT))
                    onDateChooseButton?.invoke(view, year, month, day)
                }
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        val now = System.currentTimeMillis()
        val picker = dialog.datePicker
        if (isPastDateDisabled || isMaxDate) picker.minDate = now
        minDate?.let { if (it.time > picker.minDate) picker.minDate = it.time }
        if (isMinDate) picker.maxDate = now
        return dialog
    }
}
