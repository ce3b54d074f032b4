/*
 * Collects the user's choice of how a requested medical report is released, as one step in a
 * multi-screen request flow. The companion builds the launch intent from eight nullable strings,
 * and onCreate copies each one back into the view model before wiring the list and the Next button
 * and asking the view model for the release method list. The view model's states drive the screen:
 * loading shows a progress dialog, success fills the adapter, warning, error and validation states
 * show alerts, and the next state branches on the session person's card status. Both exits pack
 * the eight values plus the selected form item's delivery fields into the next screen's intent.
 */
package com.minenix.android.ui.medicalreportrequests.releasemethod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.models.MRRFormItem
import com.minenix.android.databinding.ActivityReleaseMethodBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.MedicalReportRequestFormAdapter
import com.minenix.android.ui.medicalreportrequests.authorizationform.AuthorizationFormActivity
import com.minenix.android.ui.medicalreportrequests.idverification.IDVerificationActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme

class ReleaseMethodActivity : BaseActivity() {
    /**
     * Inflated on first access; setContentView in onCreate is that first access, so every later
     * reference uses the view tree attached to the window.
     */
    private val binding by lazy { ActivityReleaseMethodBinding.inflate(layoutInflater) }
    internal val viewModel by viewModels<ReleaseMethodViewModel>()

    /**
     * The keys are private, so callers must go through createIntent for the keys to match the
     * reads in onCreate.
     */
    companion object {
        private const val EXTRAS_DATA_VISIT_DATE = "EXTRAS_DATA_VISIT_DATE"
        private const val EXTRAS_DATA_DOCTOR_CODE = "EXTRAS_DATA_DOCTOR_CODE"
        private const val EXTRAS_DATA_DOCTOR_NAME = "EXTRAS_DATA_DOCTOR_NAME"
        private const val EXTRAS_DATA_HOSPITAL_ID = "EXTRAS_DATA_HOSPITAL_ID"
        private const val EXTRAS_DATA_HOSPITAL_NAME = "EXTRAS_DATA_HOSPITAL_NAME"
        private const val EXTRAS_DATA_REPORT_TYPE_NAME = "EXTRAS_DATA_REPORT_TYPE_NAME"
        private const val EXTRAS_DATA_REPORT_TYPE_ID = "EXTRAS_DATA_REPORT_TYPE_ID"
        private const val EXTRAS_DATA_REQUEST_REASON = "EXTRAS_DATA_REQUEST_REASON"

        fun createIntent(
            context: Context,
            visitDate: String?,
            doctorCode: String?,
            doctorName: String?,
            hospitalId: String?,
            hospitalName: String?,
            reportTypeName: String?,
            reportTypeId: String?,
            requestReason: String?
        ): Intent {
            val intent = Intent(context, ReleaseMethodActivity::class.java)
            intent.putExtra(EXTRAS_DATA_VISIT_DATE, visitDate)
            intent.putExtra(EXTRAS_DATA_DOCTOR_CODE, doctorCode)
            intent.putExtra(EXTRAS_DATA_DOCTOR_NAME, doctorName)
            intent.putExtra(EXTRAS_DATA_HOSPITAL_ID, hospitalId)
            intent.putExtra(EXTRAS_DATA_HOSPITAL_NAME, hospitalName)
            intent.putExtra(EXTRAS_DATA_REPORT_TYPE_NAME, reportTypeName)
            intent.putExtra(EXTRAS_DATA_REPORT_TYPE_ID, reportTypeId)
            intent.putExtra(EXTRAS_DATA_REQUEST_REASON, requestReason)
            return intent
        }
    }

    /**
     * Lazy, so it is built on first use in setupRecyclerView. A click on an item whose isChecked
     * is false passes null, so the view model gets a clear instead of the unchecked item.
     * Free-text edits carry the item type along with the text.
     */
    private val medicalReportRequestFormAdapter by lazy {
        MedicalReportRequestFormAdapter(
            onItemClick = { formItem ->
                viewModel.updateSelectedFormItem(if (formItem.isChecked) formItem else null)
            },
            onFreeTextChanged = { type, text ->
                viewModel.updateSelectedFormItemFreeText(type, text)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The extras are pushed into the view model before the observers and the list request, so
        // the values are already in place when a NextState reads them to build the next intent.
        // This runs again on every onCreate, including after rotation, with the same extras.
        viewModel.updateVisitDate(intent.getTypedExtra(EXTRAS_DATA_VISIT_DATE))
        viewModel.updateDoctorCode(intent.getTypedExtra(EXTRAS_DATA_DOCTOR_CODE))
        viewModel.updateDoctorName(intent.getTypedExtra(EXTRAS_DATA_DOCTOR_NAME))
        viewModel.updateHospitalId(intent.getTypedExtra(EXTRAS_DATA_HOSPITAL_ID))
        viewModel.updateHospitalName(intent.getTypedExtra(EXTRAS_DATA_HOSPITAL_NAME))
        viewModel.updateReportTypeName(intent.getTypedExtra(EXTRAS_DATA_REPORT_TYPE_NAME))
        viewModel.updateReportTypeId(intent.getTypedExtra(EXTRAS_DATA_REPORT_TYPE_ID))
        viewModel.updateRequestReason(intent.getTypedExtra(EXTRAS_DATA_REQUEST_REASON))

        setupToolbar()
        setupRecyclerView()
        setupObservers()
        // The validation result does not come back here; it arrives as a ValidationState or
        // NextState through the observer.
        binding.btnNext.setOnClickListener {
            viewModel.next()
        }
        // Issued on every onCreate, so a configuration change fetches the list again.
        viewModel.requestGetReleaseMethodList()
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
        binding.rvReleaseMethod.apply {
            this.adapter = medicalReportRequestFormAdapter
            this.layoutManager = LinearLayoutManager(this@ReleaseMethodActivity)
        }
    }

    private fun setupObservers() {
        // Bound to this activity's lifecycle. Every state except LoadingState dismisses the
        // progress dialog first, so a dialog shown during loading is cleared whichever result
        // follows.
        viewModel.getViewState.observe(this) {
            when (it) {
                is ReleaseMethodViewState.LoadingState -> {
                    showProgressDialog()
                }

                is ReleaseMethodViewState.SuccessState -> {
                    dismissProgressDialog()
                    setList(it.list)
                }

                is ReleaseMethodViewState.NextState -> {
                    dismissProgressDialog()
                    checkIDCardStatus()
                }

                is ReleaseMethodViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), it.message)
                }

                is ReleaseMethodViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), it.message)
                }

                is ReleaseMethodViewState.ValidationState -> {
                    dismissProgressDialog()
                    // Each entry is a string resource ID that is resolved here and placed on its
                    // own line. For example, two failed checks give a two-line message under the
                    // notice title.
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.validationErrorList.joinToString(separator = "\n") { item ->
                            getString(
                                item
                            )
                        })
                }
            }
        }
    }

    private fun setList(list: List<MRRFormItem>) {
        medicalReportRequestFormAdapter.updateAdapter(list)
    }

    private fun checkIDCardStatus() {
        val currentPerson = SessionManager.currentPerson
        // The comparison with true treats a null person, a null flag and false the same way: each
        // of them leads to the card type dialog instead of the authorization form.
        if (currentPerson?.isCardStatusApproved == true) {
            navigateToAuthorizationForm()
        } else {
            showSelectCardTypeDialog()
        }
    }

    private fun showSelectCardTypeDialog() {
        // The chosen item's id and its resolved name resource are passed on. The ID verification
        // screen gets both along with the request data.
        SelectionBottomSheetDialog(
            title = getString(R.string.select_id_verification_type),
            items = viewModel.getCardTypeList(),
            onItemSelected = { item ->
                navigateToIDVerification(item.id, getString(item.resId))
            }
        ).show(this)
    }

    private fun navigateToIDVerification(cardId: Int, cardName: String) {
        // Read when navigation happens, not when the item was clicked. If nothing is selected, the
        // delivery option, address and all location fields are null.
        val selectedFormItem = viewModel.selectedFormItem
        startActivity(
            IDVerificationActivity.createIntent(
                context = this,
                cardId = cardId,
                cardName = cardName,
                visitDate = viewModel.visitDate,
                doctorCode = viewModel.doctorCode,
                doctorName = viewModel.doctorName,
                hospitalId = viewModel.hospitalId,
                hospitalName = viewModel.hospitalName,
                reportTypeName = viewModel.reportTypeName,
                reportTypeId = viewModel.reportTypeId,
                requestReason = viewModel.requestReason,
                deliveryOption = selectedFormItem?.let { getString(it.nameResId) },
                deliveryAddress = selectedFormItem?.let { formItem ->
                    if (formItem.isFreeTextEnabled) {
                        // The source is chosen by isFreeTextEnabled, and there is no fallback. For
                        // example, with free text enabled and freeText null, the address is null
                        // even when the item's address field is set.
                        formItem.freeText ?: return@let null
                    } else {
                        formItem.address ?: return@let null
                    }
                },
                deliveryCountry = selectedFormItem?.country,
                deliveryState = selectedFormItem?.state,
                deliveryCity = selectedFormItem?.city,
                deliveryPostcode = selectedFormItem?.postcode
            )
        )
    }

    /**
     * Uses the same field mapping as navigateToIDVerification, minus the card fields. A change to
     * how delivery values are derived has to be made in both places.
     */
    private fun navigateToAuthorizationForm() {
        val selectedFormItem = viewModel.selectedFormItem
        startActivity(
            AuthorizationFormActivity.createIntent(
                context = this,
                visitDate = viewModel.visitDate,
                doctorCode = viewModel.doctorCode,
                doctorName = viewModel.doctorName,
                hospitalId = viewModel.hospitalId,
                hospitalName = viewModel.hospitalName,
                reportTypeName = viewModel.reportTypeName,
                reportTypeId = viewModel.reportTypeId,
                requestReason = viewModel.requestReason,
                deliveryOption = selectedFormItem?.let { getString(it.nameResId) },
                deliveryAddress = selectedFormItem?.let { formItem ->
                    if (formItem.isFreeTextEnabled) {
                        formItem.freeText ?: return@let null
                    } else {
                        formItem.address ?: return@let null
                    }
                },
                deliveryCountry = selectedFormItem?.country,
                deliveryState = selectedFormItem?.state,
                deliveryCity = selectedFormItem?.city,
                deliveryPostcode = selectedFormItem?.postcode
            )
        )
    }
}
