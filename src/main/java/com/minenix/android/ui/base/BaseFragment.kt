/*
 * Gives fragments a progress dialog built on first show from requireContext. The dialog lasts only
 * as long as the fragment's view.
 */
package com.minenix.android.ui.base

import android.app.Dialog

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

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
        // Cleared so a later view builds a fresh dialog rather than reusing the old one.
        progressDialog = null
        super.onDestroyView()
    }
}
