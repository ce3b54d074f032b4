/*
 * Lets the user enter a verification code for the email passed in the launching intent, and sends
 * both to SMSVerificationViewModel when the send button is tapped. The activity observes the view
 * model's single view-state stream and maps each state to UI. A loading state shows a progress
 * dialog, and error, warning and validation states show alert dialogs. On success it opens
 * NewPasswordActivity with the returned code and finishes itself. Callers should build the intent
 * with createIntent so the email extra is present.
 */
package com.minenix.android.ui.smsverification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.databinding.ActivitySmsVerificationBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.newpassword.NewPasswordActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class SMSVerificationActivity : BaseActivity() {
    companion object {
        const val EXTRAS_EMAIL = "EXTRAS_EMAIL"

        /**
         * Stores the email under EXTRAS_EMAIL; checkConfirmationCode later reads it back with a
         * cast to String, so this extra must be set before launch.
         */
        fun createIntent(context: Context, email: String): Intent {
            val intent = Intent(context, SMSVerificationActivity::class.java)
            intent.putExtra(EXTRAS_EMAIL, email)
            return intent
        }
    }

    private val viewModel by viewModels<SMSVerificationViewModel>()

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later binding
     * use refers to that same view tree.
     */
    private val binding by lazy {
        ActivitySmsVerificationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupToolbar()

        setupObservers()

        binding.btnSend.setOnClickListener {
            checkConfirmationCode()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.sms_verification))

            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        // Observing with the activity as lifecycle owner delivers states only while it is active.
        // Each non-loading branch dismisses the progress dialog first, so it does not stay behind
        // the alert.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is SMSVerificationViewState.LoadingState -> {
                    showProgressDialog()
                }

                is SMSVerificationViewState.SuccessState -> {
                    dismissProgressDialog()
                    navigateToNewPassword(viewState.validationCode)
                }

                is SMSVerificationViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        viewState.message
                    )
                }

                is SMSVerificationViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        viewState.message
                    )
                }

                is SMSVerificationViewState.ValidationState -> {
                    dismissProgressDialog()
                    // Validation entries are string resource ids, resolved here and joined one per
                    // line.
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        viewState.validationErrorList.joinToString("\n") { getString(it) })
                }
            }
        }
    }

    private fun checkConfirmationCode() {
        // The raw text is passed untrimmed; the view model decides whether it is blank.
        val confirmationCode = binding.edtVerificationCode.text.toString()

        viewModel.checkConfirmationCode(
            confirmationCode,
            intent.getTypedExtra(EXTRAS_EMAIL) as String
        )
    }

    private fun navigateToNewPassword(validationCode: String?) {
        startActivity(NewPasswordActivity.createIntent(this, validationCode))
        // Finishing removes this screen from the back stack, so going back from the new-password
        // screen does not return here.
        finish()
    }
}
