package com.minenix.android.data.enums

/**
 * Payer type 1 - Self, 2 - Next of kin, 3 - Other
 */
enum class PayerType(val value: Int) {
    SELF(1),
    NEXT_OF_KIN(2),
    OTHER(3);

    companion object {
        /**
         * Throws NoSuchElementException for any value outside 1 to 3, including 0.
         */
        fun fromInt(value: Int): PayerType {
            return entries.first { it.value == value }
        }
    }
}
