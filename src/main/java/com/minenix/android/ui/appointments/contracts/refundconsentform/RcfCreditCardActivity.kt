/*
 * Collects a card holder name, card number and expiry month and year for a refund consent form. It
 * passes them to RcfCreditCardViewModel for checking and opens the preview-and-submit screen once
 * that succeeds. onCreate copies the intent extras into the view model before setupUI runs,
 * because setupUI reads them back from there. In edit mode the fields are filled from the stored
 * form and locked until the remove link clears them. Tapping next sets isNextPending, and only a
 * SuccessState that arrives while the flag is set copies the fields into the form and navigates.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.custom.MyHealth360Toolbar
import com.minenix.android.custom.selectionbottomsheet.NumberSelectionBottomSheetDialog
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.databinding.ActivityRcfCreditCardBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.hideKeyboard
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.show
import com.minenix.android.utils.toString
import java.util.Date

class RcfCreditCardActivity : BaseActivity() {

    private val binding by lazy { ActivityRcfCreditCardBinding.inflate(layoutInflater) }
    private val viewModel: RcfCreditCardViewModel by viewModels()
    /**
     * Separates a success caused by tapping next from any other SuccessState, so only a requested
     * check leads to navigation. It is written to the saved state in onSaveInstanceState so that
     * it survives activity recreation.
     */
    private var isNextPending = false

    companion object {
        private const val EXTRAS_APPOINTMENT_ID = "EXTRAS_APPOINTMENT_ID"
        private const val EXTRAS_FACILITY_ID = "EXTRAS_FACILITY_ID"
        private const val EXTRAS_REFUND_CONSENT_FORM = "EXTRAS_REFUND_CONSENT_FORM"
        private const val EXTRAS_DATA_IS_EDIT_MODE = "EXTRAS_DATA_IS_EDIT_MODE"
        private const val STATE_NEXT_PENDING = "STATE_NEXT_PENDING"

        /**
         * The form travels as an extra, so RefundConsentForm must be a type putExtra accepts, such
         * as Parcelable or Serializable.
         */
        fun createIntent(
            context: Context,
            appointmentId: String,
            facilityId: String,
            refundConsentForm: RefundConsentForm,
            isEditMode: Boolean
        ): Intent {
            return Intent(context, RcfCreditCardActivity::class.java).apply {
                putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
                putExtra(EXTRAS_FACILITY_ID, facilityId)
                putExtra(EXTRAS_REFUND_CONSENT_FORM, refundConsentForm)
                putExtra(EXTRAS_DATA_IS_EDIT_MODE, isEditMode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before setupObservers attaches the observer, so a success delivered after
        // recreation still finds the pending flag.
        isNextPending = savedInstanceState?.getBoolean(STATE_NEXT_PENDING) ?: false
        setContentView(binding.root)

        setupToolbar()

        // These must run before setupUI, which reads edit mode and the form back from the view
        // model.
        viewModel.updateSelectedAppointmentId(intent.getTypedExtra(EXTRAS_APPOINTMENT_ID))
        viewModel.updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_FACILITY_ID))
        viewModel.updateRefundConsentForm(intent.getTypedExtra(EXTRAS_REFUND_CONSENT_FORM))
        viewModel.updateIsEditMode(intent.getTypedExtra(EXTRAS_DATA_IS_EDIT_MODE))

        setupUI()
        setupExpireDatePickers()
        setupObservers()

        binding.btnNext.setOnClickListener {
            next()
        }
    }

    private fun setupExpireDatePickers(){

        binding.edtExpireMonth.let { edtText ->
            edtText.setOnClickListener { view ->
                hideKeyboard(view)
                // The current text seeds the picker, so "03" preselects 3. A chosen value below
                // ten is zero-padded, so 7 is written as "07".
                NumberSelectionBottomSheetDialog(
                    min = 1,
                    max = 12,
                    selectedValue = if (!edtText.text.isNullOrEmpty()) {
                        edtText.text.toString().toInt()
                    } else {
                        null
                    },
                    onNumberSelected = { selectedNumber ->
                        edtText.setText(if (selectedNumber < 10) "0$selectedNumber" else selectedNumber.toString())
                    }
                ).show(this)
            }
        }

        binding.edtExpireYear.let { edtText ->
            edtText.setOnClickListener { view ->
                hideKeyboard(view)
                // The current year comes from formatting today's date with DATE_ONLY_YEAR. For
                // year Y the picker offers Y through Y+12, thirteen choices, and the year is
                // written unpadded.
                val currentYear = Date().toString(DateFormatType.DATE_ONLY_YEAR).toInt()
                NumberSelectionBottomSheetDialog(
                    min = currentYear,
                    max = currentYear + 12,
                    selectedValue = if (!edtText.text.isNullOrEmpty()) {
                        edtText.text.toString().toInt()
                    } else {
                        null
                    },
                    onNumberSelected = { selectedNumber ->
                        edtText.setText(selectedNumber.toString())
                    }
                ).show(this)
            }
        }

    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.refund_consent_form))
            // Routes through the dispatcher so that any registered back callbacks run before the
            // activity finishes.
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupUI() {
        val isEdit = viewModel.getIsEditMode()
        val refundConsentForm = viewModel.getRefundConsentForm()

        // Only edit mode changes the initial state. Otherwise the fields stay empty and editable,
        // and tvRemove keeps its layout visibility.
        if (isEdit) {
            binding.edtCreditCardHolderName.apply {
                setText(refundConsentForm?.creditCardHolderName.orEmpty())
                isEnabled = false
            }
            binding.edtCreditCardNumber.apply {
                // Switched to plain text input while it shows the stored value. clearForm sets it
                // back to number input.
                inputType = InputType.TYPE_CLASS_TEXT
                setText(refundConsentForm?.creditCardNumber.orEmpty())
                isEnabled = false
            }
            // Expire date is stored as "month/year"
            refundConsentForm?.creditCardExpireDate.orEmpty().let { mExpireDate ->
                val expireMonthYear = mExpireDate.split("/")
                binding.edtExpireMonth.apply {
                    isEnabled = false
                    setText(expireMonthYear.firstOrNull().orEmpty())
                }
                binding.edtExpireYear.apply {
                    isEnabled = false
                    setText(expireMonthYear.lastOrNull().orEmpty())
                }
            }

            binding.tvRemove.apply {
                setVisible()
                setTextUnderLine()
                setOnClickListener {
                    clearForm()
                }
            }
        }
    }

    /**
     * Only the fields are reset. The view model's form keeps its old values until
     * updateConsentForm overwrites them after the next success.
     */
    private fun clearForm() {
        binding.edtCreditCardHolderName.apply {
            setText(null)
            isEnabled = true
        }
        binding.edtCreditCardNumber.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(null)
            isEnabled = true
        }
        binding.edtExpireMonth.apply {
            setText(null)
            isEnabled = true
        }
        binding.edtExpireYear.apply {
            setText(null)
            isEnabled = true
        }
    }

    private fun setupObservers() {
        // Every state except LoadingState dismisses the progress dialog that LoadingState showed.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is RcfCreditCardViewState.LoadingState -> {
                    showProgressDialog()
                }
                is RcfCreditCardViewState.SuccessState -> {
                    dismissProgressDialog()
                    if (isNextPending) {
                        isNextPending = false
                        // The form must be updated first, because navigateToPreviewAndSubmit
                        // passes that same form object in the intent.
                        updateConsentForm()
                        navigateToPreviewAndSubmit()
                    }
                }
                is RcfCreditCardViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = viewState.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }
                is RcfCreditCardViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = viewState.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }
                is RcfCreditCardViewState.ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = viewState.validationErrorList.joinToString(separator = "\n") { getString(it) },
                        isCancelable = false,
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
        // The flag is set before the call, so a success emitted during viewModel.next is already
        // recognised as requested.
        isNextPending = true
        viewModel.next(
            holderName = binding.edtCreditCardHolderName.text.toString(),
            cardNumber = binding.edtCreditCardNumber.text.toString(),
            expireMonth = binding.edtExpireMonth.text.toString(),
            expireYear = binding.edtExpireYear.text.toString(),
        )
    }

    private fun updateConsentForm() {
        viewModel.getRefundConsentForm()!!.apply {
            // The name is trimmed but the number is stored as typed. The expiry is joined as
            // month/year, the same format setupUI splits, so "07" and "2027" become "07/2027".
            creditCardHolderName = binding.edtCreditCardHolderName.text.toString().trim()
            creditCardNumber = binding.edtCreditCardNumber.text.toString()
            creditCardExpireDate = binding.edtExpireMonth.text.toString() + '/' + binding.edtExpireYear.text.toString()
        }
    }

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
}
