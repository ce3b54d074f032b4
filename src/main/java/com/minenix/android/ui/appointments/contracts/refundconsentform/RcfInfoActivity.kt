/*
 * Collects the signer's name, phone, drawn signature and one of two permission checkboxes for a
 * refund consent form, then hands the filled form to RcfPayerActivity. Callers build the launch
 * intent with createIntent. onCreate copies its extras into RcfInfoViewModel and pre-fills the
 * fields. Pressing next sets isNextPending and asks the view model to validate. On SuccessState
 * the observer writes the inputs into the view model's form object and starts the payer screen.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.databinding.ActivityRcfInfoBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.showAlertDialogTheme

class RcfInfoActivity : BaseActivity() {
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
            isEditMode: Boolean,
        ): Intent {
            val intent = Intent(context, RcfInfoActivity::class.java)
            intent.putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
            intent.putExtra(EXTRAS_FACILITY_ID, facilityId)
            intent.putExtra(EXTRAS_REFUND_CONSENT_FORM, refundConsentForm)
            intent.putExtra(EXTRAS_DATA_IS_EDIT_MODE, isEditMode)
            return intent
        }
    }

    private val viewModel: RcfInfoViewModel by viewModels()
    /**
     * Marks that SuccessState should lead to navigation. It is saved across recreation because
     * LiveData hands the last state to the new observer, and only a pending press may act on it.
     */
    private var isNextPending = false

    private val binding: ActivityRcfInfoBinding by lazy { ActivityRcfInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNextPending = savedInstanceState?.getBoolean(STATE_NEXT_PENDING) ?: false
        setContentView(binding.root)
        setupToolbar()

        // These must run before setupUI, which reads the edit flag and the form back from the view
        // model.
        viewModel.updateSelectedAppointmentId(intent.getTypedExtra(EXTRAS_APPOINTMENT_ID))
        viewModel.updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_FACILITY_ID))
        viewModel.updateRefundConsentForm(intent.getTypedExtra(EXTRAS_REFUND_CONSENT_FORM))
        viewModel.updateIsEditMode(intent.getTypedExtra(EXTRAS_DATA_IS_EDIT_MODE))

        // Listeners are attached before setupUI sets the saved states. If both saved permissions
        // are true, checking the second box unchecks the first, so only marketingPermission stays
        // checked.
        setupCheckBoxes()
        setupUI()
        setupObservers()

        binding.tvClearSignature.apply {
            setOnClickListener { binding.signaturePad.clear() }
            setTextUnderLine()
        }
        binding.btnNext.setOnClickListener { next() }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.refund_consent_form))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    // The two marketing options are mutually exclusive
    private fun setupCheckBoxes() {
        binding.cbMarketingFirst.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && binding.cbMarketingSecond.isChecked) {
                binding.cbMarketingSecond.isChecked = false
            }
        }
        binding.cbMarketingSecond.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && binding.cbMarketingFirst.isChecked) {
                binding.cbMarketingFirst.isChecked = false
            }
        }
    }

    private fun setupUI() {
        val currentPerson = SessionManager.currentPerson
        val isEditMode = viewModel.getIsEditMode()
        val consentForm = viewModel.refundConsentForm

        // Session values are the defaults; edit mode overwrites them with what the form holds.
        binding.edtName.setText(currentPerson?.firstname ?: "")
        binding.edtPhone.setPhoneNumberWithDialCode(currentPerson?.phonePrefix, currentPerson?.phoneNumber)

        if (isEditMode) {
            binding.edtName.setText(consentForm?.personName ?: "")
            binding.edtPhone.setPhoneNumberWithDialCode(consentForm?.personPhonePrefix, consentForm?.personPhone)
            // The signature is stored as Base64 text, the same form updateConsentForm writes
            // through FileUtils.convertToBase64, and is turned back into a bitmap for the pad.
            val byteArray = Base64.decode(consentForm?.personSignature, Base64.DEFAULT)
            val signatureBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            binding.signaturePad.setSignatureBitmap(signatureBitmap)
            binding.cbMarketingFirst.isChecked = consentForm?.kvkkPermission == true
            binding.cbMarketingSecond.isChecked = consentForm?.marketingPermission == true
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) {
            when (it) {
                is RcfInfoViewState.LoadingState -> showProgressDialog()
                is RcfInfoViewState.SuccessState -> {
                    dismissProgressDialog()
                    // A replayed SuccessState after navigation finds the flag false and does
                    // nothing, so the payer screen opens once per successful press.
                    if (isNextPending) {
                        isNextPending = false
                        // The form must be updated first, because navigateToRcfPayer passes that
                        // same object in the intent.
                        updateConsentForm()
                        navigateToRcfPayer()
                    }
                }

                is RcfInfoViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), it.message, false, showNegativeButton = false)
                }

                is RcfInfoViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), it.message, false, showNegativeButton = false)
                }

                is RcfInfoViewState.ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.validationErrorList.joinToString("\n") { error -> getString(error!!) },
                        false,
                        showNegativeButton = false
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_NEXT_PENDING, isNextPending)
    }

    private fun next() {
        // Set before validating. The state comes back later through postValue, so the flag is
        // already set when the observer runs.
        isNextPending = true
        viewModel.next(
            name = binding.edtName.text.toString(),
            phone = binding.edtPhone.currentPhoneNumber ?: "",
            isPhoneValid = binding.edtPhone.isValid(),
            signatureIsEmpty = binding.signaturePad.isEmpty,
            isKVKKPermission = binding.cbMarketingFirst.isChecked,
            isMarketingPermission = binding.cbMarketingSecond.isChecked
        )
    }

    /**
     * Changes the form held by the view model in place, taking every field from the current widget
     * values rather than from what setupUI loaded.
     */
    private fun updateConsentForm() {
        val currentPerson = SessionManager.currentPerson
        viewModel.refundConsentForm!!.apply {
            personId = currentPerson?.personId
            personName = binding.edtName.text.toString()
            personPhonePrefix = binding.edtPhone.currentCountryCode
            personPhone = binding.edtPhone.currentPhoneNumber ?: ""
            personSignature = FileUtils.convertToBase64(binding.signaturePad.transparentSignatureBitmap)
            kvkkPermission = binding.cbMarketingFirst.isChecked
            marketingPermission = binding.cbMarketingSecond.isChecked
        }
    }

    private fun navigateToRcfPayer() {
        // Forwards the ids and edit flag unchanged along with the just-updated form.
        startActivity(
            RcfPayerActivity.createIntent(
                context = this,
                appointmentId = viewModel.selectedAppointmentId!!,
                facilityId = viewModel.selectedFacilityId!!,
                refundConsentForm = viewModel.refundConsentForm!!,
                isEditMode = viewModel.getIsEditMode()
            )
        )
    }
}
