package com.minenix.android.utils.helper

import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.utils.toString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object BirthdateHelper {

    /**
     * A citizen's ID number starts with the birthdate as YYMMDD. Returns it as DATE_WITH_DOT, or an
     * empty string if the first six digits are no date. A two-digit year after this year is 19YY.
     */
    fun getBirthdateFromIDNumber(idNumber: String): String {
        if (idNumber.length < 6) return ""
        val yy = idNumber.substring(0, 2).toIntOrNull() ?: return ""
        val century = if (yy > Calendar.getInstance().get(Calendar.YEAR) % 100) "19" else "20"
        return try {
            SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).apply { isLenient = false }
                .parse(century + idNumber.substring(0, 6))!!
                .toString(DateFormatType.DATE_WITH_DOT)
        } catch (e: Exception) {
            ""
        }
    }
}
