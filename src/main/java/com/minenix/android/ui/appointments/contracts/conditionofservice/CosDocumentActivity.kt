/*
 * Shows a condition-of-service document as HTML in a WebView and lets the user move on to the info
 * screen. onCreate hands the intent extras to CosDocumentViewModel, registers an observer on its
 * view state, then asks it to load the document. Loading shows a progress dialog, and every other
 * state dismisses it. Success renders the HTML, and error or warning states show an alert. The
 * bottom button opens CosInfoActivity with values taken from the selected appointment, unless the
 * screen is read-only.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.data.enums.ContractStatusType
import com.minenix.android.data.models.Appointment
import com.minenix.android.data.models.ConditionOfService
import com.minenix.android.databinding.ActivityCosDocumentBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme

class CosDocumentActivity : BaseActivity() {

    companion object {
        private const val EXTRAS_APPOINTMENT = "EXTRAS_APPOINTMENT"
        private const val EXTRAS_CONTRACT_STATUS_TYPE = "EXTRAS_CONTRACT_STATUS_TYPE"
        private const val EXTRAS_IS_READ_ONLY = "EXTRAS_IS_READ_ONLY"

        /**
         * Builds the launch intent. By default the status type is NOT_COMPLETED and the screen is
         * not read-only. The keys must match the ones read in onCreate.
         */
        fun createIntent(
            context: Context, appointment: Appointment,
            contractStatusType: ContractStatusType = ContractStatusType.NOT_COMPLETED,
            isReadOnly: Boolean = false
        ): Intent {
            return Intent(context, CosDocumentActivity::class.java).apply {
                putExtra(EXTRAS_APPOINTMENT, appointment)
                putExtra(EXTRAS_CONTRACT_STATUS_TYPE, contractStatusType)
                putExtra(EXTRAS_IS_READ_ONLY, isReadOnly)
            }
        }
    }

    private val binding by lazy { ActivityCosDocumentBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CosDocumentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupObservers()
        // The appointment and status type reach the view model before the document request is
        // made.
        viewModel.updateSelectedAppointment(intent.getTypedExtra<Appointment>(EXTRAS_APPOINTMENT))
        viewModel.updateContractStatusType(intent.getTypedExtra<ContractStatusType>(EXTRAS_CONTRACT_STATUS_TYPE))
        viewModel.requestGetConditionOfServiceDocumentById()

        val btnNext = binding.btnNext
        // The label is chosen once, after the status type has been passed in. Later state changes
        // do not update it.
        btnNext.text = getString(if (viewModel.isEditMode()) R.string.edit else R.string.next)

        val isReadOnly = intent.getTypedExtra<Boolean>(EXTRAS_IS_READ_ONLY)
        // A read-only screen hides the button completely, so navigateToCosInfo cannot be reached
        // from it.
        if (isReadOnly) btnNext.setGone() else btnNext.setVisible()
        btnNext.setOnClickListener { navigateToCosInfo() }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.condition_of_service))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is CosDocumentViewState.LoadingState -> {
                    showProgressDialog()
                }

                is CosDocumentViewState.SuccessState -> {
                    dismissProgressDialog()
                    // A success state without HTML dismisses the dialog but leaves the WebView
                    // empty.
                    state.documentHTML?.let { setupWebView(it) }
                }

                is CosDocumentViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), state.message)
                }

                is CosDocumentViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), state.message)
                }
            }
        }
    }

    private fun setupWebView(html: String) {
        binding.webView.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // The base and history URLs are null, and the null MIME type lets WebView treat the
            // string as text/html.
            loadDataWithBaseURL(null, html, null, "UTF-8", null)
        }
    }

    private fun navigateToCosInfo() {
        // The double-bang operators throw if there is no selected appointment or if it lacks an id
        // or facility.
        val appointmentId = viewModel.selectedAppointment?.appointmentId!!
        val facility = viewModel.selectedAppointment?.facilityId!!
        // A missing condition of service is replaced by a default-constructed one, so the next
        // screen always receives a value.
        val cos = viewModel.selectedAppointment?.conditionOfService
            ?: ConditionOfService()
        startActivity(
            CosInfoActivity.createIntent(this, appointmentId, facility, cos, viewModel.isEditMode())
        )
    }
}
