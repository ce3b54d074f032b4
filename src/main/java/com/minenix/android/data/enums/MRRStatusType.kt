/*
 * Maps integer request statuses 1 to 11 to the text, background and stroke color resources and the
 * background drawable used to display each status. The entries share three looks: a waiting style
 * for every open state, a green completed style, and a danger style for rejected and cancelled
 * requests.
 */
package com.minenix.android.data.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.minenix.android.R

enum class MRRStatusType(
    val value: Int,
    @ColorRes val textColorRes: Int,
    @ColorRes val bgColorRes: Int,
    @ColorRes val strokeColorRes: Int,
    @DrawableRes val bgDrawableRes: Int
) {
    NEW_REQUEST(
        1,
        R.color.marigold,
        R.color.seashell,
        R.color.spanish_pink,
        R.drawable.bg_status_waiting
    ),
    GETTING_QUOTE(
        2,
        R.color.marigold,
        R.color.seashell,
        R.color.spanish_pink,
        R.drawable.bg_status_waiting
    ),
    PENDING_CONFIRMATION(
        3,
        R.color.marigold,
        R.color.seashell,
        R.color.spanish_pink,
        R.drawable.bg_status_waiting
    ),
    WAITING_BILL(
        4,
        R.color.marigold,
        R.color.seashell,
        R.color.spanish_pink,
        R.drawable.bg_status_waiting
    ),
    PENDING_PAYMENT(
        5,
        R.color.marigold,
        R.color.seashell,
        R.color.spanish_pink,
        R.drawable.bg_status_waiting
    ),
    /**
     * COMPLETED is the only entry with the green completed colors and bg_status_completed.
     */
    COMPLETED(
        6,
        R.color.primary_green,
        R.color.cultured,
        R.color.tea_green,
        R.drawable.bg_status_completed
    ),
    /**
     * PAYMENT_RECEIVED keeps the waiting style even though its number comes after COMPLETED.
     */
    PAYMENT_RECEIVED(
        7,
        R.color.marigold,
        R.color.seashell,
        R.color.spanish_pink,
        R.drawable.bg_status_waiting
    ),
    PENDING_DELIVERY(
        8,
        R.color.marigold,
        R.color.seashell,
        R.color.spanish_pink,
        R.drawable.bg_status_waiting
    ),
    REJECTED(
        9,
        R.color.danger_60,
        R.color.danger_20,
        R.color.danger_40,
        R.drawable.bg_status_not_completed
    ),
    CANCELLED(
        10,
        R.color.danger_60,
        R.color.danger_20,
        R.color.danger_40,
        R.drawable.bg_status_not_completed
    ),
    REPORT_BEING_PREPARED(
        11,
        R.color.marigold,
        R.color.seashell,
        R.color.spanish_pink,
        R.drawable.bg_status_waiting
    );

    companion object {
        /**
         * The parameter is nullable but the lookup still uses first, so null or a number outside 1
         * to 11, such as 12, throws NoSuchElementException. MRRRejectReasonType.fromInt returns
         * null in those cases instead.
         */
        fun fromInt(value: Int?): MRRStatusType {
            return entries.first {
                value != null && it.value == value
            }
        }
    }
}
