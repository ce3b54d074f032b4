/*
 * Stores the rn value and facility id given by the activity, sends the bill request, and turns
 * each status it emits into a view state posted on a LiveData. A successful response with its
 * success flag set becomes a flat list of header and content rows, grouped by bill type. A
 * response without that flag becomes a warning carrying resultText, and an error status becomes an
 * error state.
 */
package com.minenix.android.ui.billsize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.BillItemViewType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.BillItem
import com.minenix.android.network.requests.paymentrequests.GetPatientBillSizeDetailRequest
import com.minenix.android.network.responses.paymentresponses.BillSize
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.ui.billsize.SelectBillSizeViewState.ErrorState
import com.minenix.android.ui.billsize.SelectBillSizeViewState.LoadingState
import com.minenix.android.ui.billsize.SelectBillSizeViewState.SuccessState
import com.minenix.android.ui.billsize.SelectBillSizeViewState.WarningState
import com.minenix.android.utils.applyThreads

//#region - Class Declared
class SelectBillSizeViewModel : BaseViewModel() {
    //#region - Variable
    private val viewState = MutableLiveData<SelectBillSizeViewState>()
    /**
     * These stay null until the activity sets them, and are sent as they are.
     */
    private var selectedRnInfo: String? = null
    private var selectedFacilityId: String? = null
    val getViewState: LiveData<SelectBillSizeViewState> = viewState
    //#endregion

    //#region - Class Method
    fun updateSelectedRnInfo(value: String?) {
        selectedRnInfo = value
    }

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so overlapping refreshes
     * can each post states. Because postValue only delivers the latest value to the main thread, a
     * LOADING value can be replaced before observers see it.
     */
    fun requestGetPatientBillSizeDetail() {
        // The patient id and token are read from SessionManager each time the request is built;
        // isRefresh is always true.
        compositeDisposable.addAll(remoteDataSource.getPatientBillSizeDetail(request = GetPatientBillSizeDetailRequest(
            patientId = SessionManager.currentPerson?.patientId,
            facilityId = selectedFacilityId,
            rn = selectedRnInfo,
            isRefresh = true
        ), token = SessionManager.token).applyThreads().subscribe {
            when {
                it.status == Status.LOADING -> viewState.postValue(LoadingState)
                // A SUCCESS status is assumed to carry data; the !! throws otherwise.
                it.status == Status.SUCCESS -> with(it.data!!) {
                    when {
                        success -> viewState.postValue(
                            SuccessState(
                                generateList(result?.returnValue ?: listOf())
                            )
                        )
                        else -> viewState.postValue(WarningState(resultText))
                    }
                }
                // An ERROR status must carry a message for the !! to pass.
                it.status == Status.ERROR -> viewState.postValue(ErrorState(it.message!!))
            }
        })
    }
    //#endregion

    //#region - Class Method Generate List
    private fun generateList(billList: List<BillSize>) = mutableListOf<BillItem>().apply {
        // Grouping into a mutableMapOf keeps the types in the order they first appear. For types
        // A, B, A the rows are header A, first A, second A, header B, then B. Only the keys are
        // used, and the bills are filtered again for each key.
        billList.groupByTo(mutableMapOf(), { it.type }).keys.forEach { key ->
            add(BillItem(type = BillItemViewType.HEADER, name = key))
            billList.filter { billSize -> billSize.type == key }
                .forEach {
                    add(BillItem(type = BillItemViewType.CONTENT, content = it))
                }
        }
    }
    //#endregion
}
//#endregion
