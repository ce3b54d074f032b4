/*
 * Shows an outstanding bill in a bottom sheet, lets the user edit the amount to pay, and starts
 * the payment flow for that amount. Values come from the arguments into fields in onCreate, then
 * into the view model and the views in onViewCreated. Pressing Pay builds an amount string and
 * hands it to the view model, whose view states drive a progress dialog, alert dialogs or the
 * launch of PaymentActivity. When that activity returns OK with data, its success flag is passed
 * to closeListener after the sheet is dismissed.
 */
package com.minenix.android.ui.enterbillamount

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.minenix.android.R
import com.minenix.android.databinding.FragmentEnterBillAmountBinding
import com.minenix.android.network.responses.paymentresponses.GetPaymentUrlsResultSet
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.ui.payment.PaymentActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.getFractionalPartStr
import com.minenix.android.utils.getIntegerPartStr
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.toPrice

class EnterBillAmountFragment : BaseBottomSheetDialogFragment() {
    /**
     * Inflated lazily on first access in onCreateView, and the same binding is then reused for the
     * fragment's lifetime.
     */
    private val binding by lazy { FragmentEnterBillAmountBinding.inflate(layoutInflater) }
    private val viewModel: EnterBillAmountViewModel by viewModels()

    private var closeListener: DialogCloseListener? = null

    private var facilityId: String? = null
    private var facilityName: String? = null
    private var rnInfo: String? = null
    private var unitGroupId: Int? = null
    private var sysInvoiceNumber: String? = null
    /**
     * These fields are filled by newInstance and restored from the arguments when the system
     * re-creates the fragment; closeListener then falls back to the parent fragment or activity.
     */
    private var outstandingAmount: Double = 0.0
    private var episodeNo: String? = null
    private var bedNo: String? = null

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires. Only RESULT_OK with
     * non-null data reaches returnResult; any other outcome leaves the sheet open.
     */
    private val paymentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val isPaymentSuccess = data.getTypedExtra<Boolean>("EXTRAS_DATA_IS_PAYMENT_SUCCESS")!!
                    returnResult(isPaymentSuccess)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first launch this rewrites the values newInstance already set. After the system
        // re-creates the fragment, the arguments are the only source of these values.
        arguments?.let { args ->
            facilityId = args.getString(ARG_FACILITY_ID)
            facilityName = args.getString(ARG_FACILITY_NAME)
            rnInfo = args.getString(ARG_RN_INFO)
            // Reading through get with a safe cast keeps a missing or null id as null, where
            // getInt would give 0.
            unitGroupId = args.get(ARG_UNIT_GROUP_ID) as? Int
            sysInvoiceNumber = args.getString(ARG_SYS_INVOICE_NUMBER)
            // Falls back to 0.0 if the key is absent.
            outstandingAmount = args.getDouble(ARG_OUTSTANDING_AMOUNT)
            episodeNo = args.getString(ARG_EPISODE_NO)
            bedNo = args.getString(ARG_BED_NO)
        }
        // The null check stops a listener passed through newInstance from being replaced.
        if (closeListener == null) {
            closeListener = parentFragment as? DialogCloseListener ?: activity as? DialogCloseListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super result is ignored; the binding root is the view that is returned.
        super.onCreateView(inflater, container, savedInstanceState)

        val rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields are pushed into the view model on every view creation, and the code below
        // reads the amount and unit group id back from the view model.
        viewModel.updateSelectedFacilityId(facilityId)
        viewModel.updateSelectedFacilityName(facilityName)
        viewModel.updateSelectedRnInfo(rnInfo)
        viewModel.updateUnitGroupId(unitGroupId)
        viewModel.updateSelectedSysInvoiceNumber(sysInvoiceNumber)
        viewModel.updateOutstandingAmount(outstandingAmount)

        setupToolbar()
        setupObservers()

        val amount = viewModel.outstandingAmount

        binding.apply {
            tvHospitalName.text = facilityName
            tvEpisodeNo.text = episodeNo
            tvBedNo.text = bedNo
            tvOutstandingAmount.text = amount.toPrice()

            // The bed number row is hidden only for unit group 1
            llBedNo.run {
                val unitGroupId = viewModel.unitGroupId
                if (unitGroupId == null || unitGroupId != 1) {
                    setVisible()
                } else {
                    setGone()
                }
            }

            // The amount is split across two edit texts, and getAmount later joins them back with
            // a dot.
            edtBalanceAmountInteger.setText(amount.getIntegerPartStr())
            edtBalanceAmountFractional.setText(amount.getFractionalPartStr())
            btnPay.setOnClickListener { makePayment() }
        }
    }

    private fun setupToolbar() {
        binding.apply {
            toolbar.apply {
                setTitle(getString(R.string.amount))
                // Closing from the toolbar only dismisses the sheet, so closeListener receives no
                // result on this path.
                setPopupToolbar {
                    dismiss()
                }
            }
        }
    }

    private fun setupObservers() {
        // Every state other than LoadingState hides the progress dialog that LoadingState shows,
        // so no dialog is left open after a result or an error.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is EnterBillAmountViewState.LoadingState -> {
                    showProgressDialog()
                }

                is EnterBillAmountViewState.GetPaymentParametersState -> {
                    dismissProgressDialog()

                    // A null response hides the progress dialog and does nothing else.
                    state.response?.let {
                        navigateToPayment(it)
                    }
                }

                is EnterBillAmountViewState.ErrorState -> {
                    dismissProgressDialog()

                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = state.message,
                        isCancelable = false
                    )
                }

                is EnterBillAmountViewState.WarningState -> {
                    dismissProgressDialog()

                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.message,
                        isCancelable = false
                    )
                }

                is EnterBillAmountViewState.ValidationState -> {
                    dismissProgressDialog()

                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.validationErrorList.joinToString(separator = "\n") { item ->
                            getString(item)
                        },
                        isCancelable = false
                    )
                }
            }
        }
    }

    private fun makePayment() {
        val amount = getAmount()

        // No parsing happens here; the raw string goes to viewModel.payment.
        viewModel.payment(amount)
    }

    private fun getAmount(): String {
        binding.apply {
            // Empty fields are written back with defaults so the user sees the amount that was
            // sent. For example, "150" with an empty fractional field gives "150.00", and two
            // empty fields give "0.00".
            if (edtBalanceAmountInteger.text.isNullOrEmpty()) {
                edtBalanceAmountInteger.setText("0")
            }
            if (edtBalanceAmountFractional.text.isNullOrEmpty()) {
                edtBalanceAmountFractional.setText("00")
            }
        }

        return "${binding.edtBalanceAmountInteger.text}.${binding.edtBalanceAmountFractional.text}"
    }

    private fun navigateToPayment(getPaymentUrlsResultSet: GetPaymentUrlsResultSet) {
        // Launching through the registered launcher delivers the outcome to the paymentResult
        // callback above.
        paymentResult.launch(
            PaymentActivity.createIntent(requireContext(), getPaymentUrlsResultSet)
        )
    }

    private fun returnResult(isPaymentSuccess: Boolean) {
        // The sheet is dismissed before the listener runs. The listener gets this fragment and a
        // bundle under the same key that PaymentActivity's result used.
        dismiss()
        closeListener?.dialogClosed(
            this,
            bundleOf(
                "EXTRAS_DATA_IS_PAYMENT_SUCCESS" to isPaymentSuccess
            )
        )
    }

    companion object {
        private const val ARG_FACILITY_ID = "ARG_FACILITY_ID"
        private const val ARG_FACILITY_NAME = "ARG_FACILITY_NAME"
        private const val ARG_RN_INFO = "ARG_RN_INFO"
        private const val ARG_UNIT_GROUP_ID = "ARG_UNIT_GROUP_ID"
        private const val ARG_SYS_INVOICE_NUMBER = "ARG_SYS_INVOICE_NUMBER"
        private const val ARG_OUTSTANDING_AMOUNT = "ARG_OUTSTANDING_AMOUNT"
        private const val ARG_EPISODE_NO = "ARG_EPISODE_NO"
        private const val ARG_BED_NO = "ARG_BED_NO"

        /**
         * Sets the fields directly and also stores every value except closeListener in the
         * arguments, so the values survive re-creation but the listener does not. A null
         * unitGroupId is stored as a null entry, which onCreate reads back as null.
         */
        fun newInstance(
            closeListener: DialogCloseListener,
            facilityId: String?,
            facilityName: String?,
            rnInfo: String?,
            unitGroupId: Int?,
            sysInvoiceNumber: String?,
            outstandingAmount: Double,
            episodeNo: String?,
            bedNo: String?
        ): EnterBillAmountFragment =
            EnterBillAmountFragment().apply {
                this.closeListener = closeListener
                this.facilityId = facilityId
                this.facilityName = facilityName
                this.rnInfo = rnInfo
                this.unitGroupId = unitGroupId
                this.sysInvoiceNumber = sysInvoiceNumber
                this.outstandingAmount = outstandingAmount
                this.episodeNo = episodeNo
                this.bedNo = bedNo
                arguments = bundleOf(
                    ARG_FACILITY_ID to facilityId,
                    ARG_FACILITY_NAME to facilityName,
                    ARG_RN_INFO to rnInfo,
                    ARG_UNIT_GROUP_ID to unitGroupId,
                    ARG_SYS_INVOICE_NUMBER to sysInvoiceNumber,
                    ARG_OUTSTANDING_AMOUNT to outstandingAmount,
                    ARG_EPISODE_NO to episodeNo,
                    ARG_BED_NO to bedNo
                )
            }
    }
}
