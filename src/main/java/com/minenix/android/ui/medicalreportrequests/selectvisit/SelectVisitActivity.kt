/*
 * Shows the patient's visits in a pull-to-refresh list and opens the report-type screen once a
 * visit and a doctor are chosen. onCreate sets up the toolbar, swipe refresh, list and view-state
 * observer, then starts the first load. The swipe spinner is the progress indicator for every
 * load, including the first. A tapped row opens SelectMRRDoctorFragment as a bottom sheet. When
 * that sheet closes, dialogClosed reads the visit and doctor from its result bundle under the two
 * companion keys and passes them to TypeOfReportActivity.
 */
package com.minenix.android.ui.medicalreportrequests.selectvisit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenix.android.R
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.PatientAdmission
import com.minenix.android.databinding.ActivitySelectVisitBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.selectmrrdoctor.SelectMRRDoctorFragment
import com.minenix.android.ui.medicalreportrequests.typeofreport.TypeOfReportActivity
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.showAlertDialogTheme

class SelectVisitActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener , DialogCloseListener {

    private val binding by lazy { ActivitySelectVisitBinding.inflate(layoutInflater) }
    private val viewModel: SelectVisitViewModel by viewModels()

    /**
     * Built lazily so the row-click lambda can use this activity; each click opens the doctor
     * sheet for the tapped visit.
     */
    private val selectVisitAdapter by lazy { SelectVisitAdapter { navigateToSelectDoctor(it) } }

    companion object {
        /**
         * These are the bundle keys under which dialogClosed looks up the chosen visit and doctor
         * in the closed sheet's result.
         */
        const val EXTRAS_DATA_SELECTED_VISIT = "EXTRAS_DATA_SELECTED_VISIT"
        const val EXTRAS_DATA_SELECTED_DOCTOR = "EXTRAS_DATA_SELECTED_DOCTOR"

        fun createIntent(context: Context) = Intent(context, SelectVisitActivity::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()
        // Visits load on every onCreate, including recreation after a configuration change,
        // because savedInstanceState is not checked.
        viewModel.request()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.medical_report_request))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }


    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this@SelectVisitActivity)
    }

    private fun setupRecyclerView() {
        binding.rvVisits.apply {
            adapter = selectVisitAdapter
            layoutManager = LinearLayoutManager(this@SelectVisitActivity)
        }
    }


    private fun setupObservers() {
        // Every state except loading stops the spinner first. Error and warning differ only in the
        // dialog title, and both leave the list showing what it last had.
        viewModel.getViewState.observe(this) { state ->
            when(state){
                is SelectVisitViewState.LoadingState -> showProgress()
                is SelectVisitViewState.SuccessState -> {
                    dismissProgress()
                    setList(state.visitList)
                }
                is SelectVisitViewState.ErrorState -> {
                    dismissProgress()
                    showAlertDialogTheme(getString(R.string.error), state.message, false, false, null, null, false)
                }
                is SelectVisitViewState.WarningState -> {
                    dismissProgress()
                    showAlertDialogTheme(getString(R.string.notice), state.message, false, false, null, null, false)
                }
            }
        }
    }


    private fun setList(visitList: List<PatientAdmission>) {
        binding.run {
            // For example, 3 visits put the count 3 into my_previous_visits_formatted, while an
            // empty list shows my_appointments with no count. The adapter is updated either way,
            // so an empty result clears the old rows.
            if (visitList.isNotEmpty()) {
                tvPrevVisits.text = String.format(
                    getString(R.string.my_previous_visits_formatted),
                    visitList.size
                )
            }else{
                tvPrevVisits.text = getString(R.string.my_appointments)
            }
            selectVisitAdapter.updateAdapter(visitList)
        }
    }


    private fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun navigateToSelectDoctor(visit: PatientAdmission) {
        SelectMRRDoctorFragment.newInstance(this, visit)
            .show(supportFragmentManager, SelectMRRDoctorFragment.TAG)
    }

    /**
     * Either argument can be null if the sheet's bundle lacked it, and the null fields are passed
     * on as they are.
     */
    private fun navigateToTypeOfReport(visit: PatientAdmission?, doctor: Doctor?) {
        startActivity(TypeOfReportActivity.createIntent(
            this,
            visit?.date,
            doctor?.doctorCode,
            doctor?.doctorFullName,
            visit?.facilityId,
            visit?.facilityName
        ))
    }

    /**
     * Only SelectMRRDoctorFragment results are handled. A null bundle still navigates, with both
     * values null. API 33 and later use the typed getParcelable; older versions use the untyped
     * call with a safe cast, so a value of another type becomes null instead of throwing.
     */
    override fun dialogClosed(fragment: BottomSheetDialogFragment, data: Bundle?) {
        viewModel.run {
            if (fragment is SelectMRRDoctorFragment) {
                val visit = data?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(EXTRAS_DATA_SELECTED_VISIT, PatientAdmission::class.java)
                    } else {
                        it.getParcelable<Parcelable>(EXTRAS_DATA_SELECTED_VISIT) as? PatientAdmission
                    }
                }
                val doctor = data?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(EXTRAS_DATA_SELECTED_DOCTOR, Doctor::class.java)
                    } else {
                        it.getParcelable<Parcelable>(EXTRAS_DATA_SELECTED_DOCTOR) as? Doctor
                    }
                }
                navigateToTypeOfReport(visit,doctor)
            }
        }
    }

    /**
     * Pull-to-refresh runs the same load again; LoadingState keeps the spinner showing until a
     * result state arrives.
     */
    override fun onRefresh() {
        viewModel.request()
    }
}
