/*
 * Shows the patient's appointments in a vertical list and their doctors in a horizontal snapping
 * carousel, both filled from the view model's view state. The view model's LiveData drives a
 * progress dialog, error and warning alerts, or a successful render that switches visibility
 * between each list and its empty message. Taps on appointment rows lead to an options sheet, a
 * contracts sheet, ID cards, or a self check-in flow that scans a QR code and sends its text with
 * the tapped appointment. Swipe-to-refresh and the closing of the contracts or ID card sheets each
 * reload the data through the view model.
 */
package com.minenix.android.ui.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.models.Appointment
import com.minenix.android.data.models.PatientDoctor
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.databinding.FragmentAppointmentsBinding
import com.minenix.android.ui.appointments.contracts.ContractsFragment
import com.minenix.android.ui.appointments.history.AppointmentHistoryActivity
import com.minenix.android.ui.base.BaseFragment
import com.minenix.android.ui.doctorslots.DoctorSlotsActivity
import com.minenix.android.ui.findaspecialist.FindASpecialistActivity
import com.minenix.android.ui.idcards.IDCardsFragment
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme

/**
 * Implements the refresh and dialog-close listeners itself, so it hands `this` to the swipe layout
 * and to the bottom sheets it opens, and their callbacks come back here.
 */
class AppointmentsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, DialogCloseListener {

    /**
     * Inflated lazily from the fragment's own inflater, so later onCreateView calls return this
     * same binding and root.
     */
    private val binding: FragmentAppointmentsBinding by lazy {
        FragmentAppointmentsBinding.inflate(layoutInflater)
    }

    private val viewModel: AppointmentsViewModel by viewModels()
    /**
     * Written by onSelfCheckInClicked before the scanner opens and read by the scan callback,
     * which runs later. It stays null until the first self check-in tap and then keeps the most
     * recent tapped appointment.
     */
    private var clickedAppointment: Appointment? = null

    /**
     * The four handlers are passed by position, so their order must match the AppointmentsAdapter
     * constructor: options sheet, contracts, ID cards, then self check-in.
     */
    private val adapter: AppointmentsAdapter by lazy {
        AppointmentsAdapter(::showAppointmentOptionDialog,
            ::navigateToContracts, { navigateToIDCards() }) { appointment: Appointment ->
            onSelfCheckInClicked(appointment)
        }
    }

    /**
     * Row taps in the doctors carousel open that doctor's slots through the PatientDoctor overload
     * below.
     */
    private val myDoctorsAdapter: MyDoctorsAdapter by lazy {
        MyDoctorsAdapter(::navigateToDoctorSlots)
    }

    // The scanned QR contents complete the in-clinic check-in of the selected appointment
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            if (result.contents != null) {
                // ScanContract gives null contents when the scan is cancelled, so a backed-out
                // scan sends nothing.
                val contents: String = result.contents
                viewModel.requestSetAppointmentWithInclinic(clickedAppointment, contents)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is still called, but the view it would return is ignored in favour of the
        // prebuilt binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerViews()
        setupObservers()

        binding.apply {
            btnAddAppointment.setOnClickListener { navigateToFindASpecialistActivity() }
            tvInfoSelfCheck.setOnClickListener { showSelfCheckInInfoDialog() }
            tvAppointmentHistory.setTextUnderLine()
            tvAppointmentHistory.setOnClickListener { navigateToAppointmentHistory() }
        }

        // The cast fails with ClassCastException if this fragment is hosted by any other activity.
        // The flag is cleared as soon as it is read, so only the first view creation after it was
        // set calls requestGetPerson; later ones call request().
        val mainActivity = activity as MainActivity
        if (mainActivity.getIsFromAppointment()) {
            mainActivity.updateIsFromAppointment(false)
            viewModel.requestGetPerson()
        } else {
            viewModel.request()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.appointments))
            setGradientBackground()
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerViews() {
        binding.rvAppointments.apply {
            adapter = this@AppointmentsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.rvDoctors.apply {
            adapter = this@AppointmentsFragment.myDoctorsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // attachToRecyclerView throws IllegalStateException when the RecyclerView already has a
        // fling listener, so a snap helper is attached only once, even if this setup runs again on
        // the same view.
        if (binding.rvDoctors.onFlingListener == null) {
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(binding.rvDoctors)
        }
    }

    private fun setupObservers() {
        // Observing with the view's lifecycle drops the observer when the view is destroyed. Every
        // non-loading state first dismisses the progress dialog, and any unlisted state is
        // ignored.
        viewModel.getViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AppointmentViewState.LoadingState -> showProgressDialog()
                is AppointmentViewState.SuccessState -> {
                    dismissProgressDialog()
                    setupUI(state.appointments, state.doctors)
                }

                is AppointmentViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        state.message,
                        false
                    )
                }

                is AppointmentViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        state.message,
                        false
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * The add button, container and history link are shown in both branches; only the list, the
     * empty text, the self check-in info link and the heading change. With 3 appointments the
     * heading is the formatted string filled with 3 and a review prompt is requested; with none it
     * falls back to the plain heading.
     */
    private fun setupUI(appointments: List<Appointment>, doctors: List<PatientDoctor>) {
        if (appointments.isNotEmpty()) {
            binding.tvAppointmentsEmpty.setGone()
            binding.rvAppointments.setVisible()
            binding.btnAddAppointment.setVisible()
            binding.container.setVisible()
            binding.tvInfoSelfCheck.setVisible()
            binding.tvAppointmentHistory.setVisible()

            adapter.updateAdapter(appointments)
            binding.tvMyAppointments.text =
                String.format(getString(R.string.my_appointments_formatted), appointments.size)
            showInAppReviewPopup()
        } else {
            binding.tvAppointmentsEmpty.setVisible()
            binding.rvAppointments.setGone()
            binding.btnAddAppointment.setVisible()
            binding.container.setVisible()
            binding.tvInfoSelfCheck.setGone()
            binding.tvAppointmentHistory.setVisible()

            binding.tvMyAppointments.text = getString(R.string.my_appointments)
        }

        // An empty doctor list leaves the adapter untouched and just hides the carousel behind its
        // empty message.
        if (doctors.isNotEmpty()) {
            binding.tvDoctorsEmpty.setGone()
            binding.rvDoctors.setVisible()
            myDoctorsAdapter.updateAdapter(doctors)
        } else {
            binding.tvDoctorsEmpty.setVisible()
            binding.rvDoctors.setGone()
        }
    }

    private fun navigateToContracts(appointment: Appointment) {
        ContractsFragment.newInstance(closeListener = this, appointment = appointment)
            .show(requireActivity())
    }

    private fun navigateToIDCards() {
        // The person id is read from the session at tap time and passed on even when it is null.
        val personId = SessionManager.currentPerson?.personId
        IDCardsFragment.newInstance(personId, this).show(childFragmentManager, IDCardsFragment.TAG)
    }

    private fun onSelfCheckInClicked(appointment: Appointment) {
        // Stored before the checks so the scan callback, which runs after the scanner activity
        // returns, knows which appointment to check in.
        clickedAppointment = appointment
        checkIsAppointmentDay(appointment)
    }

    /**
     * First of two gates: the scanner opens only when the appointment is both on its day and
     * marked for online check-in; otherwise a notice explains which condition failed.
     */
    private fun checkIsAppointmentDay(appointment: Appointment) {
        if (appointment.isAppointmentDay) {
            checkIsOnlineCheckInActive(appointment)
        } else {
            showAlertDialogTheme(
                getString(R.string.notice),
                getString(R.string.self_check_in_waiting_day_info),
                false
            )
        }
    }

    private fun checkIsOnlineCheckInActive(appointment: Appointment) {
        if (appointment.isOnlineCheckIn) {
            scanQR()
        } else {
            showAlertDialogTheme(
                getString(R.string.notice),
                getString(R.string.self_check_in_not_ready_info),
                false
            )
        }
    }

    private fun navigateToAppointmentHistory() {
        startActivity(AppointmentHistoryActivity.createIntent(requireContext()))
    }

    private fun navigateToFindASpecialistActivity() {
        startActivity(FindASpecialistActivity.createIntent(requireContext()))
    }

    /**
     * Opens slots for a carousel doctor; no appointment id is sent, unlike the Appointment
     * overload below.
     */
    private fun navigateToDoctorSlots(doctor: PatientDoctor) {
        val intent = DoctorSlotsActivity.createIntent(
            context = requireContext(),
            doctorCode = doctor.doctorCode,
            doctorName = doctor.doctorFullName,
            facilityId = doctor.facilityId,
            facilityName = doctor.facilityName,
            medicalServiceId = doctor.medicalServiceId,
            medicalServiceName = doctor.medicalServiceName,
            photo = doctor.photo
        )
        startActivity(intent)
    }

    /**
     * Used for the reschedule option, so it also passes the appointment's id along with its
     * doctor, facility and service details.
     */
    private fun navigateToDoctorSlots(appointment: Appointment) {
        val intent = DoctorSlotsActivity.createIntent(
            context = requireContext(),
            doctorCode = appointment.doctorCode,
            doctorName = appointment.doctorName,
            facilityId = appointment.facilityId,
            facilityName = appointment.facilityName,
            medicalServiceId = appointment.medicalServiceId,
            medicalServiceName = appointment.medicalServiceName,
            photo = appointment.photo,
            appointmentId = appointment.appointmentId
        )
        startActivity(intent)
    }

    private fun showInAppReviewPopup() {
        // The flow is requested on every successful, non-empty load; the Play review API decides
        // whether a prompt actually appears, and a failed request is silently dropped.
        val reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
            }
        }
    }

    private fun showAppointmentOptionDialog(appointment: Appointment) {
        // The option list comes from the view model for this appointment, so which of the ids
        // below appear can vary per appointment; any other id does nothing.
        val dialog = SelectionBottomSheetDialog(
            items = viewModel.getAppointmentOptionList(appointment),
            onItemSelected = { item: SelectionDialogItem ->
                // 0: reschedule via doctor slots, 1: delete
                when (item.id) {
                    0 -> navigateToDoctorSlots(appointment)
                    1 -> showDeleteConfirmDialog(appointment)
                }
            }
        )
        dialog.show(requireActivity())
    }

    private fun showDeleteConfirmDialog(appointment: Appointment) {
        // The delete request is sent only from the positive button; dismissing or choosing no
        // leaves the appointment as it is.
        showAlertDialogTheme(
            getString(R.string.delete),
            getString(R.string.delete_confirm_dialog_text),
            showNegativeButton = true,
            negativeButtonText = getString(R.string.no),
            positiveButtonText = getString(R.string.yes),
            onPositiveButtonClick = { viewModel.requestDelete(appointment) }
        )
    }

    private fun showSelfCheckInInfoDialog() {
        showAlertDialogTheme(
            getString(R.string.info),
            getString(R.string.self_check_in_info)
        )
    }

    private fun scanQR() {
        // Accepts any barcode format, uses camera 0, locks the orientation, and turns off the beep
        // and the saving of the scanned image.
        val options = ScanOptions().apply {
            setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
            setPrompt(getString(R.string.scan_qr_description))
            setCameraId(0)
            setOrientationLocked(true)
            setBeepEnabled(false)
            setBarcodeImageEnabled(false)
        }
        barcodeLauncher.launch(options)
    }

    override fun onRefresh() {
        // The swipe spinner is hidden at once because the loading state shows its own progress
        // dialog for the reload.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.request()
    }

    override fun dialogClosed(fragment: BottomSheetDialogFragment, data: Bundle?) {
        // Closing either the contracts sheet or the ID cards sheet reloads everything; sheets of
        // any other type are ignored.
        when (fragment) {
            is ContractsFragment -> {
                viewModel.request()
            }

            is IDCardsFragment -> {
                viewModel.request()
            }
        }
    }
}
