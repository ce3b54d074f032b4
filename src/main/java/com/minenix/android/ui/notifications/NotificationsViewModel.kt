/*
 * Drives a notifications screen by sending requests to remoteDataSource with SessionManager.token
 * and posting the outcome as a NotificationsViewState on viewState, which the UI observes through
 * getViewState. Each method builds one request, runs it through applyThreads, keeps the
 * subscription in compositeDisposable, and maps LOADING, SUCCESS and ERROR to view states. The
 * notification list is paged through startIndex and readCount, which request and increaseIndexes
 * share, so increaseIndexes has to run before a paging request for that request to fetch the next
 * window. Marking an item read changes only badge and posts no state. The three document requests
 * post either a DocumentSuccessState or, when the server reports failure, a WarningState.
 */
package com.minenix.android.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.OnlineCheckInApprovalType
import com.minenix.android.data.enums.Status.ERROR
import com.minenix.android.data.enums.Status.LOADING
import com.minenix.android.data.enums.Status.SUCCESS
import com.minenix.android.data.models.PersonNotification
import com.minenix.android.network.requests.appointmentrequests.SetAppointmentWithRnRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientDebitNoteOrCreditNoteRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientFinalBillItemisedRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientReceiptReportRequest
import com.minenix.android.network.requests.personrequests.ReadPersonNotificationRequest
import com.minenix.android.network.responses.appointmentresponses.SetAppointmentWithRnResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientDebitNoteOrCreditNoteResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientFinalBillItemisedResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientReceiptReportResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.ui.notifications.NotificationsViewState.DocumentSuccessState
import com.minenix.android.ui.notifications.NotificationsViewState.ErrorState
import com.minenix.android.ui.notifications.NotificationsViewState.LoadingState
import com.minenix.android.ui.notifications.NotificationsViewState.OnPageScrolled
import com.minenix.android.ui.notifications.NotificationsViewState.OnlineCheckInSuccessState
import com.minenix.android.ui.notifications.NotificationsViewState.SuccessState
import com.minenix.android.ui.notifications.NotificationsViewState.WarningState
import com.minenix.android.utils.applyThreads

class NotificationsViewModel : BaseViewModel() {

    /**
     * postValue is used on this throughout, so results can be posted from whatever thread the
     * subscriber runs on. Several posts made before the main thread picks them up may be merged,
     * and then only the last value is delivered.
     */
    private val viewState: MutableLiveData<NotificationsViewState> = MutableLiveData()
    val getViewState: LiveData<NotificationsViewState> = viewState

    /**
     * Starts from initBadge and is replaced by the server's count after a successful read,
     * becoming 0 when the result or its badge is missing.
     */
    var badge: Int = 0
        private set

    /**
     * Offset of the next page. It only grows, by 10 in increaseIndexes, and goes back to 0 when a
     * non-paging request starts.
     */
    private var startIndex: Int = 0

    /**
     * The step equals readCount, so consecutive windows neither overlap nor skip items. For
     * example, after two calls startIndex is 20, and the next paging fetch asks for 10 items
     * starting at 20.
     */
    fun increaseIndexes() {
        startIndex += 10
    }

    /**
     * Page size sent with every list fetch. It is never changed in this class.
     */
    private var readCount = 10

    fun initBadge(value: Int) {
        this.badge = value
    }

    /**
     * startIndex and readCount are sent as the window of the fetch, so a page after
     * increaseIndexes() starts at startIndex, e.g. 0, then 10, then 20. A first-page request
     * (initial load or pull-to-refresh) starts from the first item again.
     */
    fun request(isPaging: Boolean = false) {
        // Resetting before the fetch makes a refresh start from the first item, even after the
        // user has scrolled through several pages.
        if (!isPaging) startIndex = 0
        // Without a current person an empty id is sent. The request is not skipped.
        val personId = SessionManager.currentPerson?.personId.orEmpty()

        // The subscription is added to compositeDisposable, so it lives as long as that container
        // does.
        compositeDisposable.addAll(
            remoteDataSource
                .getPersonNotifications(SessionManager.token, personId, startIndex, readCount)
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        // Loading is posted for first-page and paging fetches alike.
                        LOADING -> viewState.postValue(LoadingState)

                        SUCCESS -> {
                            // A missing data, result or list falls back to an empty list, so an
                            // empty page still posts a state with an empty list.
                            val personNotificationList = resource.data?.result?.personNotificationList.orEmpty()
                            // Paged results go out as OnPageScrolled and first pages as
                            // SuccessState, so observers can tell a continuation from a fresh
                            // list.
                            if (isPaging) {
                                viewState.postValue(OnPageScrolled(personNotificationList))
                            } else {
                                viewState.postValue(SuccessState(personNotificationList))
                            }
                        }

                        // A null message becomes an empty string in the ErrorState.
                        ERROR -> viewState.postValue(ErrorState(resource.message.orEmpty()))

                        else -> {}
                    }
                }
        )
    }

    fun sendReadPersonNotificationsId(item: PersonNotification) {
        // Already-read items send no request, so the badge is left as it is.
        if (item.isRead) return

        val personId = SessionManager.currentPerson?.personId.orEmpty()

        // Only SUCCESS is handled here. Loading and failures post no state and leave badge
        // untouched.
        compositeDisposable.addAll(
            remoteDataSource
                .readPersonNotificationId(
                    SessionManager.token,
                    ReadPersonNotificationRequest(personId, listOf(item.personNotificationId))
                )
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        SUCCESS -> {
                            val data = resource.data!!
                            // The server's badge replaces the local count instead of being
                            // decremented locally.
                            badge = data.result?.badge ?: 0
                        }
                        else -> {}
                    }
                }
        )
    }

    /**
     * Sends the item's appointmentId together with approvalType.value, and reports the outcome as
     * a view state.
     */
    fun requestSetAppointmentWithRn(
        item: PersonNotification,
        approvalType: OnlineCheckInApprovalType
    ) {
        compositeDisposable.addAll(
            remoteDataSource
                .setAppointmentWithRn(
                    SessionManager.token,
                    SetAppointmentWithRnRequest(item.appointmentId, approvalType.value)
                )
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        LOADING -> viewState.postValue(LoadingState)

                        SUCCESS -> {
                            val response = resource.data as SetAppointmentWithRnResponse
                            // The confirmation text depends only on the approval type. YES gives
                            // appointment_confirmed, and any other value gives
                            // appointment_not_confirmed.
                            if (response.success) {
                                if (approvalType == OnlineCheckInApprovalType.YES) {
                                    viewState.postValue(
                                        OnlineCheckInSuccessState(R.string.appointment_confirmed)
                                    )
                                } else {
                                    viewState.postValue(
                                        OnlineCheckInSuccessState(R.string.appointment_not_confirmed)
                                    )
                                }
                            }
                            // A SUCCESS resource whose success flag is false becomes a
                            // WarningState carrying the server's resultText. ErrorState is
                            // reserved for resources whose status is ERROR.
                            if (!response.success) {
                                viewState.postValue(WarningState(response.resultText))
                            }
                        }

                        // The resource message is passed to ErrorState.
                        ERROR -> viewState.postValue(ErrorState(resource.message!!))

                        else -> {}
                    }
                }
        )
    }

    /**
     * The nullable arguments are forwarded unchanged into the request, and the result is posted as
     * a document state.
     */
    fun requestGetPatientFinalBillItemised(
        facilityId: String?,
        invoiceId: String?,
        finalBillReportType: String?
    ) {
        compositeDisposable.addAll(
            remoteDataSource
                .getPatientFinalBillItemised(
                    SessionManager.token,
                    GetPatientFinalBillItemisedRequest(
                        facilityId = facilityId,
                        invoiceId = invoiceId,
                        finalBillReportType = finalBillReportType
                    )
                )
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        LOADING -> viewState.postValue(LoadingState)
                        SUCCESS -> {
                            val response = resource.data as GetPatientFinalBillItemisedResponse
                            if (response.success) {
                                // If result is missing, DocumentSuccessState receives null as the
                                // document.
                                viewState.postValue(DocumentSuccessState(response.result?.document))
                            }
                            if (!response.success) {
                                viewState.postValue(WarningState(response.resultText))
                            }
                        }
                        // An ERROR resource posts its message as an ErrorState.
                        ERROR -> viewState.postValue(ErrorState(resource.message!!))
                        else -> {
                        }
                    }
                }
        )
    }

    /**
     * Same flow as the itemised final bill request, but it builds a debit or credit note request
     * with reportType.
     */
    fun requestGetPatientDebitNoteOrCreditNote(
        facilityId: String?,
        invoiceId: String?,
        reportType: String?
    ) {
        compositeDisposable.addAll(
            remoteDataSource
                .getPatientDebitNoteOrCreditNote(
                    SessionManager.token,
                    GetPatientDebitNoteOrCreditNoteRequest(
                        facilityId = facilityId,
                        invoiceId = invoiceId,
                        reportType = reportType
                    )
                )
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        LOADING -> viewState.postValue(LoadingState)
                        SUCCESS -> {
                            val response = resource.data as GetPatientDebitNoteOrCreditNoteResponse
                            if (response.success) {
                                // This response carries its document in returnValue instead of
                                // document. A missing result gives null.
                                viewState.postValue(DocumentSuccessState(response.result?.returnValue))
                            }
                            if (!response.success) {
                                viewState.postValue(WarningState(response.resultText))
                            }
                        }
                        // An ERROR resource posts its message as an ErrorState.
                        ERROR -> viewState.postValue(ErrorState(resource.message!!))
                        else -> {
                        }
                    }
                }
        )
    }

    /**
     * Same flow again, but the request is keyed by receiptNumber instead of invoiceId.
     */
    fun requestGetPatientReceiptReport(
        facilityId: String?,
        receiptNumber: String?,
        reportType: String?
    ) {
        compositeDisposable.addAll(
            remoteDataSource
                .getPatientReceiptReport(
                    SessionManager.token,
                    GetPatientReceiptReportRequest(
                        facilityId = facilityId,
                        receiptNumber = receiptNumber,
                        reportType = reportType
                    )
                )
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        LOADING -> viewState.postValue(LoadingState)
                        SUCCESS -> {
                            val response = resource.data as GetPatientReceiptReportResponse
                            if (response.success) {
                                // The document is read from returnValue. It is null when result is
                                // missing.
                                viewState.postValue(DocumentSuccessState(response.result?.returnValue))
                            }
                            if (!response.success) {
                                viewState.postValue(WarningState(response.resultText))
                            }
                        }
                        // Failures reported as ERROR post the resource message as an ErrorState,
                        // as the other document requests do.
                        ERROR -> viewState.postValue(ErrorState(resource.message!!))
                        else -> {
                        }
                    }
                }
        )
    }
}
