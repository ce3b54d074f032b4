/*
 * Lets the user attach document photos to an appointment, taken with the camera or picked from the
 * gallery through ImagePicker, and then submit them. The caller builds the launch intent with
 * createIntent, and onCreate passes that appointment on to the view model. The photo list lives in
 * the view model's documentPhotos, and each add or remove pushes that list back into the adapter.
 * The save button starts the upload, and the observed view state drives a progress dialog, alert
 * dialogs and, on success, finishing with RESULT_OK.
 */
package com.minenix.android.ui.appointments.contracts.gldocuments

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
import com.minenix.android.data.models.Appointment
import com.minenix.android.databinding.ActivityGlDocumentsBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.show
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.showAlertDialogTheme

class GLDocumentsActivity : BaseActivity() {

    private val binding by lazy { ActivityGlDocumentsBinding.inflate(layoutInflater) }
    private val viewModel: GLDocumentsViewModel by viewModels()
    /**
     * The delete callback goes through removePhoto, so the view model's list stays the one source
     * the adapter is rebuilt from.
     */
    private val glDocumentsAdapter by lazy {
        GLDocumentsAdapter(
            onItemDeleteClick = { removePhoto(it) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This runs before the observers and click listeners are set up, so the view model already
        // holds the appointment when saving can start.
        viewModel.updateSelectedAppointment(intent.getTypedExtra<Appointment>(EXTRAS_APPOINTMENT))

        setupToolbar()
        setupRecyclerView()
        setupObservers()

        binding.apply {
            tvAddDocuments.apply {
                setOnClickListener { checkPhotoSize() }
                setTextUnderLine()
            }

            btnSave.setOnClickListener { insertPatientPODocument() }
        }
    }

    private fun setupToolbar() {
        binding.apply {
            toolbar.setTitle(getString(R.string.gl_documents))
            toolbar.onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            rvPhotos.apply {
                adapter = glDocumentsAdapter
                layoutManager = LinearLayoutManager(this@GLDocumentsActivity)
            }
        }
    }

    /**
     * Every non-loading state first dismisses the progress dialog that LoadingState opened, so a
     * failed save never leaves it on screen.
     */
    private fun setupObservers() = viewModel.getViewState.observe(this) { viewState ->
        when (viewState) {
            is GLDocumentsViewState.LoadingState -> showProgressDialog()
            is GLDocumentsViewState.SuccessState -> {
                dismissProgressDialog()
                returnResult()
            }

            is GLDocumentsViewState.ErrorState -> {
                dismissProgressDialog()
                showAlertDialogTheme(
                    getString(R.string.error),
                    viewState.message,
                    isCancelable = false,
                    showNegativeButton = false
                )
            }

            is GLDocumentsViewState.WarningState -> {
                dismissProgressDialog()
                showAlertDialogTheme(
                    getString(R.string.notice),
                    viewState.message,
                    isCancelable = false,
                    showNegativeButton = false
                )
            }

            is GLDocumentsViewState.ValidationState -> {
                dismissProgressDialog()
                showAlertDialogTheme(
                    getString(R.string.notice),
                    viewState.validationErrorList.joinToString("\n") { getString(it) },
                    isCancelable = false,
                    showNegativeButton = false
                )
            }
        }
    }

    private fun insertPatientPODocument() {
        viewModel.insertPatientPODocument()
    }

    // At most five document photos can be attached
    private fun checkPhotoSize() {
        // With five photos already attached, a notice is shown instead of the picker; with any
        // smaller count the source chooser opens.
        if (viewModel.documentPhotos.size == 5) {
            showAlertDialogTheme(
                getString(R.string.notice),
                getString(R.string.gl_documents_photo_over_limit_warning),
                isCancelable = false,
                showNegativeButton = false
            )
        } else {
            showOptionDialog()
        }
    }

    private fun showOptionDialog() {
        SelectionBottomSheetDialog(
            items = viewModel.getOptionList(),
            onItemSelected = {
                when (it.id) {
                    ChangeProfilePhotoActionType.CAMERA.id -> openCamera()
                    ChangeProfilePhotoActionType.GALLERY.id -> openGallery()
                }
            }
        ).show(this)
    }

    private fun openCamera() {
        // Runs the same crop-and-compress pipeline as openGallery and differs only in the source;
        // both deliver their result to resultPhoto.
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .compress(1024)
            .createIntent {
                resultPhoto.launch(it)
            }
    }

    private fun openGallery() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .compress(1024)
            .createIntent {
                resultPhoto.launch(it)
            }
    }

    /**
     * This is registered as a property initializer so the launcher exists before the activity
     * starts, which the Activity Result API requires.
     */
    private val resultPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // This throws if an OK result arrives without a URI.
                val uri: Uri = result.data?.data!!
                addPhoto(uri)
            }

            // Any other result code, such as a cancel, is dropped without feedback.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(
                    this,
                    ImagePicker.getError(result.data),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun addPhoto(uri: Uri) {
        viewModel.addDocumentPhoto(uri)
        // The adapter is refreshed by hand after each change, because nothing here observes
        // documentPhotos.
        glDocumentsAdapter.updateAdapter(viewModel.documentPhotos)
    }

    private fun removePhoto(uri: Uri) {
        viewModel.removeDocumentPhoto(uri)
        glDocumentsAdapter.updateAdapter(viewModel.documentPhotos)
    }

    private fun returnResult() {
        // The caller gets only the OK code with no data, so it must reload whatever it needs.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {

        private const val EXTRAS_APPOINTMENT = "EXTRAS_APPOINTMENT"

        /**
         * The appointment goes in under the same key that onCreate reads back with getTypedExtra.
         */
        fun createIntent(context: Context, appointment: Appointment): Intent {
            val intent = Intent(context, GLDocumentsActivity::class.java)
            intent.putExtra(EXTRAS_APPOINTMENT, appointment)
            return intent
        }
    }
}
