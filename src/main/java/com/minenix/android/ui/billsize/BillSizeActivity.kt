/*
 * Shows the bill sizes of one patient stay, with the facility name, episode number and bed number
 * taken from the launching intent. onCreate passes the selected facility id and rn info to
 * BillSizeViewModel, then requests the list, and every result comes back through the single
 * view-state observer. Item clicks in BillSizeAdapter ask the ViewModel for a document. A returned
 * document string is written to a file by FileUtils and opened in an external PDF viewer through a
 * FileProvider URI.
 */
package com.minenix.android.ui.billsize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minenix.android.R
import com.minenix.android.data.models.BillItem
import com.minenix.android.databinding.ActivityBillSizeBinding
import com.minenix.android.network.responses.paymentresponses.BillSize
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.toPrice
import java.io.File
import java.io.Serializable

class BillSizeActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; later accesses reuse
     * the same binding.
     */
    private val binding by lazy {
        ActivityBillSizeBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<BillSizeViewModel>()

    /**
     * Routes the adapter's two click kinds back to this activity: the itemised-or-summary choice
     * and a plain row click.
     */
    private val billSizeAdapter by lazy {
        BillSizeAdapter(
            onItemisedOrSummaryClick = ::showItemisedOrSummaryBill,
            onItemClick = ::getBillSizeDetail
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The ViewModel receives these values before the initial request at the end of onCreate is
        // issued.
        viewModel.updateSelectedRnInfo(intent.getTypedExtra(EXTRAS_DATA_SELECTED_RN_INFO))
        viewModel.updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_DATA_SELECTED_FACILITY_ID))

        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()

        viewModel.requestGetPatientBillSizeWithUnchargedBillSizeDetails()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.bill_size))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        binding.rvBillSizes.apply {
            adapter = billSizeAdapter
            layoutManager = LinearLayoutManager(this@BillSizeActivity)
        }
    }

    private fun setupObservers() {
        // Observed with this activity as lifecycle owner. Every state except LoadingState
        // dismisses the progress dialog, so each request is expected to end in one of the other
        // four states.
        viewModel.getViewState.observe(this, Observer { state ->
            when {
                state is BillSizeViewState.LoadingState -> {
                    showProgressDialog()
                }

                state is BillSizeViewState.SuccessState -> {
                    dismissProgressDialog()
                    setupUI(state.list, state.sumOfBillSizes)
                    // The content layout is made visible only after the list and header are
                    // filled.
                    binding.llContent.setVisible()
                }

                state is BillSizeViewState.DocumentSuccessState -> {
                    dismissProgressDialog()
                    // A null document string is ignored, so the dialog closes and nothing opens.
                    state.documentFile?.let(::saveFile)
                }

                state is BillSizeViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = state.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }

                state is BillSizeViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }
            }
        })
    }

    /**
     * Runs on every SuccessState and refills the header from intent extras each time. For example,
     * unitGroupId 1 hides the bed row, while 2 or a missing id shows it. The refresh icon's click
     * listener is replaced on each call rather than added again.
     */
    private fun setupUI(list: List<BillItem>, sumOfBillSizes: Double) {
        billSizeAdapter.updateAdapter(list)

        binding.apply {
            tvHospitalName.text = intent.getTypedExtra(EXTRAS_DATA_FACILITY_NAME)
            tvEpisodeNo.text = intent.getTypedExtra(EXTRAS_DATA_EPISODE_NO)
            tvBedNo.text = intent.getTypedExtra(EXTRAS_DATA_BED_NO)
            tvBillSize.text = sumOfBillSizes.toPrice()
            llBedNo.apply {
                when (
                    intent.getTypedExtra<Int>
                        (EXTRAS_DATA_UNIT_GROUP_ID)
                ) {
                    1 -> setGone()
                    else -> setVisible()
                }
            }
            ivRefresh.setOnClickListener {
                viewModel.requestGetPatientBillSizeWithUnchargedBillSizeDetails()
            }
        }
    }

    /**
     * If FileUtils returns null, no file is opened and no message is shown.
     */
    private fun saveFile(documentFile: String) {
        val file = FileUtils.saveBase64File(this, documentFile)

        file?.let {
            openFile(it)
        }
    }

    /**
     * The authority string must match a FileProvider declared for this app, and the file must lie
     * under one of that provider's configured paths, or getUriForFile throws.
     */
    private fun openFile(file: File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {

                val uri = FileProvider.getUriForFile(
                    this@BillSizeActivity,
                    "com.minenix.android.provider",
                    file
                )
                setDataAndType(uri, "application/pdf")
                // Grants the receiving viewer read access to the content URI for this intent only.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        } catch (e: Exception) {
            // Any exception reaches this catch, whether it comes from building the URI or from no
            // activity handling the intent, and both show the same toast.
            e.printStackTrace()
            // Show a message to the user indicating that no PDF viewer was found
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
     * The row's typeCode is sent as the report type, so the same call serves both debit and credit
     * notes.
     */
    fun getBillSizeDetail(billSize: BillSize) {
        viewModel.requestGetPatientDebitNoteOrCreditNote(
            invoiceId = billSize.sysInvoiceNumber,
            reportType = billSize.typeCode
        )
    }

    /**
     * billType comes from the adapter and is passed through unchanged as the final bill report
     * type.
     */
    fun showItemisedOrSummaryBill(bill: BillSize, billType: String) {
        viewModel.requestGetPatientFinalBillItemised(
            invoiceId = bill.sysInvoiceNumber,
            finalBillReportType = billType
        )
    }

    override fun onRefresh() {
        // The swipe spinner is cleared at once because loading is shown by the progress dialog
        // driven by LoadingState.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.requestGetPatientBillSizeWithUnchargedBillSizeDetails()
    }

    companion object {
        private const val EXTRAS_DATA_SELECTED_FACILITY_ID = "EXTRAS_DATA_SELECTED_FACILITY_ID"
        private const val EXTRAS_DATA_FACILITY_NAME = "EXTRAS_DATA_FACILITY_NAME"
        private const val EXTRAS_DATA_SELECTED_RN_INFO = "EXTRAS_DATA_SELECTED_RN_INFO"
        private const val EXTRAS_DATA_EPISODE_NO = "EXTRAS_DATA_EPISODE_NO"
        private const val EXTRAS_DATA_BED_NO = "EXTRAS_DATA_BED_NO"
        private const val EXTRAS_DATA_UNIT_GROUP_ID = "EXTRAS_DATA_UNIT_GROUP_ID"

        /**
         * The extra keys are private, so callers build the intent here. unitGroupId is cast to
         * Serializable? to select the putExtra overload that accepts a nullable value. Null
         * facilityId and rnInfo are stored as null strings.
         */
        fun createIntent(
            context: Context,
            facilityId: String?,
            facilityName: String,
            rnInfo: String?,
            unitGroupId: Int?,
            episodeNo: String,
            bedNo: String
        ) = Intent(
            context,
            BillSizeActivity::class.java
        ).apply {
            putExtra(EXTRAS_DATA_SELECTED_FACILITY_ID, facilityId)
            putExtra(EXTRAS_DATA_FACILITY_NAME, facilityName)
            putExtra(EXTRAS_DATA_SELECTED_RN_INFO, rnInfo)
            putExtra(EXTRAS_DATA_UNIT_GROUP_ID, unitGroupId as Serializable?)
            putExtra(EXTRAS_DATA_EPISODE_NO, episodeNo)
            putExtra(EXTRAS_DATA_BED_NO, bedNo)
        }
    }
}
