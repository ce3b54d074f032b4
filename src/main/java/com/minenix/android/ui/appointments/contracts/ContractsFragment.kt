/*
 * Shows a bottom sheet with the contract status of one appointment in three rows (COS, RCF and
 * GL), each with its own icon, label, approval date and colour scheme. The appointment comes from
 * newInstance or, after the system recreates the fragment, from the arguments bundle. It is passed
 * to ContractsViewModel, and setupUI then reads it back to fill the rows and set the three status
 * fields. The click handlers read those fields, so they are attached only after setupUI has run. A
 * GL tap either launches an upload activity whose RESULT_OK closes the sheet, or asks the view
 * model for the document; the returned base64 is saved to a file and opened in an external PDF
 * viewer.
 */
package com.minenix.android.ui.appointments.contracts

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.minenix.android.R
import com.minenix.android.data.enums.ContractStatusType
import com.minenix.android.data.enums.ContractStatusType.NOT_COMPLETED
import com.minenix.android.data.enums.ContractStatusType.REJECTED
import com.minenix.android.data.enums.ContractStatusType.VERIFIED
import com.minenix.android.data.enums.ContractStatusType.WAITING
import com.minenix.android.data.models.Appointment
import com.minenix.android.data.models.ConditionOfService
import com.minenix.android.data.models.InsuranceDocument
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.databinding.FragmentContractsBinding
import com.minenix.android.ui.appointments.AppointmentsFragment
import com.minenix.android.ui.appointments.contracts.conditionofservice.CosDocumentActivity
import com.minenix.android.ui.appointments.contracts.gldocuments.GLDocumentsActivity
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfDocumentActivity
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTintColor
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme
import java.io.File

class ContractsFragment : BaseBottomSheetDialogFragment() {

    /**
     * Inflated on first access and then kept for the whole life of this fragment instance;
     * onCreateView returns this same root each time.
     */
    private val binding by lazy { FragmentContractsBinding.inflate(layoutInflater) }
    /**
     * Scoped to this fragment, so the selected appointment and view state outlive configuration
     * changes but not the fragment.
     */
    private val viewModel: ContractsViewModel by viewModels()

    /**
     * Filled by newInstance; null after the system recreates the fragment until onViewCreated
     * restores it from the arguments.
     */
    private var appointment: Appointment? = null
    /**
     * Held only in memory, so after recreation it is looked up again in onViewCreated and may stay
     * null.
     */
    private var closeListener: DialogCloseListener? = null
    /**
     * The three statuses are assigned by setupUI and by the delete-success observer, and the click
     * handlers read them; reading one before setupUI runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cosStatus: ContractStatusType
    private lateinit var rcfStatus: ContractStatusType
    private lateinit var glDocumentStatus: ContractStatusType

    companion object {
        private const val ARG_APPOINTMENT = "ARG_APPOINTMENT"

        /**
         * The appointment is kept in a field and in the arguments bundle, and the listener in a
         * field; an instance recreated by the system takes the appointment back from its arguments
         * and the appointments tab as the listener.
         */
        fun newInstance(closeListener: DialogCloseListener, appointment: Appointment): ContractsFragment {
            val fragment = ContractsFragment()
            fragment.closeListener = closeListener
            fragment.appointment = appointment
            // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
            // Appointment must be storable in a Bundle.
            fragment.arguments = bundleOf(ARG_APPOINTMENT to appointment)
            return fragment
        }
    }

    /**
     * Registered while the fields initialise, because the Activity Result API requires
     * registration before the fragment is started. Any result other than RESULT_OK, such as the
     * user backing out, leaves the sheet open.
     */
    private val resultContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            returnResult()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.get is deprecated, hence the suppression; the safe cast gives null if the key is
        // missing or holds another type.
        @Suppress("DEPRECATION")
        if (appointment == null) appointment = arguments?.get(ARG_APPOINTMENT) as? Appointment
        // Falls back to the first AppointmentsFragment in the parent manager. If there is none,
        // returnResult only dismisses the sheet.
        if (closeListener == null) closeListener = parentFragmentManager.fragments.filterIsInstance<AppointmentsFragment>().firstOrNull()

        // setupUI and the navigation methods read viewModel.selectedAppointment with !!, so this
        // call is made before any of them.
        viewModel.updateSelectedAppointment(appointment)

        setupToolbar()
        setupUI()
        setupObservers()

        binding.llCOS.setOnClickListener { navigateToCOS() }
        binding.llRCF.setOnClickListener { navigateToRCF() }
        binding.llGL.apply {
            setOnClickListener { checkGLDocumentStatus() }
            // The handler returns true even when no document exists, which consumes the long press
            // so no click follows it; the delete dialog appears only when an insurance document is
            // present.
            setOnLongClickListener {
                if (viewModel.selectedAppointment?.insuranceDocument != null)
                    showDeleteConfirmDialog()
                true
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.pre_registration_form))
            setPopupToolbar { dismiss() }
        }
    }

    private fun setupUI() {
        // Throws NullPointerException if the view model holds no appointment.
        viewModel.selectedAppointment!!.let {
            setupCOSInfo(it.conditionOfService)
            setRCFInfo(it.refundConsentForm)
            setGLDocumentInfo(it.insuranceDocument)
        }
    }

    private fun setupObservers() {
        // Every state except LoadingState closes the progress dialog first, so a loading state
        // that is never followed by another state leaves the dialog showing.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is ContractsViewState.LoadingState -> showProgressDialog()
                is ContractsViewState.DeleteSuccessState -> {
                    dismissProgressDialog()
                    // Only the GL row is redrawn, from the appointment the view model now holds,
                    // which also resets glDocumentStatus for the next tap.
                    viewModel.selectedAppointment!!.let {
                        setGLDocumentInfo(it.insuranceDocument)
                    }
                }
                is ContractsViewState.GetDetailSuccessState -> {
                    dismissProgressDialog()
                    // A null documentFile ends the flow without any message.
                    state.documentFile?.let { base64 -> saveFile(base64) }
                }

                is ContractsViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = state.message,
                        false
                    )
                }

                is ContractsViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.message,
                        false
                    )
                }

                else -> {}
            }
        }
    }

    private fun saveFile(base64: String) {
        // A null result from FileUtils means nothing is opened and no message is shown.
        val file = FileUtils.saveBase64File(requireContext(), base64)
        file?.let { openFile(file) }
    }

    private fun openFile(file: File) {
        try {
            // The authority must match a FileProvider declared in the manifest. getUriForFile
            // throws IllegalArgumentException for a file outside that provider's configured paths.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "com.minenix.android.provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                // Lets the receiving viewer read the content URI, which it could not open
                // otherwise.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            requireActivity().runOnUiThread {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.pdf_reader_not_found),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun setupCOSInfo(conditionOfService: ConditionOfService?) {
        // A missing document or a null status both fall back to 0 before conversion.
        val attendStatus = conditionOfService?.attendantStatusId ?: 0
        // Unlike the RCF and GL rows, the value goes through getContractStatus, so anything other
        // than NOT_COMPLETED, VERIFIED or REJECTED is shown as WAITING.
        cosStatus = getContractStatus(ContractStatusType.fromInt(attendStatus))

        binding.ivCOSStatusIcon.setImageResource(cosStatus.drawableRes)
        binding.tvCOSStatus.text = binding.tvCOSStatus.context.getString(cosStatus.textRes)
        binding.tvCOSVerifiedDate.apply {
            // The text is formatted even when the date is null, but the view is visible only for
            // VERIFIED with a non-empty date; for example, VERIFIED with an empty approvalDate
            // hides it.
            text = String.format(
                getString(R.string.formatted_verified_date),
                conditionOfService?.documentInformation?.approvalDate
            )
            if (cosStatus == VERIFIED && !conditionOfService?.documentInformation?.approvalDate.isNullOrEmpty()) setVisible()
            else setGone()
        }

        // NOT_COMPLETED and REJECTED share the danger palette, while WAITING and VERIFIED each
        // have their own. Any other constant leaves the card with whatever colours the layout or
        // an earlier call gave it.
        when (cosStatus) {
            NOT_COMPLETED -> {
                binding.cvCOSStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.danger_20))
                binding.cvCOSStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.danger_40)
                binding.tvCOSStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.danger_60))
                binding.ivCOSStatus.setTintColor(R.color.danger_60)
            }

            WAITING -> {
                binding.cvCOSStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.seashell))
                binding.cvCOSStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.spanish_pink)
                binding.tvCOSStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.marigold))
                binding.ivCOSStatus.setTintColor(R.color.marigold)
            }

            VERIFIED -> {
                binding.cvCOSStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cultured))
                binding.cvCOSStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.tea_green)
                binding.tvCOSStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_green))
                binding.ivCOSStatus.setTintColor(R.color.primary_green)
            }

            REJECTED -> {
                binding.cvCOSStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.danger_20))
                binding.cvCOSStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.danger_40)
                binding.tvCOSStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.danger_60))
                binding.ivCOSStatus.setTintColor(R.color.danger_60)
            }

            else -> {}
        }
    }

    private fun setRCFInfo(refundConsentForm: RefundConsentForm?) {
        val payerStatus = refundConsentForm?.payerStatus ?: 0
        // The raw value is used directly, without the WAITING fallback applied to the COS row.
        rcfStatus = ContractStatusType.fromInt(payerStatus)

        binding.ivRCFStatusIcon.setImageResource(rcfStatus.drawableRes)
        binding.tvRCFStatus.text = binding.tvRCFStatus.context.getString(rcfStatus.textRes)
        binding.tvRCFVerifiedDate.apply {
            text = String.format(
                getString(R.string.formatted_verified_date),
                refundConsentForm?.documentInformation?.approvalDate
            )
            if (rcfStatus == VERIFIED && !refundConsentForm?.documentInformation?.approvalDate.isNullOrEmpty()) setVisible()
            else setGone()
        }


        // Uses the same status-to-colour mapping as the COS row.
        when (rcfStatus) {
            NOT_COMPLETED -> {
                binding.cvRCFStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.danger_20))
                binding.cvRCFStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.danger_40)
                binding.tvRCFStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.danger_60))
                binding.ivRCFStatus.setTintColor(R.color.danger_60)
            }

            WAITING -> {
                binding.cvRCFStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.seashell))
                binding.cvRCFStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.spanish_pink)
                binding.tvRCFStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.marigold))
                binding.ivRCFStatus.setTintColor(R.color.marigold)
            }

            VERIFIED -> {
                binding.cvRCFStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cultured))
                binding.cvRCFStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.tea_green)
                binding.tvRCFStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_green))
                binding.ivRCFStatus.setTintColor(R.color.primary_green)
            }

            REJECTED -> {
                binding.cvRCFStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.danger_20))
                binding.cvRCFStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.danger_40)
                binding.tvRCFStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.danger_60))
                binding.ivRCFStatus.setTintColor(R.color.danger_60)
            }

            else -> {}
        }
    }

    private fun setGLDocumentInfo(insuranceDocument: InsuranceDocument?) {
        val status = insuranceDocument?.status ?: 0
        // This status also decides what a GL tap does, in checkGLDocumentStatus.
        glDocumentStatus = ContractStatusType.fromInt(status)

        binding.ivGLStatusIcon.setImageResource(glDocumentStatus.drawableRes)
        binding.tvGLStatus.text = binding.tvGLStatus.context.getString(glDocumentStatus.textRes)
        binding.tvGLVerifiedDate.apply {
            text = String.format(
                getString(R.string.formatted_verified_date),
                insuranceDocument?.approvalDate
            )
            // The approval date here is read from the document itself, not from a nested
            // documentInformation as in the other two rows.
            if (glDocumentStatus == VERIFIED && !insuranceDocument?.approvalDate.isNullOrEmpty()) setVisible()
            else setGone()
        }

        when (glDocumentStatus) {
            NOT_COMPLETED -> {
                binding.cvGLStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.danger_20))
                binding.cvGLStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.danger_40)
                binding.tvGLStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.danger_60))
                binding.ivGLStatus.setTintColor(R.color.danger_60)
            }

            WAITING -> {
                binding.cvGLStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.seashell))
                binding.cvGLStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.spanish_pink)
                binding.tvGLStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.marigold))
                binding.ivGLStatus.setTintColor(R.color.marigold)
            }

            VERIFIED -> {
                binding.cvGLStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cultured))
                binding.cvGLStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.tea_green)
                binding.tvGLStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_green))
                binding.ivGLStatus.setTintColor(R.color.primary_green)
            }

            REJECTED -> {
                binding.cvGLStatus.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.danger_20))
                binding.cvGLStatus.strokeColor = ContextCompat.getColor(requireContext(), R.color.danger_40)
                binding.tvGLStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.danger_60))
                binding.ivGLStatus.setTintColor(R.color.danger_60)
            }

            else -> {}
        }
    }

    /**
     * Keeps the three settled statuses as they are and folds everything else into WAITING; for
     * example, WAITING, null or any further enum constant all return WAITING.
     */
    private fun getContractStatus(attendantStatus: ContractStatusType?): ContractStatusType {
        return when (attendantStatus) {
            ContractStatusType.NOT_COMPLETED -> ContractStatusType.NOT_COMPLETED
            ContractStatusType.VERIFIED -> ContractStatusType.VERIFIED
            ContractStatusType.REJECTED -> ContractStatusType.REJECTED
            else -> ContractStatusType.WAITING
        }
    }

    private fun checkGLDocumentStatus() {
        // NOT_COMPLETED starts the upload flow for a result. Every other status, including
        // REJECTED, fetches the existing document, and that fetch ends in GetDetailSuccessState
        // and the PDF viewer.
        when (glDocumentStatus) {
            NOT_COMPLETED -> navigateToGLDocuments()
            else -> getGLDocumentDetail()
        }
    }

    private fun showDeleteConfirmDialog() {
        showAlertDialogTheme(
            title = getString(R.string.delete),
            message = getString(R.string.delete_confirm_dialog_text),
            showNegativeButton = true,
            negativeButtonText = getString(R.string.no),
            positiveButtonText = getString(R.string.yes)
        ) {
            // Runs only on the positive button; the outcome comes back through DeleteSuccessState
            // or ErrorState in setupObservers.
            viewModel.requestDeletePatientPODocument()
        }
    }

    private fun getGLDocumentDetail() {
        // Null when the appointment has no insurance document, and that null is passed on to the
        // view model unchanged.
        val documentId = viewModel.selectedAppointment?.insuranceDocument?.id
        viewModel.requestGetPersonPODocumentDetail(documentId)
    }

    private fun navigateToCOS() {
        viewModel.selectedAppointment!!.let {
            // Started without a result callback, unlike the GL upload, so returning from it
            // neither closes nor refreshes the sheet.
            startActivity(
                CosDocumentActivity.createIntent(
                    context = requireContext(),
                    appointment = it,
                    contractStatusType = cosStatus
                )
            )
        }
    }

    private fun navigateToRCF() {
        viewModel.selectedAppointment!!.let {
            startActivity(
                RcfDocumentActivity.createIntent(
                    context = requireContext(),
                    appointment = it,
                    contractStatusType = rcfStatus
                )
            )
        }
    }

    private fun navigateToGLDocuments() {
        viewModel.selectedAppointment!!.let {
            val intent = GLDocumentsActivity.createIntent(requireContext(), it)
            // Launched through resultContract so that a RESULT_OK from the upload dismisses the
            // sheet via returnResult.
            resultContract.launch(intent)
        }

    }

    private fun returnResult() {
        // Dismisses first and then notifies the listener, passing this fragment; with no listener,
        // only the dismissal happens.
        this@ContractsFragment.dismiss()
        closeListener?.dialogClosed(this@ContractsFragment)
    }
}
