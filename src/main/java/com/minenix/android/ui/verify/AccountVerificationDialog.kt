/*
 * A one-button notice dialog that closes when its button is tapped. In onCreate it inflates its
 * layout and stretches the window to full width, with the height wrapping the content. It also
 * clears the window background so only the layout's own drawing shows.
 */
package com.minenix.android.ui.verify

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout
import com.minenix.android.databinding.DialogAccountVerificationBinding

class AccountVerificationDialog(context: Context): Dialog(context) {

    private val binding by lazy { DialogAccountVerificationBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The window can be null, hence the safe call. Sizing it after setContentView applies the
        // width and height to the shown content.
        window?.run {
            setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.btnUnderstand.setOnClickListener {
            dismiss()
        }
    }
}
