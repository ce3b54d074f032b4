/*
 * Shows a refreshable list of per-facility bills loaded through BillsAndPaymentsViewModel and
 * tells its caller whether a payment happened. onCreate wires up the views and the observer, then
 * asks the view model for data. The observed view state drives the swipe-refresh spinner, the list
 * contents, and the error or notice dialogs. Tapping a row opens HospitalBillsActivity for a
 * result, and an OK result marks a bill as paid and reloads the list. The paid flag survives
 * recreation through the saved-state bundle and decides, on back, whether RESULT_OK is set before
 * finishing.
 */
package com.minenix.android.ui.billsandpayments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minenix.android.R
import com.minenix.android.data.models.BillInfo
import com.minenix.android.databinding.ActivityBillsAndPaymentsBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.hospitalbills.HospitalBillsActivity
import com.minenix.android.ui.receiptlist.ReceiptListActivity
import com.minenix.android.utils.addOnBackPressedListener
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme

class BillsAndPaymentsActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val binding by lazy { ActivityBillsAndPaymentsBinding.inflate(layoutInflater) }
    private val viewModel: BillsAndPaymentsViewModel by viewModels()
    private val billsAndPaymentsAdapter by lazy {
        // Row taps go to navigateToHospitalBills, which launches the bill screen through
        // paymentResult.
        BillsAndPaymentsAdapter(this::navigateToHospitalBills)
    }

    /**
     * Registered in a property initializer so it exists before the activity reaches STARTED, as
     * the Activity Result API requires. The callback only runs later, by which time isBillPaid
     * below is already initialized.
     */
    private val paymentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                isBillPaid = true
                viewModel.requestGetBillsAndPaymentsInfo()
            }
        }

    /**
     * Once any payment succeeds on this screen the flag stays true, because nothing here sets it
     * back to false.
     */
    private var isBillPaid: Boolean = false

    private fun onBackClicked() {
        // Only a paid bill makes this screen return RESULT_OK. Otherwise finish leaves the default
        // result, RESULT_CANCELED.
        if (isBillPaid) {
            returnResult()
        } else {
            finish()
        }
    }

    companion object {
        private const val STATE_IS_BILL_PAID = "STATE_IS_BILL_PAID"

        fun createIntent(context: Context) = Intent(context, BillsAndPaymentsActivity::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_IS_BILL_PAID, isBillPaid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flag after recreation. A fresh start has no bundle and falls back to false.
        isBillPaid = savedInstanceState?.getBoolean(STATE_IS_BILL_PAID) ?: false
        setContentView(binding.root)
        addOnBackPressedListener(::onBackClicked)
        setupStatusBar()
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()
        viewModel.requestGetBillsAndPaymentsInfo()
    }

    private fun setupStatusBar() = window.apply {
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }

    private fun setupToolbar() = binding.toolbar.apply {
        setTitle(context.getString(R.string.bills_and_payments))
        setGradientBackground()
        onBackMainClick {
            // Sends the toolbar back button through the dispatcher, so it goes through the same
            // back handling as the system back press.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupSwipeRefresh() = binding.swipeRefreshLayout.apply {
        setOnRefreshListener(this@BillsAndPaymentsActivity)
    }

    private fun setupRecyclerView() = with(binding) {
        rvBills.apply {
            adapter = billsAndPaymentsAdapter
            layoutManager = LinearLayoutManager(this@BillsAndPaymentsActivity)
        }
    }


    private fun setupObservers() {
        viewModel.getViewState.observe(this) {
            // LoadingState reuses the pull-to-refresh spinner as the progress indicator, and every
            // other state hides it before acting.
            when (it) {
                is BillsAndPaymentsViewState.LoadingState -> showProgress()
                is BillsAndPaymentsViewState.SuccessState -> {
                    dismissProgress()
                    setupUI(it.response)
                }

                is BillsAndPaymentsViewState.ErrorState -> {
                    dismissProgress()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        it.message,
                        false,
                        showNegativeButton = false
                    )
                }

                is BillsAndPaymentsViewState.WarningState -> {
                    dismissProgress()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.message,
                        false,
                        showNegativeButton = false
                    )
                }
            }
        }
    }

    private fun setupUI(billsAndPaymentInfo: List<BillInfo>?) = with(binding) {
        llDate.setVisible()
        // The timestamp comes from the first bill only, so a null or empty list gives an empty
        // label.
        tvLastUpdated.text = billsAndPaymentInfo?.firstOrNull()?.lastUpdatedDate.orEmpty()

        // These listeners are set on each successful load rather than in onCreate, so they only
        // become active after the first success.
        ivRefresh.setOnClickListener {
            viewModel.requestGetBillsAndPaymentsInfo()
        }

        llMyReceipts.setOnClickListener {
            navigateToReceiptList()
        }

        billsAndPaymentsAdapter.updateAdapter(billsAndPaymentInfo.orEmpty())
    }

    private fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun navigateToReceiptList() {
        startActivity(ReceiptListActivity.createIntent(this))
    }

    private fun navigateToHospitalBills(billInfo: BillInfo) = paymentResult.launch(
        HospitalBillsActivity.createIntent(this, billInfo.facilityId, billInfo.facilityName)
    )

    override fun onRefresh() {
        viewModel.requestGetBillsAndPaymentsInfo()
    }
    /**
     * Sets RESULT_OK so the caller can tell a payment was made, then closes the screen.
     */
    private fun returnResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
