/*
 * Shows the minute slots of one doctor appointment in a grid, books the one the user picks, and
 * then offers a calendar entry or onward navigation. Intent extras are copied into
 * GetAppointmentViewModel in onCreate, and the header and dialogs read that shared state. A slot
 * click opens the confirm dialog, whose callback stores the user's choices and requests the
 * insert. The view model's state stream then drives the progress, error and success dialogs. The
 * success dialog leads to MainActivity, to CosDocumentActivity, or through the calendar permission
 * request to addEventToCalendar.
 */
package com.minenix.android.ui.getappointment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.DoctorSlotAppointment
import com.minenix.android.data.models.Slot
import com.minenix.android.databinding.ActivityGetAppointmentBinding
import com.minenix.android.ui.appointments.contracts.conditionofservice.CosDocumentActivity
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.helper.CalendarHelper
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.toDate
import com.minenix.android.utils.toString

class GetAppointmentActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens in onCreate when setContentView is called.
     */
    private val binding by lazy {
        ActivityGetAppointmentBinding.inflate(layoutInflater)
    }

    private val viewModel: GetAppointmentViewModel by viewModels()

    /**
     * Each cell click passes that cell's hour-minute string, so booking always starts from
     * showConfirmDialog.
     */
    private val adapter by lazy {
        GetAppointmentSlotsAdapter {
            showConfirmDialog(it)
        }
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires. An
     * empty result map is treated as granted. If any permission is denied, a toast is shown and
     * the user goes straight to appointments, with no event added.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isEmpty() || permissions.values.all { it }) {
                addEventToCalendar()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.please_grant_permission_from_application_settings),
                    Toast.LENGTH_SHORT
                ).show()

                navigateToAppointments()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // These copies must come before setupNavigationText, which reads selectedAppointment and
        // selectedDoctorPhoto from the view model.
        viewModel.updateSelectedAppointment(intent.getTypedExtra(EXTRAS_APPOINTMENT))
        viewModel.updateSelectedAppointmentId(intent.getTypedExtra(EXTRAS_APPOINTMENT_ID))
        viewModel.updateSelectedDoctorPhoto(intent.getTypedExtra(EXTRAS_DOCTOR_PHOTO))

        setupToolbar()

        setupRecyclerView()

        setupNavigationText(viewModel.selectedAppointment)

        setupObservers()

        // The minutes of the Slot passed to createIntent become the grid cells.
        adapter.updateAdapter(intent.getTypedExtra<Slot>(EXTRAS_SLOT).minutes)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.slot_ranges))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvMinutes.adapter = adapter
        // Three cells per row.
        binding.rvMinutes.layoutManager = GridLayoutManager(
            this, 3
        )
    }

    private fun setupObservers() {
        // Every state except loading first dismisses the progress dialog, so it never stays on
        // screen behind an alert or the success dialog.
        viewModel.getViewState.observe(this) {
            when (it) {
                is InsertAppointmentViewState.LoadingState -> showProgressDialog()
                is InsertAppointmentViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        it.message,
                        false
                    )
                }
                is InsertAppointmentViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.message,
                        false
                    )
                }
                is InsertAppointmentViewState.SuccessState -> {
                    dismissProgressDialog()
                    showSuccessDialog()
                }
            }
        }
    }

    private fun showConfirmDialog(hourMinutes: String) {

        // The appointment for the dialog comes from the intent extra. The photo comes from the
        // view model.
        val selectedAppointment = intent.getTypedExtra<DoctorSlotAppointment>(EXTRAS_APPOINTMENT)
        val doctorPhoto = viewModel.selectedDoctorPhoto

        GetAppointmentConfirmDialog(
            selectedAppointment,
            doctorPhoto,
            hourMinutes,
            { appointment, minutes, paymentType, gpReferral ->
                viewModel.updateSelectedHourMinutes(minutes)
                viewModel.updateSelectedPaymentType(paymentType)
                viewModel.updateSelectedGPReferral(gpReferral)
                // The three updates above run before the insert because showSuccessDialog and
                // addEventToCalendar later read selectedHourMinutes, selectedPaymentType and
                // selectedGPReferral from the view model.
                viewModel.requestInsertAppointment(appointment)
            },
            this
        ).show()
    }

    private fun showSuccessDialog() {
        // The calendar button is active only when CalendarHelper finds a calendar app. The three
        // callbacks, in order, are: request calendar read and write permissions, go to
        // appointments, and open the conditions-of-service document.
        GetAppointmentSuccessDialog(
            appointment = viewModel.getCreatedAppointment(),
            isEventButtonActive = CalendarHelper.isCalendarAppInstalled(this),
            {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                )
            }, {
                navigateToAppointments()
            }, {
                navigateToCOS()
            },
            R.string.appointment_success_message,
            doctorSlotAppointment = viewModel.selectedAppointment,
            doctorPhoto = viewModel.selectedDoctorPhoto,
            paymentType = viewModel.selectedPaymentType,
            gpReferral = viewModel.selectedGPReferral,
            hourMinutes = viewModel.selectedHourMinutes,
            context = this
        ).show()
    }

    private fun addEventToCalendar() {
        // The event title is the appointment title and the doctor name joined by one space. For
        // example, title "A" and doctorName "B" give "A B".
        CalendarHelper.addEvent(
            title = "${viewModel.selectedAppointment.title} ${viewModel.selectedAppointment.doctorName}",
            hourMinutes = viewModel.selectedHourMinutes,
            dateValue = viewModel.selectedAppointment.dateValue,
            context = this
        )
        // After the event is added, the dialog is shown again with the event message. It gets
        // false for isEventButtonActive and only a route back to appointments.
        GetAppointmentSuccessDialog(
            isEventButtonActive = false,
            onMyAppointmentsClick = {
                navigateToAppointments()
            },
            contentMessage = R.string.event_successfully_added,
            doctorSlotAppointment = viewModel.selectedAppointment,
            doctorPhoto = viewModel.selectedDoctorPhoto,
            paymentType = viewModel.selectedPaymentType,
            gpReferral = viewModel.selectedGPReferral,
            hourMinutes = viewModel.selectedHourMinutes,
            context = this
        ).show()
    }

    private fun navigateToAppointments() {
        val nextIntentFromAppointments = MainActivity.createIntent(this, true)
        // Clearing the task removes this screen and everything beneath it, so back from
        // MainActivity cannot return to a finished booking.
        nextIntentFromAppointments.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        startActivity(nextIntentFromAppointments)
    }

    private fun navigateToCOS() {
        // Uses the appointment the view model holds after a successful insert. It is only reached
        // from the success dialog, which is shown once SuccessState arrives.
        startActivity(
            CosDocumentActivity.createIntent(
                this,
                viewModel.getCreatedAppointment()!!
            )
        )
    }

    private fun setupNavigationText(selectedAppointment: DoctorSlotAppointment) {
        with(binding) {
            // Appointment details header
            Glide
                .with(sivDoctorPhoto)
                .asBitmap()
                .load(viewModel.selectedDoctorPhoto)
                .error(R.drawable.ic_doctor_photo_placeholder)
                .into(sivDoctorPhoto)

            // The hospital line shows medicalServiceName and the service line shows facilityName,
            // exactly as assigned.
            tvDoctorName.text = selectedAppointment.doctorName
            tvHospitalName.text = selectedAppointment.medicalServiceName
            tvServiceName.text = selectedAppointment.facilityName

            // dateValueText is parsed with the full-month pattern, reformatted with the
            // short-month pattern, and then followed by a comma and dayValue.
            tvDate.text = "${
                selectedAppointment.dateValueText
                    .toDate(dateFormatType = DateFormatType.DATE_DAY_FULL_MONTH_YEAR_WITH_SPACES)
                    ?.toString(DateFormatType.DATE_DAY_SHORT_MONTH_YEAR_WITH_SPACES)
            }, ${selectedAppointment.dayValue}"
        }
    }

    companion object {

        private const val EXTRAS_SLOT = "EXTRAS_SLOT"
        private const val EXTRAS_APPOINTMENT = "EXTRAS_APPOINTMENT"
        private const val EXTRAS_APPOINTMENT_ID = "EXTRAS_APPOINTMENT_ID"
        private const val EXTRAS_DOCTOR_PHOTO = "EXTRAS_DOCTOR_PHOTO"

        /**
         * Builds the launch intent. slot may be null, and appointmentId and doctorPhoto default to
         * null. Each value is stored under the key that onCreate reads back.
         */
        fun createIntent(
            context: Context,
            slot: Slot?,
            doctorSlotAppointment: DoctorSlotAppointment,
            appointmentId: String? = null,
            doctorPhoto: String? = null
        ): Intent {
            return Intent(context, GetAppointmentActivity::class.java).apply {
                putExtra(EXTRAS_SLOT, slot)
                putExtra(EXTRAS_APPOINTMENT, doctorSlotAppointment)
                putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
                putExtra(EXTRAS_DOCTOR_PHOTO, doctorPhoto)
            }
        }
    }
}
