/*
 * Displays an authorization form as HTML in a WebView and collects a signature before moving on to
 * the preview step. Request details arrive as string extras built by createIntent. onCreate copies
 * them into the view model, and they are later forwarded unchanged, together with the form HTML
 * and the signature, to PreviewAndAddTemplateActivity. The view model's view state switches
 * between a progress dialog, the WebView and a non-cancelable alert. The sign button opens
 * SignatureFragment while no signature is held; when that sheet closes, dialogClosed stores the
 * returned signature, relabels the button and requests the form again.
 */
package com.minenix.android.ui.medicalreportrequests.authorizationform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenix.android.R
import com.minenix.android.databinding.ActivityAuthorizationFormBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.authorizationform.signature.SignatureFragment
import com.minenix.android.ui.medicalreportrequests.previewandaddtemplate.PreviewAndAddTemplateActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.showAlertDialogTheme

/**
 * Implements DialogCloseListener so that SignatureFragment, which is created with this activity,
 * can report its result back through dialogClosed.
 */
class AuthorizationFormActivity : BaseActivity(), DialogCloseListener {

    /**
     * Inflated lazily on first access. setContentView in onCreate is that first access, so every
     * later use of binding works on the same attached view tree.
     */
    private val binding: ActivityAuthorizationFormBinding by lazy {
        ActivityAuthorizationFormBinding.inflate(layoutInflater)
    }
    /**
     * viewModels() scopes the view model to this activity, so the copied request fields and any
     * stored signature outlive configuration changes while onCreate runs again.
     */
    private val viewModel: AuthorizationFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Every extra is read as a String under the same key that createIntent writes. Renaming a
        // key on one side only breaks the hand-off.
        intent.also {
            viewModel.updateVisitDate(it.getTypedExtra<String>(EXTRAS_DATA_VISIT_DATE))
            viewModel.updateDoctorCode(it.getTypedExtra<String>(EXTRAS_DATA_DOCTOR_CODE))
            viewModel.updateDoctorName(it.getTypedExtra<String>(EXTRAS_DATA_DOCTOR_NAME))
            viewModel.updateHospitalId(it.getTypedExtra<String>(EXTRAS_DATA_HOSPITAL_ID))
            viewModel.updateHospitalName(it.getTypedExtra<String>(EXTRAS_DATA_HOSPITAL_NAME))
            viewModel.updateReportTypeName(it.getTypedExtra<String>(EXTRAS_DATA_REPORT_TYPE_NAME))
            viewModel.updateReportTypeId(it.getTypedExtra<String>(EXTRAS_DATA_REPORT_TYPE_ID))
            viewModel.updateRequestReason(it.getTypedExtra<String>(EXTRAS_DATA_REQUEST_REASON))
            viewModel.updateDeliveryOption(it.getTypedExtra<String>(EXTRAS_DATA_DELIVERY_OPTION))
            viewModel.updateDeliveryAddress(it.getTypedExtra<String>(EXTRAS_DATA_DELIVERY_ADDRESS))
            viewModel.updateDeliveryCountry(it.getTypedExtra<String>(EXTRAS_DATA_DELIVERY_COUNTRY))
            viewModel.updateDeliveryState(it.getTypedExtra<String>(EXTRAS_DATA_DELIVERY_STATE))
            viewModel.updateDeliveryCity(it.getTypedExtra<String>(EXTRAS_DATA_DELIVERY_CITY))
            viewModel.updateDeliveryPostcode(it.getTypedExtra<String>(EXTRAS_DATA_DELIVERY_POSTCODE))
        }
        // setupSignButton reads viewModel.signature, so after a recreation that already holds a
        // signature the button starts as next rather than sign.
        setupToolbar()
        setupObservers()
        setupSignButton()
        // The form is requested on every onCreate, including after recreation, with the request
        // fields already copied into the view model above.
        viewModel.requestGetAuthorizationForm()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.medical_report_request))
            onBackClick {
                // Goes through the dispatcher so that any registered back callbacks run before the
                // activity finishes.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        viewModel.getViewState.observe(this) {
            when (it) {
                is AuthorizationFormViewState.LoadingState -> {
                    showProgressDialog()
                }

                is AuthorizationFormViewState.SuccessState -> {
                    dismissProgressDialog()
                    // The success state carries no HTML itself; it is read from the view model,
                    // and when it is null the WebView is left untouched.
                    viewModel.authorizationFormHtml?.let { html ->
                        setupWebView(html)
                    }
                }

                is AuthorizationFormViewState.ErrorState -> {
                    dismissProgressDialog()
                    // Errors and warnings differ only in their title; both dialogs are
                    // non-cancelable and show no negative button.
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = it.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }

                is AuthorizationFormViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = it.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }
            }
        }
    }

    private fun setupSignButton() {
        binding.btnSign.apply {
            // The label is fixed when this runs, while the click branch re-reads signature on each
            // tap. That is why dialogClosed calls this method again. Example: signature null gives
            // the label sign and opens SignatureFragment; after a non-null value is stored, the
            // label becomes next and a tap opens the preview screen.
            text = if (viewModel.signature == null) getString(R.string.sign) else getString(R.string.next)
            setOnClickListener {
                if (viewModel.signature == null) {
                    navigateToSignature()
                } else {
                    navigateToPreviewAndAddTemplate()
                }
            }
        }
    }

    private fun setupWebView(html: String) {
        binding.webView.apply {
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing URLs to an external browser.
            webViewClient = WebViewClient()

            settings.apply {
                // Lets scripts embedded in the form HTML run. Pinch zoom stays enabled while the
                // on-screen zoom buttons are hidden.
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                setRenderPriority(WebSettings.RenderPriority.HIGH)
            }

            // The null base URL, MIME type and history URL load the string as a standalone
            // document, decoded as UTF-8.
            loadDataWithBaseURL(null, html, null, "UTF-8", null)
        }
    }

    private fun navigateToSignature() {
        // Shown under SignatureFragment.TAG. Its result comes back through dialogClosed rather
        // than a return value.
        SignatureFragment.newInstance(this).show(supportFragmentManager, SignatureFragment.TAG)
    }

    private fun navigateToPreviewAndAddTemplate() {
        // Passes every request field plus the form HTML and signature, so the next screen receives
        // the whole request in one intent.
        startActivity(
            PreviewAndAddTemplateActivity.createIntent(
                context = this,
                visitDate = viewModel.visitDate,
                doctorCode = viewModel.doctorCode,
                doctorName = viewModel.doctorName,
                hospitalId = viewModel.hospitalId,
                hospitalName = viewModel.hospitalName,
                reportTypeName = viewModel.reportTypeName,
                reportTypeId = viewModel.reportTypeId,
                requestReason = viewModel.requestReason,
                deliveryOption = viewModel.deliveryOption,
                deliveryAddress = viewModel.deliveryAddress,
                deliveryCountry = viewModel.deliveryCountry,
                deliveryState = viewModel.deliveryState,
                deliveryCity = viewModel.deliveryCity,
                deliveryPostcode = viewModel.deliveryPostcode,
                authorizationFormHtml = viewModel.authorizationFormHtml,
                signature = viewModel.signature
            )
        )
    }

    companion object {
        /**
         * The keys are private, so callers must build the intent through createIntent to match
         * what onCreate reads.
         */
        private const val EXTRAS_DATA_VISIT_DATE = "EXTRAS_DATA_VISIT_DATE"
        private const val EXTRAS_DATA_DOCTOR_CODE = "EXTRAS_DATA_DOCTOR_CODE"
        private const val EXTRAS_DATA_DOCTOR_NAME = "EXTRAS_DATA_DOCTOR_NAME"
        private const val EXTRAS_DATA_HOSPITAL_ID = "EXTRAS_DATA_HOSPITAL_ID"
        private const val EXTRAS_DATA_HOSPITAL_NAME = "EXTRAS_DATA_HOSPITAL_NAME"
        private const val EXTRAS_DATA_REPORT_TYPE_NAME = "EXTRAS_DATA_REPORT_TYPE_NAME"
        private const val EXTRAS_DATA_REPORT_TYPE_ID = "EXTRAS_DATA_REPORT_TYPE_ID"
        private const val EXTRAS_DATA_REQUEST_REASON = "EXTRAS_DATA_REQUEST_REASON"
        private const val EXTRAS_DATA_DELIVERY_OPTION = "EXTRAS_DATA_DELIVERY_OPTION"
        private const val EXTRAS_DATA_DELIVERY_ADDRESS = "EXTRAS_DATA_DELIVERY_ADDRESS"
        private const val EXTRAS_DATA_DELIVERY_COUNTRY = "EXTRAS_DATA_DELIVERY_COUNTRY"
        private const val EXTRAS_DATA_DELIVERY_STATE = "EXTRAS_DATA_DELIVERY_STATE"
        private const val EXTRAS_DATA_DELIVERY_CITY = "EXTRAS_DATA_DELIVERY_CITY"
        private const val EXTRAS_DATA_DELIVERY_POSTCODE = "EXTRAS_DATA_DELIVERY_POSTCODE"

        /**
         * Every argument is nullable and stored as a String extra under its matching key.
         */
        fun createIntent(
            context: Context,
            visitDate: String?,
            doctorCode: String?,
            doctorName: String?,
            hospitalId: String?,
            hospitalName: String?,
            reportTypeName: String?,
            reportTypeId: String?,
            requestReason: String?,
            deliveryOption: String?,
            deliveryAddress: String?,
            deliveryCountry: String?,
            deliveryState: String?,
            deliveryCity: String?,
            deliveryPostcode: String?
        ) = Intent(context, AuthorizationFormActivity::class.java).apply {
            putExtra(EXTRAS_DATA_VISIT_DATE, visitDate)
            putExtra(EXTRAS_DATA_DOCTOR_CODE, doctorCode)
            putExtra(EXTRAS_DATA_DOCTOR_NAME, doctorName)
            putExtra(EXTRAS_DATA_HOSPITAL_ID, hospitalId)
            putExtra(EXTRAS_DATA_HOSPITAL_NAME, hospitalName)
            putExtra(EXTRAS_DATA_REPORT_TYPE_NAME, reportTypeName)
            putExtra(EXTRAS_DATA_REPORT_TYPE_ID, reportTypeId)
            putExtra(EXTRAS_DATA_REQUEST_REASON, requestReason)
            putExtra(EXTRAS_DATA_DELIVERY_OPTION, deliveryOption)
            putExtra(EXTRAS_DATA_DELIVERY_ADDRESS, deliveryAddress)
            putExtra(EXTRAS_DATA_DELIVERY_COUNTRY, deliveryCountry)
            putExtra(EXTRAS_DATA_DELIVERY_STATE, deliveryState)
            putExtra(EXTRAS_DATA_DELIVERY_CITY, deliveryCity)
            putExtra(EXTRAS_DATA_DELIVERY_POSTCODE, deliveryPostcode)
        }
    }

    override fun dialogClosed(fragment: BottomSheetDialogFragment, data: Bundle?) {
        // Closes from any other bottom sheet are ignored.
        if (fragment is SignatureFragment) {
            // The literal key must match the one SignatureFragment writes. If data is null, the
            // signature is null and the button stays on sign.
            val signature: String? = data?.getString("EXTRAS_DATA_SIGNATURE")
            // Stored before the button is rebuilt and the form is re-requested, so both steps see
            // the new value.
            viewModel.updateSignature(signature)
            setupSignButton()
            viewModel.requestGetAuthorizationForm()
        }
    }

}
