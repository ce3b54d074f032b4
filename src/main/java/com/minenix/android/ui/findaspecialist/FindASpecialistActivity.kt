package com.minenix.android.ui.findaspecialist

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenix.android.R
import com.minenix.android.data.models.AppointmentHospital
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.Service
import com.minenix.android.databinding.ActivityFindASpecialistBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.doctorslots.DoctorSlotsActivity
import com.minenix.android.ui.searchdoctor.SearchDoctorFragment
import com.minenix.android.ui.selectdoctor.SelectDoctorFragment
import com.minenix.android.ui.selecthospitals.SelectHospitalsActivity
import com.minenix.android.ui.selectservice.SelectServiceActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.showAlertDialogTheme

/**
 * Find a Specialist page where users can:
 * - Select hospitals and specialties to filter doctor search
 * - View and select available doctors
 * - Continue to book appointments with selected doctors
 *
 * Implements DialogCloseListener to handle callbacks from doctor search/selection fragments.
 */
class FindASpecialistActivity : BaseActivity(), DialogCloseListener {
    /** View binding for the activity layout */
    private val binding by lazy { ActivityFindASpecialistBinding.inflate(layoutInflater) }

    /** ViewModel for managing filter state and selected values */
    private val viewModel: FindASpecialistViewModel by viewModels()

    /**
     * Activity result launcher for handling hospital selection.
     * [EXTRAS_DATA_SELECTED_HOSPITALS] key in the result intent will hold the hospitals selected by the user.
     * Updates the UI with selected hospitals when the selection activity returns.
     */
    private val selectHospitalsResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // A null result intent leaves the filter unchanged. The intent is expected to carry
            // the list under this key, and an empty list resets the filter to all hospitals.
            result.data?.let {
                (it.getTypedExtra(EXTRAS_DATA_SELECTED_HOSPITALS) as List<AppointmentHospital>).let { hospitalList ->
                    setHospitalsInfo(hospitalList)
                }
            }
        }
    }

    /**
     * Activity result launcher for handling specialty/service selection.
     * [EXTRAS_DATA_SELECTED_SERVICES] key in the result intent will hold the services selected by the user.
     * Updates the UI with selected services when the selection activity returns.
     */
    private val selectServicesResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Same contract as the hospitals result: no data means no change, and an empty list
            // means all specialties.
            result.data?.let {
                (it.getTypedExtra(EXTRAS_DATA_SELECTED_SERVICES) as List<Service>).let { serviceList ->
                    setServicesInfo(serviceList)
                }
            }
        }
    }

    companion object {
        /** Intent extra key for selected hospitals data */
        const val EXTRAS_DATA_SELECTED_HOSPITALS = "EXTRAS_DATA_SELECTED_HOSPITALS"

        /** Intent extra key for selected services data */
        const val EXTRAS_DATA_SELECTED_SERVICES = "EXTRAS_DATA_SELECTED_SERVICES"

        /** Intent extra key for selected doctor data */
        const val EXTRAS_DATA_SELECTED_DOCTOR = "EXTRAS_DATA_SELECTED_DOCTOR"

        /**
         * Creates an Intent to launch this activity.
         * @param context Context for creating the intent
         * @return Intent configured to launch FindASpecialistActivity
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FindASpecialistActivity::class.java)
        }
    }

    /**
     * Initializes the activity, sets up UI components and event listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        // Button state is set from whatever the ViewModel holds. On a fresh ViewModel there is no
        // doctor, so Continue starts disabled.
        setupContinueButton()

        binding.run {
            llFilterByHospital.setOnClickListener { navigateToSelectHospitals() }
            llFilterBySpecialty.setOnClickListener { navigateToSelectServices() }
            tvDoctor.setOnClickListener { checkSelectedHospitalsAndServices() }
            btnContinue.setOnClickListener { checkSelectedDoctor() }

            tvSelectADoctor.text = getSpannableString()
            tvDoctor.text = viewModel.selectedDoctor?.doctorFullName
        }

        setHospitalsInfo(viewModel.selectedHospitals)
        setServicesInfo(viewModel.selectedServices)
    }

    /**
     * Configures the toolbar appearance and functionality.
     */
    fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.find_a_specialist))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
            // Clear resets hospitals, specialties and doctor together.
            setRightTextView(getString(R.string.clear)) { clear() }
        }
    }

    /**
     * Updates the hospitals display and viewModel state.
     * @param hospitals List of selected hospitals
     */
    private fun setHospitalsInfo(hospitals: List<AppointmentHospital>) {
        viewModel.updateSelectedHospitals(hospitals)
        // For example, 0 hospitals shows the "all hospitals" label, 1 shows its facilityName, and
        // 3 shows "3 " followed by the hospitals label.
        binding.tvHospitals.text = when (hospitals.size) {
            0 -> getString(R.string.all_hospitals)
            1 -> hospitals.first().facilityName
            else -> "${hospitals.size} ${getString(R.string.hospitals)}"
        }
    }

    /**
     * Updates the services display and viewModel state.
     * @param services List of selected specialties/services
     */
    private fun setServicesInfo(services: List<Service>) {
        viewModel.updateSelectedServices(services)
        // For example, 0 shows the "all specialities" label, 1 shows its medicalServiceName, and 2
        // shows "2 " followed by the specialities label.
        binding.tvServices.text = when (services.size) {
            0 -> getString(R.string.all_specialities)
            1 -> services.first().medicalServiceName
            else -> "${services.size} ${getString(R.string.specialities)}"
        }
    }

    /**
     * Updates the doctor display and continue button state.
     * @param doctor Selected doctor or null if none selected
     */
    private fun setDoctorInfo(doctor: Doctor?) {
        // The ViewModel is updated first because setupContinueButton and
        // checkDoctorFacilityServices both read viewModel.selectedDoctor.
        viewModel.updateSelectedDoctor(doctor)
        binding.tvDoctor.text = doctor?.doctorFullName
        setupContinueButton()
        checkDoctorFacilityServices()
    }

    /**
     * Validates if the selected doctor can be used with current hospital/service selections.
     * Shows warning if doctor requires specific hospital/service context.
     */
    private fun checkDoctorFacilityServices() {
        viewModel.selectedDoctor?.let { doctor ->
            if ((doctor.doctorFacilityServices?.size ?: 0) > 1) {
                // A multi-entry doctor combined with more than one hospital or specialty is
                // ambiguous. Both filters are reset to "all", so the user must pick again before
                // continuing.
                if (viewModel.selectedHospitals.size > 1 || viewModel.selectedServices.size > 1) {
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = getString(R.string.doctor_has_multiple_hospital_or_service_warning),
                    )

                    setHospitalsInfo(emptyList())
                    setServicesInfo(emptyList())
                }
            }
        }
    }

    /**
     * Resets all selections (hospitals, services, doctor) to their default state.
     */
    private fun clear() {
        setHospitalsInfo(emptyList())
        setServicesInfo(emptyList())
        // The doctor is cleared last, so its facility check sees the emptied hospital and service
        // lists.
        setDoctorInfo(null)
    }

    /**
     * Configures the continue button appearance based on doctor selection state.
     * Enables button and applies primary styling when a doctor is selected.
     */
    private fun setupContinueButton() {
        binding.btnContinue.apply {
            if (viewModel.selectedDoctor != null) {
                isEnabled = true
                setBackgroundResource(R.drawable.bg_button_purple_to_dark_purple)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                isEnabled = false
                setBackgroundResource(R.drawable.bg_rounded_and_gray_filled)
                setTextColor(ContextCompat.getColor(context, R.color.gray))
            }
        }
    }

    /**
     * Validates doctor selection before proceeding to appointment booking.
     * Shows warning if doctor requires specific context but none is selected.
     */
    private fun checkSelectedDoctor() {
        // The `!!` relies on btnContinue being the only caller: setupContinueButton enables it
        // only while a doctor is selected.
        viewModel.selectedDoctor!!.let { doctor ->
            if (doctor.doctorFacilityServices.size > 1) {
                // A doctor with several facility/service entries needs at least one hospital and
                // one service chosen, because navigateToDoctorSlots takes the first of each list.
                if (viewModel.selectedHospitals.isEmpty() || viewModel.selectedServices.isEmpty()) {
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = getString(R.string.select_hospital_and_speciality_warning),
                    )
                } else {
                    navigateToDoctorSlots()
                }
            } else {
                navigateToDoctorSlots()
            }
        }
    }

    /**
     * Creates a SpannableString for the doctor selection label with proper styling.
     * Applies danger color to the character at index 16.
     * @return Formatted SpannableString for the select doctor label
     */
    private fun getSpannableString(): SpannableString {
        // The span covers the single character at index 16. The string resource must be at least
        // 17 characters long, or setSpan throws IndexOutOfBoundsException.
        val spannableString = SpannableString(getString(R.string.select_a_doctor))

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this@FindASpecialistActivity, R.color.danger_40),
            ),
            16,
            17,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        return spannableString
    }

    /**
     * Launches the hospital selection activity with current selections.
     */
    private fun navigateToSelectHospitals() {
        // The current selections are sent so the picker can start from them and respect the chosen
        // doctor.
        selectHospitalsResult.launch(
            SelectHospitalsActivity.createIntent(
                this@FindASpecialistActivity,
                viewModel.selectedHospitals,
                viewModel.selectedServices,
                viewModel.selectedDoctor,
            ),
        )
    }

    /**
     * Launches the service/specialty selection activity with current selections.
     */
    private fun navigateToSelectServices() {
        selectServicesResult.launch(
            SelectServiceActivity.createIntent(
                this@FindASpecialistActivity,
                viewModel.selectedHospitals,
                viewModel.selectedServices,
                viewModel.selectedDoctor,
            ),
        )
    }

    /**
     * Navigates to appropriate doctor selection screen based on current selections.
     * If no hospitals/services selected, goes to search, otherwise goes to select doctor.
     */
    private fun checkSelectedHospitalsAndServices() {
        // A search is offered only when both filters are empty. If either filter is set, the
        // doctor list is narrowed by the current selections.
        if (viewModel.selectedHospitals.isEmpty() && viewModel.selectedServices.isEmpty()) {
            navigateToSearchDoctor()
        } else {
            navigateToSelectDoctor()
        }
    }

    /**
     * Shows the doctor search bottom sheet.
     */
    private fun navigateToSearchDoctor() {
        SearchDoctorFragment.newInstance(this@FindASpecialistActivity)
            .show(supportFragmentManager, SearchDoctorFragment.TAG)
    }

    /**
     * Shows the doctor selection bottom sheet with current hospital/service filters.
     */
    private fun navigateToSelectDoctor() {
        SelectDoctorFragment.newInstance(
            closeListener = this@FindASpecialistActivity,
            hospitals = viewModel.selectedHospitals,
            services = viewModel.selectedServices,
        ).show(supportFragmentManager, SelectDoctorFragment.TAG)
    }

    /**
     * Launches the doctor slots activity with the selected doctor and context.
     */
    private fun navigateToDoctorSlots() {
        viewModel.selectedDoctor!!.let { doctor ->
            if (doctor.doctorFacilityServices.size > 1) {
                // These first() calls depend on checkSelectedDoctor having confirmed both lists
                // are non-empty. When several are selected, only the first hospital and service
                // are passed on.
                val hospital = viewModel.selectedHospitals.first()
                val service = viewModel.selectedServices.first()

                startActivity(
                    DoctorSlotsActivity.createIntent(
                        context = this@FindASpecialistActivity,
                        doctorCode = doctor.doctorCode,
                        doctorName = doctor.doctorFullName,
                        facilityId = hospital.facilityId,
                        facilityName = hospital.facilityName,
                        medicalServiceId = service.medicalServiceId,
                        medicalServiceName = service.medicalServiceName,
                        photo = doctor.photo,
                    ),
                )
            } else {
                // With one facility/service entry, the doctor's own hospital and specialty are
                // used and the filters are ignored. At least one entry is expected here.
                val doctorFacilityService = doctor.doctorFacilityServices.first()
                startActivity(
                    DoctorSlotsActivity.createIntent(
                        context = this@FindASpecialistActivity,
                        doctorCode = doctor.doctorCode,
                        doctorName = doctor.doctorFullName,
                        facilityId = doctorFacilityService.facilityId,
                        facilityName = doctorFacilityService.facilityName,
                        medicalServiceId = doctorFacilityService.medicalServiceId,
                        medicalServiceName = doctorFacilityService.medicalServiceName,
                        photo = doctor.photo,
                    ),
                )
            }
        }
    }

    /**
     * Callback from bottom sheet dialogs when closed.
     * Updates the selected doctor based on the result data from the dialog.
     * @param fragment The dialog fragment that closed
     * @param data Optional bundle containing dialog result data
     */
    override fun dialogClosed(fragment: BottomSheetDialogFragment, data: Bundle?) {
        // Dialogs of any other type are ignored and leave the doctor selection unchanged.
        when (fragment) {
            is SearchDoctorFragment, is SelectDoctorFragment -> {
                // A null bundle or a missing key yields null, which clears the current doctor
                // selection and disables Continue.
                val selectedDoctor = data?.let {
                    // On API 33 and above the typed getParcelable is used. Older versions use the
                    // untyped call, and the safe cast turns a non-Doctor value into null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelable(
                            EXTRAS_DATA_SELECTED_DOCTOR,
                            Doctor::class.java,
                        )
                    } else {
                        data.getParcelable<Parcelable>(EXTRAS_DATA_SELECTED_DOCTOR) as? Doctor
                    }
                }
                setDoctorInfo(selectedDoctor)
            }
        }
    }
}
