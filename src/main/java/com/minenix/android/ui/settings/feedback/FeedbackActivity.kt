/*
 * Shows a feedback web form in a WebView, below a toolbar whose back button goes to the activity's
 * back dispatcher. onCreate sets the content view first, then sets up the toolbar and the WebView,
 * which both use the same lazily inflated binding.
 */
package com.minenix.android.ui.settings.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.minenix.android.R
import com.minenix.android.databinding.ActivityFeedbackBinding
import com.minenix.android.ui.base.BaseActivity

class FeedbackActivity : BaseActivity() {

    /**
     * Inflated on first access in onCreate through setContentView, so later binding reads reach
     * the views already on screen.
     */
    private val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }

    companion object {

        fun createIntent(context: Context) = Intent(context, FeedbackActivity::class.java).apply {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()

        setupWebView()
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setTitle(getString(R.string.feedback))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupWebView() {
        binding.webView.run {
            // A plain WebViewClient keeps navigation from links inside this WebView rather than
            // opening an external browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true

            val feedbackUrl = "https://forms.office.com/r/FEEDBACK_FORM_ID"
            loadUrl(feedbackUrl)
        }
    }

}
