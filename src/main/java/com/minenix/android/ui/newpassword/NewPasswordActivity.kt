/*
 * Collects the new password twice, passes it with the validation code from the launching Intent to
 * NewPasswordViewModel, and renders the states the view model emits. onCreate sets up the toolbar
 * and the state observer before it attaches the button listener. LoadingState shows a progress
 * dialog. Every other state dismisses that dialog and then either opens the login screen or shows
 * an alert.
 */
package com.minenix.android.ui.newpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.databinding.ActivityNewPasswordBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.login.LoginActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class NewPasswordActivity : BaseActivity() {

    private val binding: ActivityNewPasswordBinding by lazy { ActivityNewPasswordBinding.inflate(layoutInflater) }
    private val viewModel: NewPasswordViewModel by viewModels()

    companion object {
        private const val EXTRAS_VALIDATION_CODE = "EXTRAS_VALIDATION_CODE"
        // The validation code may be null. It is stored under the private key and read back with
        // the same key in changePassword.
        fun createIntent(context: Context, validationCode: String?) = Intent(context, NewPasswordActivity::class.java).apply {
            putExtra(EXTRAS_VALIDATION_CODE, validationCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        // Observing with the activity as lifecycle owner means a state posted while the screen is
        // stopped is delivered when it becomes active again.
        setupObservers()
        binding.btnChange.setOnClickListener {
            changePassword()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.new_password))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is NewPasswordViewState.LoadingState -> showProgressDialog()
                is NewPasswordViewState.SuccessState -> {
                    dismissProgressDialog()
                    navigateToLogin()
                }
                is NewPasswordViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), state.message)
                }
                is NewPasswordViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), state.message)
                }
                is NewPasswordViewState.ValidationState -> {
                    dismissProgressDialog()
                    // Each entry is a string resource id. Two ids, for example, give an alert with
                    // both messages on separate lines.
                    val errorMessage = state.validationErrorList.joinToString("\n") { stringId ->
                        getString(stringId)
                    }
                    showAlertDialogTheme(getString(R.string.notice), errorMessage)
                }
            }
        }
    }

    private fun changePassword() {
        val newPassword = binding.edtNewPassword.text.toString()
        val newPasswordAgain = binding.edtNewPasswordAgain.text.toString()
        // The field text is passed untrimmed, so leading or trailing spaces count as part of the
        // password.
        viewModel.changePassword(newPassword, newPasswordAgain, intent.getTypedExtra<String>(EXTRAS_VALIDATION_CODE))
    }

    private fun navigateToLogin() {
        startActivity(LoginActivity.createIntent(this).apply {
            // Together these flags leave the new LoginActivity as the only activity, so Back cannot
            // return to the password form.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK) // Tüm önceki Activity'leri temizle
        })
    }
}
