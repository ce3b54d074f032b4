/*
 * Collects who pays for a refund consent form and, when the payer is the user themself, how the
 * refund is returned, then opens the next step of the form. onCreate copies the appointment id,
 * facility id, form and edit flag from the intent into RcfPayerViewModel, which then holds the
 * selections that every later method reads. Pressing next sets isNextPending and passes the
 * entered name and phone to the view model, and its answer comes back through the observed view
 * states. Only a SuccessState while isNextPending is set writes the values into the shared form
 * object and starts the activity that matches the payer type and refund method.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.enums.PayerType
import com.minenix.android.data.enums.RefundMethodType
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.databinding.ActivityRcfPayerBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.hideKeyboard
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme

class RcfPayerActivity : BaseActivity() {

    companion object {
        private const val EXTRAS_APPOINTMENT_ID = "EXTRAS_APPOINTMENT_ID"
        private const val EXTRAS_FACILITY_ID = "EXTRAS_FACILITY_ID"
        private const val EXTRAS_REFUND_CONSENT_FORM = "EXTRAS_REFUND_CONSENT_FORM"
        private const val EXTRAS_DATA_IS_EDIT_MODE = "EXTRAS_DATA_IS_EDIT_MODE"
        private const val STATE_NEXT_PENDING = "STATE_NEXT_PENDING"
        /**
         * Stores the four values under the keys that onCreate reads back, so the same form object
         * travels from step to step.
         */
        fun createIntent(
            context: Context,
            appointmentId: String,
            facilityId: String,
            refundConsentForm: RefundConsentForm,
            isEditMode: Boolean
        ): Intent {
            return Intent(context, RcfPayerActivity::class.java).apply {
                putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
                putExtra(EXTRAS_FACILITY_ID, facilityId)
                putExtra(EXTRAS_REFUND_CONSENT_FORM, refundConsentForm)
                putExtra(EXTRAS_DATA_IS_EDIT_MODE, isEditMode)
            }
        }
    }

    /**
     * Lazy, so the layout is inflated on first use in setContentView, when layoutInflater is
     * ready.
     */
    private val binding: ActivityRcfPayerBinding by lazy {
        ActivityRcfPayerBinding.inflate(layoutInflater)
    }

    private val viewModel: RcfPayerViewModel by viewModels()
    /**
     * Marks that a next press is waiting for its result, so that only a SuccessState arriving
     * after a press writes the form and navigates.
     */
    private var isNextPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the observers are attached, so a next press made before the activity was
        // recreated can still complete on the next SuccessState.
        isNextPending = savedInstanceState?.getBoolean(STATE_NEXT_PENDING) ?: false
        setContentView(binding.root)
        setupToolbar()
        // The view model must hold these four values before setupUI runs, because setupUI reads
        // the form and the edit flag from it.
        viewModel.updateSelectedAppointmentId(intent.getTypedExtra(EXTRAS_APPOINTMENT_ID))
        viewModel.updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_FACILITY_ID))
        viewModel.updateRefundConsentForm(intent.getTypedExtra(EXTRAS_REFUND_CONSENT_FORM))
        viewModel.updateIsEditMode(intent.getTypedExtra(EXTRAS_DATA_IS_EDIT_MODE))
        // The order matters: setupUI seeds the selected ids before setupPayerTypes and
        // setupRefundMethods read them to show labels and to set section visibility.
        setupUI()
        setupPayerTypes()
        setupRefundMethods()
        setupObservers()
        binding.btnNext.setOnClickListener { next() }
    }

    // ---------- UI ----------
    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.refund_consent_form))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupUI() {

        val form = viewModel.getRefundConsentForm()
        // Only in edit mode are the form's saved values copied into the selections and fields. The
        // form may be null, so the name falls back to an empty string.
        if (viewModel.getIsEditMode()) {

            viewModel.updateSelectedPayerTypeId(form?.payerTypeId)
            viewModel.updateSelectedRefundMethodId(form?.refundType)

            binding.apply {
                edtName.setText(form?.payerName ?: "")
                edtPhone.setPhoneNumberWithDialCode(
                    dialCode = form?.payerPhonePrefix,
                    phoneNumber = form?.payerPhone
                )
            }
        }
    }

    // ---------- SELECTION ----------
    private fun setupPayerTypes() {
        binding.edtPayerType.apply {
            setOnClickListener { view ->
                this@RcfPayerActivity.hideKeyboard(view)
                // Each item carries an id and a string resource. The callback stores the id, shows
                // the label and then applies the section visibility for the new type.
                SelectionBottomSheetDialog(items = viewModel.getPayerTypeList()) { item ->
                    viewModel.updateSelectedPayerTypeId(item.id)
                    setText(getString(item.resId))
                    checkSelectedPayerType()
                }.show(this@RcfPayerActivity)
            }

            // Shows the label of a preselected type. With no selection, the name is null and the
            // text is set to null.
            setText(viewModel.getSelectedPayerTypeName()?.let { getString(it) })
            // Applies visibility once at start. With no payer type chosen, this takes the non-SELF
            // branch and shows the name and phone fields.
            checkSelectedPayerType()
        }
    }

    private fun setupRefundMethods() {
        binding.edtRefundMethod.apply {
            setOnClickListener { view ->
                this@RcfPayerActivity.hideKeyboard(view)
                SelectionBottomSheetDialog(items = viewModel.getRefundMethodList()) { item ->
                    viewModel.updateSelectedRefundMethodId(item.id)
                    setText(getString(item.resId))
                }.show(this@RcfPayerActivity)
            }

            // Shows the label of a preselected refund method, as for the payer type above.
            setText(viewModel.getSelectedRefundMethodName()?.let { getString(it) })
        }
    }

    /**
     * SELF hides the payer's name and phone and shows the refund method picker. Any other type, or
     * none, shows name and phone and hides the refund method.
     */
    private fun checkSelectedPayerType() {
        binding.apply {
            if (viewModel.getSelectedPayerTypeId()?.let { PayerType.fromInt(it) } == PayerType.SELF) {
                llPayerInfo.setGone()
                llRefundMethod.setVisible()
            } else {
                llPayerInfo.setVisible()
                llRefundMethod.setGone()
            }
        }
    }

    // ---------- VIEWSTATE ----------
    private fun setupObservers() {
        viewModel.getViewState.observe(this) { state ->
            when (state) {

                is RcfPayerViewState.LoadingState -> showProgressDialog()

                is RcfPayerViewState.SuccessState -> {
                    dismissProgressDialog()
                    // Only a SuccessState clears the flag. The form is updated before
                    // checkPayerType so that the intent of the next activity carries the new
                    // values.
                    if (isNextPending) {
                        isNextPending = false
                        updateConsentForm()
                        checkPayerType()
                    }
                }

                is RcfPayerViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        state.message,
                        false,
                        showNegativeButton = false
                    )
                }

                is RcfPayerViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        state.message,
                        false,
                        showNegativeButton = false
                    )
                }

                is RcfPayerViewState.ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        state.validationErrorList.joinToString(separator = "\n") { getString(it!!) },
                        false,
                        showNegativeButton = false
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a pending next press across recreation. onCreate reads it back.
        outState.putBoolean(STATE_NEXT_PENDING, isNextPending)
    }

    /**
     * A missing phone number is sent as an empty string. The field's own validity check is passed
     * separately, for the view model to judge.
     */
    private fun next() {
        isNextPending = true
        binding.apply {
            viewModel.next(
                name = edtName.text.toString(),
                phone = edtPhone.currentPhoneNumber ?: "",
                isPhoneNumberValid = edtPhone.isValid()
            )
        }
    }

    // ---------- NAVIGATION ----------
    private fun updateConsentForm() {
        // Changes the form object in place and needs a non-null form. For SELF, the payer details
        // come from the session person rather than from the hidden fields.
        viewModel.getRefundConsentForm()!!.apply {
            payerTypeId = viewModel.getSelectedPayerTypeId()
            payerName = getNameValue()
            payerPhonePrefix = getPhonePrefixValue()
            payerPhone = getPhoneValue()
            refundType = getRefundTypeValue()
        }
    }

    private fun getNameValue(): String {
        // For example, a SELF payer with no current person gets an empty name. Any other type uses
        // the typed name with its spaces trimmed.
        return if (isSelectedPayerTypeSelf()) SessionManager.currentPerson?.firstname ?: ""
        else binding.edtName.text.toString().trim()
    }

    /**
     * For a non-SELF payer, the prefix is the country code shown in the phone field.
     */
    private fun getPhonePrefixValue(): String {
        return if (isSelectedPayerTypeSelf()) SessionManager.currentPerson?.phonePrefix ?: ""
        else binding.edtPhone.currentCountryCode
    }

    /**
     * The Elvis operator covers both branches, so a null session phone or a null field number both
     * become an empty string.
     */
    private fun getPhoneValue(): String {
        return (if (isSelectedPayerTypeSelf()) SessionManager.currentPerson?.phoneNumber
        else binding.edtPhone.currentPhoneNumber) ?: ""
    }

    /**
     * A refund method is kept only for SELF, matching the picker being hidden for other types.
     * Other payer types store null.
     */
    private fun getRefundTypeValue(): Int? {
        return if (isSelectedPayerTypeSelf()) viewModel.getSelectedRefundMethodId() else null
    }

    private fun isSelectedPayerTypeSelf(): Boolean {
        return viewModel.getSelectedPayerTypeId()?.let { PayerType.fromInt(it) } == PayerType.SELF
    }

    private fun checkPayerType() {
        // Any payer type other than SELF, including none, goes straight to preview and submit.
        when (viewModel.getSelectedPayerTypeId()?.let { PayerType.fromInt(it) }) {
            PayerType.SELF -> checkRefundMethod()
            else -> navigateToPreviewAndSubmit()
        }
    }

    private fun checkRefundMethod() {
        // A missing or unrecognised refund method matches no branch, so no activity is started and
        // the user stays on this screen.
        when (viewModel.getSelectedRefundMethodId()?.let { RefundMethodType.fromInt(it) }) {
            RefundMethodType.CREDIT_CARD -> navigateToCreditCard()
            RefundMethodType.CASH -> navigateToPreviewAndSubmit()
            RefundMethodType.EFT -> navigateToEft()
            RefundMethodType.CHEQUE -> navigateToCheque()
            else -> {}
        }
    }

    /**
     * Each navigation method forwards the same four values. The !! require the ids that onCreate
     * copied from the intent.
     */
    private fun navigateToCreditCard() {
        startActivity(
            RcfCreditCardActivity.createIntent(
                context = this,
                appointmentId = viewModel.getSelectedAppointmentId()!!,
                facilityId = viewModel.getSelectedFacilityId()!!,
                refundConsentForm = viewModel.getRefundConsentForm()!!,
                isEditMode = viewModel.getIsEditMode()
            )
        )
    }

    /**
     * Reached for CASH refunds and for every non-SELF payer.
     */
    private fun navigateToPreviewAndSubmit() {
        startActivity(
            RcfPreviewAndSubmitActivity.createIntent(
                context = this,
                appointmentId = viewModel.getSelectedAppointmentId()!!,
                facilityId = viewModel.getSelectedFacilityId()!!,
                refundConsentForm = viewModel.getRefundConsentForm()!!,
                isEditMode = viewModel.getIsEditMode()
            )
        )
    }

    /**
     * Reached only for a SELF payer who chose EFT.
     */
    private fun navigateToEft() {
        startActivity(
            RcfEftActivity.createIntent(
                context = this,
                appointmentId = viewModel.getSelectedAppointmentId()!!,
                facilityId = viewModel.getSelectedFacilityId()!!,
                refundConsentForm = viewModel.getRefundConsentForm()!!,
                isEditMode = viewModel.getIsEditMode()
            )
        )
    }

    /**
     * Reached only for a SELF payer who chose CHEQUE.
     */
    private fun navigateToCheque() {
        startActivity(
            RcfChequeActivity.createIntent(
                context = this,
                appointmentId = viewModel.getSelectedAppointmentId()!!,
                facilityId = viewModel.getSelectedFacilityId()!!,
                refundConsentForm = viewModel.getRefundConsentForm()!!,
                isEditMode = viewModel.getIsEditMode()
            )
        )
    }

}
