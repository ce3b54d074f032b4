/*
 * Maps refund method codes 1 to 4 to entries. fromInt throws NoSuchElementException for any other
 * code, such as 0.
 */
package com.minenix.android.data.enums

enum class RefundMethodType(val value: Int) {
    CREDIT_CARD(1),
    CASH(2),
    EFT(3),
    CHEQUE(4);

    companion object {
        fun fromInt(value: Int) =
            RefundMethodType.entries.first { it.value == value }
    }
}
