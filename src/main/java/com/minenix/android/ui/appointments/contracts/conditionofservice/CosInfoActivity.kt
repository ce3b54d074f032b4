/*
 * Collects a signature, a name, an ID field and one of two marketing choices for a
 * condition-of-service record, then hands the filled record to CosAttendantActivity. Intent extras
 * built by createIntent seed the view model. setupUI then prefills the form, using the saved
 * record in edit mode. The Next button asks the view model to validate, and the view model answers
 * through LiveData. Only a SuccessState that arrives while isNextPending is set copies the form
 * into the shared record and starts the next screen.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.models.ConditionOfService
import com.minenix.android.databinding.ActivityCosInfoBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.showAlertDialogTheme

class CosInfoActivity : BaseActivity() {

    private val viewModel: CosInfoViewModel by viewModels()
    /**
     * Set when Next is tapped and cleared when the resulting SuccessState is handled. It is saved
     * in onSaveInstanceState and restored in onCreate, so a recreated activity still completes the
     * navigation when the retained view model redelivers its last state. A redelivered
     * SuccessState with no pending tap does not navigate again.
     */
    private var isNextPending = false

    private val binding by lazy { ActivityCosInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNextPending = savedInstanceState?.getBoolean(STATE_NEXT_PENDING) ?: false
        setContentView(binding.root)
        setupToolbar()
        viewModel.updateSelectedAppointmentId(intent.getTypedExtra(EXTRAS_APPOINTMENT_ID))
        viewModel.updateSelectedFacilityId(intent.getTypedExtra(EXTRAS_FACILITY_ID))
        viewModel.updateConditionOfService(intent.getTypedExtra(EXTRAS_CONDITION_OF_SERVICE))
        viewModel.updateIsEditMode(intent.getTypedExtra(EXTRAS_DATA_IS_EDIT_MODE))

        // setupCheckBoxes runs before setupUI so the exclusion listeners are already attached when
        // edit mode restores the saved permissions.
        setupCheckBoxes()
        setupUI()
        setupObservers()

        binding.tvClearSignature.setOnClickListener { binding.signaturePad.clear() }
        binding.tvClearSignature.setTextUnderLine()
        binding.btnNext.setOnClickListener { next() }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.condition_of_service))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    // The two marketing options exclude each other
    private fun setupCheckBoxes() {
        binding.apply {
            cbMarketingFirst.setOnCheckedChangeListener { _, isFirstChecked ->
                if (isFirstChecked && cbMarketingSecond.isChecked)
                    cbMarketingSecond.isChecked = false
            }

            cbMarketingSecond.setOnCheckedChangeListener { _, isSecondChecked ->
                if (isSecondChecked && cbMarketingFirst.isChecked)
                    cbMarketingFirst.isChecked = false
            }
        }
    }

    private fun setupUI() {
        val person = SessionManager.currentPerson
        val isEditMode = viewModel.isEditMode
        val cos = viewModel.conditionOfService

        binding.apply {
            // These session values are the defaults, or empty text when no person is signed in.
            edtName.setText(person?.firstname ?: "")
            edtNRIC.setText(person?.bsnNumber ?: "")

            // In edit mode the values stored in the record replace the session person's values set
            // just above.
            if (isEditMode) {
                edtName.setText(cos?.personName ?: "")
                edtNRIC.setText(cos?.personNRIC ?: "")
                cos?.personSignature?.let { signature ->
                    val decodedByteArray = Base64.decode(signature, Base64.DEFAULT)
                    val decodedBitmap = BitmapFactory.decodeByteArray(
                        decodedByteArray, 0,
                        decodedByteArray.size
                    )
                    // decodeByteArray returns null when the bytes are not an image, and in that
                    // case the pad stays empty.
                    if (decodedBitmap != null) signaturePad.setSignatureBitmap(decodedBitmap)
                }
                // Because the exclusion listeners are already attached, a record with both flags
                // true ends with only the second box checked, since checking the second clears the
                // first.
                cbMarketingFirst.isChecked = cos?.kvkkPermission == true
                cbMarketingSecond.isChecked = cos?.marketingPermission == true
            }
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) {
            when (it) {
                is CosInfoViewState.LoadingState -> {
                    showProgressDialog()
                }

                is CosInfoViewState.SuccessState -> {
                    dismissProgressDialog()
                    // Ignores any SuccessState that was not requested by a Next tap on this
                    // screen.
                    if (isNextPending) {
                        isNextPending = false
                        // The record must be filled before navigating because this same object is
                        // put into the next screen's intent.
                        updateConditionOfService()
                        navigateToCosAttendant()
                    }
                }

                is CosInfoViewState.ErrorState -> {
                    dismissProgressDialog()
                    this.showAlertDialogTheme(
                        getString(R.string.error),
                        it.message,
                        false
                    )
                }

                is CosInfoViewState.WarningState -> {
                    dismissProgressDialog()
                    this.showAlertDialogTheme(
                        getString(R.string.notice),
                        it.message,
                        false
                    )
                }

                is CosInfoViewState.ValidationState -> {
                    dismissProgressDialog()
                    // Each validation entry is a string resource id. For example, an empty
                    // signature with no box checked gives two messages on separate lines.
                    val errorMessages = it.validationErrorList.joinToString("\n") { resId ->
                        getString(
                            resId
                        )
                    }

                    this.showAlertDialogTheme(
                        getString(R.string.notice),
                        errorMessages,
                        false
                    )
                }

                is CosInfoViewState.EmptyState -> {}

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_NEXT_PENDING, isNextPending)
    }

    private fun next() {
        // Set before calling the view model because the result is posted asynchronously, and the
        // observer checks this flag when the state arrives.
        isNextPending = true
        viewModel.next(
            signatureIsEmpty = binding.signaturePad.isEmpty,
            isKVKKPermission = binding.cbMarketingFirst.isChecked,
            isMarketingPermission = binding.cbMarketingSecond.isChecked
        )
    }

    private fun updateConditionOfService() {
        // Throws if the condition-of-service extra was absent. personName and personNRIC come
        // from edtName and edtNRIC.
        viewModel.conditionOfService!!.apply {
            personId = SessionManager.currentPerson?.personId
            personName = binding.edtName.text.toString()
            personNRIC = binding.edtNRIC.text.toString()
            // The pad's transparent bitmap is stored as Base64 text, the same form that setupUI
            // decodes in edit mode.
            personSignature = binding.signaturePad.transparentSignatureBitmap.let { bitmap ->
                FileUtils.convertToBase64(bitmap)
            }
            kvkkPermission = binding.cbMarketingFirst.isChecked
            marketingPermission = binding.cbMarketingSecond.isChecked
        }
    }

    private fun navigateToCosAttendant() {
        // Each !! throws if the matching extra was missing from the launching intent.
        startActivity(
            CosAttendantActivity.createIntent(
                this,
                viewModel.selectedAppointmentId!!,
                viewModel.selectedFacilityId!!,
                viewModel.conditionOfService!!,
                viewModel.isEditMode
            )
        )
    }

    companion object {
        private const val EXTRAS_APPOINTMENT_ID = "EXTRAS_APPOINTMENT_ID"
        private const val EXTRAS_FACILITY_ID = "EXTRAS_FACILITY_ID"
        private const val EXTRAS_CONDITION_OF_SERVICE = "EXTRAS_CONDITION_OF_SERVICE"
        private const val EXTRAS_DATA_IS_EDIT_MODE = "EXTRAS_DATA_IS_EDIT_MODE"
        private const val STATE_NEXT_PENDING = "STATE_NEXT_PENDING"

        /**
         * Builds the intent whose extras onCreate reads back under the same keys. Every argument
         * is non-null here, although the view model's update methods also accept null.
         */
        fun createIntent(
            context: Context,
            appointmentId: String,
            facilityId: String,
            conditionOfService: ConditionOfService,
            isEditMode: Boolean
        ): Intent {
            return Intent(context, CosInfoActivity::class.java).apply {
                putExtra(EXTRAS_APPOINTMENT_ID, appointmentId)
                putExtra(EXTRAS_FACILITY_ID, facilityId)
                putExtra(EXTRAS_CONDITION_OF_SERVICE, conditionOfService)
                putExtra(EXTRAS_DATA_IS_EDIT_MODE, isEditMode)
            }
        }
    }
}
