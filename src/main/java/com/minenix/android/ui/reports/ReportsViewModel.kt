/*
 * Keeps the report search filters (keyword, date range and report type id) and turns each remote
 * request into states posted on one LiveData. The setters only store values; requestGetReports
 * reads them at call time, so filters must be set before it is called. Both requests are
 * subscribed through applyThreads, tracked in compositeDisposable, and map the LOADING, SUCCESS
 * and ERROR statuses to ReportsViewState values. List and detail results share the same stream, so
 * observers tell them apart by state type.
 */
package com.minenix.android.ui.reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.enums.Status
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.toDate
import com.minenix.android.utils.toString

class ReportsViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<ReportsViewState>()
    /**
     * Read-only view of viewState for observers.
     */
    val getViewState: LiveData<ReportsViewState>
        get() = viewState
    var searchKeyword = ""
        private set

    var startDate: String? = null
        private set
    var endDate: String? = null
        private set

    /**
     * Stays 0 until updateReportTypeId is called, and is sent as is.
     */
    private var reportTypeId: Int = 0

    fun updateSearchKeyword(value: String) {
        searchKeyword = value
    }

    // Normalizes the given date text to the dotted date format; null when it can't be parsed
    fun setStartDate(preferredDate: String? = null) {
        startDate = preferredDate?.toDate(dateFormatType = DateFormatType.DATE_WITH_DOT)?.toString(DateFormatType.DATE_WITH_DOT)
    }

    fun setEndDate(preferredDate: String? = null) {
        // Calling with no argument sets endDate to null, which clears the range's upper bound.
        endDate = preferredDate?.toDate(dateFormatType = DateFormatType.DATE_WITH_DOT)?.toString(DateFormatType.DATE_WITH_DOT)
    }

    fun updateReportTypeId(value: Int) {
        reportTypeId = value
    }

    /**
     * Filter fields are read when this is called, so later setter calls do not change a request
     * already sent.
     */
    fun requestGetReports() {
        compositeDisposable.addAll(
            remoteDataSource.getReports(
                token = SessionManager.token,
                personId = SessionManager.currentPerson?.personId,
                reportTypeId = reportTypeId,
                searchKeyword = searchKeyword,
                startDate = startDate,
                endDate = endDate
            )
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Data is asserted non-null on SUCCESS, so a null body throws inside
                            // the subscriber.
                            it.data!!.run {
                                if (success)
                                    // A null result becomes an empty list, so SuccessState always
                                    // carries a list.
                                    viewState.postValue(ReportsViewState.SuccessState(result ?: listOf()))
                                else
                                    viewState.postValue(ReportsViewState.WarningState(resultText))
                            }
                        }
                        Status.LOADING -> viewState.postValue(ReportsViewState.LoadingState)
                        // ErrorState needs a non-null message, so an ERROR without one throws
                        // here.
                        Status.ERROR -> viewState.postValue(ReportsViewState.ErrorState(it.message!!))
                    }
                }
        )
    }

    fun requestGetReport(reportId: String) {
        compositeDisposable.addAll(
            remoteDataSource.getReportById(
                token = SessionManager.token,
                reportId = reportId
            )
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data!!.run {
                                // Unlike the list request, the success flag is not checked here,
                                // and result is passed on directly.
                                viewState.postValue(ReportsViewState.GetDetailSuccessState(result))
                            }
                        }
                        Status.LOADING -> viewState.postValue(ReportsViewState.LoadingState)
                        Status.ERROR -> viewState.postValue(ReportsViewState.ErrorState(it.message!!))
                    }
                }
        )
    }
}
