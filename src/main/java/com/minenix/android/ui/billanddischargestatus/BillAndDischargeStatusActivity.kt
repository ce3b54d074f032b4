/*
 * Shows one patient's hospital bill and discharge status, fetched through the view model using the
 * registration info and facility passed in the intent. onCreate copies the extras into the view
 * model, subscribes to its view state and then requests the bill detail. Each state drives the
 * progress dialog, fills the screen, opens guarantee-letter documents or shows an alert. Pay Now
 * either goes through bill selection first (unit group 1) or opens the amount bottom sheet
 * directly. A successful payment reported back by that sheet sets isBillPaid, which is kept across
 * recreation and makes back navigation return RESULT_OK.
 */
package com.minenix.android.ui.billanddischargestatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenix.android.R
import com.minenix.android.data.models.BillItem
import com.minenix.android.data.models.PatientAdmissionDocument
import com.minenix.android.databinding.ActivityBillAndDischargeStatusBinding
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillDetailResultSet
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.billsize.BillSizeActivity
import com.minenix.android.ui.billsize.SelectBillSizeActivity
import com.minenix.android.ui.enterbillamount.EnterBillAmountFragment
import com.minenix.android.ui.gl.GLActivity
import com.minenix.android.utils.addOnBackPressedListener
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.show
import com.minenix.android.utils.toPrice
import com.minenix.android.utils.FileUtils
import androidx.core.content.FileProvider
import java.io.File

/**
 * Implements DialogCloseListener so the EnterBillAmountFragment bottom sheet can report back to
 * dialogClosed when it closes.
 */
class BillAndDischargeStatusActivity : BaseActivity(), DialogCloseListener {

    companion object {

        /**
         * Key for the Boolean that dialogClosed reads from the closing bottom sheet's Bundle; a
         * missing key reads as false, so nothing is treated as paid.
         */
        const val EXTRAS_DATA_IS_PAYMENT_SUCCESS = "EXTRAS_DATA_IS_PAYMENT_SUCCESS"
        /**
         * Key for the BillItem that SelectBillSizeActivity must return in its result Intent.
         */
        const val EXTRAS_DATA_SELECTED_BILL_ITEM = "EXTRAS_DATA_SELECTED_BILL_ITEM"

        /**
         * These private keys are written only by createIntent and read back in onCreate, so
         * callers should build the Intent through createIntent.
         */
        private const val EXTRAS_DATA_SELECTED_RN_INFO = "EXTRAS_DATA_SELECTED_RN_INFO"
        private const val EXTRAS_DATA_SELECTED_FACILITY_ID = "EXTRAS_DATA_SELECTED_FACILITY_ID"
        private const val EXTRAS_DATA_SELECTED_FACILITY_NAME = "EXTRAS_DATA_SELECTED_FACILITY_NAME"
        /**
         * Saved in onSaveInstanceState so a paid state survives rotation or process recreation.
         */
        private const val STATE_IS_BILL_PAID = "STATE_IS_BILL_PAID"

        /**
         * Any argument may be null. Note that the Bill Size button later force-unwraps the
         * facility name, so a null name makes that click throw.
         */
        fun createIntent(
            context: Context,
            rnInfo: String?,
            facilityId: String?,
            facilityName: String?,
        ): Intent {
            return Intent(context, BillAndDischargeStatusActivity::class.java).apply {
                putExtra(EXTRAS_DATA_SELECTED_RN_INFO, rnInfo)
                putExtra(EXTRAS_DATA_SELECTED_FACILITY_ID, facilityId)
                putExtra(EXTRAS_DATA_SELECTED_FACILITY_NAME, facilityName)
            }
        }
    }

    /**
     * Starts false and becomes true only in dialogClosed after a successful payment. It decides
     * whether leaving the screen reports RESULT_OK.
     */
    private var isBillPaid = false

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityBillAndDischargeStatusBinding.inflate(layoutInflater) }
    private val viewModel: BillAndDischargeStatusViewModel by viewModels()

    /**
     * Register activity for result [SelectBillSizeActivity]
     */
    private val selectBillSizeResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Cancelled or failed selections are ignored. On RESULT_OK, both the BillItem extra
            // and its content are required, and !! throws if either is null.
            result.data?.let { data ->
                val content = data.getTypedExtra<BillItem>(EXTRAS_DATA_SELECTED_BILL_ITEM)!!.content!!
                // Only the invoice number is passed on. The outstanding amount falls back to the
                // view model's value through the default parameter.
                navigateToEnterBillAmount(content.sysInvoiceNumber)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first launch savedInstanceState is null, so the flag falls back to false.
        isBillPaid = savedInstanceState?.getBoolean(STATE_IS_BILL_PAID) ?: false
        setContentView(binding.root)
        addOnBackPressedListener(onBackClicked = { onBackClicked() })
        // The extras are stored in the view model before the bill detail request made at the end
        // of onCreate.
        viewModel.updateSelectedRnInfo(intent.getTypedExtra(EXTRAS_DATA_SELECTED_RN_INFO))
        viewModel.updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_DATA_SELECTED_FACILITY_ID))
        viewModel.updateSelectedFacilityName(intent.getTypedExtra(EXTRAS_DATA_SELECTED_FACILITY_NAME))

        setupToolbar()
        // Observers are attached before the first request, so its LoadingState shows the progress
        // dialog.
        setupObservers()

        with(binding) {
            btnBillSize.setTextUnderLine()
            // Episode and bed numbers are read from the text views at click time. Before a
            // SuccessState has filled them they are empty strings.
            btnBillSize.setOnClickListener {
                navigateToBillSize(
                    selectedHospitalName = viewModel.selectedFacilityName!!,
                    selectedEpisodeNo = tvEpisodeNo.text.toString(),
                    selectedBedNo = tvBedNo.text.toString()
                )
            }

            btnPayNow.setOnClickListener {
                checkUnitGroupId()
            }
        }

        viewModel.requestGetHospitalBillDetail()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_IS_BILL_PAID, isBillPaid)
    }

    /**
     * Shared by the system back gesture and the toolbar arrow. A paid bill finishes with
     * RESULT_OK, while otherwise the activity finishes with no result set.
     */
    private fun onBackClicked() {
        if (isBillPaid) {
            returnResult()
        } else {
            finish()
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(context.getString(R.string.bill_and_discharge_status))
            // Routing through the dispatcher sends the toolbar arrow to the same listener
            // registered in onCreate.
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        // Every state except LoadingState first dismisses the progress dialog. Error and warning
        // alerts cannot be cancelled and have only a positive button.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is BillAndDischargeStatusViewState.LoadingState -> showProgressDialog()
                is BillAndDischargeStatusViewState.SuccessState -> {
                    dismissProgressDialog()
                    setupUI(response = viewState.response)
                }
                is BillAndDischargeStatusViewState.GLDocumentState -> {
                    dismissProgressDialog()
                    checkGLSize(list = viewState.list)
                }
                is BillAndDischargeStatusViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = viewState.message,
                        isCancelable = false,
                        showNegativeButton = false,
                    )
                }
                is BillAndDischargeStatusViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = viewState.message,
                        isCancelable = false,
                        showNegativeButton = false,
                    )
                }
            }
        }
    }

    /**
     * A null response leaves every text field blank, and each status icon falls back to the fail
     * drawable. Amounts go through toPrice even when null.
     */
    private fun setupUI(response: GetHospitalBillDetailResultSet?) {
        with(binding) {
            llContent.setVisible()
            tvLastUpdated.text = response?.lastUpdated ?: ""
            tvHospitalName.text = response?.hospitalName ?: ""
            tvEpisodeNo.text = response?.episodeNo ?: ""
            tvBedNo.text = response?.bedNo ?: ""
            // discharge
            tvDischargeDate.text = response?.dischargeDate ?: ""
            ivWardDischarge.setImageResource(
                getIconByStatus(condition = response?.wardDischarge)
            )
            ivBillingProcess.setImageResource(
                getIconByStatus(condition = response?.billingProcess)
            )
            ivCashiering.setImageResource(
                getIconByStatus(condition = response?.cashiering)
            )
            // gl
            tvGLAmount.text = response?.glAmount.toPrice()
            tvPaymentMethod.text = response?.paymentMethod ?: ""
            // bill details
            tvBillSize.text = response?.billSize.toPrice()
            tvInsuranceCorpBill.text = response?.insurance.toPrice()
            tvDepositAmount.text = response?.totalDeposit.toPrice()
            tvPaymentAmount.text = response?.totalPayment.toPrice()
            tvFGLStatus.text = response?.fglStatus ?: ""
            tvOutstandingAmount.text = response?.outstandingAmount.toPrice()

            // The listener is set again on every success; each call replaces the previous one, so
            // a refresh only repeats the same request.
            ivRefresh.setOnClickListener {
                viewModel.requestGetHospitalBillDetail()
            }

            // The GL button is enabled only when the view model reports a document. Nothing here
            // disables it again if a later refresh has none.
            if (viewModel.hasGLDocument) {
                btnGL.isEnabled = true
                btnGL.setTextUnderLine()
                btnGL.setOnClickListener {
                    getGLList()
                }
            }

            ivDischargeStatusInfo.setOnClickListener {
                showInfoDialog(contentMessage = getString(R.string.discharge_status_info))
            }

            ivGLInfo.setOnClickListener {
                showInfoDialog(contentMessage = getString(R.string.gl_info))
            }

            ivBillSizeInfo.setOnClickListener {
                showInfoDialog(contentMessage = getString(R.string.bill_size_info))
            }

            // Unit group 1 hides the FGL status, bed number, divider and discharge sections. Any
            // other value, including 0, shows the bed, divider and discharge sections.
            when (viewModel.unitGroupId) {
                1 -> {
                    llFGLStatus.setGone()
                    llBedNo.setGone()
                    viewDivider.setGone()
                    llDischargeStatus.setGone()
                }
                else -> {
                    llBedNo.setVisible()
                    viewDivider.setVisible()
                    llDischargeStatus.setVisible()
                }
            }
        }
    }

    /**
     * Only the exact, case-sensitive string "Done" counts as complete. For example, "done", an
     * empty string and null all get ic_fail.
     */
    private fun getIconByStatus(condition: String?): Int {
        return when (condition) {
            "Done" -> R.drawable.ic_success
            else -> R.drawable.ic_fail
        }
    }

    /**
     * A single document is saved and opened at once, and two or more open the list screen. An
     * empty list does nothing at all.
     */
    private fun checkGLSize(list: ArrayList<PatientAdmissionDocument>) {
        if (list.size == 1) {
            list.firstOrNull()?.let {
                saveFile(patientAdmissionDocument = it)
            }
        } else if (list.size > 1) {
            navigateToGL(glList = list)
        }
    }

    /**
     * Same branch rule as setupUI: unit group 1 picks a bill first and then passes its invoice
     * number. Any other unit group opens the amount sheet with no invoice number.
     */
    private fun checkUnitGroupId() {
        when (viewModel.unitGroupId) {
            1 -> navigateToSelectBillSize()
            else -> navigateToEnterBillAmount()
        }
    }

    private fun getGLList() {
        viewModel.requestGetPatientAdmissionDocuments()
    }

    private fun navigateToBillSize(
        selectedHospitalName: String,
        selectedEpisodeNo: String,
        selectedBedNo: String
    ) {
        startActivity(
            BillSizeActivity
                .createIntent(
                    context = this,
                    facilityId = viewModel.selectedFacilityId,
                    facilityName = selectedHospitalName,
                    rnInfo = viewModel.selectedRnInfo,
                    unitGroupId = viewModel.unitGroupId,
                    episodeNo = selectedEpisodeNo,
                    bedNo = selectedBedNo,
                )
        )
    }

    private fun navigateToSelectBillSize() {
        selectBillSizeResult.launch(
            SelectBillSizeActivity
                .createIntent(
                    context = this,
                    rnInfo = viewModel.selectedRnInfo,
                    facilityId = viewModel.selectedFacilityId,
                )
        )
    }

    private fun navigateToGL(glList: ArrayList<PatientAdmissionDocument>) {
        startActivity(
            GLActivity
                .createIntent(
                    context = this,
                    glList = glList,
                )
        )
    }

    /**
     * Default arguments are evaluated at each call, so outstandingAmount reflects the view model's
     * value at the moment Pay Now is handled.
     */
    private fun navigateToEnterBillAmount(
        sysInvoiceNumber: String? = null,
        outstandingAmount: Double = viewModel.outstandingAmount,
    ) {
        with(binding) {
            EnterBillAmountFragment
                .newInstance(
                    closeListener = this@BillAndDischargeStatusActivity,
                    facilityId = viewModel.selectedFacilityId,
                    facilityName = viewModel.selectedFacilityName,
                    rnInfo = viewModel.selectedRnInfo,
                    unitGroupId = viewModel.unitGroupId,
                    sysInvoiceNumber = sysInvoiceNumber,
                    outstandingAmount = outstandingAmount,
                    episodeNo = tvEpisodeNo.text.toString(),
                    bedNo = tvBedNo.text.toString(),
                )
                .show(this@BillAndDischargeStatusActivity)
        }
    }

    private fun showInfoDialog(contentMessage: String) {
        showAlertDialogTheme(
            title = getString(R.string.info),
            message = contentMessage,
            showNegativeButton = false,
        )
    }

    /**
     * Saves the document to a file on the device and opens it.
     */
    private fun saveFile(patientAdmissionDocument: PatientAdmissionDocument) {
        // Nothing happens if the document body or its MIME type is null, or if saving returns
        // null. Note that documentMimeType is passed as the file extension.
        patientAdmissionDocument.document?.let { document ->
            patientAdmissionDocument.documentMimeType?.let { documentMimeType ->
                FileUtils.saveBase64File(
                    context = this,
                    base64String = document,
                    fileExtension = documentMimeType,
                )?.let { file ->
                    openFile(
                        file = file,
                        mimeType = patientAdmissionDocument.documentContentType ?: "*/*",
                    )
                }
            }
        }
    }

    private fun openFile(
        file: File,
        mimeType: String
    ) {
        // getUriForFile needs a FileProvider registered under this exact authority, and
        // startActivity fails when no app handles the type. Both failures fall into the catch.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(
                    FileProvider.getUriForFile(
                        this@BillAndDischargeStatusActivity,
                        "com.minenix.android.provider",
                        file
                    ),
                    mimeType
                )
                // Without this flag the receiving viewer could not read the content URI exposed by
                // the FileProvider.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread {
                Toast.makeText(
                    this,
                    getString(R.string.pdf_reader_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Only EnterBillAmountFragment results are handled, and only when they carry the success flag.
     * A paid bill triggers a fresh bill detail request so the screen shows updated amounts.
     */
    override fun dialogClosed(fragment: BottomSheetDialogFragment, data: Bundle?) {
        when (fragment) {
            is EnterBillAmountFragment -> {
                data?.let {
                    if (it.getBoolean(EXTRAS_DATA_IS_PAYMENT_SUCCESS)) {
                        isBillPaid = true
                        viewModel.requestGetHospitalBillDetail()
                    }
                }
            }
        }
    }

    /**
     * Sets RESULT_OK with no data Intent, so the caller learns only that a payment happened.
     */
    private fun returnResult() {
        setResult(RESULT_OK)
        finish()
    }
}
