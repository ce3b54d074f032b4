/*
 * Lets the user attach photos of an identity card, whose type, name and person id arrive as intent
 * extras, and asks the view model to save the card. onCreate copies the extras into the view model
 * before building the toolbar and layout, because both read those values back. Each photo tap
 * records the front, back or single slot in the view model and then opens a camera or gallery
 * picker. The picker result is routed to that slot. Save checks that the photos this card type
 * needs are present, then calls the view model. A success state finishes the screen with
 * RESULT_OK.
 */
package com.minenix.android.ui.addnewcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.github.dhaval2404.imagepicker.ImagePicker
import com.minenix.android.R
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.data.enums.PersonIDCardPhotoType
import com.minenix.android.data.enums.PersonIDCardType
import com.minenix.android.databinding.ActivityAddNewCardBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme

class AddNewCardActivity: BaseActivity() {

    private val binding by lazy { ActivityAddNewCardBinding.inflate(layoutInflater) }
    private val viewModel: AddNewCardViewModel by viewModels()

    /**
     * Holds the validation messages from the latest save attempt. addNewCardValidation clears and
     * refills it on every attempt, so messages never pile up across taps.
     */
    private val errorList: MutableList<String> = mutableListOf()

    companion object {
        private const val EXTRAS_DATA_PERSON_ID = "EXTRAS_DATA_PERSON_ID"
        private const val EXTRAS_DATA_ID_CARD_ID = "EXTRAS_DATA_ID_CARD_ID"
        private const val EXTRAS_DATA_ID_CARD_NAME = "EXTRAS_DATA_ID_CARD_NAME"

        // Builds the only intent this screen reads. idCardId is turned into a PersonIDCardType in
        // onCreate, and idCardName becomes the toolbar title and the placeholder in the passport
        // warning.
        fun createIntent(context: Context, personId: String?, idCardId: Int, idCardName: String): Intent =
            Intent(context, AddNewCardActivity::class.java).apply {
                putExtra(EXTRAS_DATA_PERSON_ID, personId)
                putExtra(EXTRAS_DATA_ID_CARD_ID, idCardId)
                putExtra(EXTRAS_DATA_ID_CARD_NAME, idCardName)
            }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts.
     * Both the camera and gallery pickers share it, and setPhoto relies on the slot stored in the
     * view model to know which image the result belongs to.
     */
    private val resultPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultCode: ActivityResult ->
        val resultUri = resultCode.data
        // Result codes other than OK and the picker's error code, such as a cancel, fall through
        // with no effect.
        when (resultCode.resultCode) {
            Activity.RESULT_OK -> setPhoto(resultUri?.data!!)
            ImagePicker.RESULT_ERROR -> Toast.makeText(this, ImagePicker.getError(resultCode.data), Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // These updates must come before setupToolbar and setupUI, which read the card name and
        // card type from the view model.
        viewModel.updateSelectedPersonId(intent.getTypedExtra(EXTRAS_DATA_PERSON_ID))
        viewModel.updateSelectedPersonIDCardType(PersonIDCardType.fromInt(intent.getTypedExtra(EXTRAS_DATA_ID_CARD_ID)!!))
        viewModel.updateSelectedIDCardName(intent.getTypedExtra(EXTRAS_DATA_ID_CARD_NAME))

        setupToolbar()
        setupObservers()
        setupUI()

        binding.apply {
            tvTakePhoto.apply {
                setOnClickListener { takePhoto(PersonIDCardPhotoType.SINGLE) }
                setTextUnderLine()
            }

            tvTakeFrontPhoto.apply {
                setOnClickListener { takePhoto(PersonIDCardPhotoType.FRONT) }
                setTextUnderLine()
            }

            tvTakeBackPhoto.apply {
                setOnClickListener { takePhoto(PersonIDCardPhotoType.BACK) }
                setTextUnderLine()
            }

            // The image views open the same picker as the text links, so a photo already taken can
            // be replaced by tapping it.
            ivPhoto.setOnClickListener { takePhoto(PersonIDCardPhotoType.SINGLE) }
            ivFrontPhoto.setOnClickListener { takePhoto(PersonIDCardPhotoType.FRONT) }
            ivBackPhoto.setOnClickListener { takePhoto(PersonIDCardPhotoType.BACK) }

            btnSave.setOnClickListener { addNewCard() }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(viewModel.selectedIDCardName)
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupObservers() {
        // The loading state shows the progress dialog, and every other state dismisses it. Success
        // closes the screen through returnResult. Errors and warnings only show a dialog, so the
        // user stays on the form and can retry.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is AddNewCardViewState.LoadingState -> {
                    showProgressDialog()
                }
                is AddNewCardViewState.SuccessState -> {
                    dismissProgressDialog()
                    returnResult()
                }
                is AddNewCardViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = this.getString(R.string.error),
                        message = viewState.message
                    )
                }
                is AddNewCardViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = this.getString(R.string.notice),
                        message = viewState.message
                    )
                }
            }
        }
    }

    private fun setupUI() {
        binding.apply {
            // A passport uses the single-photo layout, while insurance and identification cards
            // use the front/back layout. Other card types leave the layout as inflated.
            when(viewModel.selectedPersonIDCardType) {
                PersonIDCardType.PASSPORT -> {
                    llPassport.setVisible()
                    llOtherCards.setGone()
                    tvCardPhotoInfo.text = getString(R.string.passport_upload_photo)
                }
                PersonIDCardType.INSURANCE_CARD -> {
                    llPassport.setGone()
                    llOtherCards.setVisible()
                    tvCardDescription.text = getString(R.string.insurance_card_info)
                    tvTakeFrontPhoto.text = getString(R.string.upload_insurance_card_front_photo)
                    tvTakeBackPhoto.text = getString(R.string.upload_insurance_card_back_photo)
                }
                PersonIDCardType.IDENTIFICATION_CARD -> {
                    llPassport.setGone()
                    llOtherCards.setVisible()
                    tvCardDescription.text = getString(R.string.identification_card_info)
                }
                else -> {}
            }
        }
    }

    /**
     * The slot must be stored before the picker opens. setPhoto runs later, in the result
     * callback, and has only the view model's value to tell it which image view and path to
     * update.
     */
    private fun takePhoto(personIDCardPhotoType: PersonIDCardPhotoType) {
        viewModel.updateSelectedPersonIDCardPhotoType(personIDCardPhotoType)
        showOptionDialog()
    }

    private fun showOptionDialog() {
        // Matches the selected item by its id against the CAMERA and GALLERY action ids. Any other
        // id does nothing.
        SelectionBottomSheetDialog(
            items = viewModel.getOptionList(),
            onItemSelected = { item ->
                when (item.id) {
                    ChangeProfilePhotoActionType.CAMERA.id -> openCamera()
                    ChangeProfilePhotoActionType.GALLERY.id -> openGallery()
                }
            }
        ).show(this)
    }

    private fun openCamera() {
        ImagePicker.with(this)
            .cameraOnly()
            .crop(85.6f, 53.98f)
            .compress(1024)
            .createIntent {
                resultPhoto.launch(it)
            }
    }

    private fun openGallery() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop(85.6f, 53.98f)
            .compress(1024)
            .createIntent {
                resultPhoto.launch(it)
            }
    }

    /**
     * Shows the picked image and saves the URI's path in the view model. If the path is null, the
     * image is still displayed but nothing is stored, and validation will then report that photo
     * as missing.
     */
    private fun setPhoto(fileUri: Uri) {
        with(viewModel) {
            with(binding) {
                when (selectedPersonIDCardPhotoType) {
                    // A single photo is stored through updateSelectedFrontPhoto. This is why the
                    // passport check in addNewCardValidation looks at selectedFrontPhoto.
                    PersonIDCardPhotoType.SINGLE -> {
                        ivPhoto.setImageURI(fileUri)
                        fileUri.path?.let { updateSelectedFrontPhoto(it) }
                        ivAddIcon.setGone()
                    }
                    PersonIDCardPhotoType.FRONT -> {
                        ivFrontPhoto.setImageURI(fileUri)
                        fileUri.path?.let { updateSelectedFrontPhoto(it) }
                        ivFrontAddIcon.setGone()
                    }
                    PersonIDCardPhotoType.BACK -> {
                        ivBackPhoto.setImageURI(fileUri)
                        fileUri.path?.let { updateSelectedBackPhoto(it) }
                        ivFrontBackIcon.setGone()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Validation has to run first, because hasErrors is read from the list it rebuilds. Any
     * messages are shown in one notice dialog, one per line, and the request is sent only when the
     * list is empty.
     */
    private fun addNewCard() {
        addNewCardValidation()
        val hasErrors = errorList.isNotEmpty()

        if (hasErrors) {
            showAlertDialogTheme(
                title = this.getString(R.string.notice),
                message = errorList.joinToString(separator = "\n") { it }
            )
        }

        if (!hasErrors) {
            viewModel.requestAddNewCard()
        }
    }

    /**
     * Each required photo whose stored path is null or empty adds one message. For example, an
     * insurance card with only a front photo yields just the back-photo warning, so save shows one
     * line and no request is made. Card types outside the three handled branches add no messages
     * and pass straight through.
     */
    private fun addNewCardValidation() {
        errorList.clear()

        with(viewModel) {
            when(selectedPersonIDCardType) {
                PersonIDCardType.PASSPORT -> {
                    if (TextUtils.isEmpty(selectedFrontPhoto)) {
                        // The warning text is formatted with the card name taken from the intent,
                        // so the message names the document being added.
                        this@AddNewCardActivity.errorList.add(getString(R.string.card_photo_empty_warning).format(selectedIDCardName))
                    }
                }
                PersonIDCardType.INSURANCE_CARD -> {
                    if (TextUtils.isEmpty(selectedFrontPhoto)) {
                        this@AddNewCardActivity.errorList.add(getString(R.string.insurance_card_front_photo_empty_warning))
                    }

                    if (TextUtils.isEmpty(selectedBackPhoto)) {
                        this@AddNewCardActivity.errorList.add(getString(R.string.insurance_card_back_photo_empty_warning))
                    }
                }
                PersonIDCardType.IDENTIFICATION_CARD -> {
                    if (TextUtils.isEmpty(selectedFrontPhoto)) {
                        this@AddNewCardActivity.errorList.add(getString(R.string.identification_card_front_photo_empty_warning))
                    }

                    if (TextUtils.isEmpty(selectedBackPhoto)) {
                        this@AddNewCardActivity.errorList.add(getString(R.string.identification_card_back_photo_empty_warning))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Called only on SuccessState. The caller receives RESULT_OK with no data intent.
     */
    private fun returnResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
