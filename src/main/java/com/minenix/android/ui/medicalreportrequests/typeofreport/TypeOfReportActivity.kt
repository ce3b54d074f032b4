/*
 * Runs the step of a medical report request where the user picks one report type. It reads visit,
 * doctor and hospital details from the launching intent and stores them in the view model, then
 * loads the facility's service list and shows it as a checkable list. Adapter callbacks send the
 * checked item and any typed free text to the view model. One view-state observer handles the
 * progress dialog, the list refresh, alert dialogs and navigation. On NextState the stored details
 * and the chosen item go to the purpose-of-request screen.
 */
package com.minenix.android.ui.medicalreportrequests.typeofreport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenix.android.R
import com.minenix.android.data.models.MRRFormItem
import com.minenix.android.databinding.ActivityTypeOfReportBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.MedicalReportRequestFormAdapter
import com.minenix.android.ui.medicalreportrequests.purposeofrequest.PurposeOfRequestActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class TypeOfReportActivity : BaseActivity() {
    private val binding: ActivityTypeOfReportBinding by lazy {
        ActivityTypeOfReportBinding.inflate(layoutInflater)
    }

    internal val viewModel: TypeOfReportViewModel by viewModels()

    /**
     * The first callback passes null when the item has been unchecked, so clearing a checkbox
     * clears the selection rather than keeping the last item. The second callback forwards the
     * text typed for an item of the given type.
     */
    private val medicalReportRequestFormAdapter: MedicalReportRequestFormAdapter by lazy {
        MedicalReportRequestFormAdapter(
            { medicalReportRequestFormItem: MRRFormItem ->
                viewModel.updateSelectedFormItem(
                    medicalReportRequestFormItem.takeIf { it.isChecked }
                )
            },
            { type, freeText -> viewModel.updateSelectedFormItemFreeText(type, freeText) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Each value is read with a key that createIntent writes, so the keys must stay paired
        // with the ones used there.
        intent!!.let {
            viewModel.updateVisitDate(it.getTypedExtra(EXTRAS_DATA_VISIT_DATE))
            viewModel.updateDoctorCode(it.getTypedExtra(EXTRAS_DATA_DOCTOR_CODE))
            viewModel.updateDoctorName(it.getTypedExtra(EXTRAS_DATA_DOCTOR_NAME))
            viewModel.updateHospitalId(it.getTypedExtra(EXTRAS_DATA_HOSPITAL_ID))
            viewModel.updateHospitalName(it.getTypedExtra(EXTRAS_DATA_HOSPITAL_NAME))
        }

        setupToolbar()
        setupRecyclerView()
        setupObservers()

        // The button only asks the view model to proceed. Navigation happens later, when the
        // observer receives NextState.
        binding.btnNext.setOnClickListener { viewModel.next() }

        // Issued last, once the observers are attached, so its loading and result states reach the
        // screen.
        // The refetched list arrives unchecked, so any selection kept from before recreation is
        // cleared to match it.
        viewModel.updateSelectedFormItem(null)
        viewModel.requestGetMrrServiceListByFacility()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.medical_report_request))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupRecyclerView() {
        binding.rvTypeOfReports.apply {
            adapter = medicalReportRequestFormAdapter
            layoutManager = LinearLayoutManager(this@TypeOfReportActivity)
        }
    }

    private fun setupObservers() {
        // Every state except LoadingState dismisses the progress dialog first, so the dialog
        // opened for a request is closed before the list, an alert or the next screen appears.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is TypeOfReportViewState.LoadingState -> showProgressDialog()

                is TypeOfReportViewState.SuccessState -> {
                    dismissProgressDialog()
                    setList(state.list)
                }

                is TypeOfReportViewState.NextState -> {
                    dismissProgressDialog()
                    navigateToPurposeOfRequest()
                }

                is TypeOfReportViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        state.message,
                        false
                    )
                }

                is TypeOfReportViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        state.message,
                        false
                    )
                }

                is TypeOfReportViewState.ValidationState -> {
                    dismissProgressDialog()
                    // The validation list holds string resource ids. Each id is resolved and the
                    // results are joined one per line, so two failed checks give a two-line
                    // notice.
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        state.validationErrorList.joinToString(separator = "\n") {
                            getString(it)
                        },
                        false
                    )
                }
            }
        }
    }

    private fun setList(list: List<MRRFormItem>) {
        medicalReportRequestFormAdapter.updateAdapter(list)
    }

    private fun navigateToPurposeOfRequest() {
        with(viewModel) {
            // This relies on a selection existing whenever NextState is emitted. A null selection
            // throws here.
            val selectedFormItem = selectedFormItem!!
            // Free-text items pass the entered text instead of the item name
            val selectedFormItemName =
                if (selectedFormItem.isFreeTextEnabled) selectedFormItem.freeText
                else selectedFormItem.name
            // The five values received in onCreate are forwarded unchanged, followed by the chosen
            // item's display name and its id.
            startActivity(
                PurposeOfRequestActivity.createIntent(
                    this@TypeOfReportActivity,
                    visitDate,
                    doctorCode,
                    doctorName,
                    hospitalId,
                    hospitalName,
                    selectedFormItemName,
                    selectedFormItem.id
                )
            )
        }
    }

    /**
     * These keys are the contract between createIntent and the reads in onCreate. Renaming one
     * side without the other leaves that value unread.
     */
    companion object {
        private const val EXTRAS_DATA_VISIT_DATE = "EXTRAS_DATA_VISIT_DATE"
        private const val EXTRAS_DATA_DOCTOR_CODE = "EXTRAS_DATA_DOCTOR_CODE"
        private const val EXTRAS_DATA_DOCTOR_NAME = "EXTRAS_DATA_DOCTOR_NAME"
        private const val EXTRAS_DATA_HOSPITAL_ID = "EXTRAS_DATA_HOSPITAL_ID"
        private const val EXTRAS_DATA_HOSPITAL_NAME = "EXTRAS_DATA_HOSPITAL_NAME"

        /**
         * Builds the only intent shape this screen reads. All five values may be null, and each is
         * stored under its own key even when null.
         */
        fun createIntent(
            context: Context,
            visitDate: String?,
            doctorCode: String?,
            doctorName: String?,
            hospitalId: String?,
            hospitalName: String?
        ): Intent = Intent(context, TypeOfReportActivity::class.java).apply {
            putExtra(EXTRAS_DATA_VISIT_DATE, visitDate)
            putExtra(EXTRAS_DATA_DOCTOR_CODE, doctorCode)
            putExtra(EXTRAS_DATA_DOCTOR_NAME, doctorName)
            putExtra(EXTRAS_DATA_HOSPITAL_ID, hospitalId)
            putExtra(EXTRAS_DATA_HOSPITAL_NAME, hospitalName)
        }
    }
}
