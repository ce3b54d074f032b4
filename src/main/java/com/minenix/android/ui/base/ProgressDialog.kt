package com.minenix.android.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import com.minenix.android.databinding.LayoutProgressBinding

/**
 * The spinner the base screens show while a request runs. It cannot be cancelled by the user.
 */
internal fun createProgressDialog(context: Context): Dialog = Dialog(context).apply {
    setContentView(LayoutProgressBinding.inflate(LayoutInflater.from(context)).root)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setCancelable(false)
}
