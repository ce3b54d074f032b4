/*
 * Shows a list of requests fetched by the view model and lets the user refresh it, open one, or
 * start a new one. `onCreate` wires the views, attaches the observer and issues the first
 * `viewModel.request()`. Each view state drives the swipe-refresh spinner, which doubles as the
 * progress indicator, and either fills the adapter or shows a dialog. Tapping a row opens the
 * detail screen for a result, and a `RESULT_OK` reply reloads the list. The new-request button
 * opens the visit picker without waiting for a result, so coming back from it does not reload.
 */
package com.minenix.android.ui.medicalreportrequests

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
import com.minenix.android.data.models.MRR
import com.minenix.android.databinding.ActivityMedicalReportRequestsBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.detail.MedicalReportRequestDetailActivity
import com.minenix.android.ui.medicalreportrequests.selectvisit.SelectVisitActivity
import com.minenix.android.utils.showAlertDialogTheme

class MedicalReportRequestsActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MedicalReportRequestsActivity::class.java)
        }
    }

    /**
     * Inflated on first access; `setContentView` in `onCreate` is that first access, so every
     * later setup step sees the same view tree.
     */
    private val binding: ActivityMedicalReportRequestsBinding by lazy {
        ActivityMedicalReportRequestsBinding.inflate(layoutInflater)
    }
    private val viewModel: MedicalReportRequestsViewModel by viewModels()
    /**
     * The row-click callback only forwards the tapped item to the detail navigation below.
     */
    private val medicalReportRequestsAdapter by lazy {
        MedicalReportRequestsAdapter { mrr ->
            navigateToMedicalReportRequestDetail(mrr)
        }
    }

    // Result for returning back from detail screen
    private val detailResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Reload the list when the detail screen reports a change
            if (result.resultCode == RESULT_OK) {
                // Registered as a property initializer so it exists before the activity starts,
                // which `registerForActivityResult` requires. Any other result code, such as a
                // cancelled back press, leaves the current list shown.
                viewModel.request()
            }
        }

    /**
     * Setup runs before the first request so the observer is attached and the views are ready when
     * the first states arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar()
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()
        // There is no check on `savedInstanceState`, so a recreated activity, for example after
        // rotation, requests the list again.
        viewModel.request()

        binding.btnNewRequest.setOnClickListener {
            navigateToSelectVisit()
        }
    }

    private fun setupStatusBar() {
        // Content is laid out under the status bar, which is made transparent so the layout behind
        // it stays visible.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.medical_report_requests))
            setGradientBackground()
            onBackMainClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupSwipeRefresh() {
        // The activity is its own listener; a pull gesture ends up in `onRefresh`.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        binding.rvRequests.apply {
            adapter = medicalReportRequestsAdapter
            layoutManager = LinearLayoutManager(this@MedicalReportRequestsActivity)
        }
    }

    /**
     * Every state except loading clears the spinner first. Error and warning differ only in the
     * dialog title, and both dialogs are non-cancelable with a single button.
     */
    private fun setupObservers() {
        viewModel.getViewState.observe(this) {
            when (it) {
                is MedicalReportRequestsViewState.LoadingState -> {
                    showProgress()
                }

                is MedicalReportRequestsViewState.SuccessState -> {
                    dismissProgress()
                    setList(it.mrrList)
                }

                is MedicalReportRequestsViewState.ErrorState -> {
                    dismissProgress()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        it.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }

                is MedicalReportRequestsViewState.WarningState -> {
                    dismissProgress()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }
            }
        }
    }

    private fun setList(mrrList: List<MRR>) {
        medicalReportRequestsAdapter.updateAdapter(mrrList)
    }

    /**
     * Progress is shown through the refresh spinner, so pull-to-refresh loads and programmatic
     * reloads look the same.
     */
    private fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onRefresh() {
        // Re-runs the same request as the initial load, and its states come back through the
        // observer above.
        viewModel.request()
    }

    private fun navigateToSelectVisit() {
        startActivity(
            SelectVisitActivity.createIntent(this)
        )
    }

    /**
     * Only `mrrId` is passed, so the detail screen works from the id rather than the tapped
     * object.
     */
    private fun navigateToMedicalReportRequestDetail(mrr: MRR) {
        // use detailResult activity launcher for result back from that screen
        detailResult.launch(
            MedicalReportRequestDetailActivity.createIntent(
                this,
                mrr.mrrId
            )
        )
    }
}
