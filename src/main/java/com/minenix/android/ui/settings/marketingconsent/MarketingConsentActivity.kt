/*
 * Shows one switch for marketing consent and keeps it in step with the consent stored on
 * SessionManager.masterPerson. Toggling the switch asks the view model to send the new value. The
 * activity then watches the view model's state: it shows a progress dialog while loading. On
 * success, error or warning it dismisses the dialog, may show an alert, and reads the switch again
 * from the session. Because the session only changes on success, a failed or refused request puts
 * the switch back to its stored position.
 */
package com.minenix.android.ui.settings.marketingconsent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.custom.MyHealth360Toolbar
import com.minenix.android.databinding.ActivityMarketingConsentBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.showAlertDialogTheme

class MarketingConsentActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, MarketingConsentActivity::class.java)
    }

    private val binding by lazy { ActivityMarketingConsentBinding.inflate(layoutInflater) }
    private val viewModel: MarketingConsentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Observers are attached before the switch gets its listener, so any state the request
        // posts has an observer to react to it.
        setupToolbar()
        setupObservers()
        setupMarketingConsentSwitch()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.marketing_consent))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is MarketingConsentViewState.LoadingState -> {
                    showProgressDialog()
                }
                is MarketingConsentViewState.SuccessState -> {
                    dismissProgressDialog()
                    setupMarketingConsentSwitch()
                }
                is MarketingConsentViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), state.message, false)
                    // The session still holds the old consent here, so this puts back the toggle
                    // the user just made.
                    setupMarketingConsentSwitch()
                }
                is MarketingConsentViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), state.message, false)
                    setupMarketingConsentSwitch()
                }
            }
        }
    }

    private fun setupMarketingConsentSwitch() {
        binding.switchMarketingConsent.apply {
            // The listener is removed before isChecked is set so that this change from code does
            // not send a request. Without it, each refresh after a response would fire a new
            // request and loop.
            setOnCheckedChangeListener(null)
            // A missing master person or a null consent both show as unchecked.
            isChecked = SessionManager.masterPerson?.marketingConsent ?: false
            setOnCheckedChangeListener { _, checked ->
                viewModel.requestCreateMarketingConsent(checked)
            }
        }
    }
}
