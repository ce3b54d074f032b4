/*
 * Shows a payment page in a WebView and reports whether the payment reached the success or the
 * fail redirect. createIntent puts the payment URLs into the launching intent, and onCreate reads
 * them back. setupWebView stores the two redirect URLs before it loads the payment page. Each
 * finished page load runs checkRedirectUrl, which compares the loaded URL with the stored
 * redirects and opens a dialog. Closing that dialog returns the outcome to the caller through
 * setResult and finishes the activity.
 */
package com.minenix.android.ui.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.minenix.android.R
import com.minenix.android.databinding.ActivityPaymentBinding
import com.minenix.android.network.responses.paymentresponses.GetPaymentUrlsResultSet
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme

class PaymentActivity : BaseActivity() {
    companion object {
        private const val EXTRAS_DATA_RESPONSE = "EXTRAS_DATA_RESPONSE"

        fun createIntent(context: Context,response: GetPaymentUrlsResultSet): Intent {
            return Intent(context, PaymentActivity::class.java).apply {
                putExtra(EXTRAS_DATA_RESPONSE,response)
            }
        }
    }

    private val binding: ActivityPaymentBinding by lazy {
        ActivityPaymentBinding.inflate(layoutInflater)
    }

    /**
     * Both are set in setupWebView before the page loads, and checkRedirectUrl only runs from
     * onPageFinished after that. A null redirect from the response becomes an empty string, so it
     * can never match.
     */
    private lateinit var successUrl:String
    private lateinit var failUrl:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupWebView(intent.getTypedExtra(EXTRAS_DATA_RESPONSE) as GetPaymentUrlsResultSet)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.payment))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupWebView(response: GetPaymentUrlsResultSet) {
        successUrl = response.successUrl ?: ""
        failUrl = response.failUrl ?: ""

        binding.apply {
            progressbar.setVisible()
        }

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressbar.setGone()
                    checkRedirectUrl(url)
                }
                // Returning true after loading the URL here keeps every navigation inside this
                // WebView. Each redirect then passes through onPageFinished and gets checked.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    view.loadUrl(request.url.toString())
                    return true
                }
            }

            response.paymentUrl?.let { url ->
                loadUrl(url)
            }
        }
    }

    fun checkRedirectUrl(url: String?) {
        // An empty redirect URL would match every page, so it is never treated as a result
        if (successUrl.isNotEmpty() && matchesRedirectUrl(url, successUrl)) {
            showSuccessDialog()
        } else if (failUrl.isNotEmpty() && matchesRedirectUrl(url, failUrl)) {
            showFailDialog()
        }
    }

    /**
     * Host and scheme letter case, a trailing slash on the path, and extra query parameters on the
     * loaded URL are ignored. For example, an expected path /ok with query status=1 matches a
     * loaded /ok/ with query status=1&id=7, but not one with status=2.
     */
    private fun matchesRedirectUrl(url: String?, redirectUrl: String): Boolean {
        if (url == null || redirectUrl.isEmpty()) return false
        val loaded = Uri.parse(url)
        val expected = Uri.parse(redirectUrl)
        // Opaque URIs, such as mailto: links, have no host or path to compare, so only exact
        // string equality counts.
        if (expected.isOpaque || loaded.isOpaque) return url == redirectUrl
        // A redirect URL without a host is matched on path and query alone. Uri reports -1 for an
        // absent port, so an explicit default port does not equal an omitted one.
        if (expected.host != null && (!expected.host.equals(loaded.host, ignoreCase = true) ||
                    !expected.scheme.equals(loaded.scheme, ignoreCase = true) ||
                    expected.port != loaded.port)
        ) {
            return false
        }
        if (expected.path.orEmpty().trimEnd('/') != loaded.path.orEmpty().trimEnd('/')) return false
        return expected.queryParameterNames.all { name ->
            loaded.getQueryParameter(name) == expected.getQueryParameter(name)
        }
    }

    private fun showSuccessDialog() {
        PaymentSuccessDialog(
            onDoneClick = {
                returnResult(true)
            },
            context = this@PaymentActivity
        ).show()
    }

    private fun showFailDialog() {
        showAlertDialogTheme(
            title = getString(R.string.notice),
            message = getString(R.string.an_error_occurred_warning_text),
            onPositiveButtonClick = {
                returnResult(false)
            },
            isCancelable = false
        )
    }

    /**
     * The result code is always RESULT_OK. The payment outcome is carried only in the boolean
     * extra, so the caller must read that extra rather than the code.
     */
    private fun returnResult(isPaymentSuccess: Boolean) {
        Intent().apply {
            putExtra("EXTRAS_DATA_IS_PAYMENT_SUCCESS", isPaymentSuccess)
        }.also { setResult(Activity.RESULT_OK, it) }
        finish()
    }
}
