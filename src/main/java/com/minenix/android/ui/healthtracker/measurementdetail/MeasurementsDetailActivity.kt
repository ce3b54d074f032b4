/*
 * Shows the stored entries of one measurement type as a list, plus line charts in a swipeable
 * pager, and lets the user delete entries or add new ones through a bottom sheet. The type comes
 * in as an intent extra built by createIntent and is handed to the view model before anything
 * reads selectedMeasurementType. Every screen update comes from the view model's view state
 * observer. Deletions and closed add sheets set isAnyUpdate and reload, and leaving the screen
 * reports RESULT_OK only when that flag is set.
 */
package com.minenix.android.ui.healthtracker.measurementdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.minenix.android.R
import com.minenix.android.data.models.MeasurementDetail
import com.minenix.android.data.models.MeasurementType
import com.minenix.android.databinding.ActivityMeasurementDetailBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.healthtracker.addmeasurement.AddMeasurementFragment
import com.minenix.android.utils.addOnBackPressedListener
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.listeners.DialogCloseListener

class MeasurementsDetailActivity : BaseActivity(), DialogCloseListener {

    private val binding by lazy {
        ActivityMeasurementDetailBinding.inflate(layoutInflater)
    }

    /**
     * Set by a successful delete or by the add sheet closing, and read on back to choose between
     * returning RESULT_OK and a plain finish.
     */
    private var isAnyUpdate = false

    /**
     * Each list item hands its MeasurementDetail to checkMeasurementIsRemovable, which decides
     * between a delete confirmation and a notice.
     */
    private val adapter by lazy { MeasurementsDetailAdapter(::checkMeasurementIsRemovable) }

    /**
     * Reads selectedMeasurementType when first used, so it must not be touched before onCreate
     * stores the type; its first use is in the success branch of the observer.
     */
    private val adapterLineChart by lazy { LineChartViewPagerAdapter(viewModel.selectedMeasurementType.isTension) }

    /**
     * Kept so the previous mediator can be detached before the tabs are rebuilt on the next load.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val viewModel: MeasurementsDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // System back and the toolbar back button (which dispatches back) both end up here, so
        // they share the same result logic.
        addOnBackPressedListener {
            onBackClicked()
        }
        // Must run before setupToolbar and the empty-text setup, since both read
        // selectedMeasurementType.
        viewModel.updateSelectedMeasurementType(intent.getTypedExtra(EXTRAS_MEASUREMENT_DETAIL))
        setupToolbar()
        setupRecyclerView()
        setupObservers()
        binding.btnAdd.setOnClickListener { navigateToAdd() }
        binding.tvEmptyAlert.text = getString(R.string.data_not_found_formatted).format(viewModel.selectedMeasurementType.displayName)
        // Initial load; the result arrives through the observer registered just above.
        viewModel.request()
    }

    private fun onBackClicked() {
        if (isAnyUpdate) {
            returnResult()
        } else {
            finish()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(viewModel.selectedMeasurementType.displayName)

            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvMeasurements.adapter = adapter
        binding.rvMeasurements.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Rebuilt on every successful load because the chart group count can change after adds or
     * deletes. For example, 1 group hides the tabs, while 3 groups attach a mediator that creates
     * 3 tabs, left unlabelled by the empty configuration lambda.
     */
    private fun setupViewPagerAndTabLayout(itemCount: Int) {
        // Detaching first stops the old mediator from keeping the TabLayout in sync with the pager
        // before a new one is attached.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.viewPager.adapter = adapterLineChart
        if (itemCount > 1) {
            tabLayoutMediator = TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { _, _ -> }.also { it.attach() }
            binding.tabLayout.setVisible()
        } else {
            binding.tabLayout.setGone()
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) {
            when (it) {
                is MeasurementsDetailViewState.LoadingState -> {
                    showProgressDialog()
                }

                is MeasurementsDetailViewState.SuccessState -> {
                    dismissProgressDialog()
                    binding.apply {
                        // An empty list shows the type-specific "not found" text prepared in
                        // onCreate and hides the ranges section.
                        if (it.dataList.isEmpty()) {
                            tvEmptyAlert.setVisible()
                            llRanges.setGone()
                        } else {
                            tvEmptyAlert.setGone()
                            llRanges.setVisible()
                        }
                    }
                    adapter.updateAdapter(it.dataList)
                    adapterLineChart.updateAdapter(it.groupData)
                    setupViewPagerAndTabLayout(it.groupData.size)
                }

                is MeasurementsDetailViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        it.message,
                        false
                    )
                }

                is MeasurementsDetailViewState.DeleteSuccessState -> {
                    // Marks the change for the caller, then reloads so both the list and the
                    // charts drop the removed entry.
                    isAnyUpdate = true
                    dismissProgressDialog()
                    viewModel.request()
                }

                is MeasurementsDetailViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.message,
                        false,
                        onPositiveButtonClick = {
                            finish()
                        }
                    )
                }
            }
        }
    }

    private fun checkMeasurementIsRemovable(measurement: MeasurementDetail) {
        // Entries that are not deletable get an explanatory notice instead of a confirmation, so
        // no delete request is sent for them.
        if (measurement.isDeletable) {
            showDeleteConfirmDialog(measurement)
        } else {
            showAlertDialogTheme(
                getString(R.string.notice),
                getString(R.string.measurement_delete_warning),
                false
            )
        }
    }

    private fun showDeleteConfirmDialog(measurement: MeasurementDetail) {
        showAlertDialogTheme(
            title = getString(R.string.delete),
            message = getString(R.string.delete_confirm_dialog_text),
            negativeButtonText = getString(R.string.no),
            positiveButtonText = getString(R.string.yes),
            onPositiveButtonClick = {
                viewModel.requestDelete(measurement.measurementId)
            },
            showNegativeButton = true
        )
    }

    private fun navigateToAdd() {
        // The sheet is given this activity, which implements DialogCloseListener, and is shown on
        // top of this screen.
        AddMeasurementFragment.newInstance(this, viewModel.selectedMeasurementType).show(this)
    }

    private fun returnResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Any close of the sheet counts as an update and triggers a reload, whatever data holds; the
     * bundle is not read.
     */
    override fun dialogClosed(fragment: BottomSheetDialogFragment, data: Bundle?) {
        isAnyUpdate = true
        viewModel.request()
    }


    companion object {
        private const val EXTRAS_MEASUREMENT_DETAIL = "EXTRAS_MEASUREMENT_DETAIL"

        /**
         * Callers should build the intent here so the extra key matches the one read in onCreate.
         */
        fun createIntent(context: Context, measurementType: MeasurementType): Intent {
            return Intent(context, MeasurementsDetailActivity::class.java).apply {
                putExtra(EXTRAS_MEASUREMENT_DETAIL, measurementType)
            }
        }
    }
}
