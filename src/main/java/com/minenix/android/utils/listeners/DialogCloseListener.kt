/*
 * Lets a bottom sheet report to its host that it closed, with optional result data.
 */
package com.minenix.android.utils.listeners

import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface DialogCloseListener {
    fun dialogClosed(fragment: BottomSheetDialogFragment, data: Bundle? = null)
}
