/*
 * Shows a searchable list of measurement types. onCreate wires the views and asks the view model
 * for data. Each view-state it emits then drives the refresh spinner, the empty message, the list
 * contents or an alert. Tapping a row or the add button opens another screen through a single
 * result launcher, and an OK result from either screen triggers a fresh request. On each keystroke
 * the search box filters the view model's myMeasurementList by displayName, ignoring case, and
 * pushes the result straight into the adapter.
 */
package com.minenix.android.ui.healthtracker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.minenix.android.R
import com.minenix.android.data.models.MeasurementType
import com.minenix.android.databinding.ActivityHealthTrackerBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.healthtracker.measurementdetail.MeasurementsDetailActivity
import com.minenix.android.ui.healthtracker.measurements.MeasurementsActivity
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible

class HealthTrackerActivity : BaseActivity(), OnRefreshListener {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, HealthTrackerActivity::class.java)
        }
    }

    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate, so every later
     * use refers to the same view tree.
     */
    private val binding by lazy {
        ActivityHealthTrackerBinding.inflate(layoutInflater)
    }

    private val viewModel: HealthTrackerViewModel by viewModels()

    private val healthTrackerAdapter: HealthTrackerAdapter by lazy {
        HealthTrackerAdapter(::navigateToMeasurementDetail)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires. The add screen and the detail screen both return through it, and only
     * RESULT_OK reloads, so a cancelled screen leaves the list as it was.
     */
    private val resultAdd =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.request()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar()
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
        setupSearch()
        setupObservers()

        binding.btnAddMeasurement.setOnClickListener {
            resultAdd.launch(MeasurementsActivity.createIntent(this))
        }

        // Initial load. Pull-to-refresh and an OK result repeat this same call.
        viewModel.request()
    }

    private fun setupStatusBar() {
        // Lets content draw under the status bar, which the next line makes transparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.health_tracker))
            setGradientBackground()
            onBackMainClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupRecyclerView() {
        binding.rvMyMeasurements.apply {
            adapter = healthTrackerAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupSearch() {
        binding.edtSearchMyMeasurements.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A blank query, including one of only whitespace, restores the full list.
                if (s.toString().isBlank()) {
                    healthTrackerAdapter.updateAdapter(viewModel.myMeasurementList)
                } else {
                    healthTrackerAdapter.updateAdapter(
                        viewModel.myMeasurementList.filter {
                            // Both sides are lowercased and the match may fall anywhere in the
                            // name, so the query "BLOOD" matches the displayName "Blood pressure".
                            it.displayName.lowercase().contains(s.toString().lowercase())
                        }
                    )
                }
            }
        })
    }

    private fun setupObservers() {
        // Bound to this activity's lifecycle, so states arrive only while it is started and stop
        // once it is destroyed.
        viewModel.getViewState.observe(this, Observer { state ->
            when (state) {
                is HealthTrackerViewState.LoadingState -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                is HealthTrackerViewState.SuccessState -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The adapter is still updated when the list is empty, so stale rows are
                    // cleared and the message appears alone.
                    if (state.list.isEmpty()) binding.tvNoMeasurement.setVisible() else binding.tvNoMeasurement.setGone()
                    healthTrackerAdapter.updateAdapter(state.list)
                }
                is HealthTrackerViewState.ErrorState -> {
                    // An error keeps the current rows and only shows an alert without a negative
                    // button.
                    binding.swipeRefreshLayout.isRefreshing = false
                    showAlertDialogTheme(
                        getString(R.string.error), state.message,
                        showNegativeButton = false
                    )
                }
                is HealthTrackerViewState.WarningState -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Unlike the error case, confirming a warning closes this screen.
                    showAlertDialogTheme(
                        getString(R.string.notice), state.message,
                        showNegativeButton = false,
                        onPositiveButtonClick = { finish() }
                    )
                }
            }
        })
    }

    private fun navigateToMeasurementDetail(measurementType: MeasurementType) {
        resultAdd.launch(MeasurementsDetailActivity.createIntent(this, measurementType))
    }

    override fun onRefresh() {
        // Called on the swipe gesture. The spinner is then driven by the emitted states rather
        // than set here.
        viewModel.request()
    }
}
