/*
 * Gives bottom sheets a progress dialog tied to their view. The dialog is built on first show from
 * requireContext, so it must only be shown while the sheet is attached.
 */
package com.minenix.android.ui.base

import android.app.Dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var progressDialog: Dialog? = null

    fun showProgressDialog() {
        if (progressDialog == null) progressDialog = createProgressDialog(requireContext())
        progressDialog?.show()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onDestroyView() {
        dismissProgressDialog()
        // Dropping the reference makes the next show build a new dialog instead of reusing the one
        // from the destroyed view.
        progressDialog = null
        super.onDestroyView()
    }
}
