package com.minenix.android.data.enums

/**
 * SimpleDateFormat patterns. The backend sends DATE_WITH_DOT ("dd.MM.yyyy"), DATE_TIME_WITH_DOT,
 * DATE_WITH_SLASH, DATE_TIME_WITH_SLASH and DATE_DAY_FULL_MONTH_YEAR_WITH_SPACES (slot day text);
 * DATE_TIME_YEAR_MONTH_DAY is the EXIF date of a photo.
 */
enum class DateFormatType(val format: String) {
    DATE_WITH_DOT("dd.MM.yyyy"),
    DATE_TIME_WITH_DOT("dd.MM.yyyy HH:mm"),
    DATE_WITH_SLASH("dd/MM/yyyy"),
    DATE_TIME_WITH_SLASH("dd/MM/yyyy HH:mm"),
    DATE_WITH_DASH("yyyy-MM-dd"),
    DATE_DAY_SHORT_MONTH_YEAR_WITH_SPACES("dd MMM yyyy"),
    DATE_DAY_FULL_MONTH_YEAR_WITH_SPACES("dd MMMM yyyy"),
    DATE_TIME_WITH_SPACES_SHORT("dd MMM yyyy HH:mm"),
    DATE_TIME_YEAR_MONTH_DAY("yyyy:MM:dd HH:mm:ss"),
    DATE_ONLY_DAY("EEEE"),
    DATE_ONLY_YEAR("yyyy"),
    TIME_WITH_DOT("HH:mm")
}
