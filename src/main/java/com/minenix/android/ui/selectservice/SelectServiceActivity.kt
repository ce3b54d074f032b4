/*
 * Lets the user pick medical services for a chosen doctor and hospitals, then returns the picked
 * services to the caller. The caller's hospitals, services and doctor come in as Intent extras and
 * are pushed into SelectServiceViewModel before any view is set up. The view model then loads
 * services and reports loading, success or error through a view state that this screen renders.
 * Each toggle in the list, each search keystroke and the toolbar's clear action goes to the view
 * model, and the Done button sends back the view model's current selection.
 */
package com.minenix.android.ui.selectservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minenix.android.R
import com.minenix.android.data.models.AppointmentHospital
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.Service
import com.minenix.android.databinding.ActivitySelectServicesBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme
import java.util.ArrayList

class SelectServiceActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private val binding by lazy { ActivitySelectServicesBinding.inflate(layoutInflater) }

    internal val viewModel: SelectServiceViewModel by viewModels()

    private val selectServicesAdapter: SelectServicesAdapter by lazy {
        // Elvis binds tighter than comparison, so this reads (size ?: 0) > 1: a doctor with 2
        // services gives true, and a null doctor or list gives 0 > 1, false. The value is read
        // once, when the lazy adapter is first used.
        val forceSelect = viewModel.getSelectedDoctor()?.doctorFacilityServices?.size ?: 0 > 1
        SelectServicesAdapter(forceSelect) { service ->
            if (service.selected) {
                // With several doctor services, a new selection replaces the previous ones
                if (viewModel.getSelectedDoctor()?.doctorFacilityServices?.size ?: 0 > 1) {
                    // Emptying the selection before adding keeps at most one selected service when
                    // the doctor has more than one, for example choosing B after A leaves only B.
                    viewModel.updateSelectedServices(emptyList())
                }
                viewModel.addToSelectedServices(service.medicalServiceId)
            } else if (!service.selected) {
                viewModel.removeFromSelectedServices(service.medicalServiceId)
            }
        }
    }

    companion object {
        /**
         * The extra keys must match those read in onCreate, and the services key is also the one
         * returnResult writes back.
         */
        fun createIntent(context: Context, hospitals: ArrayList<AppointmentHospital>?, services: ArrayList<Service>?, doctor: Doctor?): Intent {
            return Intent(context, SelectServiceActivity::class.java).apply {
                putParcelableArrayListExtra("EXTRAS_DATA_SELECTED_HOSPITALS", hospitals)
                putParcelableArrayListExtra("EXTRAS_DATA_SELECTED_SERVICES", services)
                putExtra("EXTRAS_DATA_SELECTED_DOCTOR", doctor)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs before setupRecyclerView because the lazy adapter reads the selected doctor when it
        // is created.
        intent.also {
            viewModel.updateSelectedHospitals(it.getTypedExtra("EXTRAS_DATA_SELECTED_HOSPITALS"))
            viewModel.updateSelectedServices(it.getTypedExtra("EXTRAS_DATA_SELECTED_SERVICES"))
            viewModel.updateSelectedDoctor(it.getTypedExtra("EXTRAS_DATA_SELECTED_DOCTOR"))
        }

        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupSearch()
        setupObservers()

        binding.apply {
            btnDone.setOnClickListener { returnResult() }
        }

        // Called with no argument on first load; the swipe handler passes true instead.
        viewModel.requestGetMedicalServices()
    }

    fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.filter_by_specialty))

            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }

            setRightTextView(getString(R.string.clear)) {
                clear()
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this@SelectServiceActivity)
    }

    private fun setupRecyclerView() {
        binding.rvServices.apply {
            adapter = selectServicesAdapter
            layoutManager = LinearLayoutManager(this@SelectServiceActivity)
        }
    }

    private fun setupSearch() {
        binding.edtSearchService.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the field, sends the full text to the view model.
                viewModel.updateQuery(s.toString())
            }
        })
    }

    override fun onRefresh() {
        // The true flag separates a pull-to-refresh load from the first load in onCreate.
        viewModel.requestGetMedicalServices(true)
    }

    fun setupObservers() {
        viewModel.getViewState.observe(this@SelectServiceActivity) {
            when (it) {
                is SelectServicesViewState.LoadingState -> showProgress()
                is SelectServicesViewState.SuccessState -> {
                    dismissProgress()

                    // The success branch stops the spinner, replaces the list and writes the
                    // number of services into the specialty_found format string.
                    selectServicesAdapter.updateAdapter(it.services)

                    binding.tvSpecialtyCount.text = getString(R.string.specialty_found).format(it.services.size)
                }

                is SelectServicesViewState.ErrorState -> {
                    dismissProgress()

                    showAlertDialogTheme(getString(R.string.error), it.message, false, false, null, null, false)
                }
            }
        }

        // Each query change from the search field triggers a new filter pass in the view model.
        viewModel.getQuery.observe(this@SelectServiceActivity) {
            viewModel.filterServices()
        }
    }

    private fun showProgress() {
        // The swipe-refresh spinner doubles as the loading indicator for every request, not only
        // pull-to-refresh.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun clear() {
        viewModel.clear()
    }

    private fun returnResult() {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                // Sends back whatever the view model holds as selected, under the same key the
                // caller used to pass services in.
                putParcelableArrayListExtra("EXTRAS_DATA_SELECTED_SERVICES", viewModel.getSelectedServices())
            }
        )
        finish()
    }
}
