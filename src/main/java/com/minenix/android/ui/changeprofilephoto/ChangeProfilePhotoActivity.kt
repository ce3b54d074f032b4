/*
 * Shows a person's profile photo and lets the user replace it from the camera or gallery, or
 * delete it. createIntent packs the person id and settings person type, and onCreate reads them
 * back, loads the stored Base64 photo from SessionManager into the view model, then builds the
 * toolbar, the image and the observers. Tapping the photo or the toolbar's Edit opens a bottom
 * sheet of actions. A picked image comes back through startForProfileImageResult, which previews
 * it, hands its path to the view model and reveals Save. Save and delete go to the view model, and
 * the view-state observer reports the outcome, finishing with RESULT_OK after a save or a delete.
 */
package com.minenix.android.ui.changeprofilephoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.ChangeProfilePersonType
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.data.enums.SettingsPersonType
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.databinding.ActivityChangeProfilePhotoBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.showWithCondition

class ChangeProfilePhotoActivity : BaseActivity() {

    companion object {
        private const val EXTRAS_DATA_PERSON_ID = "EXTRAS_DATA_PERSON_ID"
        private const val EXTRAS_DATA_PERSON_TYPE = "EXTRAS_DATA_PERSON_TYPE"

        /**
         * The extra keys used here must match the ones onCreate reads. A null personId is stored
         * as is and later becomes an empty lookup key.
         */
        fun createIntent(context: Context, personId: String?, personType: SettingsPersonType): Intent {
            return Intent(context, ChangeProfilePhotoActivity::class.java)
                .putExtra(EXTRAS_DATA_PERSON_ID, personId)
                .putExtra(EXTRAS_DATA_PERSON_TYPE, personType)
        }
    }

    private val binding: ActivityChangeProfilePhotoBinding by lazy {
        ActivityChangeProfilePhotoBinding.inflate(layoutInflater)
    }

    private val viewModel: ChangeProfilePhotoViewModel by viewModels()

    /**
     * This is registered as a property initializer so registration happens before the activity
     * starts, which registerForActivityResult requires. Camera and gallery picks both report back
     * here.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // Any other result code, such as a cancelled pick, falls through with no change to the
            // screen.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val fileUri = data?.data!!
                    binding.ivProfilePhoto.setImageURI(fileUri)

                    // Only the file path reaches the view model. The preview above uses the full
                    // Uri.
                    fileUri.path?.let { path ->
                        viewModel.updateSelectedPhoto(path)
                    }

                    // Save is made visible only here, after a successful pick.
                    binding.btnSave.setVisible()
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_LONG).show()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing id extra, sub-person or photo all end up as an empty string. An empty photo
        // makes the edit sheet offer the no-photo action list.
        val photo = SessionManager.getSubPerson(intent.getTypedExtra(EXTRAS_DATA_PERSON_ID) ?: "")?.subPerson?.photoBase64 ?: ""
        // These updates must run before the setup calls below, which read the photo and
        // editability from the view model.
        viewModel.updatePhoto(photo)
        viewModel.updateSelectedUserPersonId(intent.getTypedExtra(EXTRAS_DATA_PERSON_ID))
        viewModel.updateSettingsPersonType(intent.getTypedExtra(EXTRAS_DATA_PERSON_TYPE))

        setupToolbar()
        setupPhoto()
        setupObservers()

        binding.ivProfilePhoto.setOnClickListener {
            showEditDialog()
        }

        binding.btnSave.setOnClickListener {
            save()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(binding.toolbar.context.getString(R.string.change_profile_photo))
        binding.toolbar.onBackClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.setRightTextView(getString(R.string.edit)) {
            showEditDialog()
        }

        // The same editability check also gates the bottom sheet in showEditDialog, so hiding Edit
        // here does not stop taps on the photo from reaching that check.
        if (viewModel.isPhotoEditable()) {
            binding.toolbar.showRightTextView()
        } else {
            binding.toolbar.hideRightTextView()
        }
    }

    private fun setupPhoto() {
        // The stored Base64 text is decoded to bytes for Glide. If the load fails, the placeholder
        // drawable is shown instead.
        Glide
            .with(this)
            .asBitmap()
            .load(Base64.decode(viewModel.photo, Base64.DEFAULT))
            .error(R.drawable.ic_profile_photo_placeholder)
            .into(binding.ivProfilePhoto)
    }

    private fun setupObservers() {
        // The observer is bound to this activity's lifecycle, so states are delivered only while
        // it is active.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is ChangeProfilePhotoViewState.LoadingState -> {
                    showProgressDialog()
                }
                is ChangeProfilePhotoViewState.SuccessState -> {
                    dismissProgressDialog()

                    state.message?.let {
                        Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                    }

                    // Success and delete both close the screen with RESULT_OK so the caller can
                    // react to the changed photo.
                    setResult(RESULT_OK)
                    finish()
                }
                is ChangeProfilePhotoViewState.DeleteState -> {
                    dismissProgressDialog()

                    state.message?.let {
                        Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                    }

                    setResult(RESULT_OK)
                    finish()
                }
                is ChangeProfilePhotoViewState.ErrorState -> {
                    dismissProgressDialog()

                    showAlertDialogTheme(
                        getString(R.string.error),
                        message = state.message
                    )
                }
                is ChangeProfilePhotoViewState.WarningState -> {
                    dismissProgressDialog()

                    showAlertDialogTheme(
                        getString(R.string.notice),
                        message = state.message
                    )
                }
                is ChangeProfilePhotoViewState.ValidationState -> {
                    dismissProgressDialog()

                    // The validation list holds string resource ids. Each one is resolved and the
                    // texts are shown one per line.
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        message = state.validationErrorList.joinToString("\n") { getString(it) }
                    )
                }
            }
        }
    }

    private fun showEditDialog() {
        // The action list depends on the originally loaded photo, not on a newly picked one. For
        // example, an empty stored photo gives PERSON_HAS_NOT_PHOTO even after a gallery pick. The
        // sheet is shown only when isPhotoEditable holds.
        SelectionBottomSheetDialog(
            items = viewModel.getActionList(if (viewModel.photo.isEmpty()) ChangeProfilePersonType.PERSON_HAS_NOT_PHOTO else ChangeProfilePersonType.PERSON_HAS_PHOTO)
        ) {
            when (it.id) {
                ChangeProfilePhotoActionType.CAMERA.id -> {
                    openCamera()
                }
                ChangeProfilePhotoActionType.GALLERY.id -> {
                    openGallery()
                }
                ChangeProfilePhotoActionType.DELETE.id -> {
                    deletePhoto()
                }
            }
        }.showWithCondition(this) { viewModel.isPhotoEditable() }
    }

    /**
     * Both pickers crop to a square, compress and cap the result at 800 by 800 pixels before
     * returning through startForProfileImageResult.
     */
    private fun openCamera() {
        ImagePicker.with(this)
            .cameraOnly()
            .compress(1024)
            .maxResultSize(800, 800)
            .cropSquare()
            .createIntent { intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    private fun openGallery() {
        ImagePicker.with(this)
            .galleryOnly()
            .compress(1024)
            .cropSquare()
            .maxResultSize(800, 800)
            .createIntent { intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    /**
     * The outcome arrives asynchronously through the view-state observer, not as a return value.
     */
    private fun deletePhoto() {
        viewModel.requestDeletePersonPhoto()
    }

    /**
     * This uploads the path stored by the last successful pick. The result is reported through the
     * view-state observer.
     */
    private fun save() {
        viewModel.updatePersonProfilePhoto()
    }
}
