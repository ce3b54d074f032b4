/*
 * Shows the user's receipts and lets them open a receipt's report as a PDF. The list loads on
 * creation, on swipe-to-refresh and from the refresh icon, each time through the view model's
 * request. Every result comes back as a view state observed in setupObservers, which hides or
 * shows the swipe-refresh spinner and updates the screen. Tapping a row asks the view model for
 * that receipt's report, which arrives as a Base64 string, is saved to a file and handed to an
 * external viewer through FileProvider.
 */
package com.minenix.android.ui.receiptlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minenix.android.R
import com.minenix.android.data.models.Receipt
import com.minenix.android.databinding.ActivityReceiptListBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme
import java.io.File

class ReceiptListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later binding
     * use sees the same attached views.
     */
    private val binding by lazy {
        ActivityReceiptListBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<ReceiptListViewModel>()

    /**
     * Row taps go to navigateToReceiptDetail, so a tap starts a report download rather than
     * opening another screen.
     */
    private val adapter by lazy { ReceiptListAdapter(::navigateToReceiptDetail) }

    companion object {
        fun createIntent(context: Context) = Intent(context, ReceiptListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()
        viewModel.request()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.my_receipts))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerView() = binding.rvReceiptList.run {
        adapter = this@ReceiptListActivity.adapter
        layoutManager = LinearLayoutManager(this@ReceiptListActivity)
    }

    /**
     * The header date comes from the first receipt only; with an empty list the receipt is null,
     * the date text is blank, and the date row is still shown.
     */
    private fun setupUI(receipt: Receipt?) {
        binding.llDate.setVisible()
        binding.tvLastUpdateDate.text = receipt?.lastUpdatedDate ?: ""
        // Reassigned on every success state, replacing the previous listener rather than adding
        // another.
        binding.ivRefresh.setOnClickListener {
            viewModel.request()
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) {
            when (it) {
                is ReceiptListViewState.LoadingState -> {
                    showProgress()
                }

                is ReceiptListViewState.SuccessState -> {
                    dismissProgress()
                    setupUI(it.list.firstOrNull())
                    adapter.updateAdapter(it.list)
                }

                is ReceiptListViewState.DocumentSuccessState -> {
                    dismissProgress()
                    // A null document is ignored silently; the spinner has already been stopped
                    // above.
                    it.documentFile?.let { file -> saveFile(file) }
                }

                is ReceiptListViewState.ErrorState -> {
                    dismissProgress()
                    showAlertDialogTheme(getString(R.string.error), it.message, false, showNegativeButton = false)
                }

                is ReceiptListViewState.WarningState -> {
                    dismissProgress()
                    showAlertDialogTheme(getString(R.string.notice), it.message, false, showNegativeButton = false)
                }
            }
        }
    }

    /**
     * The swipe-refresh spinner doubles as the progress indicator for both list loads and report
     * downloads.
     */
    private fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun navigateToReceiptDetail(receipt: Receipt) {
        viewModel.requestGetPatientReceiptReport(receipt.facilityId, receipt.receiptNo, receipt.recordType)
    }

    private fun saveFile(documentFile: String) {
        val file = FileUtils.saveBase64File(
            context = this,
            base64String = documentFile
        )
        // If saving returns null, nothing is opened and no message is shown.
        file?.let {
            openFile(file)
        }
    }

    private fun openFile(file: File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // The authority must match a FileProvider declared for this app, and the file must lie
            // in one of its configured paths, or this call throws.
            val uri = FileProvider.getUriForFile(
                this,
                "com.minenix.android.provider",
                file
            )
            intent.setDataAndType(uri, "application/pdf")
            // Without this grant the external viewer cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread {
                Toast.makeText(this, getString(R.string.pdf_reader_not_found), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRefresh() {
        viewModel.request()
    }
}
