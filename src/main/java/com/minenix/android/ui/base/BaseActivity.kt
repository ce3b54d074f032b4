/*
 * Gives every activity one progress dialog, built on the first show and reused by later calls.
 * Because the dialog is created by createProgressDialog, the user cannot cancel it. It is
 * dismissed in onDestroy so it does not outlive the activity.
 */
package com.minenix.android.ui.base

import android.app.Dialog

import androidx.appcompat.app.AppCompatActivity

import com.minenix.android.utils.FirebaseUtils

open class BaseActivity : AppCompatActivity() {

    val mFirebaseUtils = FirebaseUtils()

    private var progressDialog: Dialog? = null

    fun showProgressDialog() {
        if (progressDialog == null) progressDialog = createProgressDialog(this)
        progressDialog?.show()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }
}
