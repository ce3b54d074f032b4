/*
 * Shows a refund consent form document for preview and sends it on when the user taps submit.
 * onCreate copies the appointment id, facility id, form and edit flag from the launching Intent
 * into the view model, then asks it to fetch the document. All later UI changes come from the view
 * model's view state. Loading shows a progress dialog and preview renders the returned HTML.
 * Success restarts the main screen, and error or warning shows an alert. Callers should build the
 * Intent with createIntent so the extra keys match the ones read here.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.data.enums.RefundMethodType
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.databinding.ActivityRcfPreviewAndSubmitBinding
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfPreviewAndSubmitViewState.ErrorState
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfPreviewAndSubmitViewState.LoadingState
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfPreviewAndSubmitViewState.PreviewState
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfPreviewAndSubmitViewState.SuccessState
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfPreviewAndSubmitViewState.WarningState
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class RcfPreviewAndSubmitActivity : BaseActivity() {

    //region properties
    private val binding by lazy { ActivityRcfPreviewAndSubmitBinding.inflate(layoutInflater) }

    private val viewModel: RcfPreviewAndSubmitViewModel by viewModels()
    //endregion

    //region override functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        // Observers are attached before any request is issued, so states produced by the fetch
        // below have a listener in place.
        setupObservers()

        // All four values must reach the view model before the fetch on the next lines is started,
        // since the request runs right after them.
        viewModel.updateSelectedAppointmentId(intent.getTypedExtra(EXTRAS_APPOINTMENT_ID))
        viewModel.updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_FACILITY_ID))
        viewModel.updateRefundConsentForm(intent.getTypedExtra(EXTRAS_REFUND_CONSENT_FORM))
        viewModel.updateIsEditMode(intent.getTypedExtra(EXTRAS_DATA_IS_EDIT_MODE))
        viewModel.requestGetRefundConsentFormDocumentById()

        // This reads viewModel.refundConsentForm, so it has to come after updateRefundConsentForm
        // above.
        binding.tvRefundInfo.text = getRefundMethodName()
        binding.btnSubmit.setOnClickListener { submit() }
    }
    //endregion

    //region setup ui functions
    private fun setupToolbar() {
        binding.toolbar.apply {
            this.setTitle(getString(R.string.refund_consent_form))
            this.onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    //region observe view model
    private fun setupObservers() {
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is LoadingState -> {
                    showProgressDialog()
                }
                is PreviewState -> {
                    dismissProgressDialog()
                    // A preview with null HTML still dismisses the dialog but leaves the WebView
                    // untouched.
                    state.documentHTML?.let { setupWebView(it) }
                }
                is SuccessState -> {
                    dismissProgressDialog()
                    navigateToAppointments()
                }
                is ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        state.message,
                        false
                    )
                }
                is WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        state.message,
                        false
                    )
                }
            }
        }
    }
    //endregion

    //endregion

    private fun getRefundMethodName(): String {
        // Maps the form's integer refund type to a label. A null form, a null refundType or a
        // value matching none of the four branches falls to the generic refund_info text. For
        // example, a type that resolves to CASH inserts the cash string into
        // refund_info_formatted.
        return when (viewModel.refundConsentForm?.refundType?.let { RefundMethodType.fromInt(it) }) {
            RefundMethodType.CREDIT_CARD -> {
                String.format(
                    getString(R.string.refund_info_formatted),
                    getString(R.string.credit_card)
                )
            }

            RefundMethodType.CASH -> {
                String.format(
                    getString(R.string.refund_info_formatted),
                    getString(R.string.cash)
                )
            }

            RefundMethodType.EFT -> {
                String.format(
                    getString(R.string.refund_info_formatted),
                    getString(R.string.eft)
                )
            }

            RefundMethodType.CHEQUE -> {
                String.format(
                    getString(R.string.refund_info_formatted),
                    getString(R.string.cheque)
                )
            }

            else -> getString(R.string.refund_info)
        }

    }

    /**
     * JavaScript is enabled so scripts inside the server-provided document can run in the preview.
     */
    private fun setupWebView(html: String) {
        binding.webView.apply {
            webViewClient = WebViewClient()
            settings.apply {
                javaScriptEnabled = true
                this.setRenderPriority(WebSettings.RenderPriority.HIGH)
            }

            // With a null base URL and a null MIME type, the HTML is loaded as text/html and
            // decoded as UTF-8.
            loadDataWithBaseURL(null, html, null, "UTF-8", null)
        }
    }

    private fun submit() {
        // The button only starts the request; its outcome returns through the view state, where
        // SuccessState leaves this screen.
        viewModel.requestSendRefundConsentFormSms()
    }

    private fun navigateToAppointments() {
        // NEW_TASK together with CLEAR_TASK makes MainActivity the root of a fresh task and drops
        // this screen and everything behind it, so back cannot return to the submitted form.
        val mainIntent = MainActivity.createIntent(this, true).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
        startActivity(mainIntent)
    }

    companion object {
        private const val EXTRAS_APPOINTMENT_ID = "EXTRAS_APPOINTMENT_ID"
        private const val EXTRAS_FACILITY_ID = "EXTRAS_FACILITY_ID"
        private const val EXTRAS_REFUND_CONSENT_FORM = "EXTRAS_REFUND_CONSENT_FORM"
        private const val EXTRAS_DATA_IS_EDIT_MODE = "EXTRAS_DATA_IS_EDIT_MODE"

        /**
         * The extra keys written here are the ones onCreate reads. refundConsentForm must match a
         * putExtra overload, such as Parcelable or Serializable, for this to compile.
         */
        fun createIntent(
            context: Context,
            appointmentId: String,
            facilityId: String,
            refundConsentForm: RefundConsentForm,
            isEditMode: Boolean
        ): Intent {
            return Intent(context, RcfPreviewAndSubmitActivity::class.java).apply {
                putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
                putExtra(EXTRAS_FACILITY_ID, facilityId)
                putExtra(EXTRAS_REFUND_CONSENT_FORM, refundConsentForm)
                putExtra(EXTRAS_DATA_IS_EDIT_MODE, isEditMode)
            }
        }
    }
}
