/*
 * Shows a read-only summary of a medical report request, then returns to the request list. A
 * caller builds the launch intent with createIntent, which packs twelve nullable strings under
 * private keys. onCreate reads them back into SummaryViewModel before setupUI renders them, so the
 * model must be filled before the UI step runs. The patient name and ID come from the session, not
 * the intent. The Done button and back navigation share one exit: it restarts the request list
 * with the screens above it cleared and finishes this screen.
 */
package com.minenix.android.ui.medicalreportrequests.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.databinding.ActivitySummaryBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.MedicalReportRequestsActivity
import com.minenix.android.utils.addOnBackPressedListener
import com.minenix.android.utils.convertDate
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.toString
import java.util.Date

class SummaryActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every view
     * reference below goes through this same instance.
     */
    private val binding: ActivitySummaryBinding by lazy {
        ActivitySummaryBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity; the intent values are stored here and setupUI reads them from here.
     */
    private val viewModel by viewModels<SummaryViewModel>()

    companion object {

        private const val EXTRAS_DATA_VISIT_DATE = "EXTRAS_DATA_VISIT_DATE"
        private const val EXTRAS_DATA_DOCTOR_NAME = "EXTRAS_DATA_DOCTOR_NAME"
        private const val EXTRAS_DATA_HOSPITAL_NAME = "EXTRAS_DATA_HOSPITAL_NAME"
        private const val EXTRAS_DATA_REPORT_TYPE_NAME = "EXTRAS_DATA_REPORT_TYPE_NAME"
        private const val EXTRAS_DATA_REPORT_TYPE_ID = "EXTRAS_DATA_REPORT_TYPE_ID"
        private const val EXTRAS_DATA_REQUEST_REASON = "EXTRAS_DATA_REQUEST_REASON"
        private const val EXTRAS_DATA_DELIVERY_OPTION = "EXTRAS_DATA_DELIVERY_OPTION"
        private const val EXTRAS_DATA_DELIVERY_ADDRESS = "EXTRAS_DATA_DELIVERY_ADDRESS"
        private const val EXTRAS_DATA_DELIVERY_COUNTRY = "EXTRAS_DATA_DELIVERY_COUNTRY"
        private const val EXTRAS_DATA_DELIVERY_STATE = "EXTRAS_DATA_DELIVERY_STATE"
        private const val EXTRAS_DATA_DELIVERY_CITY = "EXTRAS_DATA_DELIVERY_CITY"
        private const val EXTRAS_DATA_DELIVERY_POSTCODE = "EXTRAS_DATA_DELIVERY_POSTCODE"

        // Each argument may be null and is stored under its own key. onCreate reads with the same
        // keys, so renaming a constant on one side only would leave that field empty on screen.
        fun createIntent(
            context: Context,
            visitDate: String?,
            doctorName: String?,
            hospitalName: String?,
            reportTypeName: String?,
            reportTypeId: String?,
            requestReason: String?,
            deliveryOption: String?,
            deliveryAddress: String?,
            deliveryCountry: String?,
            deliveryState: String?,
            deliveryCity: String?,
            deliveryPostcode: String?
        ): Intent {
            return Intent(context, SummaryActivity::class.java).apply {

                putExtra(EXTRAS_DATA_VISIT_DATE, visitDate)
                putExtra(EXTRAS_DATA_DOCTOR_NAME, doctorName)
                putExtra(EXTRAS_DATA_HOSPITAL_NAME, hospitalName)
                putExtra(EXTRAS_DATA_REPORT_TYPE_NAME, reportTypeName)
                putExtra(EXTRAS_DATA_REPORT_TYPE_ID, reportTypeId)
                putExtra(EXTRAS_DATA_REQUEST_REASON, requestReason)
                putExtra(EXTRAS_DATA_DELIVERY_OPTION, deliveryOption)
                putExtra(EXTRAS_DATA_DELIVERY_ADDRESS, deliveryAddress)
                putExtra(EXTRAS_DATA_DELIVERY_COUNTRY, deliveryCountry)
                putExtra(EXTRAS_DATA_DELIVERY_STATE, deliveryState)
                putExtra(EXTRAS_DATA_DELIVERY_CITY, deliveryCity)
                putExtra(EXTRAS_DATA_DELIVERY_POSTCODE, deliveryPostcode)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Handle back press
        addOnBackPressedListener {
            navigateToMedicalReportRequests()
        }

        // Runs before setupUI, which reads these fields; swapping the two steps would build the
        // screen from unset values.
        intent.apply {

            viewModel.updateVisitDate(getTypedExtra(EXTRAS_DATA_VISIT_DATE))
            viewModel.updateDoctorName(getTypedExtra(EXTRAS_DATA_DOCTOR_NAME))
            viewModel.updateHospitalName(getTypedExtra(EXTRAS_DATA_HOSPITAL_NAME))
            viewModel.updateReportTypeName(getTypedExtra(EXTRAS_DATA_REPORT_TYPE_NAME))
            viewModel.updateReportTypeId(getTypedExtra(EXTRAS_DATA_REPORT_TYPE_ID))
            viewModel.updateRequestReason(getTypedExtra(EXTRAS_DATA_REQUEST_REASON))
            viewModel.updateDeliveryOption(getTypedExtra(EXTRAS_DATA_DELIVERY_OPTION))
            viewModel.updateDeliveryAddress(getTypedExtra(EXTRAS_DATA_DELIVERY_ADDRESS))
            viewModel.updateDeliveryCountry(getTypedExtra(EXTRAS_DATA_DELIVERY_COUNTRY))
            viewModel.updateDeliveryState(getTypedExtra(EXTRAS_DATA_DELIVERY_STATE))
            viewModel.updateDeliveryCity(getTypedExtra(EXTRAS_DATA_DELIVERY_CITY))
            viewModel.updateDeliveryPostcode(getTypedExtra(EXTRAS_DATA_DELIVERY_POSTCODE))
        }

        setupToolbar()
        setupUI()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.medical_report_request))
            // Sends the toolbar back button through the activity's back-press dispatcher, so it
            // takes the same path as a system back press instead of finishing directly.
            onBackClick {
                this@SummaryActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupUI() {
        binding.apply {
            tvHospitalName.text = viewModel.hospitalName.orEmpty()
            // Name and ID come from the session's person; when there is no such person, both show
            // empty text.
            tvName.text = SessionManager.masterPerson?.firstname.orEmpty()
            tvNRIC.text = SessionManager.masterPerson?.bsnNumber.orEmpty()
            // The visit date arrives in DATE_TIME_WITH_DOT form and is shown in DATE_WITH_DOT
            // form; a null conversion result shows as empty text.
            tvVisitDate.text = viewModel.visitDate.convertDate(
                fromFormat = DateFormatType.DATE_TIME_WITH_DOT,
                toFormat = DateFormatType.DATE_WITH_DOT
            ).orEmpty()
            // The application date is the device's current date when the screen is built, not a
            // value passed in.
            tvApplicationDate.text = Date().toString(DateFormatType.DATE_WITH_DOT)
            tvAttendingDoctor.text = viewModel.doctorName.orEmpty()
            tvReportType.text = viewModel.reportTypeName.orEmpty()
            tvPurposeOfRequest.text = viewModel.requestReason.orEmpty()
            // The release-method row is hidden only when no option was passed; an empty string
            // still shows the row with blank text.
            llReleaseMethod.apply {
                if (viewModel.deliveryOption == null) {
                    setGone()
                } else {
                    setVisible()
                }
            }
            tvReleaseMethod.text = viewModel.deliveryOption.orEmpty()
            // Visibility depends on the address alone; state, city, country and postcode do not
            // affect it.
            llDeliveryAddress.apply {
                if (viewModel.deliveryAddress == null) {
                    setGone()
                } else {
                    setVisible()
                }
            }
            // Joins the five parts with single spaces in the order address, state, city, country,
            // postcode; for parts "A", "S", "C", "K", "P" the text is "A S C K P".
            tvDeliveryAddress.text =
                "${viewModel.deliveryAddress} ${viewModel.deliveryState} ${viewModel.deliveryCity} ${viewModel.deliveryCountry} ${viewModel.deliveryPostcode}"

            btnDone.setOnClickListener {
                navigateToMedicalReportRequests()
            }
        }
    }

    /**
     * With CLEAR_TOP, if the request list is already in the task, every activity above it is
     * removed. finish() then drops this screen, so pressing back from the list does not return
     * here.
     */
    private fun navigateToMedicalReportRequests() {
        startActivity(
            MedicalReportRequestsActivity.createIntent(this@SummaryActivity).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        )
        finish()
    }
}
