/*
 * Collects photos of an identity document for a medical report request and either submits them or
 * hands them back to the caller. Launch data arrives through the intent built by createIntent and
 * is copied into the view model in onCreate, and later steps read it only from there. Tapping a
 * photo slot records which side is being captured, then a bottom sheet opens the image picker, and
 * the picked image lands in that slot. On Next the photos are validated. In edit mode the paths
 * are returned as an activity result; otherwise the view model is asked to add the card, and a
 * success state opens the authorization form with the request details.
 */
package com.minenix.android.ui.medicalreportrequests.idverification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.github.dhaval2404.imagepicker.ImagePicker
import com.minenix.android.R
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.data.enums.PersonIDCardPhotoType
import com.minenix.android.data.enums.PersonIDCardType
import com.minenix.android.databinding.ActivityIdVerificationBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.authorizationform.AuthorizationFormActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme

class IDVerificationActivity : BaseActivity() {

    companion object {
        /**
         * Public rather than private because returnResult reuses this key for the card type value
         * in the result intent.
         */
        const val EXTRAS_DATA_ID_CARD_ID = "EXTRAS_DATA_ID_CARD_ID"
        private const val EXTRAS_DATA_ID_CARD_NAME = "EXTRAS_DATA_ID_CARD_NAME"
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
        private const val EXTRAS_DATA_IS_EDIT_MODE = "EXTRAS_DATA_IS_EDIT_MODE"

        /**
         * Only cardId and cardName are required. Every other extra is put even when null, and
         * isEditMode is always written, so onCreate finds each key present when the activity is
         * launched through this builder.
         */
        fun createIntent(
            context: Context,
            cardId: Int,
            cardName: String,
            visitDate: String? = null,
            doctorCode: String? = null,
            doctorName: String? = null,
            hospitalId: String? = null,
            hospitalName: String? = null,
            reportTypeName: String? = null,
            reportTypeId: String? = null,
            requestReason: String? = null,
            deliveryOption: String? = null,
            deliveryAddress: String? = null,
            deliveryCountry: String? = null,
            deliveryState: String? = null,
            deliveryCity: String? = null,
            deliveryPostcode: String? = null,
            isEditMode: Boolean = false
        ): Intent {
            val intent = Intent(context, IDVerificationActivity::class.java)
            intent.putExtra(EXTRAS_DATA_ID_CARD_ID, cardId)
            intent.putExtra(EXTRAS_DATA_ID_CARD_NAME, cardName)
            intent.putExtra(EXTRAS_DATA_VISIT_DATE, visitDate)
            intent.putExtra(EXTRAS_DATA_DOCTOR_CODE, doctorCode)
            intent.putExtra(EXTRAS_DATA_DOCTOR_NAME, doctorName)
            intent.putExtra(EXTRAS_DATA_HOSPITAL_ID, hospitalId)
            intent.putExtra(EXTRAS_DATA_HOSPITAL_NAME, hospitalName)
            intent.putExtra(EXTRAS_DATA_REPORT_TYPE_NAME, reportTypeName)
            intent.putExtra(EXTRAS_DATA_REPORT_TYPE_ID, reportTypeId)
            intent.putExtra(EXTRAS_DATA_REQUEST_REASON, requestReason)
            intent.putExtra(EXTRAS_DATA_DELIVERY_OPTION, deliveryOption)
            intent.putExtra(EXTRAS_DATA_DELIVERY_ADDRESS, deliveryAddress)
            intent.putExtra(EXTRAS_DATA_DELIVERY_COUNTRY, deliveryCountry)
            intent.putExtra(EXTRAS_DATA_DELIVERY_STATE, deliveryState)
            intent.putExtra(EXTRAS_DATA_DELIVERY_CITY, deliveryCity)
            intent.putExtra(EXTRAS_DATA_DELIVERY_POSTCODE, deliveryPostcode)
            intent.putExtra(EXTRAS_DATA_IS_EDIT_MODE, isEditMode)
            return intent
        }
    }

    /**
     * Lazy, so inflation happens on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityIdVerificationBinding by lazy { ActivityIdVerificationBinding.inflate(layoutInflater) }
    private val viewModel: IDVerificationViewModel by viewModels()
    /**
     * Reused across submissions: addNewCardValidation clears it before refilling, so messages from
     * an earlier tap never carry over.
     */
    private val errorList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The card id is stored as an Int and mapped to the card type through
        // PersonIDCardType.fromInt. All view model fields must be filled before setupUI, which
        // branches on the selected card type.
        viewModel.updateSelectedPersonIDCardType(PersonIDCardType.fromInt((intent.getTypedExtra(
            EXTRAS_DATA_ID_CARD_ID) as Number).toInt()))
        viewModel.updateSelectedIDCardName(intent.getTypedExtra(EXTRAS_DATA_ID_CARD_NAME) as String)
        viewModel.updateVisitDate(intent.getTypedExtra(EXTRAS_DATA_VISIT_DATE) as String?)
        viewModel.updateDoctorCode(intent.getTypedExtra(EXTRAS_DATA_DOCTOR_CODE) as String?)
        viewModel.updateDoctorName(intent.getTypedExtra(EXTRAS_DATA_DOCTOR_NAME) as String?)
        viewModel.updateHospitalId(intent.getTypedExtra(EXTRAS_DATA_HOSPITAL_ID) as String?)
        viewModel.updateHospitalName(intent.getTypedExtra(EXTRAS_DATA_HOSPITAL_NAME) as String?)
        viewModel.updateReportTypeName(intent.getTypedExtra(EXTRAS_DATA_REPORT_TYPE_NAME) as String?)
        viewModel.updateReportTypeId(intent.getTypedExtra(EXTRAS_DATA_REPORT_TYPE_ID) as String?)
        viewModel.updateRequestReason(intent.getTypedExtra(EXTRAS_DATA_REQUEST_REASON) as String?)
        viewModel.updateDeliveryOption(intent.getTypedExtra(EXTRAS_DATA_DELIVERY_OPTION) as String?)
        viewModel.updateDeliveryAddress(intent.getTypedExtra(EXTRAS_DATA_DELIVERY_ADDRESS) as String?)
        viewModel.updateDeliveryCountry(intent.getTypedExtra(EXTRAS_DATA_DELIVERY_COUNTRY) as String?)
        viewModel.updateDeliveryState(intent.getTypedExtra(EXTRAS_DATA_DELIVERY_STATE) as String?)
        viewModel.updateDeliveryCity(intent.getTypedExtra(EXTRAS_DATA_DELIVERY_CITY) as String?)
        viewModel.updateDeliveryPostcode(intent.getTypedExtra(EXTRAS_DATA_DELIVERY_POSTCODE) as String?)
        // The non-null Boolean cast relies on the extra being present, which createIntent
        // guarantees by always writing it.
        viewModel.updateIsEditMode(intent.getTypedExtra(EXTRAS_DATA_IS_EDIT_MODE) as Boolean)

        setupToolbar()
        setupObservers()
        setupUI()

        // The text link and the image for each slot open the same flow, so SINGLE, FRONT and BACK
        // each have two entry points.
        binding.tvTakePhoto.setOnClickListener { takePhoto(PersonIDCardPhotoType.SINGLE) }
        binding.tvTakePhoto.setTextUnderLine()

        binding.tvTakeFrontPhoto.setOnClickListener { takePhoto(PersonIDCardPhotoType.FRONT) }
        binding.tvTakeFrontPhoto.setTextUnderLine()

        binding.tvTakeBackPhoto.setOnClickListener { takePhoto(PersonIDCardPhotoType.BACK) }
        binding.tvTakeBackPhoto.setTextUnderLine()

        binding.ivPhoto.setOnClickListener { takePhoto(PersonIDCardPhotoType.SINGLE) }
        binding.ivFrontPhoto.setOnClickListener { takePhoto(PersonIDCardPhotoType.FRONT) }
        binding.ivBackPhoto.setOnClickListener { takePhoto(PersonIDCardPhotoType.BACK) }

        binding.btnNext.text = getString(if (viewModel.getIsEditMode()) R.string.save else R.string.next)
        binding.btnNext.setOnClickListener { addNewCard() }

        // The status row is shown only when creating a new card; editing hides it.
        if (viewModel.getIsEditMode()) {
            binding.llStatus.setGone()
        } else {
            binding.llStatus.setVisible()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.medical_report_request))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupObservers() {
        // Every state except LoadingState dismisses the progress dialog first. Error and warning
        // states show the same alert and differ only in title; success moves on to the
        // authorization form.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is IDVerificationViewState.LoadingState -> showProgressDialog()
                is IDVerificationViewState.SuccessState -> {
                    dismissProgressDialog()
                    navigateToAuthorizationForm()
                }
                is IDVerificationViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = viewState.message
                    )
                }
                is IDVerificationViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = viewState.message
                    )
                }
            }
        }
    }

    private fun setupUI() {
        // Passport uses a single-photo layout, while identification and insurance cards use the
        // front and back layout. Insurance also relabels both upload links. Any other card type
        // leaves the inflated layout unchanged.
        when (viewModel.selectedPersonIDCardType) {
            PersonIDCardType.IDENTIFICATION_CARD -> {
                binding.llPassport.setGone()
                binding.llOtherCards.setVisible()
                binding.tvCardDescription.text = getString(R.string.identification_card_info)
            }
            PersonIDCardType.INSURANCE_CARD -> {
                binding.llPassport.setGone()
                binding.llOtherCards.setVisible()
                binding.tvCardDescription.text = getString(R.string.insurance_card_info)
                binding.tvTakeFrontPhoto.text = getString(R.string.upload_insurance_card_front_photo)
                binding.tvTakeBackPhoto.text = getString(R.string.upload_insurance_card_back_photo)
            }
            PersonIDCardType.PASSPORT -> {
                binding.llPassport.setVisible()
                binding.llOtherCards.setGone()
                binding.tvCardPhotoInfo.text = getString(R.string.passport_upload_photo)
            }
            else -> {}
        }
    }

    /**
     * Registered in a property initializer so registration happens while the activity is being
     * constructed, before it reaches STARTED, as the Activity Result API requires. Result codes
     * other than OK and the picker's error code, such as a cancel, are ignored.
     */
    private val resultPhoto =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = result.data?.data
                    // Assumes an OK result always carries a Uri in its data.
                    setPhoto(fileUri!!)
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(result.data), Toast.LENGTH_LONG).show()
                }
            }
        }

    /**
     * The photo type must be stored before the picker opens, because setPhoto reads it when the
     * result comes back to decide which slot the image fills.
     */
    private fun takePhoto(personIDCardPhotoType: PersonIDCardPhotoType) {
        viewModel.updateSelectedPersonIDCardPhotoType(personIDCardPhotoType)
        showOptionDialog()
    }

    private fun showOptionDialog() {
        // Selection is matched by id against the camera and gallery action types; any other id
        // does nothing.
        SelectionBottomSheetDialog(items = viewModel.getOptionList()) { selectionDialogItem ->
            when (selectionDialogItem.id) {
                ChangeProfilePhotoActionType.CAMERA.id -> openCamera()
                ChangeProfilePhotoActionType.GALLERY.id -> openGallery()
            }
        }.show(this)
    }

    // Crop ratio matches an ID-1 sized card (85.60 x 53.98 mm)
    private fun openCamera() {
        // The crop ratio is 85.6 / 53.98, about 1.586 wide to 1 tall. compress(1024) asks the
        // picker to keep the file at most about 1024 KB.
        ImagePicker.with(this)
            .cameraOnly()
            .crop(85.6f, 53.98f)
            .compress(1024)
            .createIntent { intent -> resultPhoto.launch(intent) }
    }

    /**
     * Uses the same crop and size limits as openCamera, so gallery images match camera images.
     */
    private fun openGallery() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop(85.6f, 53.98f)
            .compress(1024)
            .createIntent { intent -> resultPhoto.launch(intent) }
    }

    /**
     * A SINGLE photo is stored in the front-photo slot, which is why passport validation and
     * returnResult read selectedFrontPhoto. If the Uri has no path, the preview still shows and
     * the add icon still hides, but the view model keeps its previous value.
     */
    private fun setPhoto(fileUri: Uri) {
        when (viewModel.selectedPersonIDCardPhotoType) {
            PersonIDCardPhotoType.FRONT -> {
                binding.ivFrontPhoto.setImageURI(fileUri)
                fileUri.path?.let { viewModel.updateSelectedFrontPhoto(it) }
                binding.ivFrontAddIcon.setGone()
            }
            PersonIDCardPhotoType.BACK -> {
                binding.ivBackPhoto.setImageURI(fileUri)
                fileUri.path?.let { viewModel.updateSelectedBackPhoto(it) }
                binding.ivFrontBackIcon.setGone()
            }
            PersonIDCardPhotoType.SINGLE -> {
                binding.ivPhoto.setImageURI(fileUri)
                fileUri.path?.let { viewModel.updateSelectedFrontPhoto(it) }
                binding.ivAddIcon.setGone()
            }
            else -> {}
        }
    }

    /**
     * Example: an identification card with only a front photo produces one back-photo warning, the
     * dialog shows it, and nothing is submitted. With no errors, edit mode returns the paths
     * directly without calling the view model's request.
     */
    private fun addNewCard() {
        addNewCardValidation()

        val isError: Boolean = errorList.isNotEmpty()
        if (isError) {
            // Joins the messages with newlines so every missing photo is listed in one dialog.
            val errorMessage = errorList.joinToString(separator = "\n") { it }
            showAlertDialogTheme(
                title = getString(R.string.notice),
                message = errorMessage
            )
        }

        if (!isError) {
            if (viewModel.getIsEditMode()) returnResult() else viewModel.requestAddNewCard()
        }
    }

    /**
     * Checks with TextUtils.isEmpty, so both null and "" count as missing. Passport checks only
     * the front (single) slot and formats its message with the card name passed in at launch.
     */
    private fun addNewCardValidation() {
        errorList.clear()
        when (viewModel.selectedPersonIDCardType) {
            PersonIDCardType.IDENTIFICATION_CARD -> {
                if (TextUtils.isEmpty(viewModel.selectedFrontPhoto)) {
                    errorList.add(getString(R.string.identification_card_front_photo_empty_warning))
                }
                if (TextUtils.isEmpty(viewModel.selectedBackPhoto)) {
                    errorList.add(getString(R.string.identification_card_back_photo_empty_warning))
                }
            }
            PersonIDCardType.INSURANCE_CARD -> {
                if (TextUtils.isEmpty(viewModel.selectedFrontPhoto)) {
                    errorList.add(getString(R.string.insurance_card_front_photo_empty_warning))
                }
                if (TextUtils.isEmpty(viewModel.selectedBackPhoto)) {
                    errorList.add(getString(R.string.insurance_card_back_photo_empty_warning))
                }
            }
            PersonIDCardType.PASSPORT -> {
                if (TextUtils.isEmpty(viewModel.selectedFrontPhoto)) {
                    errorList.add(String.format(getString(R.string.card_photo_empty_warning), viewModel.selectedIDCardName))
                }
            }
            else -> {}
        }
    }

    /**
     * Forwards only the request details. The card type and photo paths are not passed, and this
     * activity is not finished, so going back from the form returns here.
     */
    private fun navigateToAuthorizationForm() {
        startActivity(AuthorizationFormActivity.createIntent(
            context = this,
            visitDate = viewModel.visitDate,
            doctorCode = viewModel.doctorCode,
            doctorName = viewModel.doctorName,
            hospitalId = viewModel.hospitalId,
            hospitalName = viewModel.hospitalName,
            reportTypeName = viewModel.reportTypeName,
            reportTypeId = viewModel.reportTypeId,
            requestReason = viewModel.requestReason,
            deliveryOption = viewModel.deliveryOption,
            deliveryAddress = viewModel.deliveryAddress,
            deliveryCountry = viewModel.deliveryCountry,
            deliveryState = viewModel.deliveryState,
            deliveryCity = viewModel.deliveryCity,
            deliveryPostcode = viewModel.deliveryPostcode
        ))
    }

    /**
     * Result keys for the type value and the photo paths. The passport entry reuses the
     * front-photo path because single photos are stored there; a missing back photo is sent as
     * whatever selectedBackPhoto holds.
     */
    private fun returnResult() {
        val intent = Intent()
        intent.putExtra(EXTRAS_DATA_ID_CARD_ID, viewModel.selectedPersonIDCardType.value)
        intent.putExtra("EXTRAS_ID_CARD_FRONT", viewModel.selectedFrontPhoto)
        intent.putExtra("EXTRAS_ID_CARD_BACK", viewModel.selectedBackPhoto)
        intent.putExtra("EXTRAS_PASSPORT", viewModel.selectedFrontPhoto)
        // The result is set before finish so the caller receives RESULT_OK with this intent.
        setResult(RESULT_OK, intent)
        finish()
    }
}
