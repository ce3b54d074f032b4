/*
 * Lets the user finish a password change by entering a verification code. The caller builds the
 * launch intent with createIntent, which stores the new password and validation token as extras.
 * Tapping send reads both back and passes them, with the typed code, to the view model. Each state
 * the view model publishes becomes either the progress dialog or an alert, and only the success
 * alert's button ends the screen with RESULT_OK.
 */
package com.minenix.android.ui.changepasswordverification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.databinding.ActivityChangePasswordVerificationBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class ChangePasswordVerificationActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so views must
     * not be touched before that.
     */
    private val binding by lazy { ActivityChangePasswordVerificationBinding.inflate(layoutInflater) }
    /**
     * Obtained through the activity-scoped viewModels delegate, so the same instance and its
     * published state survive configuration changes.
     */
    private val viewModel by viewModels<ChangePasswordVerificationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        setupObservers()
        binding.btnSend.setOnClickListener { checkConfirmationCode() }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(context.getString(R.string.sms_verification))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupObservers() {
        // Observation is tied to this activity's lifecycle, so states are delivered only while it
        // is at least started.
        viewModel.getViewState.observe(this) {
            when (it) {
                is ChangePasswordVerificationViewState.LoadingState -> showProgressDialog()
                is ChangePasswordVerificationViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), it.message, false, false, null, null, false)
                }
                is ChangePasswordVerificationViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), it.message, false, false, null, null, false)
                }
                is ChangePasswordVerificationViewState.ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.validationErrorList.joinToString("\n") { getString(it) },
                        false,
                        false,
                        null,
                        null,
                        false
                    )
                }
                is ChangePasswordVerificationViewState.SuccessState -> {
                    dismissProgressDialog()
                    // The progress dialog is dismissed first, and the screen closes only when the
                    // user presses the positive button.
                    showAlertDialogTheme(
                        getString(R.string.success),
                        getString(R.string.password_successfully_changed),
                        false,
                        onPositiveButtonClick = { returnResult() }
                    )
                }
            }
        }
    }

    private fun checkConfirmationCode() {
        // Both extras must be present: if either comes back null, the !! operator throws before
        // any request is made.
        viewModel.changePasswordWithOtp(
            intent.getTypedExtra(EXTRAS_NEW_PASSWORD)!!,
            intent.getTypedExtra(EXTRAS_VALIDATION_TOKEN)!!,
            binding.edtVerificationCode.text.toString()
        )
    }

    fun returnResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRAS_NEW_PASSWORD = "EXTRAS_NEW_PASSWORD"
        private const val EXTRAS_VALIDATION_TOKEN = "EXTRAS_VALIDATION_TOKEN"

        fun createIntent(context: Context, newPassword: String?, validationToken: String?): Intent {
            return Intent(context, ChangePasswordVerificationActivity::class.java).apply {
                putExtra(EXTRAS_NEW_PASSWORD, newPassword)
                putExtra(EXTRAS_VALIDATION_TOKEN, validationToken)
            }
        }
    }
}
