/*
 * Ties each integer ID card verification status to the string, colors, icon and background
 * drawable used to show it. fromInt turns a stored integer into an entry, and callers then read
 * its resource fields for styling.
 */
package com.minenix.android.data.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.minenix.android.R

enum class PersonIDCardStatusType(
    val value: Int,
    @field:StringRes val textRes: Int,
    @field:ColorRes val textColorRes: Int,
    @field:ColorRes val bgColorRes: Int,
    @field:ColorRes val strokeColorRes: Int,
    @field:DrawableRes val drawableRes: Int,
    @field:DrawableRes val bgDrawableRes: Int,
) {
    /**
     * NOT_COMPLETED and REJECTED use the same string, colors and drawables, so they look identical
     * on screen; only value tells them apart.
     */
    NOT_COMPLETED(
        value = -1,
        textRes = R.string.not_verified,
        textColorRes = R.color.danger_60,
        bgColorRes = R.color.danger_20,
        strokeColorRes = R.color.danger_40,
        drawableRes = R.drawable.ic_fail,
        bgDrawableRes = R.drawable.bg_status_not_completed
    ),
    WAITING(
        value = 0,
        textRes = R.string.pending_verification,
        textColorRes = R.color.marigold,
        bgColorRes = R.color.seashell,
        strokeColorRes = R.color.spanish_pink,
        drawableRes = R.drawable.ic_in_progress,
        bgDrawableRes = R.drawable.bg_status_waiting
    ),

    VERIFIED(
        value = 1,
        textRes = R.string.verified,
        textColorRes = R.color.primary_green,
        bgColorRes = R.color.cultured,
        strokeColorRes = R.color.tea_green,
        drawableRes = R.drawable.ic_success,
        bgDrawableRes = R.drawable.bg_status_completed
    ),

    REJECTED(
        value = 2,
        textRes = R.string.not_verified,
        textColorRes = R.color.danger_60,
        bgColorRes = R.color.danger_20,
        strokeColorRes = R.color.danger_40,
        drawableRes = R.drawable.ic_fail,
        bgDrawableRes = R.drawable.bg_status_not_completed
    );

    companion object {
        /**
         * Returns the first entry whose value matches. For any other number, such as 3, it throws
         * NoSuchElementException instead of returning null.
         */
        fun fromInt(value: Int) =
            entries.first { it.value == value }
    }
}
