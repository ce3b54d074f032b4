/*
 * Notification kinds with integer codes; the codes skip 7 to 9, so fromInt returns null for those
 * and for any other unlisted number.
 */
package com.minenix.android.data.enums

enum class NotificationType(val value: Int) {
    PROFILE_SHARE(1),
    DEMAND_FORM(2),
    PAYMENT_BILL(3),
    REFUND_BILL(4),
    DEPOSIT_REFUND(5),
    ONLINE_CHECK_IN(6),
    RECEIPT(10),
    MRR(11);

    companion object {
        fun fromInt(value: Int): NotificationType? {
            return entries.find { it.value == value }
        }
    }
}
