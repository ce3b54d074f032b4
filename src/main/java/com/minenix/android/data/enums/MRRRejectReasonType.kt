/*
 * Reasons for rejecting a request, numbered 1 to 6.
 */
package com.minenix.android.data.enums

enum class MRRRejectReasonType(val value: Int) {
    SIGNATURE_NOT_VALID(1),
    ID_CARD_NOT_READABLE(2),
    ID_CARD_EXPIRED(3),
    TEMPLATE_NOT_READABLE(4),
    TEMPLATE_INCOMPLETE(5),
    NOT_COMPLETED(6);

    companion object {
        fun fromInt(value: Int?): MRRRejectReasonType? {
            // Unlike most lookups here, this returns null instead of throwing, both for a null
            // input and for an unmatched number such as 7.
            return entries.firstOrNull { value != null && it.value == value }
        }
    }
}
