/*
 * Lets the user send an appointment request for a chosen doctor, hospital and medical service,
 * with a preferred date, time and note. createIntent stores seven strings as extras. onCreate
 * copies them into the view model, sets up the toolbar, subscribes to view states, fills the
 * labels and click handlers, and then asks the view model to load the person. Each state handled
 * here other than loading closes the progress dialog, and success shows an alert whose callback
 * finishes the activity.
 */
package com.minenix.android.ui.appointmentrequestform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.databinding.ActivityAppointmentRequestFormBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.generic.GenericDatePickerDialog
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme

class AppointmentRequestFormActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, with no parent.
     */
    private val binding by lazy {
        ActivityAppointmentRequestFormBinding.inflate(layoutInflater)
    }

    /**
     * viewModels keeps the same view model across configuration changes, so updateParams runs
     * again with the same extras on each recreation.
     */
    private val viewModel by viewModels<AppointmentRequestFormViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing or null extra becomes an empty string, so the view model never receives null
        // for these parameters. The arguments must stay in the order updateParams expects, since
        // all seven are strings.
        intent.apply {
            viewModel.updateParams(
                getTypedExtra<String?>(EXTRAS_DOCTOR_CODE) ?: "",
                getTypedExtra<String?>(EXTRAS_HOSPITAL_ID) ?: "",
                getTypedExtra<String?>(EXTRAS_MEDICAL_SERVICE_ID) ?: "",
                getTypedExtra<String?>(EXTRAS_DOCTOR_FULL_NAME) ?: "",
                getTypedExtra<String?>(EXTRAS_PROFILE_IMAGE_URL) ?: "",
                getTypedExtra<String?>(EXTRAS_HOSPITAL_NAME) ?: "",
                getTypedExtra<String?>(EXTRAS_MEDICAL_SERVICE_NAME) ?: ""
            )
        }

        // setupView reads the names that updateParams has just stored, so it has to run after that
        // call.
        setupToolbar()
        setupObservers()
        setupView()
        // The request names the current person, so the person is loaded fresh first.
        viewModel.requestGetPerson()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.appointment_request_form))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is AppointmentRequestFormViewState.LoadingState -> showProgressDialog()
                is AppointmentRequestFormViewState.GetPersonSuccessState -> dismissProgressDialog()
                is AppointmentRequestFormViewState.SuccessState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.appointment_request_form), viewState.message) {
                        finish()
                    }
                }
                is AppointmentRequestFormViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), viewState.message)
                }
                is AppointmentRequestFormViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), viewState.message)
                }
                is AppointmentRequestFormViewState.ValidationState -> {
                    dismissProgressDialog()
                    // Null entries are dropped, and each remaining entry is a string resource id
                    // that is resolved and put on its own line; two ids give a two-line message.
                    showAlertDialogTheme(getString(R.string.notice), viewState.validationErrorList.filterNotNull().joinToString("\n") { getString(it) })
                }
            }
        }
    }

    private fun setupView() {
        binding.apply {
            tvDoctorName.text = viewModel.getSelectedDoctorFullName()
            tvHospitalName.text = viewModel.getSelectedFacilityName()
            tvServiceName.text = viewModel.getSelectedMedicalServiceName()
            // Glide.with(view) ties the request to the view's lifecycle; when the URL fails to
            // load, the doctor placeholder drawable is shown.
            Glide.with(sivDoctorPhoto)
                .load(viewModel.getSelectedDoctorPhoto())
                .error(R.drawable.ic_doctor_photo_placeholder)
                .into(sivDoctorPhoto)

            edtPreferredDate.setOnClickListener {
                // Gets edtPreferredDate as its target and disables past dates; the send button
                // reads whatever text that field then holds.
                GenericDatePickerDialog(editText = edtPreferredDate, isPastDateDisabled = true).show(this@AppointmentRequestFormActivity)
            }

            btnSendRequest.setOnClickListener {
                val hour = etHour.text.toString()
                val minutes = etMinutes.text.toString()
                // The time is sent only when both fields have text, and each part is left-padded
                // to two digits. So 9 and 5 give 09:05, while 9 with empty minutes gives an empty
                // time. Longer input is not cut: 123 stays 123.
                viewModel.sendAppointmentEmail(
                    edtPreferredDate.text.toString(),
                    if (hour.isEmpty() || minutes.isEmpty()) "" else "${hour.padStart(2, '0')}:${minutes.padStart(2, '0')}",
                    edtNote.text.toString()
                )
            }
        }
    }

    companion object {
        /**
         * The keys are private, so createIntent is the way to fill extras that onCreate will find.
         */
        private const val EXTRAS_DOCTOR_CODE = "EXTRAS_DOCTOR_CODE"
        private const val EXTRAS_HOSPITAL_ID = "EXTRAS_HOSPITAL_ID"
        private const val EXTRAS_MEDICAL_SERVICE_ID = "EXTRAS_MEDICAL_SERVICE_ID"
        private const val EXTRAS_DOCTOR_FULL_NAME = "EXTRAS_DOCTOR_FULL_NAME"
        private const val EXTRAS_PROFILE_IMAGE_URL = "EXTRAS_PROFILE_IMAGE_URL"
        private const val EXTRAS_HOSPITAL_NAME = "EXTRAS_HOSPITAL_NAME"
        private const val EXTRAS_MEDICAL_SERVICE_NAME = "EXTRAS_MEDICAL_SERVICE_NAME"

        /**
         * Any argument may be null; putExtra stores it, and onCreate reads it back as an empty
         * string.
         */
        fun createIntent(
            context: Context,
            doctorCode: String?,
            hospitalId: String?,
            medicalServiceId: String?,
            doctorFullName: String?,
            profileImageURL: String?,
            hospitalName: String?,
            medicalServiceName: String?
        ): Intent = Intent(context, AppointmentRequestFormActivity::class.java).apply {
            putExtra(EXTRAS_DOCTOR_CODE, doctorCode)
            putExtra(EXTRAS_HOSPITAL_ID, hospitalId)
            putExtra(EXTRAS_MEDICAL_SERVICE_ID, medicalServiceId)
            putExtra(EXTRAS_DOCTOR_FULL_NAME, doctorFullName)
            putExtra(EXTRAS_PROFILE_IMAGE_URL, profileImageURL)
            putExtra(EXTRAS_HOSPITAL_NAME, hospitalName)
            putExtra(EXTRAS_MEDICAL_SERVICE_NAME, medicalServiceName)
        }
    }
}
