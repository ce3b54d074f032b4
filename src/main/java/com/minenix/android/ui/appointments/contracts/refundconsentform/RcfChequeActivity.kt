/*
 * Collects the cheque details of a refund consent form (payee name, NRIC number, cheque address,
 * remarks) and forwards the updated form to the preview-and-submit screen. Extras built by
 * createIntent seed the view model in onCreate, and in edit mode they also prefill the fields.
 * Tapping Next sets a pending flag and sends the raw text to the view model for validation. The
 * observer turns the resulting view state into a progress dialog, an alert, or, on success, a form
 * update followed by navigation. The pending flag survives recreation through the saved instance
 * state.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.databinding.ActivityRcfChequeBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class RcfChequeActivity : BaseActivity() {

    companion object {
        private const val EXTRAS_APPOINTMENT_ID = "EXTRAS_APPOINTMENT_ID"
        private const val EXTRAS_FACILITY_ID = "EXTRAS_FACILITY_ID"
        private const val EXTRAS_REFUND_CONSENT_FORM = "EXTRAS_REFUND_CONSENT_FORM"
        private const val EXTRAS_DATA_IS_EDIT_MODE = "EXTRAS_DATA_IS_EDIT_MODE"
        private const val STATE_NEXT_PENDING = "STATE_NEXT_PENDING"

        /**
         * Stores the four inputs under private keys that onCreate reads back; the ids and form are
         * non-null here, although onCreate reads them as nullable.
         */
        fun createIntent(
            context: Context,
            appointmentId: String,
            facilityId: String,
            refundConsentForm: RefundConsentForm,
            isEditMode: Boolean,
        ): Intent {
            val intent = Intent(context, RcfChequeActivity::class.java)
            intent.apply {
                putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
                putExtra(EXTRAS_FACILITY_ID, facilityId)
                putExtra(EXTRAS_REFUND_CONSENT_FORM, refundConsentForm)
                putExtra(EXTRAS_DATA_IS_EDIT_MODE, isEditMode)
            }
            return intent
        }
    }

    private val binding: ActivityRcfChequeBinding by lazy {
        ActivityRcfChequeBinding.inflate(layoutInflater)
    }

    private val viewModel: RcfChequeViewModel by viewModels()
    private var isNextPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending Next flag after recreation; a fresh launch has no bundle, so the
        // flag starts false.
        isNextPending = savedInstanceState?.getBoolean(STATE_NEXT_PENDING) ?: false
        setContentView(binding.root)

        setupToolbar()

        // The view model must be seeded before setupUI runs, since setupUI reads isEditMode and
        // refundConsentForm from it.
        viewModel.updateSelectedAppointmentId(intent.getTypedExtra<String?>(EXTRAS_APPOINTMENT_ID))
        viewModel.updateSelectedFacilityId(intent.getTypedExtra<String?>(EXTRAS_FACILITY_ID))
        viewModel.updateRefundConsentForm(
            intent.getTypedExtra<RefundConsentForm?>(EXTRAS_REFUND_CONSENT_FORM)
        )
        viewModel.updateIsEditMode(intent.getTypedExtra<Boolean>(EXTRAS_DATA_IS_EDIT_MODE))

        setupUI()
        setupObservers()

        binding.btnNext.setOnClickListener {
            next()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.refund_consent_form))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupUI() {
        // Prefill form
        viewModel.apply {
            // Only edit mode prefills; a missing form or a null field gives an empty box, so a
            // null payeeName sets "".
            if (isEditMode) {
                binding.apply {
                    edtPayeeName.setText(refundConsentForm?.payeeName ?: "")
                    edtNRICNo.setText(refundConsentForm?.payeeNRIC ?: "")
                    edtChequeAddress.setText(refundConsentForm?.chequeAddress ?: "")
                    edtRemarks.setText(refundConsentForm?.remarks ?: "")
                }
            }
        }
    }

    private fun setupObservers() {
        // LiveData replays its latest state to a new observer, so after a rotation a stored
        // SuccessState arrives again; the isNextPending check stops that replay from reopening the
        // preview unless Next was still in flight.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is RcfChequeViewState.LoadingState -> showProgressDialog()
                is RcfChequeViewState.SuccessState -> {
                    dismissProgressDialog()
                    if (isNextPending) {
                        // Cleared before navigating, so later success deliveries do nothing until
                        // Next is tapped again.
                        isNextPending = false
                        // The form must be updated before the intent is built, because
                        // navigateToPreviewAndSubmit passes this same form object.
                        updateConsentForm()
                        navigateToPreviewAndSubmit()
                    }
                }

                is RcfChequeViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = viewState.message
                    )
                }

                is RcfChequeViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = viewState.message
                    )
                }

                is RcfChequeViewState.ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = viewState.validationErrorList.joinToString(separator = "\n") {
                            getString(
                                it
                            )
                        }
                    )
                }
            }
        }
    }

    /* View Actions */

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a recreated activity, which gets the same view model, still navigates when
        // the pending success arrives.
        outState.putBoolean(STATE_NEXT_PENDING, isNextPending)
    }

    private fun next() {
        // Set before validation is requested, and only a SuccessState clears it.
        isNextPending = true
        // Sends the untrimmed text; the view model trims it only to check for emptiness.
        viewModel.next(
            payeeName = binding.edtPayeeName.text.toString(),
            nricNo = binding.edtNRICNo.text.toString(),
            chequeAddress = binding.edtChequeAddress.text.toString(),
            remarks = binding.edtRemarks.text.toString(),
        )
    }

    private fun updateConsentForm() {
        // Update form data
        binding.apply {
            // Writes trimmed text into the form held by the view model, in place; the !! assumes
            // the form extra was supplied.
            val refundConsentForm = viewModel.refundConsentForm!!
            refundConsentForm.payeeName = edtPayeeName.text.toString().trim()
            refundConsentForm.payeeNRIC = edtNRICNo.text.toString().trim()
            refundConsentForm.chequeAddress = edtChequeAddress.text.toString().trim()
            refundConsentForm.remarks = edtRemarks.text.toString().trim()
        }
    }

    private fun navigateToPreviewAndSubmit() {
        viewModel.apply {
            // Passes the ids, the updated form and the edit flag to the preview screen; each !!
            // requires the matching extra to have been present.
            startActivity(
                RcfPreviewAndSubmitActivity.createIntent(
                    context = this@RcfChequeActivity,
                    appointmentId = selectedAppointmentId!!,
                    facilityId = selectedFacilityId!!,
                    refundConsentForm = refundConsentForm!!,
                    isEditMode = isEditMode
                )
            )
        }
    }
}
