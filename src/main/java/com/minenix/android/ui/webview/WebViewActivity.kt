/*
 * Shows one web page in an embedded WebView below a toolbar whose title the caller supplies.
 * createIntent stores the title and URL as string extras. onCreate reads them back, using an empty
 * string for either one when it is missing, then sets up the toolbar and loads the page.
 * JavaScript is enabled for the page.
 */
package com.minenix.android.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.minenix.android.databinding.ActivityWebviewBinding
import com.minenix.android.ui.base.BaseActivity

class WebViewActivity : BaseActivity() {

    companion object {
        private const val EXTRAS_DATA_TITLE = "EXTRAS_DATA_TITLE"
        private const val EXTRAS_DATA_URL = "EXTRAS_DATA_URL"
        fun createIntent(context: Context, title: String, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRAS_DATA_TITLE, title)
            intent.putExtra(EXTRAS_DATA_URL, url)
            return intent
        }
    }

    private val binding by lazy { ActivityWebviewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes "" rather than null, so the setup methods below always receive
        // non-null strings.
        val title = intent.getStringExtra(EXTRAS_DATA_TITLE) ?: ""
        val url = intent.getStringExtra(EXTRAS_DATA_URL) ?: ""
        setupToolbar(title)
        setupWebView(url)
    }

    private fun setupToolbar(title: String) {
        binding.toolbar.run {
            setTitle(title)
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * The annotation only silences the lint warning about enabling JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        binding.webView.run {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // Loaded after the settings are applied, so JavaScript is already enabled for the
            // first page.
            loadUrl(url)
        }
    }
}
