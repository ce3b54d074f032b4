/*
 * Shows a condition-of-service document as HTML and lets the user submit it, which asks the view
 * model to send it by SMS. The caller builds the launch intent with createIntent. onCreate copies
 * those extras into the view model and then asks it for the document. Each state the view model
 * emits is turned into a progress dialog, the web view content, an alert, or a return to
 * MainActivity. Observers are attached before the document request, so the states that request
 * produces reach the screen.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.custom.MyHealth360Toolbar
import com.minenix.android.data.models.ConditionOfService
import com.minenix.android.databinding.ActivityCosPreviewAndSubmitBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class CosPreviewAndSubmitActivity : BaseActivity() {
    companion object {
        private const val EXTRAS_APPOINTMENT_ID = "EXTRAS_APPOINTMENT_ID"
        private const val EXTRAS_FACILITY_ID = "EXTRAS_FACILITY_ID"
        private const val EXTRAS_CONDITION_OF_SERVICE = "EXTRAS_CONDITION_OF_SERVICE"
        private const val EXTRAS_DATA_IS_EDIT_MODE = "EXTRAS_DATA_IS_EDIT_MODE"

        /**
         * Puts all four values under the private keys that onCreate reads back, so the two must
         * use the same keys.
         */
        fun createIntent(
            context: Context,
            appointmentId: String,
            facilityId: String,
            conditionOfService: ConditionOfService,
            isEditMode: Boolean
        ): Intent {
            val intent = Intent(context, CosPreviewAndSubmitActivity::class.java).apply {
                putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
                putExtra(EXTRAS_FACILITY_ID, facilityId)
                putExtra(EXTRAS_CONDITION_OF_SERVICE, conditionOfService)
                putExtra(EXTRAS_DATA_IS_EDIT_MODE, isEditMode)
            }
            return intent
        }
    }

    /**
     * Scoped to this activity through viewModels(), so it outlives configuration changes. onCreate
     * still runs again after such a change and repeats the document request.
     */
    private val viewModel: CosPreviewAndSubmitViewModel by viewModels()
    private val binding by lazy {
        ActivityCosPreviewAndSubmitBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupObservers()
        viewModel.updateSelectedAppointmentId(intent.getTypedExtra(EXTRAS_APPOINTMENT_ID) as String?)
        viewModel.updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_FACILITY_ID) as String?)
        viewModel.updateConditionOfService(
            intent.getTypedExtra(
                EXTRAS_CONDITION_OF_SERVICE
            ) as ConditionOfService?
        )
        // The cast is to a non-null Boolean, so the extra must be present. createIntent always
        // sets it.
        viewModel.updateIsEditMode(intent.getTypedExtra(EXTRAS_DATA_IS_EDIT_MODE) as Boolean)
        // Issued only after the appointment id, facility id, document and edit mode above are
        // stored in the view model.
        viewModel.requestGetConditionOfServiceDocumentById()
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.setTitle(getString(R.string.condition_of_service))
        toolbar.onBackClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupObservers() {
        // Every state except LoadingState dismisses the progress dialog first, so a dialog shown
        // for loading is closed whatever the outcome.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is CosPreviewAndSubmitViewState.LoadingState -> {
                    showProgressDialog()
                }

                is CosPreviewAndSubmitViewState.PreviewState -> {
                    dismissProgressDialog()
                    // A null document still dismisses the progress dialog but leaves the web view
                    // as it was.
                    viewState.documentHTML?.also { documentHTML ->
                        setupWebView(documentHTML)
                    }
                }

                is CosPreviewAndSubmitViewState.SuccessState -> {
                    dismissProgressDialog()
                    navigateToAppointments()
                }

                is CosPreviewAndSubmitViewState.ErrorState -> {
                    dismissProgressDialog()
                    this@CosPreviewAndSubmitActivity.showAlertDialogTheme(getString(R.string.error), viewState.message)
                }

                is CosPreviewAndSubmitViewState.WarningState -> {
                    dismissProgressDialog()
                    this@CosPreviewAndSubmitActivity.showAlertDialogTheme(getString(R.string.notice), viewState.message)
                }
            }
        }
    }

    private fun setupWebView(html: String) {
        val webView = binding.webView
        // A plain WebViewClient keeps links clicked in the document loading inside this view
        // rather than handing them to another app.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // A null base URL and null mime type make the string load as text/html with no origin.
        // UTF-8 tells the view how the string is encoded.
        webView.loadDataWithBaseURL(null, html, null, "UTF-8", null)
    }

    /**
     * Only starts the request. The outcome comes back through the observer, where SuccessState
     * leaves this screen.
     */
    private fun submit() {
        viewModel.requestSendConditionOfServiceSms()
    }

    private fun navigateToAppointments() {
        val intent = MainActivity.createIntent(this,true).apply {
            // Starts MainActivity in a fresh task, clearing the back stack
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        startActivity(intent)
    }
}
