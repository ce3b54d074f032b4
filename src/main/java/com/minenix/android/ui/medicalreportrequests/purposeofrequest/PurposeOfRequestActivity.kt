/*
 * Carries a medical report request forward by one step, where the user picks the purpose of the
 * request. The visit, doctor, hospital and report type strings arrive as intent extras and are
 * stored in PurposeOfRequestViewModel. The screen then asks the view model for the list of purpose
 * items. The view model reports back through view states, which drive the progress dialog, the
 * alert dialogs, the list contents and navigation. On the next step, every stored value plus the
 * chosen reason is passed on to ReleaseMethodActivity. Observers are registered before the list
 * request is made.
 */
package com.minenix.android.ui.medicalreportrequests.purposeofrequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenix.android.R
import com.minenix.android.data.models.MRRFormItem
import com.minenix.android.databinding.ActivityPurposeOfRequestBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.MedicalReportRequestFormAdapter
import com.minenix.android.ui.medicalreportrequests.releasemethod.ReleaseMethodActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class PurposeOfRequestActivity : BaseActivity() {
    /**
     * Inflated lazily, so the first access in setContentView creates the view hierarchy that every
     * later binding call uses.
     */
    private val binding by lazy { ActivityPurposeOfRequestBinding.inflate(layoutInflater) }

    private val viewModel: PurposeOfRequestViewModel by viewModels()
    /**
     * A tap sends the item to the view model if it is now checked, and null if it is unchecked, so
     * unticking the current choice leaves nothing selected. Free-text edits are reported together
     * with the item's type, so the view model can update the matching entry.
     */
    private val medicalReportRequestFormAdapter by lazy {
        MedicalReportRequestFormAdapter(
            onItemClick = {
                viewModel.updateSelectedFormItem(value = if (it.isChecked.not()) null else it)
            },
            onFreeTextChanged = { mrrFormItemType, s ->
                viewModel.updateSelectedFormItemFreeText(mrrFormItemType, s)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Each value is read under the same key that createIntent writes, so the keys in both
        // places must stay in step. A missing extra simply reaches the view model as whatever
        // getTypedExtra yields for an absent key.
        viewModel.updateVisitDate(intent.getTypedExtra(EXTRAS_DATA_VISIT_DATE))
        viewModel.updateDoctorCode(intent.getTypedExtra(EXTRAS_DATA_DOCTOR_CODE))
        viewModel.updateDoctorName(intent.getTypedExtra(EXTRAS_DATA_DOCTOR_NAME))
        viewModel.updateHospitalId(intent.getTypedExtra(EXTRAS_DATA_HOSPITAL_ID))
        viewModel.updateHospitalName(intent.getTypedExtra(EXTRAS_DATA_HOSPITAL_NAME))
        viewModel.updateReportTypeName(intent.getTypedExtra(EXTRAS_DATA_REPORT_TYPE_NAME))
        viewModel.updateReportTypeId(intent.getTypedExtra(EXTRAS_DATA_REPORT_TYPE_ID))

        setupToolbar()
        setupRecyclerView()
        setupObservers()
        // The view model decides what happens on tap: a validation, warning or error state, or
        // NextState, which is the only path that navigates.
        binding.btnNext.setOnClickListener {
            viewModel.next()
        }

        viewModel.requestGetPurposeOfRequestList()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.medical_report_request))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvPurposeOfRequest.apply {
            adapter = medicalReportRequestFormAdapter
            layoutManager = LinearLayoutManager(this@PurposeOfRequestActivity)
        }
    }

    private fun setupObservers() {
        // Every state other than LoadingState dismisses the progress dialog first, so a result
        // never leaves the spinner showing.
        viewModel.getViewState.observe(this) {
            when (it) {
                is PurposeOfRequestViewState.LoadingState -> {
                    showProgressDialog()
                }

                is PurposeOfRequestViewState.SuccessState -> {
                    dismissProgressDialog()
                    setList(it.list)
                }

                is PurposeOfRequestViewState.NextState -> {
                    dismissProgressDialog()
                    navigateToReleaseMethod()
                }

                is PurposeOfRequestViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), it.message, false, false, null, null, false)
                }

                is PurposeOfRequestViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), it.message, false, false, null, null, false)
                }

                is PurposeOfRequestViewState.ValidationState -> {
                    dismissProgressDialog()
                    // The validation list holds string resource ids, resolved and joined one per
                    // line; two failed checks show as two lines in a single notice.
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.validationErrorList.joinToString("\n") { getString(it) },
                        false, false, null, null, false)
                }
            }
        }
    }

    private fun setList(list: List<MRRFormItem>) {
        medicalReportRequestFormAdapter.updateAdapter(list)
    }

    /**
     * Only reached on NextState and relies on a selection existing then; the !! throws a
     * NullPointerException if selectedFormItem is null.
     */
    private fun navigateToReleaseMethod() {
        startActivity(
            ReleaseMethodActivity.createIntent(
                context = this,
                visitDate = viewModel.visitDate,
                doctorCode = viewModel.doctorCode,
                doctorName = viewModel.doctorName,
                hospitalId = viewModel.hospitalId,
                hospitalName = viewModel.hospitalName,
                reportTypeName = viewModel.reportTypeName,
                reportTypeId = viewModel.reportTypeId,
                requestReason = viewModel.selectedFormItem!!.let {
                    // A free-text item forwards the user's typed text; any other item forwards its
                    // localized label resolved from nameResId.
                    when (it.isFreeTextEnabled) {
                        true -> it.freeText
                        else -> getString(it.nameResId)
                    }
                }
            )
        )
    }

    companion object {
        private const val EXTRAS_DATA_VISIT_DATE = "EXTRAS_DATA_VISIT_DATE"
        private const val EXTRAS_DATA_DOCTOR_CODE = "EXTRAS_DATA_DOCTOR_CODE"
        private const val EXTRAS_DATA_DOCTOR_NAME = "EXTRAS_DATA_DOCTOR_NAME"
        private const val EXTRAS_DATA_HOSPITAL_ID = "EXTRAS_DATA_HOSPITAL_ID"
        private const val EXTRAS_DATA_HOSPITAL_NAME = "EXTRAS_DATA_HOSPITAL_NAME"
        private const val EXTRAS_DATA_REPORT_TYPE_NAME = "EXTRAS_DATA_REPORT_TYPE_NAME"
        private const val EXTRAS_DATA_REPORT_TYPE_ID = "EXTRAS_DATA_REPORT_TYPE_ID"

        /**
         * Builds the launch intent, storing each nullable string under the key that onCreate reads
         * back.
         */
        fun createIntent(
            context: Context,
            visitDate: String?,
            doctorCode: String?,
            doctorName: String?,
            hospitalId: String?,
            hospitalName: String?,
            reportTypeName: String?,
            reportTypeId: String?
        ) = Intent(context, PurposeOfRequestActivity::class.java).apply {
            putExtra(EXTRAS_DATA_VISIT_DATE, visitDate)
            putExtra(EXTRAS_DATA_DOCTOR_CODE, doctorCode)
            putExtra(EXTRAS_DATA_DOCTOR_NAME, doctorName)
            putExtra(EXTRAS_DATA_HOSPITAL_ID, hospitalId)
            putExtra(EXTRAS_DATA_HOSPITAL_NAME, hospitalName)
            putExtra(EXTRAS_DATA_REPORT_TYPE_NAME, reportTypeName)
            putExtra(EXTRAS_DATA_REPORT_TYPE_ID, reportTypeId)
        }
    }
}
