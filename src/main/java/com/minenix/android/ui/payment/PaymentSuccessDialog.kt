/*
 * Shows a success dialog that fills the screen width over a transparent window background. Tapping
 * done dismisses the dialog, then runs onDoneClick, which PaymentActivity uses to return its
 * result.
 */
package com.minenix.android.ui.payment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.minenix.android.databinding.DialogPaymentSuccessBinding

class PaymentSuccessDialog(
    val onDoneClick: () -> Unit,
    context: Context
) : Dialog(context) {

    private val binding: DialogPaymentSuccessBinding by lazy {
        DialogPaymentSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Back presses and outside taps cannot close the dialog, so onDoneClick is reached only
        // through the done button.
        setCancelable(false)

        binding.btnDone.setOnClickListener {
            dismiss()
            onDoneClick.invoke()
        }
    }
}
