/*
 * Shows a web page for the emosUrl of SessionManager.currentPerson: onCreate sets the inflated
 * layout, points the toolbar's back click at the back dispatcher, then sets up the WebView and
 * loads that URL.
 */
package com.minenix.android.ui.emos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.custom.MyHealth360Toolbar
import com.minenix.android.databinding.ActivityEmosBinding
import com.minenix.android.ui.base.BaseActivity

class EmosActivity : BaseActivity() {

	private val binding by lazy { ActivityEmosBinding.inflate(layoutInflater) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(binding.root)
		setupToolbar()
		setupWebView()
	}

	private fun setupToolbar() {
		with(binding.toolbar) {
			setTitle(getString(R.string.emos_title))
			onBackClick {
				onBackPressedDispatcher.onBackPressed()
			}
		}
	}

	private fun setupWebView() {
		with(binding.webView) {
			// A plain WebViewClient makes links open inside this WebView instead of being handed
			// to another app.
			webViewClient = WebViewClient()
			with(settings) {
				javaScriptEnabled = true
			}
			// The !! throws a NullPointerException if there is no current person, no emosInfo or
			// no emosUrl, so the session must already hold them when this activity starts.
			loadUrl(SessionManager.currentPerson?.emosInfo?.emosUrl!!)
		}
	}

	companion object {
		fun createIntent(context: Context): Intent {
			return Intent(context, EmosActivity::class.java)
		}
	}
}
