package com.minenix.android.data.models

import androidx.annotation.StringRes

/**
 * One row of a selection sheet. The row shows resId when it is not 0, otherwise name; textColor
 * is a colour string such as "#FD3B30". The pick handlers branch on id.
 */
data class SelectionDialogItem(
    val name: String = "",
    val id: Int = 0,
    val description: String? = null,
    @StringRes val resId: Int = 0,
    val textColor: String? = null
)
