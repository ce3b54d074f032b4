/*
 * Loads and deletes the current person's self-calendar entries through remoteDataSource and turns
 * each Resource emission into a HealthPlannerViewState on one LiveData. Both requests read the
 * token and person from SessionManager and add their subscription to compositeDisposable. A screen
 * observing getViewState therefore sees the loading, success and error states of either call on
 * the same stream. A successful delete carries the item that was passed in rather than anything
 * from the response, since this class keeps no list of its own. getEditPlanList separately
 * supplies two selection items.
 */
package com.minenix.android.ui.healthplanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Resource
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.data.models.SelfCalendar
import com.minenix.android.network.requests.personrequests.DeleteSelfCalendarRequest
import com.minenix.android.network.responses.personresponses.DeleteSelfCalendarResponse
import com.minenix.android.network.responses.personresponses.GetSelfCalendarResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

import io.reactivex.Observable

import java.util.ArrayList

class HealthPlannerViewModel : BaseViewModel() {

    /**
     * Written only with postValue, which may be called from any thread; getViewState exposes it
     * read-only.
     */
    private val viewState = MutableLiveData<HealthPlannerViewState>()
    val getViewState: LiveData<HealthPlannerViewState> = viewState

    fun request() {
        compositeDisposable.addAll(
            getSelfCalendar(SessionManager.token, SessionManager.currentPerson?.personId)
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> viewState.postValue(HealthPlannerViewState.LoadingState)
                        // On SUCCESS the data is assumed non-null, and on ERROR the message is, so
                        // a Resource missing either throws at the !!; statuses other than the
                        // three listed are ignored.
                        Status.SUCCESS -> viewState.postValue(HealthPlannerViewState.SuccessState(it.data!!.result))
                        Status.ERROR -> viewState.postValue(
                            HealthPlannerViewState.ErrorState(
                                it.message!!
                            )
                        )
                        else -> {
                        }
                    }
                })
    }

    fun deleteSelfCalendarRequest(item: SelfCalendar) {
        compositeDisposable.addAll(
            deleteSelfCalendar(
                SessionManager.token,
                DeleteSelfCalendarRequest(SessionManager.currentPerson?.personId ?: "", item.id.toInt())
            )
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> viewState.postValue(HealthPlannerViewState.LoadingState)
                        Status.SUCCESS -> {
                            // The call can succeed but report success = false; that case is shown
                            // as an error with the response's resultText.
                            if (it.data!!.success) {
                                viewState.postValue(
                                    HealthPlannerViewState.DeleteSuccessState(
                                        item
                                    )
                                )
                            } else {
                                viewState.postValue(
                                    HealthPlannerViewState.ErrorState(
                                        it.data.resultText.orEmpty()
                                    )
                                )
                            }
                        }
                        Status.ERROR -> viewState.postValue(
                            HealthPlannerViewState.ErrorState(
                                it.message!!
                            )
                        )
                        else -> {
                        }
                    }
                })
    }


    private fun getSelfCalendar(
        authorization: String,
        personId: String?
    ): Observable<Resource<GetSelfCalendarResponse>> {
        return remoteDataSource.getSelfCalendar(authorization, personId)
    }

    private fun deleteSelfCalendar(
        authorization: String,
        request: DeleteSelfCalendarRequest
    ): Observable<Resource<DeleteSelfCalendarResponse>> {
        return remoteDataSource.deleteSelfCalendar(authorization, request)
    }

    /**
     * Builds a fresh list on each call, with edit plan first and remove reminder second, passing 0
     * and 1 as the second argument and each label as a string resource.
     */
    fun getEditPlanList(): ArrayList<SelectionDialogItem> {
        val arrayList : ArrayList<SelectionDialogItem> = arrayListOf()
        arrayList.add(SelectionDialogItem("", 0, resId = R.string.edit_plan))
        arrayList.add(SelectionDialogItem("", 1, resId = R.string.remove_reminder))
        return arrayList
    }

}
