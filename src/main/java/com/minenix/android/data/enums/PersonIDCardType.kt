/*
 * Names ID document kinds by integer code. fromInt throws NoSuchElementException for codes with no
 * entry, such as 3 or 4.
 */
package com.minenix.android.data.enums

enum class PersonIDCardType(val value: Int) {
    IDENTIFICATION_CARD(1),
    PASSPORT(2),
    INSURANCE_CARD(5);

    companion object {
        fun fromInt(value: Int) =
            entries.first { it.value == value }
    }
}
