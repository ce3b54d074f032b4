/*
 * Collects a new password twice and hands both values to SetPasswordViewModel when the change
 * button is tapped. It then renders the view states the view model emits. A loading state shows a
 * progress dialog. Error, warning and validation states close that dialog and show a single-button
 * alert. A success state sets RESULT_OK and closes the screen. Observers are attached in onCreate
 * before the click listener exists, so no state emitted by a tap can be missed.
 */
package com.minenix.android.ui.setpassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.databinding.ActivitySetPasswordBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.setpassword.SetPasswordViewState.ErrorState
import com.minenix.android.ui.setpassword.SetPasswordViewState.LoadingState
import com.minenix.android.ui.setpassword.SetPasswordViewState.SuccessState
import com.minenix.android.ui.setpassword.SetPasswordViewState.ValidationState
import com.minenix.android.ui.setpassword.SetPasswordViewState.WarningState
import com.minenix.android.utils.addOnBackPressedListener
import com.minenix.android.utils.showAlertDialogTheme

class SetPasswordActivity : BaseActivity() {

    /**
     * Lazily inflated on its first use in onCreate, when layoutInflater is already available.
     */
    private val binding by lazy { ActivitySetPasswordBinding.inflate(layoutInflater) }
    private val viewModel: SetPasswordViewModel by viewModels()

    companion object {
        // Success finishes with RESULT_OK, so callers can start this intent for a result to learn
        // that the password was set.
        fun createIntent(context: Context) = Intent(context, SetPasswordActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        addOnBackPressedListener {}

        setupToolbar()
        setupObservers()

        binding.btnChange.setOnClickListener {
            setPassword()
        }
    }

    private fun setupToolbar() = binding.toolbar.run {
        setTitle(context.getString(R.string.new_password))
        onBackClick(onClick = null)
    }

    private fun setupObservers() {
        // The activity is the lifecycle owner, so states are delivered only while the screen is
        // active. Every non-loading branch dismisses the progress dialog opened by LoadingState.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is LoadingState -> showProgressDialog()
                is SuccessState -> {
                    dismissProgressDialog()
                    // RESULT_OK tells the launching screen that the change succeeded before this
                    // screen closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        viewState.message,
                        false,
                        showNegativeButton = false
                    )
                }
                is WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        viewState.message,
                        false,
                        showNegativeButton = false
                    )
                }
                is ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        viewState.validationErrorList.joinToString(separator = "\n", transform = { getString(it) }),
                        false,
                        showNegativeButton = false
                    )
                }
            }
        }
    }

    /**
     * Passes raw field text without trimming, because all checks run in the view model.
     */
    private fun setPassword() {
        viewModel.setPassword(
            binding.edtNewPassword.text.toString(),
            binding.edtNewPasswordAgain.text.toString()
        )
    }
}
