/*
 * Collects payee and bank details for a refund consent form and passes them to the view model's
 * next() for checking. When a SuccessState answers a tap, the activity copies the trimmed fields
 * into the view model's form and opens the preview-and-submit screen. In onCreate the intent
 * extras are loaded into the view model before setupUI and the observer run, so edit mode can
 * prefill the inputs. The isNextPending flag links a tap to the success that follows and is kept
 * across recreation in the saved state bundle. Loading shows a progress dialog, and the other
 * states dismiss it; error, warning and validation states also show an alert.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.databinding.ActivityRcfEftBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class RcfEftActivity : BaseActivity() {

    private val viewModel: RcfEftViewModel by viewModels()
    /**
     * Set by next() and cleared on the following SuccessState, so that only a success caused by a
     * tap navigates onward; a success with no pending tap does nothing.
     */
    private var isNextPending = false

    private val binding: ActivityRcfEftBinding by lazy {
        ActivityRcfEftBinding.inflate(layoutInflater)
    }

    companion object {
        private const val EXTRAS_APPOINTMENT_ID = "EXTRAS_APPOINTMENT_ID"
        private const val EXTRAS_FACILITY_ID = "EXTRAS_FACILITY_ID"
        private const val EXTRAS_REFUND_CONSENT_FORM = "EXTRAS_REFUND_CONSENT_FORM"
        private const val EXTRAS_DATA_IS_EDIT_MODE = "EXTRAS_DATA_IS_EDIT_MODE"
        private const val STATE_NEXT_PENDING = "STATE_NEXT_PENDING"

        fun createIntent(
            context: Context,
            appointmentId: String,
            facilityId: String,
            refundConsentForm: RefundConsentForm,
            isEditMode: Boolean
        ): Intent = Intent(context, RcfEftActivity::class.java).apply {
            putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
            putExtra(EXTRAS_FACILITY_ID, facilityId)
            putExtra(EXTRAS_REFUND_CONSENT_FORM, refundConsentForm)
            putExtra(EXTRAS_DATA_IS_EDIT_MODE, isEditMode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending flag after recreation so that a success delivered to the new
        // instance still navigates; on a fresh start the bundle is null and the flag is false.
        isNextPending = savedInstanceState?.getBoolean(STATE_NEXT_PENDING) ?: false
        setContentView(binding.root)

        setupToolbar()

        // These values must reach the view model before setupUI reads edit mode and the form, and
        // before navigation reads them with !!.
        viewModel.apply {
            updateSelectedAppointmentId(intent.getTypedExtra(EXTRAS_APPOINTMENT_ID))
            updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_FACILITY_ID))
            updateRefundConsentForm(intent.getTypedExtra(EXTRAS_REFUND_CONSENT_FORM))
            updateIsEditMode(intent.getTypedExtra(EXTRAS_DATA_IS_EDIT_MODE))
        }

        setupUI()
        setupObservers()

        binding.btnNext.setOnClickListener { next() }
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
        viewModel.apply {
            // Fields are prefilled only in edit mode, and a null form or null field gives an empty
            // input.
            if (getIsEditMode()) {
                binding.edtPayeeName.setText(refundConsentForm?.payeeName ?: "")
                binding.edtNRICNo.setText(refundConsentForm?.payeeNRIC ?: "")
                binding.edtBankNo.setText(refundConsentForm?.bankAccountNo ?: "")
                binding.edtBankName.setText(refundConsentForm?.bankName ?: "")
                binding.edtEmail.setText(refundConsentForm?.payeeEmail ?: "")
            }
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) { viewState ->
            if (viewState is RcfEftViewState.LoadingState) {
                showProgressDialog()
            } else if (viewState is RcfEftViewState.SuccessState) {
                dismissProgressDialog()
                if (isNextPending) {
                    // The flag is cleared before navigating, so a later SuccessState without a new
                    // tap does not open the preview a second time.
                    isNextPending = false
                    // The form is updated before the intent is built so the preview receives the
                    // trimmed values; this changes the view model's form object in place.
                    updateConsentForm()
                    navigateToPreviewAndSubmit()
                }
            } else 
                if (viewState is RcfEftViewState.ErrorState) {
                dismissProgressDialog()
                showAlertDialogTheme(
                    title = getString(R.string.error),
                    message = viewState.message,
                    false, false, null, null, false
                )
            } else if (viewState is RcfEftViewState.WarningState) {
                dismissProgressDialog()
                showAlertDialogTheme(
                    title = getString(R.string.notice),
                    message = viewState.message,
                    false, false, null, null, false
                )
            } else if (viewState is RcfEftViewState.ValidationState) {
                dismissProgressDialog()
                showAlertDialogTheme(
                    title = getString(R.string.notice),
                    message = viewState.validationErrorList.joinToString("\n") {
                        getString(it)
                    },
                    false, false, null, null, false
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_NEXT_PENDING, isNextPending)
    }

    private fun next() {
        // The flag is set before the call, so a SuccessState emitted during next() itself is
        // already matched to this tap.
        isNextPending = true
        // The raw, untrimmed text goes to the view model; trimming happens only later in
        // updateConsentForm.
        viewModel.next(
            payeeName = binding.edtPayeeName.text.toString(),
            nricNo = binding.edtNRICNo.text.toString(),
            bankNo = binding.edtBankNo.text.toString(),
            bankName = binding.edtBankName.text.toString(),
            email = binding.edtEmail.text.toString(),
        )
    }

    private fun updateConsentForm() {
        // This throws if the view model holds no form; onCreate supplies the form from the intent
        // extra.
        viewModel.refundConsentForm!!.apply {
            payeeName = binding.edtPayeeName.text.toString().trim()
            payeeNRIC = binding.edtNRICNo.text.toString().trim()
            bankAccountNo = binding.edtBankNo.text.toString().trim()
            bankName = binding.edtBankName.text.toString().trim()
            payeeEmail = binding.edtEmail.text.toString().trim()
        }
    }

    private fun navigateToPreviewAndSubmit() {
        viewModel.apply {
            // Passes the updated form, both ids and the edit-mode flag to the next screen; each !!
            // throws if the matching value is null.
            startActivity(
                RcfPreviewAndSubmitActivity.createIntent(
                    context = this@RcfEftActivity,
                    appointmentId = selectedAppointmentId!!,
                    facilityId = selectedFacilityId!!,
                    refundConsentForm = refundConsentForm!!,
                    isEditMode = getIsEditMode()
                )
            )
        }
    }
}
