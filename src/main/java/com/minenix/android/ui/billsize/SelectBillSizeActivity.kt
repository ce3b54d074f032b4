/*
 * Shows the bills for one rn value and facility id, and returns the bill the user picks to the
 * screen that started it. The caller builds the intent with createIntent. onCreate hands both
 * extras to the view model before the first request, because the request reads them when it is
 * sent. State objects from the view model show or hide a progress dialog, open alerts, or refill
 * the list. Tapping a row either shows the bill's lock message or ends the screen with RESULT_OK
 * and the chosen item.
 */
package com.minenix.android.ui.billsize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minenix.android.R
import com.minenix.android.data.models.BillItem
import com.minenix.android.databinding.ActivitySelectBillSizeBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.billsize.SelectBillSizeViewState.ErrorState
import com.minenix.android.ui.billsize.SelectBillSizeViewState.LoadingState
import com.minenix.android.ui.billsize.SelectBillSizeViewState.SuccessState
import com.minenix.android.ui.billsize.SelectBillSizeViewState.WarningState
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

//#region - Class Declared
class SelectBillSizeActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    //#region - Constant
    companion object {
        /**
         * The extra keys are private, so callers should build the intent with createIntent rather
         * than filling extras themselves.
         */
        private const val EXTRAS_DATA_SELECTED_RN_INFO = "EXTRAS_DATA_SELECTED_RN_INFO"
        private const val EXTRAS_DATA_SELECTED_FACILITY_ID = "EXTRAS_DATA_SELECTED_FACILITY_ID"
        /**
         * Either argument may be null; the value is stored unchanged in the view model and sent
         * as-is in the request.
         */
        fun createIntent(context: Context, rnInfo: String?, facilityId: String?): Intent =
            Intent(context, SelectBillSizeActivity::class.java).apply {
                putExtra(EXTRAS_DATA_SELECTED_RN_INFO, rnInfo)
                putExtra(EXTRAS_DATA_SELECTED_FACILITY_ID, facilityId)
            }
    }
    //#endregion

    //#region - Variable
    private val binding by lazy { ActivitySelectBillSizeBinding.inflate(layoutInflater) }
    /**
     * The viewModels delegate scopes the view model to this activity, so the stored values and
     * state survive configuration changes.
     */
    private val viewModel by viewModels<SelectBillSizeViewModel>()
    private val billSizeAdapter by lazy {
        // Each row tap is routed to checkBillIsLocked, which decides between a warning popup and
        // returning a result.
        BillSizeAdapter(true, onSelectClick = { checkBillIsLocked(it) })
    }
    //#endregion

    //#region - Life Cycle Method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //Set Preset Data
        viewModel.run {
            // This must run before requestGetPatientBillSizeDetail, because the request reads
            // these fields at the moment it is built.
            updateSelectedRnInfo(intent.getTypedExtra<String>(EXTRAS_DATA_SELECTED_RN_INFO))
            updateSelectedFacilityId(intent.getTypedExtra<String>(EXTRAS_DATA_SELECTED_FACILITY_ID))
        }

        //Setup View
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()

        //Action
        viewModel.requestGetPatientBillSizeDetail()
    }
    //#endregion

    //#region - Class Method Setup
    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.select_bill))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        binding.rvBillSizes.apply {
            adapter = billSizeAdapter
            layoutManager = LinearLayoutManager(this@SelectBillSizeActivity)
        }
    }

    private fun setupObservers() {
        // All states except loading dismiss the progress dialog first, so a dialog opened by
        // LoadingState is closed whichever way the request ends.
        viewModel.getViewState.observe(this) {
            when {
                it is LoadingState -> {
                    showProgressDialog()
                }
                it is SuccessState -> {
                    dismissProgressDialog()
                    // The adapter receives the whole list each time, so a refresh replaces the
                    // rows instead of appending to them.
                    setupUI(it.list)
                }
                it is ErrorState -> {
                    dismissProgressDialog()
                    // The alert can't be cancelled and has no negative button; the screen stays
                    // open, and the user can retry with a swipe.
                    showAlertDialogTheme(
                        message = it.message,
                        title = getString(R.string.error),
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }
                it is WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        message = it.message,
                        title = getString(R.string.notice),
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }
            }
        }
    }
    //#endregion

    //#region - Class Method Setup UI
    private fun setupUI(billSizes: List<BillItem>) {
        billSizeAdapter.updateAdapter(billSizes)
        // The refresh icon gets its listener only after a list has loaded once; every later
        // success sets the same listener again.
        binding.ivRefresh.setOnClickListener {
            viewModel.requestGetPatientBillSizeDetail()
        }
    }

    private fun checkBillIsLocked(selectedBill: BillItem) {
        // The tapped item's content must be non-null or the !! throws. Content rows get content
        // from generateList, while header rows are built without it.
        when (selectedBill.content!!.isLocked) {
            // A locked bill keeps the screen open and shows only its lockMessage; no result is
            // set.
            true -> showLockedBillWarningPopup(selectedBill)
            false -> returnResult(selectedBill)
        }
    }

    private fun showLockedBillWarningPopup(selectedBill: BillItem) {
        showAlertDialogTheme(
            title = getString(R.string.notice),
            message = selectedBill.content!!.lockMessage,
            showNegativeButton = false
        )
    }

    private fun returnResult(selectedData: BillItem) {
        val intent = Intent().apply {
            // This key is a literal outside the companion, so the caller must read the result with
            // the same string. putExtra needs BillItem to be Parcelable or Serializable.
            putExtra("EXTRAS_DATA_SELECTED_BILL_ITEM", selectedData)
        }
        // The result is set before finish, so the caller receives RESULT_OK together with the
        // item.
        setResult(RESULT_OK, intent)
        finish()
    }
    //#endregion

    //#region - Override Method Swipe Refresh
    override fun onRefresh() {
        // The swipe spinner is cleared right away; progress is then shown by the dialog that
        // appears on LoadingState.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.requestGetPatientBillSizeDetail()
    }
    //#endregion
}
//#endregion
