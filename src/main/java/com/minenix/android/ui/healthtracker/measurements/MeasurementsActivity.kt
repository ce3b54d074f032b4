/*
 * Shows a searchable, pull-to-refresh list of measurement types, and opens a detail screen when
 * one is tapped. onCreate wires up the toolbar, refresh, list, search and observer, then asks the
 * view model to load. The observer turns each view state into the spinner, the list contents or a
 * dialog. When a detail screen returns RESULT_OK, the list reloads and the change is remembered so
 * that back returns RESULT_OK to the caller. Search filters the view model's allMeasurementList in
 * memory without reloading it.
 */
package com.minenix.android.ui.healthtracker.measurements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minenix.android.R
import com.minenix.android.data.models.MeasurementType
import com.minenix.android.databinding.ActivityMeasurementsBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.healthtracker.HealthTrackerAdapter
import com.minenix.android.ui.healthtracker.measurementdetail.MeasurementsDetailActivity
import com.minenix.android.utils.addOnBackPressedListener
import com.minenix.android.utils.showAlertDialogTheme
import java.util.Locale

class MeasurementsActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private val binding by lazy {
        ActivityMeasurementsBinding.inflate(layoutInflater)
    }
    private val viewModel: MeasurementsViewModel by viewModels()

    private val allAdapter: HealthTrackerAdapter by lazy {
        HealthTrackerAdapter { navigateToMeasurementDetail(it) }
    }

    /**
     * Set once any detail screen reports RESULT_OK and never cleared, so every later back press
     * reports a change.
     */
    private var isAnyUpdate = false

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts.
     */
    private val resultAdd = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            isAnyUpdate = true
            viewModel.request()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MeasurementsActivity::class.java)
        }
    }

    private fun onBackClicked() {
        // With no change, finish runs without setResult, so the caller receives the default
        // RESULT_CANCELED.
        when (isAnyUpdate) {
            true -> returnResult()
            false -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both system back and the toolbar arrow reach this listener, so the result logic lives in
        // one place.
        this.addOnBackPressedListener {
            onBackClicked()
        }

        this.setupToolbar()
        this.setupSwipeRefresh()
        this.setupRecyclerViews()
        this.setupSearches()
        this.setupObservers()

        // Runs after setupObservers, so the states produced by this first load go to a registered
        // observer.
        viewModel.request()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.add_measurement))
            // Goes through the dispatcher rather than calling finish, so the arrow takes the same
            // path as system back.
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerViews() {
        binding.rvAllMeasurements.apply {
            adapter = allAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupSearches() {
        binding.edtSearchAllMeasurements.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty or whitespace-only query restores the full list.
                if (s.toString().isBlank()) {
                    allAdapter.updateAdapter(viewModel.allMeasurementList)
                } else if (s.toString().isNotBlank()) {
                    // Both sides are lowercased with Locale.ROOT, so the query "blo" matches
                    // "Blood Pressure" regardless of the device language.
                    val filteredList =
                        viewModel.allMeasurementList.filter { item ->
                            item.displayName.lowercase(Locale.ROOT).contains(s.toString().lowercase(Locale.ROOT))
                        }
                    allAdapter.updateAdapter(filteredList)
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is MeasurementTypeViewState.LoadingState -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }

                is MeasurementTypeViewState.SuccessState -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // SuccessState carries no data, so the list is read from the view model; this
                    // shows every item even if search text is still entered.
                    allAdapter.updateAdapter(viewModel.allMeasurementList)
                }

                is MeasurementTypeViewState.ErrorState -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The error dialog keeps the user on this screen, and pull-to-refresh can
                    // retry.
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = viewState.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }

                is MeasurementTypeViewState.WarningState -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The warning dialog cannot be dismissed by tapping outside it, and its
                    // positive button closes this screen.
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = viewState.message,
                        isCancelable = false,
                        onPositiveButtonClick = { finish() },
                        showNegativeButton = false
                    )
                }
            }
        }
    }

    internal fun navigateToMeasurementDetail(measurementType: MeasurementType) {
        val intent = MeasurementsDetailActivity.createIntent(this, measurementType)
        // Launched through resultAdd so that a RESULT_OK from the detail screen triggers a reload.
        resultAdd.launch(intent)
    }


    private fun returnResult() {
        this.setResult(RESULT_OK)
        finish()
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads through the same request that onCreate uses.
        viewModel.request()
    }
}
