/*
 * Collects a confirmation code, sends it with the validation token from the launching intent to
 * the view model, and turns each view model state into a progress dialog or an alert. Callers
 * launch it through createIntent so that the token extra exists. After a success, the user must
 * confirm the alert before the activity returns RESULT_OK and finishes.
 */
package com.minenix.android.ui.emailverification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.databinding.ActivityEmailVerificationBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class EmailVerificationActivity : BaseActivity() {

    companion object {
        /**
         * The key is shared by createIntent and checkConfirmationCode, so the token written there
         * is the one read back.
         */
        private const val EXTRAS_VALIDATION_TOKEN = "EXTRAS_VALIDATION_TOKEN"

        fun createIntent(
            context: Context,
            validationToken: String
        ) = Intent(context, EmailVerificationActivity::class.java).also {

            it.putExtra(EXTRAS_VALIDATION_TOKEN, validationToken)
        }
    }

    /**
     * The binding is inflated on first use, in setContentView, so every later access reuses that
     * same view tree.
     */
    private val binding: ActivityEmailVerificationBinding by lazy {
        ActivityEmailVerificationBinding.inflate(layoutInflater)
    }

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * while the observer is re-registered in each onCreate.
     */
    private val viewModel: EmailVerificationViewModel by viewModels()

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
        binding.toolbar.setTitle(binding.toolbar.context.getString(R.string.sms_verification))
        binding.toolbar.onBackClick { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupObservers() {
        // The observer is tied to this activity's lifecycle.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is EmailVerificationViewState.LoadingState -> {
                    // Loading shows the progress dialog, and every other branch dismisses it
                    // before showing an alert.
                    showProgressDialog()
                }

                is EmailVerificationViewState.SuccessState -> {
                    dismissProgressDialog()
                    // The result is returned only from the positive-button callback, not as soon
                    // as the state arrives.
                    showAlertDialogTheme(
                        title = getString(R.string.success),
                        message = getString(R.string.email_successfully_changed),
                        showNegativeButton = false,
                        onNegativeButtonClick = null,
                        onPositiveButtonClick = {
                            returnResult()
                        }
                    )
                }

                is EmailVerificationViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = state.message,
                        showNegativeButton = false,
                        onPositiveButtonClick = null
                    )
                }

                is EmailVerificationViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.message,
                        showNegativeButton = false,
                        onPositiveButtonClick = null
                    )
                }

                is EmailVerificationViewState.ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.validationErrorList.joinToString("\n") { id -> getString(id) },
                        showNegativeButton = false,
                        onPositiveButtonClick = null
                    )
                }
            }
        }
    }

    private fun returnResult() {
        // No data intent is attached, so the caller learns only that the change succeeded.
        setResult(RESULT_OK)
        finish()
    }

    private fun checkConfirmationCode() {
        // The typed code is read at click time, and the token is read from the launching intent on
        // every call.
        viewModel.checkConfirmationCode(
            confirmationCode = binding.edtVerificationCode.text.toString(),
            validationToken = intent.getTypedExtra<String>(EXTRAS_VALIDATION_TOKEN)
        )
    }
}
