/*
 * Shows a refund consent form document, rendered from HTML, for one appointment and lets the user
 * go on to the form's info screen. onCreate reads the appointment and contract status from the
 * launching intent, hands them to the view model and then asks it to fetch the document. The
 * observer, attached before that request, turns each posted view state into a progress dialog, a
 * web view load or an alert. The view model's edit-mode flag picks the button label and is also
 * passed to the next screen.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.data.enums.ContractStatusType
import com.minenix.android.data.models.Appointment
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.databinding.ActivityRcfDocumentBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class RcfDocumentActivity : BaseActivity() {

    private val binding by lazy { ActivityRcfDocumentBinding.inflate(layoutInflater) }
    private val viewModel: RcfDocumentViewModel by viewModels()

    companion object {
        private const val EXTRAS_APPOINTMENT = "EXTRAS_APPOINTMENT"
        private const val EXTRAS_CONTRACT_STATUS_TYPE = "EXTRAS_CONTRACT_STATUS_TYPE"
        // The extra keys are private, so this is the way to build an intent whose extras onCreate
        // can read back under the same keys.
        fun createIntent(context: Context, appointment: Appointment, contractStatusType: ContractStatusType): Intent {
            return Intent(context, RcfDocumentActivity::class.java).apply {
                putExtra(EXTRAS_APPOINTMENT, appointment)
                putExtra(EXTRAS_CONTRACT_STATUS_TYPE, contractStatusType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        // The observer is attached before the request is issued, so every state the request posts
        // is handled by the when block in setupObservers.
        setupObservers()

        viewModel.updateSelectedAppointment(intent.getTypedExtra(EXTRAS_APPOINTMENT))
        viewModel.updateContractStatusType(intent.getTypedExtra(EXTRAS_CONTRACT_STATUS_TYPE))
        viewModel.requestGetRefundConsentFormDocumentById()

        // This reads isEditMode after updateContractStatusType has run, because the flag depends
        // on that status: NOT_COMPLETED gives the next label, and any other status gives the edit
        // label.
        binding.btnNext.text = if (viewModel.isEditMode()) getString(R.string.edit) else getString(R.string.next)
        binding.btnNext.setOnClickListener {
            navigateToRcfInfo()
        }

    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(getString(R.string.refund_consent_form))
        binding.toolbar.onBackClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is RcfDocumentViewState.LoadingState -> {
                    showProgressDialog()
                }
                is RcfDocumentViewState.SuccessState -> {
                    dismissProgressDialog()
                    // A success whose HTML is null only closes the progress dialog and leaves the
                    // web view as it was.
                    state.documentHTML?.let { html -> setupWebView(html) }
                }
                is RcfDocumentViewState.ErrorState -> {
                    dismissProgressDialog()
                    // ErrorState comes from a failed call, while WarningState comes from a reply
                    // whose success flag was not true. Both show the same dialog and differ only
                    // in title.
                    this.showAlertDialogTheme(getString(R.string.error), state.message, false, false, null, null, false)
                }
                is RcfDocumentViewState.WarningState -> {
                    dismissProgressDialog()
                    this.showAlertDialogTheme(getString(R.string.notice), state.message, false, false, null, null, false)
                }
                else -> {}
            }
        }
    }

    private fun setupWebView(html: String) {
        binding.webView.apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // The HTML string is loaded with no base URL and no MIME type, and is decoded as
            // UTF-8.
            loadDataWithBaseURL(null, html, null, "UTF-8", null)
        }
    }

    private fun navigateToRcfInfo() {
        // The form is the appointment's saved refundConsentForm, or a new empty RefundConsentForm
        // when either the appointment or its form is null.
        startActivity(RcfInfoActivity.createIntent(
            this,
            viewModel.getSelectedAppointment()?.appointmentId!!,
            viewModel.getSelectedAppointment()?.facilityId!!,
            viewModel.getSelectedAppointment()?.refundConsentForm ?: RefundConsentForm(),
            viewModel.isEditMode()))
    }

}
