/*
 * Collects an email, gets a reCAPTCHA token through SafetyHelper, asks the view model to send a
 * confirmation code, and opens SMS verification when the code is sent. The email field is
 * prefilled from the extra that createIntent puts in the intent. Each send click runs
 * checkRecaptcha. With no stored token it shows the challenge, and the challenge's success
 * callback stores the token and calls checkRecaptcha again to send. Warning and error states clear
 * the token, but validation failures keep it.
 */
package com.minenix.android.ui.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.databinding.ActivityForgotPasswordBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.smsverification.SMSVerificationActivity
import com.minenix.android.utils.helper.SafetyHelper
import com.minenix.android.utils.showAlertDialogTheme

class ForgotPasswordActivity : BaseActivity() {

    private val binding: ActivityForgotPasswordBinding by lazy {
        ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    private val viewModel: ForgotPasswordViewModel by viewModels()

    /**
     * Saved across recreation because LiveData replays its last value to the new observer. Without
     * the saved flag, a replayed success state would start SMS verification a second time.
     */
    private var successHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        successHandled = savedInstanceState?.getBoolean(STATE_SUCCESS_HANDLED) ?: false
        setContentView(binding.root)
        setupToolbar()
        setupObservers()
        setupView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SUCCESS_HANDLED, successHandled)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.forgot_password))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is ForgotPasswordViewState.LoadingState -> {
                    showProgressDialog()
                }

                is ForgotPasswordViewState.SuccessState -> {
                    dismissProgressDialog()
                    if (!successHandled) {
                        successHandled = true
                        navigateToSMSValidation()
                    }
                }

                is ForgotPasswordViewState.WarningState -> {
                    dismissProgressDialog()
                    // Dropping the token makes the next click show a fresh challenge instead of
                    // reusing this one.
                    viewModel.updateRecaptchaToken(null)
                    showAlertDialogTheme(getString(R.string.notice), viewState.message)
                }

                is ForgotPasswordViewState.ErrorState -> {
                    dismissProgressDialog()
                    viewModel.updateRecaptchaToken(null)
                    showAlertDialogTheme(getString(R.string.error), viewState.message)
                }

                is ForgotPasswordViewState.ValidationState -> {
                    dismissProgressDialog()
                    // Each entry is a string resource id, resolved here and joined one message per
                    // line.
                    showAlertDialogTheme(getString(R.string.notice), viewState.validationErrorList.joinToString("\n") { error -> getString(error) })
                }
            }
        }
    }

    private fun setupView() {
        binding.edtEmail.setText(intent.getStringExtra(EXTRAS_DATA_EMAIL) ?: "")
        binding.btnSend.setOnClickListener {
            checkRecaptcha()
        }
    }

    fun checkRecaptcha() {
        if (viewModel.recaptchaToken == null) showRecaptcha()
        else sendConfirmationCode()
    }

    private fun showRecaptcha() {
        SafetyHelper(this, { token ->
            viewModel.updateRecaptchaToken(token)
            checkRecaptcha()
        }, {
            viewModel.updateRecaptchaToken(null)
        }).showRecaptcha()
    }

    private fun sendConfirmationCode() {
        // Reset before each request so that this request's success navigates, even after an
        // earlier success was handled.
        successHandled = false
        viewModel.sendConfirmationCode(binding.edtEmail.text.toString())
    }

    private fun navigateToSMSValidation() {
        // This passes the field's current text, trimmed, which is the value that was sent.
        startActivity(SMSVerificationActivity.createIntent(this, binding.edtEmail.text.toString().trim()))
    }

    companion object {

        private const val EXTRAS_DATA_EMAIL = "EXTRAS_DATA_EMAIL"
        private const val STATE_SUCCESS_HANDLED = "STATE_SUCCESS_HANDLED"

        fun createIntent(context: Context, email: String): Intent {
            return Intent(context, ForgotPasswordActivity::class.java).apply {
                putExtra(EXTRAS_DATA_EMAIL, email)
            }
        }
    }
}
