/*
 * Lets the user type a subject and a message for a suggestion and send them, while the view model
 * does the validation and the network call. Tapping the send button reads both text fields and
 * passes them to the view model. The activity then only renders what the view model publishes: a
 * progress dialog while loading, or an alert for success, warning, error or validation. A
 * successful send closes the screen once the user confirms the alert.
 */
package com.minenix.android.ui.settings.postasuggestion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.databinding.ActivityPostASuggestionBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.showAlertDialogTheme

class PostASuggestionActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens in setContentView, so every later view lookup uses
     * that same layout.
     */
    private val binding by lazy {
        ActivityPostASuggestionBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Scoped to this activity through the viewModels delegate, so the same instance survives
     * configuration changes.
     */
    private val viewModel by viewModels<PostASuggestionViewModel>()

    companion object {
        // The intent has no extras, because the screen needs no input to start.
        fun createIntent(context: Context): Intent {
            return Intent(context, PostASuggestionActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        // Uses this activity as the LiveData owner, so states are delivered only while it is at
        // least started.
        setupObservers()

        binding.btnSend.setOnClickListener {
            send()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.suggestion_box))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is PostASuggestionViewState.LoadingState -> {
                    // The progress dialog opened here is dismissed first in every other branch.
                    showProgressDialog()
                }

                is PostASuggestionViewState.SuccessState -> {
                    dismissProgressDialog()
                    // The screen closes only after the user taps the positive button, not as soon
                    // as the send succeeds.
                    showAlertDialogTheme(
                        title = getString(R.string.thank_you),
                        message = getString(R.string.suggestion_sent_successfully),
                        onPositiveButtonClick = {
                            finish()
                        }
                    )
                }

                is PostASuggestionViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = state.message
                    )
                }

                is PostASuggestionViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.warningMessage
                    )
                }

                is PostASuggestionViewState.ValidationState -> {
                    dismissProgressDialog()
                    // The messages are string resource ids, resolved and joined one per line. For
                    // example, if both fields are blank the alert shows the subject prompt and
                    // then the message prompt on two lines.
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.validationMessages.joinToString("\n") { getString(it) }
                    )
                }
            }
        }
    }

    /**
     * The raw text is passed on as typed. Trimming happens in the view model, and only for the
     * emptiness check.
     */
    private fun send() {
        viewModel.sendSuggestion(
            subject = binding.edtSubject.text.toString(),
            message = binding.edtMessage.text.toString()
        )
    }

}
