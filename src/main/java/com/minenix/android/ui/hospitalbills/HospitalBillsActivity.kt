package com.minenix.android.ui.hospitalbills

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minenix.android.R
import com.minenix.android.data.models.HospitalBill
import com.minenix.android.databinding.ActivityHospitalBillsBinding
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillsResultSet
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.billanddischargestatus.BillAndDischargeStatusActivity
import com.minenix.android.utils.addOnBackPressedListener
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.toPrice

class HospitalBillsActivity :
    BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener {

    private val binding by lazy { ActivityHospitalBillsBinding.inflate(layoutInflater) }
    private val viewModel: HospitalBillsViewModel by viewModels()
    /**
     * True once any bill screen returned RESULT_OK; decides whether leaving this screen sends
     * RESULT_OK back.
     */
    private var isBillPaid: Boolean = false

    private val hospitalBillsAdapter: HospitalBillsAdapter by lazy {
        HospitalBillsAdapter { hospitalBill ->
            navigateToBillsAndDischargeStatus(hospitalBill)
        }
    }


    companion object {

        private const val EXTRAS_DATA_SELECTED_FACILITY_ID = "EXTRAS_DATA_SELECTED_FACILITY_ID"
        private const val EXTRAS_DATA_SELECTED_FACILITY_NAME = "EXTRAS_DATA_SELECTED_FACILITY_NAME"
        private const val STATE_IS_BILL_PAID = "STATE_IS_BILL_PAID"

        /**
         * Creates an intent for the HospitalBillsActivity.
         *
         * @param context The context used to create the intent.
         * @param selectedFacilityId The selected facility ID.
         * @param selectedFacilityName The selected facility name.
         * @return Intent for HospitalBillsActivity.
         */
        fun createIntent(context: Context, selectedFacilityId: String?,selectedFacilityName: String?) =
            Intent(context, HospitalBillsActivity::class.java).apply {
                // Both extras may be null; the toolbar then shows an empty title.
                putExtra(EXTRAS_DATA_SELECTED_FACILITY_ID, selectedFacilityId)
                putExtra(EXTRAS_DATA_SELECTED_FACILITY_NAME, selectedFacilityName)
            }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isBillPaid = savedInstanceState?.getBoolean(STATE_IS_BILL_PAID) ?: false
        setContentView(binding.root)
        addOnBackPressedListener {
            onBackClicked()
        }
        // Setting Selected Facility Values
        viewModel.updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_DATA_SELECTED_FACILITY_ID) as String?)
        viewModel.updateSelectedFacilityName(intent.getTypedExtra(EXTRAS_DATA_SELECTED_FACILITY_NAME) as String?)



        // Must run after the facility values are stored in the view model, because the title is
        // read from there.
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()
        // Issued after the observers are attached so the loading state drives the spinner.
        viewModel.requestGetHospitalBills()
    }

    /**
     * Sets up the toolbar for the activity.
     *
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(viewModel.selectedFacilityName ?: "")
            // Routed through the dispatcher rather than calling finish() so the registered back
            // listener applies the paid-bill result.
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }


    /**
     * Handles the back button click event.
     *
     */
    private fun onBackClicked() {
        // Both system back and the toolbar back arrow end here, so the caller gets the result
        // either way.
        if(isBillPaid){
            returnResult()
        }else{
            finish()
        }
    }



    /**
     * Sets up the swipe refresh layout for the activity.
     *
     */
    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Sets up the RecyclerView for displaying hospital bills.
     *
     */
    private fun setupRecyclerView() {
        binding.rvBills.apply {
            adapter = hospitalBillsAdapter
            layoutManager = LinearLayoutManager(this@HospitalBillsActivity)
        }
    }



    /**
     * Sets up observers for the view state and response data.
     *
     */
    private fun setupObservers() {
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is HospitalBillsViewState.LoadingState -> showProgress()
                is HospitalBillsViewState.SuccessState -> {
                    // Content stays hidden until the first successful load; error and warning
                    // states leave it as it was.
                    binding.llContent.setVisible()
                    dismissProgress()
                    setupUI(viewModel.response)
                }

                is HospitalBillsViewState.ErrorState -> {
                    // Handle error case
                    dismissProgress()
                    showAlertDialogTheme(getString(R.string.error), state.message)
                }
                is HospitalBillsViewState.WarningState -> {
                    // Handle warning case
                    dismissProgress()
                    showAlertDialogTheme(getString(R.string.notice), state.message)
                }
            }
        }
    }


    /**
     * Sets up the UI elements with the data from the hospital bills response.
     *
     * @param response The response object containing hospital bills data.
     */
    private fun setupUI(response: GetHospitalBillsResultSet?) {
        binding.tvLastUpdateDate.text =  response?.lastUpdateDate
        binding.tvHospitalName.text = response?.facilityName ?: ""
        binding.tvTotalBillsize.text = response?.totalBillSize.toPrice()
        binding.tvTotalDeposit.text = response?.totalDeposit.toPrice()
        binding.tvTotalPayment.text = response?.totalPayment.toPrice()
        binding.tvOutstandingBalance.text = response?.outstandingBalance.toPrice()
        // Reassigned on every successful load; this replaces the previous listener rather than
        // adding another.
        binding.ivRefresh.setOnClickListener {
            viewModel.requestGetHospitalBills()
        }
        // A null bill list clears the adapter instead of leaving stale rows.
        hospitalBillsAdapter.updateAdapter(response?.hospitalBills ?: emptyList())
    }

    /**
     * Shows the progress indicator.
     */
    private fun showProgress() {
        // The swipe-refresh spinner doubles as the loading indicator for every request, not only
        // pull-to-refresh.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Hides the progress indicator.
     */
    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }


    /**
     * Navigates to the Bill and Discharge Status activity.
     *
     * @param hospitalBill The HospitalBill object containing the RN info.
     */
    internal fun navigateToBillsAndDischargeStatus(hospitalBill: HospitalBill){
        paymentResult.launch(BillAndDischargeStatusActivity.createIntent(this,hospitalBill.rnInfo,viewModel.selectedFacilityId,viewModel.selectedFacilityName))
    }
    /**
     * Registered as a property so it happens during construction; registering after the activity
     * reaches STARTED, for example inside a click handler, throws IllegalStateException.
     */
    private val paymentResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Set on the first paid bill and never reset, so backing out later still reports the
            // payment to the caller.
            isBillPaid = true
            viewModel.requestGetHospitalBills();
        }
    }
    /**
     * Called when the swipe refresh layout is refreshed.
     *
     */
    override fun onRefresh() {
        viewModel.requestGetHospitalBills()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_IS_BILL_PAID, isBillPaid)
    }

    /**
     * Return the result.
     */
    private fun returnResult() {
        setResult(RESULT_OK)
        finish()
    }

}
