/*
 * Shows a read-only preview of a medical report request, lets the user attach photos, and submits
 * the request. createIntent packs every request field into extras, and initData copies them into
 * the view model, which then holds all state for the screen. Photos chosen by camera or gallery
 * come back through the resultPhoto launcher and go into the view model's template list, and the
 * adapter is refreshed from that list. Confirming calls requestInsertMrr, and the observed view
 * state drives the progress dialog, alert dialogs and, on success, navigation to SummaryActivity.
 */
package com.minenix.android.ui.medicalreportrequests.previewandaddtemplate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.databinding.ActivityPreviewAndAddTemplateBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.summary.SummaryActivity
import com.minenix.android.utils.convertDate
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.show

class PreviewAndAddTemplateActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityPreviewAndAddTemplateBinding.inflate(layoutInflater) }

    private val viewModel: PreviewAndAddTemplateViewModel by viewModels()

    /**
     * The adapter's callback receives the Uri of a tapped photo and routes it through
     * removeTemplate, so the removal goes to the view model first.
     */
    private val templateAdapter by lazy {
        TemplateAdapter { uri ->
            removeTemplate(uri)
        }
    }

    companion object {
        /**
         * These keys are shared by createIntent and initData, so renaming one on only one side
         * means that field never reaches the view model.
         */
        private const val EXTRAS_DATA_VISIT_DATE = "EXTRAS_DATA_VISIT_DATE"
        private const val EXTRAS_DATA_DOCTOR_CODE = "EXTRAS_DATA_DOCTOR_CODE"
        private const val EXTRAS_DATA_DOCTOR_NAME = "EXTRAS_DATA_DOCTOR_NAME"
        private const val EXTRAS_DATA_HOSPITAL_ID = "EXTRAS_DATA_HOSPITAL_ID"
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
        private const val EXTRAS_DATA_AUTHORIZATION_FORM_HTML = "EXTRAS_DATA_AUTHORIZATION_FORM_HTML"
        private const val EXTRAS_DATA_SIGNATURE = "EXTRAS_DATA_SIGNATURE"


        /**
         * Every argument is nullable and is stored as-is, so callers may omit any field, and
         * setupUI later decides which sections to hide from those nulls.
         */
        fun createIntent(
            context: Context,
            visitDate: String?,
            doctorCode: String?,
            doctorName: String?,
            hospitalId: String?,
            hospitalName: String?,
            reportTypeName: String?,
            reportTypeId: String?,
            requestReason: String?,
            deliveryOption: String?,
            deliveryAddress: String?,
            deliveryCountry: String?,
            deliveryState: String?,
            deliveryCity: String?,
            deliveryPostcode: String?,
            authorizationFormHtml: String?,
            signature: String?
        ) : Intent{
            return Intent(context, PreviewAndAddTemplateActivity::class.java).apply {
                putExtra(EXTRAS_DATA_VISIT_DATE,visitDate)
                putExtra(EXTRAS_DATA_DOCTOR_CODE,doctorCode)
                putExtra(EXTRAS_DATA_DOCTOR_NAME,doctorName)
                putExtra(EXTRAS_DATA_HOSPITAL_ID,hospitalId)
                putExtra(EXTRAS_DATA_HOSPITAL_NAME,hospitalName)
                putExtra(EXTRAS_DATA_REPORT_TYPE_NAME,reportTypeName)
                putExtra(EXTRAS_DATA_REPORT_TYPE_ID,reportTypeId)
                putExtra(EXTRAS_DATA_REQUEST_REASON,requestReason)
                putExtra(EXTRAS_DATA_DELIVERY_OPTION,deliveryOption)
                putExtra(EXTRAS_DATA_DELIVERY_ADDRESS,deliveryAddress)
                putExtra(EXTRAS_DATA_DELIVERY_COUNTRY,deliveryCountry)
                putExtra(EXTRAS_DATA_DELIVERY_STATE,deliveryState)
                putExtra(EXTRAS_DATA_DELIVERY_CITY,deliveryCity)
                putExtra(EXTRAS_DATA_DELIVERY_POSTCODE,deliveryPostcode)
                putExtra(EXTRAS_DATA_AUTHORIZATION_FORM_HTML,authorizationFormHtml)
                putExtra(EXTRAS_DATA_SIGNATURE,signature)
            }
        }
        
    }

    /**
     * initData must run before setupUI, because setupUI reads the view model fields that initData
     * fills. The observers are attached before any button can trigger a submission.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        setupToolbar()
        setupRecyclerView()
        setupObservers()
        setupUI()
    }


    private fun initData() {
        // Inside apply, getTypedExtra is called with the launching intent as its receiver, reading
        // each key written by createIntent.
        intent.apply {
            viewModel.updateVisitDate(getTypedExtra(EXTRAS_DATA_VISIT_DATE))
            viewModel.updateDoctorCode(getTypedExtra(EXTRAS_DATA_DOCTOR_CODE))
            viewModel.updateDoctorName(getTypedExtra(EXTRAS_DATA_DOCTOR_NAME))
            viewModel.updateHospitalId(getTypedExtra(EXTRAS_DATA_HOSPITAL_ID))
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
            viewModel.updateAuthorizationFormHtml(getTypedExtra(EXTRAS_DATA_AUTHORIZATION_FORM_HTML))
            viewModel.updateSignature(getTypedExtra(EXTRAS_DATA_SIGNATURE))
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.medical_report_request))
            // The back arrow goes through the dispatcher, so any registered back callbacks run
            // just as they do for the system back button.
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvTemplates.apply {
            adapter = templateAdapter
            layoutManager = LinearLayoutManager(this@PreviewAndAddTemplateActivity)
        }
    }

    private fun setupObservers() {
        // The LiveData observer is bound to this activity's lifecycle, so states are delivered
        // only while it is started. States not listed here fall into the empty else branch and are
        // ignored.
        viewModel.getViewState.observe(this){ state ->
            when (state) {
                is PreviewAndAddTemplateViewState.LoadingState -> {
                    showProgressDialog()
                }
                is PreviewAndAddTemplateViewState.SuccessState -> {
                    dismissProgressDialog()
                    // The progress dialog is dismissed before leaving, so it does not stay
                    // attached to this activity while the summary screen is shown.
                    navigateToSummary()
                }
                is PreviewAndAddTemplateViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = state.message)

                }
                is PreviewAndAddTemplateViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.message)
                }

                else -> {}
            }
        }
    }

    private fun setupUI() {
        binding.apply {
            // Name and ID come from the current session rather than the intent, and each falls
            // back to an empty string when there is no current person.
            val currentSession = SessionManager.currentPerson
            tvHospitalName.text = viewModel.hospitalName ?: ""
            tvName.text = currentSession?.firstname ?: ""
            tvNRIC.text = currentSession?.bsnNumber ?: ""
            // Reformats the visit date from the dotted date-time format to the dotted date-only
            // format, and shows an empty string when convertDate yields null.
            tvVisitDate.text = viewModel.visitDate.convertDate(fromFormat = DateFormatType.DATE_TIME_WITH_DOT, toFormat = DateFormatType.DATE_WITH_DOT) ?: ""
            tvAttendingDoctor.text = viewModel.doctorName ?: ""
            tvReportType.text = viewModel.reportTypeName ?: ""
            tvPurposeOfRequest.text = viewModel.requestReason ?: ""
            // Visibility depends only on null: an empty delivery option still shows the section,
            // with blank text.
            if (viewModel.deliveryOption != null){
                llReleaseMethod.setVisible()
            }else{
                llReleaseMethod.setGone()
            }
            tvReleaseMethod.text = viewModel.deliveryOption ?: ""
            if (viewModel.deliveryAddress != null){
                llDeliveryAddress.setVisible()
            }else{
                llDeliveryAddress.setGone()
            }
            // Joins the five parts with single spaces in the order address, state, city, country,
            // postcode. For example, "12 Main St", "State", "City", "Country" and "1234" become
            // "12 Main St State City Country 1234".
            tvDeliveryAddress.text = "${viewModel.deliveryAddress} ${viewModel.deliveryState} ${viewModel.deliveryCity} ${viewModel.deliveryCountry} ${viewModel.deliveryPostcode}"
            btnAddTemplate.setOnClickListener {
                checkTemplateSize()
            }
            btnConfirmAndSubmit.setOnClickListener {
                // No data is passed here, because the view model already holds the request fields
                // and the attached photos. The result arrives through the view state observer.
                viewModel.requestInsertMrr()
            }

        }
    }


    // At most five template photos can be attached
    private fun checkTemplateSize(){
        // The count comes from the view model's list, so it matches what the adapter shows after
        // every add and remove.
        if (viewModel.getTemplates().size == 5){
            showAlertDialogTheme(getString(R.string.notice),getString(R.string.add_template_photo_over_limit_warning))
        }else{
            showOptionDialog()
        }
    }

    private fun showOptionDialog(){
        // The options come from the view model, and each selection is matched by id against the
        // camera and gallery action types. Any other id does nothing.
        SelectionBottomSheetDialog(
            items = viewModel.getOptionList(),
            onItemSelected = {
                when(it.id){
                    ChangeProfilePhotoActionType.CAMERA.id -> {
                        openCamera()
                    }
                    ChangeProfilePhotoActionType.GALLERY.id -> {
                        openGallery()
                    }
                }
            }
        ).show(this)
    }


    private fun openCamera(){
        // The image picker is limited to the camera, lets the user crop, and compresses the result
        // to about 1024 KB before returning it.
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .compress(1024)
            .createIntent {
                // The picker hands back an intent rather than starting itself, and launching it
                // through resultPhoto sends the result to the lambda below.
                resultPhoto.launch(it)
            }
    }

    private fun openGallery(){
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .compress(1024)
            .createIntent {
                resultPhoto.launch(it)
            }
    }


    /**
     * The launcher is registered during field initialization, before the activity starts, as
     * registerForActivityResult requires.
     */
    private val resultPhoto: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        val data = result.data
        when (resultCode) {
            RESULT_OK -> {
                // On success, the returned intent's data holds the picked image Uri, and the !!
                // throws if it is absent.
                val uri = data?.data!!
                addTemplate(uri)
            }
            // Only the picker's error code is reported, as a toast showing the library's error
            // text. Other result codes, such as a cancel, are ignored.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_LONG).show()
            }
        }
    }



    private fun addTemplate(uri: Uri){
        // The view model's list is the source of truth, and the adapter receives the whole updated
        // list each time instead of a single change.
        viewModel.addTemplate(uri)
        templateAdapter.updateAdapter(viewModel.getTemplates())
    }

    private fun removeTemplate(uri: Uri){
        viewModel.removeTemplate(uri)
        templateAdapter.updateAdapter(viewModel.getTemplates())
    }

    private fun navigateToSummary(){
        // SummaryActivity receives only these fields. The doctor code, hospital id, authorization
        // form HTML, signature and attached photos are not passed on.
        startActivity(SummaryActivity.createIntent(
            this,
            viewModel.visitDate,
            viewModel.doctorName,
            viewModel.hospitalName,
            viewModel.reportTypeName,
            viewModel.reportTypeId,
            viewModel.requestReason,
            viewModel.deliveryOption,
            viewModel.deliveryAddress,
            viewModel.deliveryCountry,
            viewModel.deliveryState,
            viewModel.deliveryCity,
            viewModel.deliveryPostcode
        ))
    }


}
