/*
 * Signs the user in: the sign-in button passes email, password and the remember-me choice to the
 * view model, and its states drive the progress dialog, the alerts and navigation. A success state
 * opens the main screen at once. A state carrying a validation code sends the user to OTP
 * verification instead. OTP and registration both return through the same result launcher, which
 * opens the main screen only on RESULT_OK. Callers can set an unauthorized flag to show a notice
 * when the screen opens.
 */
package com.minenix.android.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.data.enums.OTPConfirmationType
import com.minenix.android.databinding.ActivityLoginBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.forgotpassword.ForgotPasswordActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.ui.otp.OTPVerificationActivity
import com.minenix.android.ui.register.RegisterActivity
import com.minenix.android.utils.showAlertDialogTheme

class LoginActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<LoginViewModel>()

    // OTP and registration both end with a stored session, so either result opens the main screen.
    private val signedInResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as backing out of OTP, leaves the user on this screen.
            if (it.resultCode == Activity.RESULT_OK) navigateToMain()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupObservers()
        setupView()

        // The flag defaults to false, so intents built without it show no notice.
        if (intent.getBooleanExtra(EXTRAS_DATA_IS_UNAUTHORIZED, false)) {
            showAlertDialogTheme(getString(R.string.notice), getString(R.string.unauthorization_warning_text))
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(getString(R.string.login))
    }

    private fun setupObservers() {
        // When the activity is re-created, the view model survives and the new observer receives
        // the latest state again. Every branch except loading dismisses the progress dialog first.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is LoginViewState.LoadingState -> showProgressDialog()

                is LoginViewState.SuccessState -> {
                    dismissProgressDialog()
                    navigateToMain()
                }

                is LoginViewState.OTPValidationState -> {
                    dismissProgressDialog()
                    // Sends the code and the remember-me choice with the FIRST_LOGIN type. The
                    // outcome comes back through signedInResult.
                    signedInResult.launch(
                        OTPVerificationActivity.createIntent(
                            this,
                            viewState.validationCode,
                            OTPConfirmationType.FIRST_LOGIN,
                            binding.cbRememberMe.isChecked
                        )
                    )
                }

                is LoginViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), viewState.message)
                }

                is LoginViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), viewState.message)
                }

                is LoginViewState.ValidationState -> {
                    dismissProgressDialog()
                    // Each resource id is resolved with getString and the messages are joined one
                    // per line. For example, two ids give a two-line message.
                    showAlertDialogTheme(getString(R.string.notice), viewState.validationErrorList.joinToString("\n") { getString(it) })
                }
            }
        }
    }

    private fun setupView() {
        binding.apply {
            btnSignIn.setOnClickListener {
                // Email and password are sent as typed. Only the forgot password path trims the
                // email.
                viewModel.login(edtEmail.text.toString(), edtPassword.text.toString(), cbRememberMe.isChecked)
            }
            btnForgotPassword.setOnClickListener {
                // Passes the trimmed email to the forgot password screen. No result is awaited, so
                // this screen stays underneath.
                startActivity(ForgotPasswordActivity.createIntent(this@LoginActivity, edtEmail.text.toString().trim()))
            }
            btnRegister.setOnClickListener {
                // Registration shares signedInResult, so a RESULT_OK from it also opens the main
                // screen.
                signedInResult.launch(RegisterActivity.createIntent(this@LoginActivity))
            }
        }
    }

    private fun navigateToMain() {
        startActivity(MainActivity.createIntent(this))
        // Finishing removes this screen from the back stack, so back from the main screen does not
        // return here.
        finish()
    }

    companion object {

        private const val EXTRAS_DATA_IS_UNAUTHORIZED = "EXTRAS_DATA_IS_UNAUTHORIZED"

        /**
         * isUnauthorized defaults to false. Passing true shows the unauthorized notice when the
         * screen opens.
         */
        fun createIntent(context: Context, isUnauthorized: Boolean = false): Intent =
            Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRAS_DATA_IS_UNAUTHORIZED, isUnauthorized)
            }
    }
}
