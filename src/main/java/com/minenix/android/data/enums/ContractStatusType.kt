/*
 * Maps integer contract statuses 0 to 3 to the label string, the text, background and stroke color
 * resources, and the icon used to display each status.
 */
package com.minenix.android.data.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.minenix.android.R

enum class ContractStatusType(
    val value: Int,
    @StringRes val textRes: Int,
    @ColorRes val textColorRes: Int,
    @ColorRes val bgColorRes: Int,
    @ColorRes val strokeColorRes: Int,
    @DrawableRes val drawableRes: Int
) {
    NOT_COMPLETED(
        0,
        R.string.not_verified,
        R.color.danger_60,
        R.color.danger_20,
        R.color.danger_40,
        R.drawable.ic_fail
    ),
    WAITING(
        1,
        R.string.pending_verification,
        R.color.marigold,
        R.color.seashell,
        R.color.spanish_pink,
        R.drawable.ic_in_progress
    ),
    VERIFIED(
        2,
        R.string.verified,
        R.color.primary_green,
        R.color.cultured,
        R.color.tea_green,
        R.drawable.ic_success
    ),
    /**
     * REJECTED reuses every NOT_COMPLETED resource except the label, so the two look the same
     * apart from their text.
     */
    REJECTED(
        3,
        R.string.denied,
        R.color.danger_60,
        R.color.danger_20,
        R.color.danger_40,
        R.drawable.ic_fail
    );

    companion object {
        /**
         * Looks up by value with first, so any number outside 0 to 3, such as 4, throws
         * NoSuchElementException instead of returning a default.
         */
        fun fromInt(value: Int): ContractStatusType {
            return entries.first {
                it.value == value
            }
        }
    }
}
