/*
 * Shows a doctor's open appointment slots in two linked lists: a header row of dates and a grid of
 * slots whose scrolling moves the header with it. onCreate copies the intent extras written by
 * createIntent into the view model, then the observer turns each view state from the view model's
 * requests into list updates, dialogs or navigation. Tapping a slot either opens a confirm dialog
 * that books through the view model or starts the full booking screen. After a booking succeeds,
 * the user can add a calendar event once both calendar permissions are granted. Reaching the
 * bottom of the slots loads further dates, while swipe refresh and picking a preferred date reload
 * from the start.
 */
package com.minenix.android.ui.doctorslots

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.DoctorSlot
import com.minenix.android.data.models.DoctorSlotAppointment
import com.minenix.android.data.models.Slot
import com.minenix.android.databinding.ActivityDoctorSlotsBinding
import com.minenix.android.ui.appointmentrequestform.AppointmentRequestFormActivity
import com.minenix.android.ui.appointments.contracts.conditionofservice.CosDocumentActivity
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.generic.GenericDatePickerDialog
import com.minenix.android.ui.getappointment.GetAppointmentActivity
import com.minenix.android.ui.getappointment.GetAppointmentConfirmDialog
import com.minenix.android.ui.getappointment.GetAppointmentSuccessDialog
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.hideKeyboard
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTextFromHtml
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.toDate
import com.minenix.android.utils.toString
import com.minenix.android.utils.RecyclerViewDisabler
import com.minenix.android.utils.helper.CalendarHelper

class DoctorSlotsActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {


    /**
     * Created on first access; onCreate attaches its root with setContentView before any other
     * view is touched.
     */
    private val binding by lazy {
        ActivityDoctorSlotsBinding.inflate(layoutInflater)
    }

    /**
     * Holds the doctor, facility and service parameters plus the booking selections that later
     * dialogs and navigation read back.
     */
    internal val viewModel by viewModels<DoctorSlotsViewModel>()

    /**
     * Tracks whether the doctor note is shown at its expanded height; only arrangeNote changes it.
     */
    private var isNoteExpanded = false

    /**
     * The adapter's boolean picks between the in-place confirm dialog and the full booking screen.
     * On bottom reach the date range is advanced first, so the request without the true flag that
     * follows fetches the next page rather than reloading.
     */
    private val adapter by lazy {
        DoctorSlotsAdapter(
            onItemClick = { appointment, slot, showDialog ->
                if (showDialog) showConfirmDialog(appointment, slot)
                else navigateToGetAppointment(appointment, slot)
            },
            onBottomReach = { viewModel.increaseDates(); viewModel.request() }
        )
    }

    private val adapterHeader by lazy {
        DoctorSlotsHeaderAdapter()
    }

    /**
     * Registered as a field so it exists before the activity starts, which the result API
     * requires. The first denied permission shows a toast, leaves for the appointments screen and
     * skips the event; the event is added only when no entry in the result map is false.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            for (item in permission) {
                if (!item.value) {
                    Toast.makeText(
                        this, getString(R.string.please_grant_permission_from_application_settings),
                        Toast.LENGTH_SHORT
                    ).show()
                    navigateToAppointments()
                    return@registerForActivityResult
                }
            }
            addEventToCalendar() //permission granted
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The keys read here are the same companion constants that createIntent writes, so both
        // sides must change together.
        intent.apply {
            viewModel.updateParams(
                selectedDoctorCode = getTypedExtra(EXTRAS_DOCTOR_CODE),
                selectedDoctorName = getTypedExtra(EXTRAS_DOCTOR_NAME),
                selectedFacilityId = getTypedExtra(EXTRAS_FACILITY_ID),
                selectedFacilityName = getTypedExtra(EXTRAS_FACILITY_NAME),
                selectedMedicalServiceId = getTypedExtra(EXTRAS_MEDICAL_SERVICE_ID),
                selectedMedicalServiceName = getTypedExtra(EXTRAS_MEDICAL_SERVICE_NAME),
                selectedDoctorPhoto = getTypedExtra(EXTRAS_DOCTOR_PHOTO),
                selectedAppointmentId = getTypedExtra(EXTRAS_APPOINTMENT_ID)
            )
        }

        // Loads the photo as a bitmap and shows the placeholder drawable when loading fails.
        Glide.with(binding.sivDoctorPhoto).asBitmap()
            .load(viewModel.selectedDoctorPhoto)
            .error(R.drawable.ic_doctor_photo_placeholder)
            .into(binding.sivDoctorPhoto)

        binding.tvDoctorName.text = viewModel.selectedDoctorFullName
        binding.tvHospitalName.text = viewModel.selectedFacilityName
        binding.tvServiceName.text = viewModel.selectedMedicalServiceName

        binding.edtPreferredAppointmentDate.setOnClickListener {
            it.context.hideKeyboard(it)
            // The picker reports a zero-based month, hence month + 1: choosing 5 March 2024 gives
            // "5.3.2024". That text is parsed and formatted again with the same format, stored as
            // the preferred date, and the list is reloaded from the start with request(true).
            GenericDatePickerDialog(
                editText = binding.edtPreferredAppointmentDate,
                isMinDate = false,
                isMaxDate = true,
                onDateChooseButton = { view, year, month, day ->
                    val date = "$day.${month + 1}.$year".toDate(DateFormatType.DATE_WITH_DOT)
                    val preferredDate = date?.toString(DateFormatType.DATE_WITH_DOT)
                    viewModel.setPreferredDate(preferredDate)
                    binding.edtPreferredAppointmentDate.setText(preferredDate)
                    viewModel.request(true)
                }
            ).show(this)
        }

        // Observers are attached before the first request so its loading and result states reach
        // the UI.
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()
        viewModel.request()
    }


    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.slots))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }


    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }


    private fun setupRecyclerView() {
        // rvDates shows the date header for the slot columns in rvSlots.
        binding.rvDates.adapter = adapterHeader
        binding.rvSlots.adapter = adapter

        //can't scroll down the header recyclerview
        binding.rvDates.addOnItemTouchListener(RecyclerViewDisabler(false))

        // The date header cannot be touched, so this forwarding of every slot-list scroll delta is
        // what keeps the two lists moving together.
        binding.rvSlots.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.rvDates.scrollBy(dx, dy)
            }
        })
    }


    private fun setupObservers() {
        // Every branch except loading first dismisses the progress dialog that the loading state
        // opened.
        viewModel.getViewState.observe(this) {
            when (it) {
                is SlotsViewState.LoadingState -> showProgressDialog()

                is SlotsViewState.SuccessState -> {
                    dismissProgressDialog()
                    setupSuccessUi(it.isRefresh, it.response.doctorSlot)
                }

                is SlotsViewState.InsertAppointmentSuccessState -> {
                    dismissProgressDialog()
                    showSuccessDialog()
                }

                is SlotsViewState.PopupState -> {
                    dismissProgressDialog()
                    setupSuccessUi(it.isRefresh, it.response.doctorSlot)
                    navigateToAppointmentRequestForm()
                }

                is SlotsViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = null,
                        message = it.message,
                        onPositiveButtonClick = { finish() }
                    )
                }

                is SlotsViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = it.message,
                        onPositiveButtonClick = { finish() }
                    )
                }
            }
        }
    }


    /**
     * The note is updated on every result, but an empty slot list leaves both adapters untouched,
     * so earlier rows stay visible even on a refresh.
     */
    private fun setupSuccessUi(isRefresh: Boolean, response: DoctorSlot) {
        setAppointmentNote(response.appointmentNote)

        if (response.doctorSlotAppointmentList.isNotEmpty()) {
            // A refresh replaces both lists and scrolls them back to the first position, while a
            // paged result is appended to each. The bulk-appointment flag is set before the rows
            // in both cases.
            if (isRefresh) {
                adapter.updateIsBulkAppointment(response.isBulkAppointment)
                adapter.updateAdapter(response.doctorSlotAppointmentList)
                adapterHeader.updateAdapter(response.doctorSlotAppointmentList)
                binding.rvDates.scrollToPosition(0)
                binding.rvSlots.scrollToPosition(0)
            } else if (!isRefresh) {
                adapter.updateIsBulkAppointment(response.isBulkAppointment)
                adapter.updateAdapterByPaging(response.doctorSlotAppointmentList)
                adapterHeader.updateAdapterByPaging(response.doctorSlotAppointmentList)
            }
        }
    }


    private fun setAppointmentNote(note: String?) {
        // A null or blank note hides the whole note area.
        if (note != null && note.isNotBlank()) {
            binding.tvDoctorNote.setTextFromHtml(note)
            binding.llDoctorNote.setOnClickListener { arrangeNote() }
            binding.llDoctorNote.setVisible()

            val ivArrow = binding.ivArrow
            // Posted so it runs after layout, when lineCount reflects the rendered text. The arrow
            // is shown only for notes of three or more lines.
            binding.tvDoctorNote.post {
                if (binding.tvDoctorNote.lineCount < 3) ivArrow.setGone()
                else ivArrow.setVisible()
            }

        } else {
            binding.llDoctorNote.setGone()
        }
    }


    /**
     * Toggles the note between 3 and 10 visible lines. The scrolling movement method lets an
     * expanded note longer than 10 lines scroll, and it is removed again on collapse. Each toggle
     * adds 180 degrees to the arrow, so its rotation accumulates: 0, 180, 360.
     */
    private fun arrangeNote() {
        if (isNoteExpanded) {
            isNoteExpanded = false
            binding.tvDoctorNote.maxLines = 3
            binding.tvDoctorNote.movementMethod = null
            binding.ivArrow.rotation += 180f
        } else if (!isNoteExpanded) {
            isNoteExpanded = true
            binding.tvDoctorNote.maxLines = 10
            binding.tvDoctorNote.movementMethod = ScrollingMovementMethod()
            binding.ivArrow.rotation += 180f
        }
    }


    /**
     * A null slot gives an empty hour text and a null slot id. The chosen hour, payment type,
     * referral and appointment are stored in the view model before the insert request, because the
     * success dialog and the calendar event read them from there later.
     */
    internal fun showConfirmDialog(doctorSlotAppointment: DoctorSlotAppointment, slot: Slot?) {
        GetAppointmentConfirmDialog(
            doctorSlotAppointment = doctorSlotAppointment,
            doctorPhoto = viewModel.selectedDoctorPhoto,
            hourMinutes = slot?.hour ?: "",
            onBookAppointmentClick = { appointment, hourMinutes, paymentType, gpReferral ->
                viewModel.updateSelectedHourMinutes(hourMinutes)
                viewModel.updateSelectedPaymentType(paymentType)
                viewModel.updateSelectedGPReferral(gpReferral)
                viewModel.updateSelectedAppointment(doctorSlotAppointment)
                viewModel.requestInsertAppointmentWithControl(appointment, slot?.id)
            },
            context = this
        ).show()
    }


    /**
     * The add-event button is enabled only when a calendar app is installed, and it asks for read
     * and write calendar permission together.
     */
    private fun showSuccessDialog() {
        GetAppointmentSuccessDialog(
            appointment = viewModel.createdAppointment,
            isEventButtonActive = CalendarHelper.isCalendarAppInstalled(this),
            onAddEventClick = {
                requestPermissionLauncher.launch(
                    arrayOf(android.Manifest.permission.READ_CALENDAR,
                        android.Manifest.permission.WRITE_CALENDAR)
                )
            },
            onMyAppointmentsClick = { navigateToAppointments() },
            onConditionOfServiceClick = { navigateToCOS() },
            contentMessage = R.string.appointment_success_message,
            doctorSlotAppointment = viewModel.selectedAppointment,
            doctorPhoto = viewModel.selectedDoctorPhoto,
            paymentType = viewModel.selectedPaymentType,
            gpReferral = viewModel.selectedGPReferral,
            hourMinutes = viewModel.selectedHourMinutes,
            context = this
        ).show()
    }


    /**
     * The stored hour range is cut at its first dash: "09:00 - 09:30" gives "09:00" as the event's
     * start time.
     */
    private fun addEventToCalendar() {
        CalendarHelper.addEvent(
            title = "${viewModel.selectedAppointment.title} ${viewModel.selectedAppointment.doctorName}",
            hourMinutes = viewModel.selectedHourMinutes.split("-").first().trim(),
            dateValue = viewModel.selectedAppointment.dateValue,
            context = this
        )

        // Shown again with the event button off and a message that the event was added.
        GetAppointmentSuccessDialog(
            isEventButtonActive = false,
            onMyAppointmentsClick = { navigateToAppointments() },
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
        // Clears the task so the main screen becomes the only activity, and Back cannot return to
        // these slots.
        startActivity(MainActivity.createIntent(this, true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }


    private fun navigateToCOS() {
        // Uses the appointment recorded by the booking request; this is reached only from the
        // success dialog.
        startActivity(CosDocumentActivity.createIntent(this, viewModel.createdAppointment!!))
    }


    /**
     * Hands the tapped slot and appointment to the full booking screen, along with the stored
     * appointment id and doctor photo.
     */
    internal fun navigateToGetAppointment(doctorSlotAppointment: DoctorSlotAppointment, slot: Slot?) {
        startActivity(GetAppointmentActivity
            .createIntent(this, slot, doctorSlotAppointment, viewModel.selectedAppointmentId,
                viewModel.selectedDoctorPhoto))
    }


    private fun navigateToAppointmentRequestForm() {
        // Reuses the doctor, facility and service values loaded in onCreate, so the form opens
        // already filled in for this doctor.
        startActivity(AppointmentRequestFormActivity.createIntent(
            context = this,
            doctorCode = viewModel.getDoctorCode(),
            hospitalId = viewModel.selectedFacilityId,
            medicalServiceId = viewModel.selectedMedicalServiceId,
            doctorFullName = viewModel.selectedDoctorFullName,
            profileImageURL = viewModel.selectedDoctorPhoto,
            hospitalName = viewModel.selectedFacilityName,
            medicalServiceName = viewModel.selectedMedicalServiceName
        ))
    }


    override fun onRefresh() {
        // The swipe spinner is stopped at once because the progress dialog from the loading state
        // shows progress instead.
        binding.swipeRefreshLayout.isRefreshing = false

        // The date range is reset only when no preferred date has been picked, so a chosen date
        // stays the starting point of the reload.
        if (binding.edtPreferredAppointmentDate.text.isNullOrEmpty()) {
            viewModel.resetDates()
        }

        viewModel.request(true)
    }


    companion object {
        private const val EXTRAS_DOCTOR_CODE = "EXTRAS_DOCTOR_CODE"
        private const val EXTRAS_DOCTOR_NAME = "EXTRAS_DOCTOR_NAME"
        private const val EXTRAS_FACILITY_ID = "EXTRAS_FACILITY_ID"
        private const val EXTRAS_FACILITY_NAME = "EXTRAS_FACILITY_NAME"
        private const val EXTRAS_MEDICAL_SERVICE_ID = "EXTRAS_MEDICAL_SERVICE_ID"
        private const val EXTRAS_MEDICAL_SERVICE_NAME = "EXTRAS_MEDICAL_SERVICE_NAME"
        private const val EXTRAS_DOCTOR_PHOTO = "EXTRAS_DOCTOR_PHOTO"
        private const val EXTRAS_APPOINTMENT_ID = "EXTRAS_APPOINTMENT_ID"

        /**
         * appointmentId defaults to null, and every argument is stored under the key that onCreate
         * reads back.
         */
        fun createIntent(
            context: Context,
            doctorCode: String?,
            doctorName: String?,
            facilityId: String?,
            facilityName: String?,
            medicalServiceId: String?,
            medicalServiceName: String?,
            photo: String?,
            appointmentId: String? = null
        ): Intent {
            return Intent(context, DoctorSlotsActivity::class.java).apply {
                putExtra(EXTRAS_DOCTOR_CODE, doctorCode)
                putExtra(EXTRAS_DOCTOR_NAME, doctorName)
                putExtra(EXTRAS_FACILITY_ID, facilityId)
                putExtra(EXTRAS_FACILITY_NAME, facilityName)
                putExtra(EXTRAS_MEDICAL_SERVICE_ID, medicalServiceId)
                putExtra(EXTRAS_MEDICAL_SERVICE_NAME, medicalServiceName)
                putExtra(EXTRAS_DOCTOR_PHOTO, photo)
                putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
            }
        }
    }

}
