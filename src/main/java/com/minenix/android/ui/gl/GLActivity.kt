/*
 * Shows a list of admission documents passed in the launching intent, and opens a document's
 * content in another app when its row is tapped. createIntent packs the list. onCreate sets up the
 * toolbar, the list and the observer, then fills the adapter from the extra. A tap reaches
 * getGLDetail through the adapter's callback and starts a fetch in the view model. Each view state
 * that comes back either shows or hides a progress dialog, shows an error or warning dialog, or on
 * success writes the base64 content to a file and launches a viewer for it.
 */
package com.minenix.android.ui.gl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenix.android.R
import com.minenix.android.data.models.PatientAdmissionDocument
import com.minenix.android.databinding.ActivityGlBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.showAlertDialogTheme
import java.io.File
import java.util.ArrayList

class GLActivity : BaseActivity() {
    companion object {
        private const val EXTRAS_DATA_GL_LIST = "EXTRAS_DATA_GL_LIST"

        /**
         * The list travels as a parcelable extra under the companion key, and setList reads it
         * back, so the screen should be started with this intent.
         */
        fun createIntent(context: Context, glList: ArrayList<PatientAdmissionDocument>): Intent {
            val intent = Intent(context, GLActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRAS_DATA_GL_LIST, glList)
            return intent
        }
    }

    private val binding by lazy { ActivityGlBinding.inflate(layoutInflater) }
    private val viewModel: GLViewModel by viewModels()
    /**
     * Stays true only until the first observer callback, which marks that callback as a replay of
     * a state the view model kept across recreation.
     */
    private var isStoredStatePending = false
    private val glAdapter: GLAdapter by lazy {
        GLAdapter(::getGLDetail)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupRecyclerView()
        setupObservers()
        setList()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.gl))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvGL.apply {
            adapter = glAdapter
            layoutManager = LinearLayoutManager(this@GLActivity)
        }
    }


    private fun setList() {
        // The extra must be present, because the non-null assertion throws otherwise; the rows
        // appear in list order.
        glAdapter.updateAdapter(intent.getTypedExtra(EXTRAS_DATA_GL_LIST)!!)
    }

    private fun setupObservers() {
        // Read before observing because no request has been made yet in this instance, so any
        // value here can only be one kept from an earlier instance.
        isStoredStatePending = viewModel.getViewState.value != null
        viewModel.getViewState.observe(this) {
            // A state kept by the view model from before the activity was recreated arrives first;
            // its document was already opened then.
            val isStoredState = isStoredStatePending
            isStoredStatePending = false
            when (it) {
                is GLViewState.GetDetailSuccessState -> {
                    dismissProgressDialog()
                    // Replayed loading, error and warning states are handled as usual; only the
                    // file opening is skipped for a replayed success.
                    if (!isStoredState) saveFile(it.patientAdmissionDocument)
                }
                is GLViewState.LoadingState -> showProgressDialog()
                is GLViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), it.message, false, showNegativeButton = false)
                }
                is GLViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), it.message, false, showNegativeButton = false)
                }
            }
        }
    }

    private fun saveFile(patientAdmissionDocument: PatientAdmissionDocument) {
        // Nothing happens, and no message is shown, unless both the content and its mime type are
        // set and the file could be written.
        patientAdmissionDocument.document?.let { base64 ->
            patientAdmissionDocument.documentMimeType?.let { mimeType ->
                val savedFile = FileUtils.saveBase64File(this, base64, mimeType)
                savedFile?.let { file ->
                    val contentType = patientAdmissionDocument.documentContentType ?: "*/*"
                    openFile(file, contentType)
                }
            }
        }
    }

    private fun openFile(file: File, mimeType: String) {
        try {
            val authority = "com.minenix.android.provider"
            // The authority must match a provider declared for the app, and the file must lie in
            // one of that provider's configured paths, or this call throws.
            val fileUri = FileProvider.getUriForFile(this, authority, file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(fileUri, mimeType)
                // Lets the receiving app read the content URI without needing storage permission
                // of its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread {
                Toast.makeText(this, getString(R.string.pdf_reader_not_found), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Passed to the adapter as its row click callback.
     */
    internal fun getGLDetail(patientAdmissionDocument: PatientAdmissionDocument) {
        viewModel.requestGetPatientAdmissionDocumentById(patientAdmissionDocument)
    }

}
