/*
 * Kinds of free-text form fields numbered 1 to 6; fromInt throws NoSuchElementException for any
 * other number, such as 0.
 */
package com.minenix.android.data.enums

enum class MRRFormItemFreeTextType(val value: Int) {
    FREE_TEXT(1),
    COUNTRY(2),
    CITY(3),
    STATE(4),
    POSTCODE(5),
    ADDRESS(6);

    companion object {
        fun fromInt(value: Int): MRRFormItemFreeTextType {
            return entries.first { it.value == value }
        }
    }
}
