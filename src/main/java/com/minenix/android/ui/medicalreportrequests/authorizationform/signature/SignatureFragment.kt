/*
 * Shows a bottom sheet with a signature pad where the user draws a signature. The user can wipe
 * the pad or save it. Saving an empty pad only shows a notice. Otherwise the drawing's transparent
 * bitmap becomes a base64 string, the sheet dismisses itself, and the string goes to a
 * DialogCloseListener in a bundle under EXTRAS_DATA_SIGNATURE. That listener is either passed to
 * newInstance or, failing that, the host activity.
 */
package com.minenix.android.ui.medicalreportrequests.authorizationform.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.minenix.android.R
import com.minenix.android.databinding.FragmentSignatureBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.showAlertDialogTheme

class SignatureFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Inside the companion object, this refers to the companion itself, so the name is taken
         * from the companion class.
         */
        val TAG = this::class.java.canonicalName
        /**
         * Bundle key for the base64 signature string. The receiver must read it with this same
         * key.
         */
        const val EXTRAS_DATA_SIGNATURE = "EXTRAS_DATA_SIGNATURE"

        /**
         * The listener is kept in this instance's field, not in arguments; a sheet that the system
         * re-creates takes its activity as the listener. When it is null, the result is not delivered.
         */
        fun newInstance(closeListener: DialogCloseListener): SignatureFragment {
            val fragment = SignatureFragment()
            fragment.closeListener = closeListener
            return fragment
        }
    }

    private var closeListener: DialogCloseListener? = null

    /**
     * Inflated once per fragment instance on first access, so every onCreateView call on this
     * instance returns the same root view.
     */
    private val binding: FragmentSignatureBinding by lazy {
        FragmentSignatureBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value returned by super is ignored. The sheet's content is always the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is used as the listener only when newInstance did not set one. If the
        // activity does not implement DialogCloseListener, the listener stays null.
        if (closeListener == null) closeListener = activity as? DialogCloseListener

        with(binding) {
            setupToolbar()

            tvClearSignature.apply {
                setOnClickListener {
                    // Clearing makes the pad empty again, so a save right after this shows the
                    // empty-signature notice.
                    signaturePad.clear()
                }

                setTextUnderLine()
            }

            btnSave.setOnClickListener { signatureValidation() }
        }
    }

    fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(context.getString(R.string.signature))
            setPopupToolbar {
                // Closing from the toolbar dismisses the sheet without calling the listener, so no
                // signature is returned.
                this@SignatureFragment.dismiss()
            }
        }
    }

    private fun signatureValidation() {
        with(binding) {
            val isEmptySignPad = signaturePad.isEmpty

            if (isEmptySignPad) {
                // On an empty pad the sheet stays open and nothing is delivered.
                showAlertDialogTheme(
                    getString(R.string.notice),
                    getString(R.string.signature_empty_warning),
                    false
                )
            } else if (!isEmptySignPad) {
                val transparentSignatureBitmap = signaturePad.transparentSignatureBitmap
                // The transparent bitmap is used so the signature carries no background.
                val signatureBase64 = FileUtils.convertToBase64(transparentSignatureBitmap)
                returnResult(signatureBase64)
            }
        }
    }

    private fun returnResult(signatureBase64: String) {
        // The sheet is dismissed first, then the listener receives this fragment and the bundle.
        dismiss()
        closeListener?.dialogClosed(
            this,
            bundleOf(EXTRAS_DATA_SIGNATURE to signatureBase64)
        )
    }
}
