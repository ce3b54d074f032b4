/*
 * Lets the user gather up to five photos, each taken with the camera or picked from the gallery,
 * shows them in a list, and hands them back to the activity that started it. Each picked image
 * arrives through the result launcher and is added to the view model's uri list. The adapter is
 * then refreshed from that same list, and removals follow the same route. Tapping save asks the
 * view model to validate, and its posted view state drives the progress and alert dialogs. On
 * success, the list is returned with RESULT_OK and the screen finishes.
 */
package com.minenix.android.ui.medicalreportrequests.detail.uploaddocument

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.minenix.android.R
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.databinding.ActivityAddTemplateBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.previewandaddtemplate.TemplateAdapter
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme

class AddTemplateActivity : BaseActivity() {

    private val binding: ActivityAddTemplateBinding by lazy { ActivityAddTemplateBinding.inflate(layoutInflater) }
    private val viewModel: AddTemplateViewModel by viewModels()
    /**
     * The adapter's per-item callback hands back the tapped uri, so deletions pass through the
     * view model before the list is redrawn.
     */
    private val templateAdapter: TemplateAdapter by lazy { TemplateAdapter { removeTemplate(it) } }

    /**
     * On RESULT_OK, the uri in the returned intent's data is added. On the picker's error code, a
     * toast shows the picker's error message. Any other code, such as a cancelled pick, is
     * ignored.
     */
    private val resultPhoto =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result?.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = data?.data
                    addTemplate(fileUri!!)
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_LONG).show()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupRecyclerView()
        setupObservers()

        binding.tvAddTemplate.setOnClickListener {
            checkTemplateSize()
        }
        binding.tvAddTemplate.setTextUnderLine()

        binding.btnSave.setOnClickListener {
            viewModel.addTemplate()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.medical_report_request))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvPhotos.apply {
            adapter = this@AddTemplateActivity.templateAdapter
            layoutManager = LinearLayoutManager(this@AddTemplateActivity)
        }
    }

    private fun setupObservers() {
        // Every state except loading dismisses the progress dialog first, so a dialog opened by an
        // earlier loading state does not stay on screen.
        viewModel.getViewState.observe(this) {
            when (it) {
                is AddTemplateViewState.LoadingState -> showProgressDialog()

                is AddTemplateViewState.SuccessState -> {
                    dismissProgressDialog()
                    // Success is only posted when validation found at least one photo, so the
                    // caller never receives an empty list from this path.
                    returnResult()
                }

                is AddTemplateViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = it.message
                    )
                }

                is AddTemplateViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = it.message
                    )
                }

                is AddTemplateViewState.ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = it.validationErrorList.joinToString(separator = "\n") {
                            // Validation errors are string resource ids, resolved here and joined
                            // one per line into a single notice.
                            getString(it)
                        }
                    )
                }
            }
        }
    }

    private fun checkTemplateSize() {
        // Every pick passes through this check before a picker opens, and each result adds one
        // uri, so the count stays at most five. For example, with five photos the notice is shown
        // and no picker opens.
        if (viewModel.templates.size == 5) {
            showAlertDialogTheme(
                title = getString(R.string.notice),
                message = getString(R.string.add_template_photo_over_limit_warning)
            )
            return
        }
        showOptionDialog()
    }

    private fun showOptionDialog() {
        // The chosen item's id is matched against the camera and gallery ids that the view model
        // put in the option list; any other id does nothing.
        SelectionBottomSheetDialog(
            items = viewModel.getOptionList(),
            onItemSelected = {
                when (it.id) {
                    ChangeProfilePhotoActionType.CAMERA.id -> {
                        openCamera()
                    }

                    ChangeProfilePhotoActionType.GALLERY.id -> {
                        openGallery()
                    }
                }
            }).show(this)
    }

    private fun openCamera() {
        // Both pickers crop and compress the image before returning, and they deliver their intent
        // to the shared resultPhoto launcher.
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .compress(1024)
            .createIntent { intent ->
                resultPhoto.launch(intent)
            }
    }

    private fun openGallery() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .compress(1024)
            .createIntent { intent ->
                resultPhoto.launch(intent)
            }
    }

    private fun addTemplate(uri: Uri) {
        // The view model is changed first and the adapter is then given its list, so the displayed
        // rows match what save will validate and return.
        viewModel.addToTemplates(uri)
        templateAdapter.updateAdapter(viewModel.templates)
    }

    private fun removeTemplate(uri: Uri) {
        viewModel.removeFromTemplates(uri)
        templateAdapter.updateAdapter(viewModel.templates)
    }

    private fun returnResult() {
        val intent = Intent()
        // The caller reads the picked uris under this key; Uri is Parcelable, so the ArrayList can
        // travel in the intent.
        intent.putParcelableArrayListExtra("EXTRAS_TEMPLATES", viewModel.templates)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * The intent carries no extras; the caller must launch it for a result to receive the
         * photos back.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, AddTemplateActivity::class.java)
            return intent
        }
    }
}
