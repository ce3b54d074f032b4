/*
 * Yes or no approval answers for online check-in, encoded as strings.
 */
package com.minenix.android.data.enums

enum class OnlineCheckInApprovalType(val value: String) {
    YES("1"),
    NO("2")
}
