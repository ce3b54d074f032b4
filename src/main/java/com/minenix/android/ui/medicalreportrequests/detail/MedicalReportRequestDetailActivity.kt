/*
 * Shows one medical report request and lets the user act on it according to its status. onCreate
 * reads the request id from the launching intent, passes it to the view model and asks for the
 * detail. The observed view state then drives the progress dialog, the rendering of fields and
 * buttons, opening the report PDF, and error or notice alerts. Document uploads start other
 * screens or the signature sheet, convert what comes back into MRRFile entries and send them
 * through requestUpdateMrrDocument. A status-changed flag in the view model decides whether
 * leaving the screen reports RESULT_OK to the caller.
 */
package com.minenix.android.ui.medicalreportrequests.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.enums.MRRFileType
import com.minenix.android.data.enums.MRRRejectReasonType
import com.minenix.android.data.enums.MRRStatusType
import com.minenix.android.data.enums.PersonIDCardType
import com.minenix.android.data.models.MRRDetail
import com.minenix.android.data.models.MRRFile
import com.minenix.android.databinding.ActivityMedicalReportRequestDetailBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.billsandpayments.BillsAndPaymentsActivity
import com.minenix.android.ui.medicalreportrequests.authorizationform.signature.SignatureFragment
import com.minenix.android.ui.medicalreportrequests.detail.uploaddocument.AddTemplateActivity
import com.minenix.android.ui.medicalreportrequests.idverification.IDVerificationActivity
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.addOnBackPressedListener
import com.minenix.android.utils.convertDate
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.listeners.DialogCloseListener
import java.io.File
import android.net.Uri

/**
 * dialogClosed receives the bundle when a SignatureFragment created with this activity closes.
 */
class MedicalReportRequestDetailActivity : BaseActivity(), DialogCloseListener {

    companion object {
        /**
         * Private, so createIntent is the only way callers can supply the request id.
         */
        private const val EXTRAS_MRR_ID = "EXTRAS_MRR_ID"
        /**
         * Public keys under which this activity reads ID image paths and template URIs from
         * returned result intents.
         */
        const val EXTRAS_ID_CARD_FRONT = "EXTRAS_ID_CARD_FRONT"
        const val EXTRAS_ID_CARD_BACK = "EXTRAS_ID_CARD_BACK"
        const val EXTRAS_PASSPORT = "EXTRAS_PASSPORT"
        const val EXTRAS_TEMPLATES = "EXTRAS_TEMPLATES"

        fun createIntent(context: Context, mrrId: Int) =
            Intent(context, MedicalReportRequestDetailActivity::class.java).apply {
                putExtra(EXTRAS_MRR_ID, mrrId)
            }
    }

    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy { ActivityMedicalReportRequestDetailBinding.inflate(layoutInflater) }
    private val viewModel: MedicalReportRequestDetailViewModel by viewModels()

    /**
     * On RESULT_OK the status is flagged as changed, so back returns RESULT_OK, and the detail is
     * reloaded to show the new status; any other result is ignored.
     */
    private val paymentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.updateIsStatusChanged(true)
                viewModel.requestGetMrrDetailById()
            }
        }

    /**
     * Turns the returned image paths into base64 JPEG files: an identification card yields two
     * files (front and back), a passport yields one, and any other card type yields an empty list
     * that is still sent.
     */
    private val idVerificationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    val files = arrayListOf<MRRFile>()
                    // Reading as Number and then calling toInt accepts whichever numeric type the
                    // card type extra was stored as.
                    when (PersonIDCardType.fromInt(
                        data.getTypedExtra<Number>("EXTRAS_DATA_ID_CARD_ID")!!.toInt()
                    )) {
                        PersonIDCardType.IDENTIFICATION_CARD -> {
                            // Front and back share the extension and data prefix and differ only
                            // in the file type value.
                            files.add(
                                MRRFile(
                                    MRRFileType.ID_FRONT.value,
                                    "jpg",
                                    FileUtils.convertToBase64(
                                        data.getTypedExtra<String>(
                                            EXTRAS_ID_CARD_FRONT
                                        ) as String
                                    ),
                                    "data:image/jpeg;base64"
                                )
                            )
                            files.add(
                                MRRFile(
                                    MRRFileType.ID_BACK.value,
                                    "jpg",
                                    FileUtils.convertToBase64(
                                        data.getTypedExtra<String>(
                                            EXTRAS_ID_CARD_BACK
                                        ) as String
                                    ),
                                    "data:image/jpeg;base64"
                                )
                            )
                        }

                        PersonIDCardType.PASSPORT -> {
                            files.add(
                                MRRFile(
                                    MRRFileType.PASSPORT.value,
                                    "jpg",
                                    FileUtils.convertToBase64(
                                        data.getTypedExtra<String>(
                                            EXTRAS_PASSPORT
                                        ) as String
                                    ),
                                    "data:image/jpeg;base64"
                                )
                            )
                        }

                        else -> {}
                    }

                    // Sent even when the list is empty.
                    viewModel.requestUpdateMrrDocument(files)
                }
            }
        }

    /**
     * Each returned template URI whose path is non-null is treated as a local file path, read and
     * encoded as a base64 JPEG; URIs without a path are skipped.
     */
    private val addTemplateResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    val templates = data.getTypedExtra<ArrayList<Uri>>(EXTRAS_TEMPLATES)!!
                    val files = arrayListOf<MRRFile>()

                    templates.filter { uri -> uri.path != null }.forEach { uri ->
                        files.add(
                            MRRFile(
                                MRRFileType.TEMPLATE.value,
                                "jpg",
                                FileUtils.convertToBase64(uri.path!!),
                                "data:image/jpeg;base64"
                            )
                        )
                    }

                    viewModel.requestUpdateMrrDocument(files)
                }
            }
        }

    /**
     * Sets up the screen and starts the first detail load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // System back and toolbar back both end up here, so they share the same result logic.
        addOnBackPressedListener {
            onBackClicked()
        }

        // The id is set before requestGetMrrDetailById is called below, so the request can use it.
        viewModel.updateMrrId(intent.getTypedExtra(EXTRAS_MRR_ID))

        setupToolbar()
        setupObservers()
        viewModel.requestGetMrrDetailById()
    }

    /**
     * Returns RESULT_OK only when the status changed, so the caller knows to refresh; otherwise
     * finish leaves the default result, RESULT_CANCELED.
     */
    private fun onBackClicked() {
        if (viewModel.getIsStatusChanged())
            returnResult()
        else
            finish()
    }

    private fun setupToolbar() = with(binding) {
        toolbar.apply {
            setTitle(context.getString(R.string.medical_report_requests))
            // Goes through the dispatcher, so the listener registered in onCreate handles it.
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Every state except loading first dismisses the progress dialog, so a finished request never
     * leaves it showing.
     */
    private fun setupObservers() = with(binding) {
        viewModel.getViewState.observe(this@MedicalReportRequestDetailActivity) {
            when (it) {
                MedicalReportRequestDetailViewState.LoadingState -> showProgressDialog()
                is MedicalReportRequestDetailViewState.SuccessState -> {
                    dismissProgressDialog()

                    setMRRDetail(it.mrrDetail)
                }

                is MedicalReportRequestDetailViewState.ReportDetailSuccessState -> {
                    dismissProgressDialog()

                    // A null report opens nothing.
                    it.report?.let { report ->
                        saveReport(report)
                    }
                }

                is MedicalReportRequestDetailViewState.ErrorState -> {
                    dismissProgressDialog()

                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = it.message
                    )
                }

                is MedicalReportRequestDetailViewState.WarningState -> {
                    dismissProgressDialog()

                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = it.message
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Renders every field and sets each button's visibility from the status. For example,
     * PENDING_CONFIRMATION shows the quote, Confirm and Cancel, while COMPLETED shows only Show
     * Report. A null detail still renders, with empty texts and the status that fromInt gives for
     * null.
     */
    private fun setMRRDetail(mrrDetail: MRRDetail?) = with(binding) {
        val mrrStatus = MRRStatusType.fromInt(mrrDetail?.statusId)
        val rejectReason = MRRRejectReasonType.fromInt(mrrDetail?.rejectReasonId)
        // Name and NRIC come from the session's current person, not from the request detail.
        val person = SessionManager.currentPerson

        // The container is only made visible once a detail has been delivered.
        llContainer.setVisible()

        tvStatus.apply {
            text = mrrDetail?.statusName ?: ""
            setTextColor(
                ContextCompat.getColor(
                    context,
                    mrrStatus.textColorRes
                )
            )
        }

        tvHospitalName.text = mrrDetail?.facilityName ?: ""
        tvName.text = person?.firstname ?: ""
        tvNRIC.text = person?.bsnNumber ?: ""
        // Both dates arrive with a time part and are shown as the date only; if the conversion
        // returns null, an empty text is shown.
        tvVisitDate.text = mrrDetail?.visitDate.convertDate(
            fromFormat = DateFormatType.DATE_TIME_WITH_DOT,
            toFormat = DateFormatType.DATE_WITH_DOT
        ) ?: ""

        tvApplicationDate.text = mrrDetail?.applicationDate.convertDate(
            fromFormat = DateFormatType.DATE_TIME_WITH_DOT,
            toFormat = DateFormatType.DATE_WITH_DOT
        ) ?: ""

        tvReportType.text = mrrDetail?.reportType ?: ""
        tvAttendingDoctor.text = mrrDetail?.attendingDoctor ?: ""

        // The reject reason row is shown only for rejected requests.
        llRejectReason.apply {
            if (mrrStatus == MRRStatusType.REJECTED)
                setVisible()
            else
                setGone()
        }

        tvRejectReason.text = mrrDetail?.rejectReason ?: ""

        llQuote.apply {
            if (mrrStatus == MRRStatusType.PENDING_CONFIRMATION)
                setVisible()
            else
                setGone()
        }

        tvQuote.text = mrrDetail?.quote ?: ""

        // Confirming the quote asks the view model to move the status to WAITING_BILL.
        btnConfirm.apply {
            if (mrrStatus == MRRStatusType.PENDING_CONFIRMATION)
                setVisible()
            else
                setGone()

            // Listeners are reassigned on each render, so they act on the most recent detail.
            setOnClickListener {
                viewModel.requestUpdateMrrStatus(MRRStatusType.WAITING_BILL)
            }
        }

        btnPayNow.apply {
            if (mrrStatus == MRRStatusType.PENDING_PAYMENT)
                setVisible()
            else
                setGone()

            setOnClickListener {
                navigateToBillsAndPayments()
            }
        }

        btnShowReport.apply {
            if (mrrStatus == MRRStatusType.COMPLETED)
                setVisible()
            else
                setGone()

            setOnClickListener {
                viewModel.requestGetMrrDocument()
            }
        }

        btnUploadDocument.apply {
            // For example, REJECTED with NOT_COMPLETED hides the button. REJECTED with a null
            // reason shows it, but checkMrrRejectReasonType then takes its empty branch.
            if (mrrStatus == MRRStatusType.NEW_REQUEST || (mrrStatus == MRRStatusType.REJECTED && rejectReason != MRRRejectReasonType.NOT_COMPLETED))
                setVisible()
            else
                setGone()

            setOnClickListener {
                // Uses the status and reason captured from this render.
                uploadDocument(mrrStatus, rejectReason)
            }
        }

        btnCancelRequest.apply {
            // Cancelling is offered only before the request is completed or rejected: new, pending
            // confirmation or pending payment.
            if (mrrStatus == MRRStatusType.NEW_REQUEST || mrrStatus == MRRStatusType.PENDING_CONFIRMATION || mrrStatus == MRRStatusType.PENDING_PAYMENT)
                setVisible()
            else
                setGone()

            setOnClickListener {
                viewModel.requestCancelMrr()
            }
        }
    }

    /**
     * FileUtils.saveBase64File writes the report to a file; if it returns null, nothing is opened.
     */
    private fun saveReport(base64Str: String) {
        val file = FileUtils.saveBase64File(this, base64Str)

        file?.let { openFile(it) }
    }

    /**
     * The authority string must match the FileProvider declared for the app, or getUriForFile
     * throws. The read flag lets the viewer app open the content URI. Any exception, including no
     * app being able to handle PDFs, ends in a toast.
     */
    private fun openFile(file: File) {
        try {
            val uri: Uri = FileProvider.getUriForFile(
                this,
                "com.minenix.android.provider",
                file
            )
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.setDataAndType(uri, "application/pdf")
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(pdfIntent)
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
     * Only NEW_REQUEST and REJECTED lead anywhere; other statuses do nothing.
     */
    private fun uploadDocument(mrrStatusType: MRRStatusType, mrrRejectReasonType: MRRRejectReasonType?) {
        when (mrrStatusType) {
            MRRStatusType.NEW_REQUEST -> navigateToAddTemplate()

            MRRStatusType.REJECTED -> {
                checkMrrRejectReasonType(mrrRejectReasonType)
            }

            else -> {}
        }
    }

    /**
     * Sends the user to whichever document was rejected: the signature sheet, a card-type choice
     * for ID problems, or the template screen. Other or null reasons do nothing.
     */
    private fun checkMrrRejectReasonType(mrrRejectReasonType: MRRRejectReasonType?) {
        when (mrrRejectReasonType) {
            MRRRejectReasonType.SIGNATURE_NOT_VALID -> navigateToSignature()

            MRRRejectReasonType.ID_CARD_NOT_READABLE, MRRRejectReasonType.ID_CARD_EXPIRED -> {
                showSelectCardTypeDialog()
            }

            MRRRejectReasonType.TEMPLATE_NOT_READABLE, MRRRejectReasonType.TEMPLATE_INCOMPLETE -> {
                navigateToAddTemplate()
            }

            else -> {}
        }
    }

    /**
     * The chosen item's id becomes the card type, and its string resource becomes the title of the
     * verification screen.
     */
    private fun showSelectCardTypeDialog() {
        SelectionBottomSheetDialog(
            title = getString(R.string.select_id_verification_type),
            items = viewModel.getCardTypeList(),
        ) {
            navigateToUploadIDCard(it.id, getString(it.resId))
        }.show(this)
    }

    /**
     * The signature comes back through dialogClosed, not through an activity result.
     */
    private fun navigateToSignature() {
        SignatureFragment.newInstance(this)
            .show(supportFragmentManager, SignatureFragment.TAG)
    }

    /**
     * Opens the verification screen in edit mode; its result is handled by idVerificationResult.
     */
    private fun navigateToUploadIDCard(cardType: Int, title: String) {
        idVerificationResult.launch(
            IDVerificationActivity.createIntent(
                this,
                cardType,
                title,
                isEditMode = true
            )
        )
    }

    private fun navigateToAddTemplate() {
        addTemplateResult.launch(
            AddTemplateActivity.createIntent(this)
        )
    }

    /**
     * The signature is sent as a single PNG file. A missing bundle or key gives a null data field,
     * which is still sent.
     */
    override fun dialogClosed(fragment: BottomSheetDialogFragment, data: Bundle?) {
        when (fragment) {
            is SignatureFragment -> {
                val signature: String? = data?.getString("EXTRAS_DATA_SIGNATURE")

                viewModel.requestUpdateMrrDocument(
                    listOf(
                        MRRFile(
                            MRRFileType.SIGNATURE.value,
                            "png",
                            signature,
                            "data:image/png;base64"
                        )
                    )
                )
            }
        }
    }

    /**
     * The result is handled by paymentResult, which reloads the detail on success.
     */
    private fun navigateToBillsAndPayments() {
        paymentResult.launch(BillsAndPaymentsActivity.createIntent(this))
    }

    /**
     * Lets the caller know that this request's status changed.
     */
    private fun returnResult() {
        setResult(RESULT_OK)
        finish()
    }
}
