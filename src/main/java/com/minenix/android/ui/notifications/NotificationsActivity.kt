/*
 * Shows the signed-in person's notifications in a swipe-to-refresh list and acts on the one the
 * user taps. NotificationsAdapter reports taps, bound rows and reaching the bottom back to
 * NotificationsViewModel, which loads more pages, marks rows read and requests reports. Results
 * come back through a single observed view state, which updates the list, opens a returned
 * document as a PDF or shows a dialog. On back, the current badge count goes back to the caller as
 * the activity result.
 */
package com.minenix.android.ui.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.NotificationType
import com.minenix.android.data.enums.OnlineCheckInApprovalType
import com.minenix.android.data.models.PersonNotification
import com.minenix.android.databinding.ActivityNotificationsBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.medicalreportrequests.detail.MedicalReportRequestDetailActivity
import com.minenix.android.ui.settings.profileaccess.ProfileAccessActivity
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.addOnBackPressedListener
import com.minenix.android.utils.showAlertDialogTheme
import java.io.File

class NotificationsActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val binding: ActivityNotificationsBinding by lazy {
        ActivityNotificationsBinding.inflate(layoutInflater)
    }

    internal val viewModel: NotificationsViewModel by viewModels()

    /**
     * Each adapter callback calls the view model. Reaching the bottom advances the paging indexes
     * before requesting with true, and each bound row passes its notification to
     * sendReadPersonNotificationsId.
     */
    private val adapter: NotificationsAdapter by lazy {
        NotificationsAdapter(
            onItemClick = { navigateToNotificationDetail(it) },
            onBottomReach = {
                viewModel.increaseIndexes()
                viewModel.request(true)
            },
            onItemBind = { viewModel.sendReadPersonNotificationsId(it) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        addOnBackPressedListener { onBackPress() }

        setupStatusBar()
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()

        // The first load passes false, as swipe-to-refresh does. Only the bottom-reach callback
        // passes true.
        viewModel.request(false)

        // With no current person or a null badge, the badge starts at 0.
        SessionManager.currentPerson?.badge?.let {
            viewModel.initBadge(it)
        } ?: viewModel.initBadge(0)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationsActivity::class.java)
        }
    }

    private fun setupStatusBar() {
        // Layout fullscreen draws content behind the status bar, and the transparent colour lets
        // the toolbar's gradient show through.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setGradientBackground()
            setTitle(context.getString(R.string.notifications))
            // The tap goes through the dispatcher, so the callback registered in onCreate runs
            // onBackPress and the badge result is still set.
            onBackMainClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        binding.rvNotifications.run {
            adapter = this@NotificationsActivity.adapter
            layoutManager = LinearLayoutManager(this@NotificationsActivity)
        }
    }

    private fun setupObservers() {
        // Every state except LoadingState clears the refresh spinner first, so a failed request
        // does not leave it turning.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is NotificationsViewState.LoadingState -> showProgress()
                is NotificationsViewState.SuccessState -> {
                    dismissProgress()
                    adapter.updateAdapter(viewState.list)
                }
                is NotificationsViewState.OnPageScrolled -> {
                    dismissProgress()
                    // A later page goes to updateAdapterOnScroll. A first load or refresh goes to
                    // updateAdapter.
                    adapter.updateAdapterOnScroll(viewState.list)
                }
                is NotificationsViewState.DocumentSuccessState -> {
                    dismissProgress()
                    // A null document means nothing is opened and no message is shown.
                    viewState.documentFile?.let { saveFile(it) }
                }
                is NotificationsViewState.OnlineCheckInSuccessState -> {
                    dismissProgress()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        getString(viewState.message),
                        false,
                        showNegativeButton = false
                    )
                }
                is NotificationsViewState.ErrorState -> {
                    dismissProgress()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        viewState.message,
                        false,
                        showNegativeButton = false
                    )
                }
                is NotificationsViewState.WarningState -> {
                    dismissProgress()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        viewState.message,
                        false,
                        showNegativeButton = false
                    )
                }
            }
        }
    }

    private fun showProgress() {
        // The swipe-refresh spinner is the only loading indicator, used for pull-to-refresh and
        // for view-model requests alike.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun saveFile(documentFile: String) {
        val file = FileUtils.saveBase64File(context = this, base64String = documentFile)
        // If the Base64 text could not be written to a file, saveFile returns without opening
        // anything.
        file?.let { openFile(it) }
    }

    private fun openFile(file: File) {
        try {
            val pdfViewerIntent = Intent(Intent.ACTION_VIEW)
            // getUriForFile throws IllegalArgumentException if the file is outside the provider's
            // configured paths. The catch below handles that too.
            val contentUri = FileProvider.getUriForFile(
                this,
                "com.minenix.android.provider", // Authority should match your manifest
                file
            )
            pdfViewerIntent.setDataAndType(contentUri, "application/pdf")
            // The viewer app can read the content URI only through this temporary grant.
            pdfViewerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(pdfViewerIntent)

        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread {
                Toast.makeText(this, getString(R.string.pdf_reader_not_found), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    internal fun navigateToNotificationDetail(notification: PersonNotification) {
        // Each type uses different notification fields. PAYMENT_BILL sends finalBillReportType and
        // REFUND_BILL sends reportType, both with invoiceId. RECEIPT and DEPOSIT_REFUND share one
        // request keyed by receiptId. Unknown or unhandled types do nothing.
        when (NotificationType.fromInt(notification.notificationTypeId)) {
            NotificationType.PROFILE_SHARE -> navigateToPendingRequest()
            NotificationType.PAYMENT_BILL -> viewModel.requestGetPatientFinalBillItemised(
                notification.facilityId,
                notification.invoiceId,
                notification.finalBillReportType
            )
            NotificationType.REFUND_BILL -> viewModel.requestGetPatientDebitNoteOrCreditNote(
                notification.facilityId,
                notification.invoiceId,
                notification.reportType
            )
            NotificationType.RECEIPT, NotificationType.DEPOSIT_REFUND ->
                viewModel.requestGetPatientReceiptReport(
                    notification.facilityId,
                    notification.receiptId,
                    notification.reportType
                )
            NotificationType.ONLINE_CHECK_IN -> showOnlineCheckInConfirmDialog(notification)
            // An MRR notification without an mrrId is ignored.
            NotificationType.MRR -> notification.mrrId?.let { navigateToMedicalReportRequestDetail(it) }
            else -> {}
        }
    }

    private fun navigateToPendingRequest() {
        startActivity(ProfileAccessActivity.createIntent(this))
    }

    private fun navigateToMedicalReportRequestDetail(mrrId: Int) {
        startActivity(MedicalReportRequestDetailActivity.createIntent(this, mrrId))
    }

    private fun showOnlineCheckInConfirmDialog(notification: PersonNotification) {
         // The Yes action sits in the negative slot and No in the neutral slot. Both send the
         // notification with the chosen approval type, and the reply arrives as
         // OnlineCheckInSuccessState. Cancel, in the positive slot, gets no click handler here.
         showAlertDialogTheme(
             title = "",
             message = notification.notificationText,
             negativeButtonText = getString(R.string.yes),
             onNegativeButtonClick = { viewModel.requestSetAppointmentWithRn(notification, OnlineCheckInApprovalType.YES) },
             showNegativeButton = true,
             neutralButtonText = getString(R.string.no),
             onNeutralButtonClick = { viewModel.requestSetAppointmentWithRn(notification, OnlineCheckInApprovalType.NO) },
             showNeutralButton = true,
             positiveButtonText = getString(R.string.cancel)
        )
    }

    override fun onRefresh() {
        viewModel.request(false)
    }

    private fun onBackPress() {
        val resultIntent = Intent().apply {
            // The caller reads the view model's current badge count under this key, so it can
            // update its own badge.
            putExtra("EXTRAS_NOTIFICATION_COUNT", viewModel.badge)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
