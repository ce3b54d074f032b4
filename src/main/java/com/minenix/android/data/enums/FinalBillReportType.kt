/*
 * Final bill report kinds, each tied to a one-letter code string.
 */
package com.minenix.android.data.enums

enum class FinalBillReportType(val value: String) {
    ITEMISED("I"),
    SUMMARY("S")
}
