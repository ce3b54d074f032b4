/*
 * Screen that takes a typed OTP code, confirms it through OTPVerificationViewModel and returns
 * RESULT_OK to its caller once confirmation succeeds. Callers build the launch Intent with
 * createIntent. onCreate copies the validation code and confirmation type from that Intent into
 * the view model. The remember-me flag stays in the Intent and is read again on each send. The
 * send button forwards the entered code, and one LiveData observer maps each view state to the
 * progress dialog, an alert or finishing the screen.
 */
package com.minenix.android.ui.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.data.enums.OTPConfirmationType
import com.minenix.android.databinding.ActivityOtpVerificationBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class OTPVerificationActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so later uses share
     * the same view tree.
     */
    private val binding by lazy {
        ActivityOtpVerificationBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<OTPVerificationViewModel>()

    companion object {
        private const val EXTRAS_VALIDATION_CODE = "EXTRAS_VALIDATION_CODE"
        private const val EXTRAS_CONFIRMATION_TYPE = "EXTRAS_CONFIRMATION_TYPE"
        private const val EXTRAS_IS_REMEMBER_ME = "EXTRAS_IS_REMEMBER_ME"

        fun createIntent(
            context: Context,
            validationCode: String?,
            otpConfirmationType: OTPConfirmationType,
            isRememberMeActive: Boolean
        ): Intent {
            // The extra keys are private, so only this class reads them back; the confirmation
            // type is stored through the putExtra overload that accepts its type.
            return Intent(context, OTPVerificationActivity::class.java).apply {
                putExtra(EXTRAS_VALIDATION_CODE, validationCode)
                putExtra(EXTRAS_CONFIRMATION_TYPE, otpConfirmationType)
                putExtra(EXTRAS_IS_REMEMBER_ME, isRememberMeActive)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The nullable casts let a null result from getTypedExtra pass to the view model without
        // throwing.
        viewModel.updateValidationCode(intent.getTypedExtra(EXTRAS_VALIDATION_CODE) as String?)
        viewModel.updateConfirmationType(intent.getTypedExtra(EXTRAS_CONFIRMATION_TYPE) as OTPConfirmationType?)

        setupToolbar()
        // Runs after the view model is given the code and type, so these observers are attached
        // only once that data is in place.
        setupObservers()

        binding.apply {
            btnSend.setOnClickListener { send() }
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
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is OTPVerificationViewState.LoadingState -> {
                    showProgressDialog()
                }

                is OTPVerificationViewState.SuccessState -> {
                    dismissProgressDialog()
                    // Only this state closes the screen; error, warning and validation states
                    // leave it open so the user can try again.
                    returnResult()
                }

                is OTPVerificationViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = viewState.message
                    )
                }

                is OTPVerificationViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = viewState.message
                    )
                }

                is OTPVerificationViewState.ValidationState -> {
                    dismissProgressDialog()
                    // Each validation entry is passed to getString as a string resource and the
                    // texts are joined one per line, e.g. two entries give a two-line message.
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = viewState.validationErrorList.joinToString(separator = "\n", transform = { getString(it) })
                    )
                }
            }
        }
    }

    private fun send() {
        viewModel.otpConfirmation(
            confirmationCode = binding.edtVerificationCode.text.toString(),
            isRememberMeActive = intent.getTypedExtra(EXTRAS_IS_REMEMBER_ME) as Boolean
        )
    }

    private fun returnResult() {
        // No data Intent is attached, so the caller learns only that verification succeeded.
        setResult(Activity.RESULT_OK)
        finish()
    }

}
