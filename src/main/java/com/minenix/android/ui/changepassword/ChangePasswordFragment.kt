/*
 * Collects the current password and a new one typed twice in a bottom sheet, and sends them to
 * ChangePasswordViewModel when the change button is tapped. The view model's state stream drives
 * the screen: a progress dialog while loading, an alert for errors, warnings or validation
 * failures, and, on success with a token, a launch of ChangePasswordVerificationActivity. When
 * that activity returns RESULT_OK, the sheet dismisses itself and notifies the listener given to
 * newInstance.
 */
package com.minenix.android.ui.changepassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.minenix.android.R
import com.minenix.android.databinding.ActivityChangePasswordBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.ui.changepasswordverification.ChangePasswordVerificationActivity
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.listeners.DialogCloseListener

class ChangePasswordFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only by newInstance; while it is null, returnResult just dismisses the sheet.
     */
    private var closeListener: DialogCloseListener? = null
    /**
     * Inflated on first access, which happens in onCreateView, with no parent container.
     */
    private val binding by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }
    private val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Only RESULT_OK closes the sheet, and any other result leaves
     * it open.
     */
    private val resultVerification: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                returnResult()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view from super is discarded and the binding root is used instead.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupObservers()
        binding.btnChange.setOnClickListener {
            sendConfirmationCode()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.change_password))
            setPopupToolbar(backOnClick = {
                dismiss()
            })
        }
    }

    private fun setupObservers() {
        // The fragment itself is the lifecycle owner here, so the observer stays active until the
        // fragment is destroyed.
        viewModel.getViewState.observe(this) {
            when (it) {
                is ChangePasswordViewState.LoadingState -> showProgressDialog()
                is ChangePasswordViewState.SuccessState -> {
                    dismissProgressDialog()
                    // A success with a null token only closes the progress dialog and does not
                    // navigate.
                    it.validationToken?.let(::navigateToChangePasswordVerification)
                }

                is ChangePasswordViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        it.message,
                        false,
                        showNegativeButton = false
                    )
                }

                is ChangePasswordViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.message,
                        false,
                        showNegativeButton = false
                    )
                }

                is ChangePasswordViewState.ValidationState -> {
                    dismissProgressDialog()
                    // Each validation error is a string resource id
                    val message =
                        it.validationErrorList.joinToString(separator = "\n") { resId ->
                            getString(resId)
                        }
                    // Two error ids produce one dialog whose message is their two strings on
                    // separate lines.
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        message,
                        false,
                        showNegativeButton = false
                    )
                }
            }
        }
    }

    private fun sendConfirmationCode() {
        // The raw field texts are passed without trimming or comparison; any checks on them happen
        // in the view model.
        viewModel.sendConfirmationCodeChangePassword(
            binding.edtCurrentPassword.text.toString(),
            binding.edtNewPassword.text.toString(),
            binding.edtNewPasswordAgain.text.toString()
        )
    }

    private fun navigateToChangePasswordVerification(validationToken: String) {
        // The new password is read from its field again at launch time and sent along with the
        // token from the success state.
        resultVerification.launch(
            ChangePasswordVerificationActivity.createIntent(
                requireContext(),
                binding.edtNewPassword.text.toString(),
                validationToken
            )
        )
    }

    private fun returnResult() {
        dismiss()
        // The sheet is dismissed before the listener is told it closed.
        closeListener?.dialogClosed(this)
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so TAG is the companion class's
         * canonical name, ending in ChangePasswordFragment.Companion.
         */
        val TAG = this::class.java.canonicalName

        fun newInstance(closeListener: DialogCloseListener) =
               ChangePasswordFragment().apply {
                    this.closeListener = closeListener
                }
    }
}
