/*
 * Lets the user pick hospitals, starting from the hospitals, services and doctor passed in the
 * launch intent, and hands the picked list back as the activity result. onCreate first gives those
 * extras to the view model. It then wires the toolbar, pull-to-refresh, the list and search, and
 * requests hospitals. View-state updates drive the refresh spinner, the adapter contents or an
 * error dialog. Row clicks and search text flow back into the view model, and the current
 * selection is written to saved state so it outlasts recreation.
 */
package com.minenix.android.ui.selecthospitals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenix.android.R
import com.minenix.android.data.models.AppointmentHospital
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.Service
import com.minenix.android.databinding.ActivitySelectHospitalsBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SelectHospitalsActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val binding by lazy { ActivitySelectHospitalsBinding.inflate(layoutInflater) }

    internal val viewModel: SelectHospitalsViewModel by viewModels()

    /**
     * Built lazily on first use in setupRecyclerView, which runs after the doctor extra has been
     * handed to the view model, so the selection mode is read once there and stays fixed for this
     * adapter. A missing doctor or service list gives multi-selection.
     */
    private val selectHospitalsAdapter by lazy {
        val doctor = viewModel.selectedDoctor
        // A doctor with more than one facility service allows only a single hospital
        val isSingleSelection = doctor?.doctorFacilityServices?.size?.let {
            it > 1
        } ?: false

        // The adapter has already flipped hospital.selected before this runs. Example: the doctor
        // has two services and hospital A is selected. Clicking B clears the view model's
        // selection and then adds B, matching the single checked row the adapter shows. Unchecking
        // removes only that hospital's id.
        SelectHospitalsAdapter(isSingleSelection) { hospital ->
            if (hospital.selected) {
                val doctor = viewModel.selectedDoctor
                if (doctor?.doctorFacilityServices?.size?.let { it > 1 } == true) {
                    viewModel.updateSelectedHospitals(emptyList())
                }
                viewModel.addToSelectedHospitals(hospital.facilityId)
            } else if (!hospital.selected) {
                viewModel.removeFromSelectedHospitals(hospital.facilityId)
            }
        }
    }

    private val extraSelectedHospitals by lazy {
        intent.getTypedExtra<ArrayList<AppointmentHospital>>(EXTRAS_DATA_SELECTED_HOSPITALS)
    }

    private val extraSelectedServices by lazy {
        intent.getTypedExtra<ArrayList<Service>>(EXTRAS_DATA_SELECTED_SERVICES)
    }

    private val extraSelectedDoctor by lazy {
        intent.getTypedExtra<Doctor?>(EXTRAS_DATA_SELECTED_DOCTOR)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A list saved by a recreated activity wins over the launch extra, so choices made before
        // recreation are not reset to the caller's original selection.
        viewModel.updateSelectedHospitals(
            savedInstanceState?.getParcelableArrayList<AppointmentHospital>(EXTRAS_DATA_SELECTED_HOSPITALS)
                ?: extraSelectedHospitals
        )
        viewModel.updateSelectedServices(extraSelectedServices)
        viewModel.updateSelectedDoctor(extraSelectedDoctor)

        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupSearch()
        setupObservers()

        binding.btnDone.setOnClickListener {
            returnResult()
        }

        // Initial load. Its outcome reaches the screen through the getViewState observer set up
        // above.
        viewModel.requestGetHospitals()
    }

    fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.filter_by_hospital))

            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }

            // Clear only delegates to the view model; nothing here touches the adapter directly.
            setRightTextView(getString(R.string.clear)) {
                clear()
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        binding.rvHospitals.apply {
            adapter = selectHospitalsAdapter
            layoutManager = LinearLayoutManager(this@SelectHospitalsActivity)
        }
    }

    private fun setupSearch() {
        binding.edtSearchHospital.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including deleting down to an empty string, is pushed as the new
                // query. Filtering itself starts when getQuery emits.
                viewModel.updateQuery(s.toString())
            }
        })
    }

    fun setupObservers() {
        viewModel.apply {

            // LoadingState turns the swipe spinner on. Both success and error turn it off, so a
            // failed load does not leave it spinning.
            getViewState.observe(this@SelectHospitalsActivity) { state ->
                when (state) {
                    is SelectHospitalsViewState.LoadingState -> showProgress()
                    is SelectHospitalsViewState.SuccessState -> {
                        dismissProgress()
                        selectHospitalsAdapter.updateAdapter(state.hospitals)
                    }

                    is SelectHospitalsViewState.ErrorState -> {
                        dismissProgress()
                        showAlertDialogTheme(
                            title = getString(R.string.error),
                            message = state.message
                        )
                    }
                }
            }

            // A query change only triggers filterHospitals; no list is handed to the adapter here.
            getQuery.observe(this@SelectHospitalsActivity) {
                viewModel.filterHospitals()
            }
        }
    }

    private fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun clear() {
        viewModel.clear()
    }

    /**
     * Sends the view model's current selection back with RESULT_OK. Leaving through the toolbar
     * back arrow never calls setResult, so the caller then gets RESULT_CANCELED and no list.
     */
    private fun returnResult() {
        val resultIntent = Intent().apply {
            putParcelableArrayListExtra(
                EXTRAS_DATA_SELECTED_HOSPITALS,
                viewModel.getSelectedHospitals())
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Uses the same key as the intent extra, so onCreate reads either source under one name.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(EXTRAS_DATA_SELECTED_HOSPITALS, viewModel.getSelectedHospitals())
    }

    override fun onRefresh() {
        // Pull-to-refresh passes true, while the first load in onCreate uses the default argument.
        viewModel.requestGetHospitals(true)
    }

    companion object {
        /**
         * One key names the hospitals list in the launch intent, the saved state and the result
         * intent alike.
         */
        private const val EXTRAS_DATA_SELECTED_HOSPITALS = "EXTRAS_DATA_SELECTED_HOSPITALS"
        private const val EXTRAS_DATA_SELECTED_SERVICES = "EXTRAS_DATA_SELECTED_SERVICES"
        private const val EXTRAS_DATA_SELECTED_DOCTOR = "EXTRAS_DATA_SELECTED_DOCTOR"
        /**
         * Builds the launch intent. Null lists or a null doctor are stored as null extras.
         */
        fun createIntent(
            context: Context,
            hospitals: ArrayList<AppointmentHospital>?,
            services: ArrayList<Service>?,
            doctor: Doctor?
        ): Intent = Intent(context, SelectHospitalsActivity::class.java).apply {
            putParcelableArrayListExtra(EXTRAS_DATA_SELECTED_HOSPITALS, hospitals)
            putParcelableArrayListExtra(EXTRAS_DATA_SELECTED_SERVICES, services)
            putExtra(EXTRAS_DATA_SELECTED_DOCTOR, doctor)
        }
    }
}
