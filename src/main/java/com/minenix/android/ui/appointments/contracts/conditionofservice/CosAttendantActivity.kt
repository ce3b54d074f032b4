/*
 * Collects an attendant's name and phone for a condition of service and passes it on to the
 * preview-and-submit screen. The launch data arrives as extras from createIntent and is copied
 * into CosAttendantViewModel in onCreate. The next button sends the field values to the view model
 * for validation, and the observer reacts to the state it posts. Only a SuccessState that follows
 * a next click writes the fields into the shared ConditionOfService and starts the preview screen.
 * The pending flag that marks such a click survives recreation through the saved state.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.data.models.ConditionOfService
import com.minenix.android.databinding.ActivityCosAttendantBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme

class CosAttendantActivity : BaseActivity() {
    private val binding by lazy { ActivityCosAttendantBinding.inflate(layoutInflater) }
    private val viewModel: CosAttendantViewModel by viewModels()
    /**
     * True between a next click and the SuccessState that answers it. Without it, a success state
     * that LiveData delivers again to a fresh observer, as after rotation, would navigate a second
     * time.
     */
    private var isNextPending = false

    companion object {
        private const val EXTRAS_APPOINTMENT_ID = "EXTRAS_APPOINTMENT_ID"
        private const val EXTRAS_FACILITY_ID = "EXTRAS_FACILITY_ID"
        private const val EXTRAS_CONDITION_OF_SERVICE = "EXTRAS_CONDITION_OF_SERVICE"
        private const val EXTRAS_DATA_IS_EDIT_MODE = "EXTRAS_DATA_IS_EDIT_MODE"
        private const val STATE_NEXT_PENDING = "STATE_NEXT_PENDING"

        fun createIntent(context: Context, appointmentId: String, facilityId: String, conditionOfService: ConditionOfService, isEditMode: Boolean): Intent {
            return Intent(context, CosAttendantActivity::class.java).apply {
                putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
                putExtra(EXTRAS_FACILITY_ID, facilityId)
                putExtra(EXTRAS_CONDITION_OF_SERVICE, conditionOfService)
                putExtra(EXTRAS_DATA_IS_EDIT_MODE, isEditMode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the observer is attached, so a click whose success arrives after
        // recreation still navigates.
        isNextPending = savedInstanceState?.getBoolean(STATE_NEXT_PENDING) ?: false
        setContentView(binding.root)
        setupToolbar()

        viewModel.run {
            // Extras are read again on every creation, recreation included; the intent is the
            // same, so the surviving view model gets the same values back.
            updateSelectedAppointmentId(intent.getTypedExtra(EXTRAS_APPOINTMENT_ID) as String?)
            updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_FACILITY_ID) as String?)
            updateConditionOfService(intent.getTypedExtra(EXTRAS_CONDITION_OF_SERVICE) as ConditionOfService?)
            updateIsEditMode(intent.getTypedExtra(EXTRAS_DATA_IS_EDIT_MODE) as Boolean)
        }

        setupUI()
        setupObservers()

        binding.btnNext.setOnClickListener {
            next()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_NEXT_PENDING, isNextPending)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            this.setTitle(getString(R.string.condition_of_service))
            this.onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupUI() {
        val isEditMode = viewModel.getIsEditMode()
        val conditionOfService = viewModel.conditionOfService

        // Fields are prefilled only in edit mode; a null condition of service or name leaves the
        // name field empty.
        if(isEditMode) {
            binding.apply {
                edtName.setText(conditionOfService?.attendantName ?: "")
                edtPhone.setPhoneNumberWithDialCode(conditionOfService?.attendantPhonePrefix, conditionOfService?.attendantPhone)
            }
        }
    }

    private fun setupObservers() {
        // The view model posts with postValue, so each state arrives here on the main thread after
        // the posting call has returned.
        viewModel.getViewState.observe(this) { state ->
            when(state) {
                is CosAttendantViewState.LoadingState -> showProgressDialog()
                is CosAttendantViewState.SuccessState -> {
                    dismissProgressDialog()
                    // Cleared before navigating so a later delivery of the same SuccessState is
                    // ignored.
                    if (isNextPending) {
                        isNextPending = false
                        // Must run before navigating, because the next screen is given this same
                        // view model object.
                        updateConditionOfService()
                        navigateToPreviewAndSubmit()
                    }
                }
                is CosAttendantViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = state.message
                    )
                }
                is CosAttendantViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.message
                    )
                }
                is CosAttendantViewState.ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.validationErrorList.joinToString("\n") { getString(it) }
                    )
                }
            }
        }
    }

    private fun next() {
        val name = binding.edtName.text.toString()
        // A null phone number is passed as an empty string, so the view model reports an empty
        // phone rather than an invalid one.
        val phone = binding.edtPhone.currentPhoneNumber
        val isPhoneValid = binding.edtPhone.isValid()

        // Set before the call so the posted SuccessState is recognised as the answer to this
        // click.
        isNextPending = true
        viewModel.next(name, phone ?: "", isPhoneValid)
    }

    private fun updateConditionOfService() {
        // The name is trimmed here, as validation checks it trimmed; the phone parts are stored as
        // the view reports them.
        viewModel.conditionOfService!!.apply {
            this.attendantName = binding.edtName.text.toString().trim()
            this.attendantPhonePrefix = binding.edtPhone.currentCountryCode
            this.attendantPhone = binding.edtPhone.currentPhoneNumber
        }
    }

    private fun navigateToPreviewAndSubmit() {
        // The non-null assertions rely on the appointment id, facility id and condition of service
        // having arrived with the launching intent.
        startActivity(CosPreviewAndSubmitActivity.createIntent(context = this,
                                                               appointmentId = viewModel.selectedAppointmentId!!,
                                                               facilityId = viewModel.selectedFacilityId!!,
                                                               conditionOfService = viewModel.conditionOfService!!,
                                                               viewModel.getIsEditMode()))
    }
}
