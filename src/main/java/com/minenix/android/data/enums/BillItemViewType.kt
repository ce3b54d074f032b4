/*
 * Pairs bill row kinds with integer view types; fromInt throws NoSuchElementException for any
 * value other than 0 or 1.
 */
package com.minenix.android.data.enums

enum class BillItemViewType(val value: Int) {
    HEADER(0),
    CONTENT(1);

    companion object {
        fun fromInt(value: Int): BillItemViewType {
            return BillItemViewType.entries.first {
                it.value == value
            }
        }
    }
}
