/*
 * Runs the screen for adding or editing a self calendar entry. On construction it loads the action
 * types into calendarActionTypeList. send then checks the chosen type and date, and creates or
 * updates the entry through remoteDataSource. Every request result becomes an
 * AddHealthPlanViewState posted to viewState, which callers observe through getViewState. The
 * chosen type lives in typeId, set by updateTypeId, and must be set before send gets past
 * validation. All subscriptions are kept in compositeDisposable.
 */
package com.minenix.android.ui.addhealthplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.CalendarActionTypes
import com.minenix.android.data.models.Resource
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.data.models.SelfCalendar
import com.minenix.android.network.requests.personrequests.CreateSelfCalendarRequest
import com.minenix.android.network.requests.personrequests.UpdateSelfCalendarRequest
import com.minenix.android.network.responses.personresponses.CreateSelfCalendarResponse
import com.minenix.android.network.responses.personresponses.GetCalendarActionTypesResponse
import com.minenix.android.network.responses.personresponses.UpdateSelfCalendarResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

import io.reactivex.Observable

class AddHealthPlanViewModel : BaseViewModel() {

    /**
     * Written with postValue so results delivered on any thread reach observers; outside code only
     * sees the read-only getViewState.
     */
    private val viewState = MutableLiveData<AddHealthPlanViewState>()
    val getViewState: LiveData<AddHealthPlanViewState> = viewState

    /**
     * Stays null until updateTypeId is called; validation blocks sending while it is null, so the
     * request builders below rely on it being set.
     */
    private var typeId: Int? = null
    /**
     * Refilled by requestActionTypes on every emitted response, and public so callers can read it
     * once ActionTypesSuccessState is posted.
     */
    val calendarActionTypeList: MutableList<SelectionDialogItem> = mutableListOf()

    init {
        // Starts the type list request as soon as the view model exists, before the user can
        // submit.
        requestActionTypes()
    }

    fun updateTypeId(typeId: Int) {
        this.typeId = typeId
    }

    /**
     * A non-null plan updates that existing entry and a null plan creates a new one; no request is
     * made if validation recorded any error.
     */
    fun send(
        date: String,
        detail: String,
        plan: SelfCalendar? = null
    ) {
        createSelfCalendarValidation(date)
        if (errorList.isNotEmpty()) {
            // Carries the string resource ids from validation, e.g. two ids when neither a type
            // nor a date was chosen.
            viewState.postValue(AddHealthPlanViewState.ValidationState(errorList))
        }else {
            if (plan != null){
                requestUpdateSelfCalendar(date, detail, plan)
            }else {
                requestCreateSelfCalendar(date, detail)
            }

        }
    }

    private fun requestCreateSelfCalendar(date: String, detail: String){
        val observable = createSelfCalendar(
            createSelfCalendarRequest = CreateSelfCalendarRequest(
                personId = SessionManager.currentPerson?.personId ?: "",
                actionDate = date,
                actionTypeId = typeId!!,
                detail = detail
            )
        ).applyThreads()
        // LOADING maps to LoadingState. SUCCESS still checks the response's own success flag and
        // posts its resultText, or an empty string, as an error when it is false. ERROR posts the
        // Resource message.
        compositeDisposable.addAll(
            observable.subscribe { result ->
                when (result.status) {
                    Status.LOADING -> viewState.postValue(AddHealthPlanViewState.LoadingState)
                    Status.SUCCESS -> {
                        if (result.data!!.success) {
                            viewState.postValue(AddHealthPlanViewState.SuccessState)
                        } else {
                            viewState.postValue(AddHealthPlanViewState.ErrorState(result.data.resultText.orEmpty()))
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(AddHealthPlanViewState.ErrorState(result.message!!))
                    }
                    else -> {}
                }
            }
        )
    }
    /**
     * Same state mapping as creation; the entry's id is converted to Int for calendarId, and
     * personId falls back to an empty string when there is no current person.
     */
    private fun requestUpdateSelfCalendar(date: String, detail: String, plan: SelfCalendar){
        val observable = updateSelfCalendar(
            updateSelfCalendarRequest = UpdateSelfCalendarRequest(
                personId = SessionManager.currentPerson?.personId ?: "",
                calendarId = plan.id.toInt(),
                actionDate = date,
                actionTypeId = typeId!!,
                detail = detail
            )
        ).applyThreads()
        compositeDisposable.addAll(
            observable.subscribe { result ->
                when (result.status) {
                    Status.LOADING -> viewState.postValue(AddHealthPlanViewState.LoadingState)
                    Status.SUCCESS -> {
                        if (result.data!!.success) {
                            viewState.postValue(AddHealthPlanViewState.SuccessState)
                        } else {
                            viewState.postValue(AddHealthPlanViewState.ErrorState(result.data.resultText.orEmpty()))
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(AddHealthPlanViewState.ErrorState(result.message!!))
                    }
                    else -> {}
                }
            }
        )
    }

    private fun requestActionTypes() {
        // map runs for every emitted Resource, LOADING ones included; clearing first keeps
        // repeated emissions from duplicating items, and a missing result leaves the list empty.
        val observable = getCalendarActionTypesRequest()
            .applyThreads()
            .map { result ->
                calendarActionTypeList.clear()
                calendarActionTypeList.addAll(
                    result.data?.result?.map {calendarActionTypes: CalendarActionTypes ->
                        SelectionDialogItem(
                            name = calendarActionTypes.actionTypeName,
                            id = calendarActionTypes.id.toInt()
                        )
                    } ?: mutableListOf()
                )
                // The original Resource is kept in the Pair so the subscriber can branch on its
                // status.
                Pair(result, calendarActionTypeList)
            }
        compositeDisposable.addAll(
            observable.subscribe { result ->
                when (result.first.status) {
                    Status.LOADING -> viewState.postValue(AddHealthPlanViewState.ActionTypesLoadingState)
                    Status.SUCCESS -> viewState.postValue(AddHealthPlanViewState.ActionTypesSuccessState)
                    Status.ERROR -> {
                        viewState.postValue(AddHealthPlanViewState.ErrorState(result.first.message!!))
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * All three remote calls send SessionManager.token with the request.
     */
    private fun createSelfCalendar(createSelfCalendarRequest: CreateSelfCalendarRequest): Observable<Resource<CreateSelfCalendarResponse>> =
        remoteDataSource.createSelfCalendar(token = SessionManager.token, createSelfCalendarRequest)

    private fun updateSelfCalendar(updateSelfCalendarRequest: UpdateSelfCalendarRequest): Observable<Resource<UpdateSelfCalendarResponse>> =
        remoteDataSource.updateSelfCalendar(token = SessionManager.token, updateSelfCalendarRequest)

    private fun getCalendarActionTypesRequest(): Observable<Resource<GetCalendarActionTypesResponse>> =
        remoteDataSource.getCalendarActionTypes(token = SessionManager.token)

    private fun createSelfCalendarValidation(date: String) {
        // Clears old messages so errors from an earlier send do not linger; the two checks are
        // independent, so both messages can be added.
        clearErrorList()
        if (typeId == null) {
            addError(R.string.please_select_type)
        }
        if (date.isEmpty()) {
            addError(R.string.please_select_date)
        }
    }

}
