/*
 * Collects the bill context that the screen sets through the update methods, then checks an
 * entered amount and, if it passes, requests payment URLs. Every outcome is posted as an
 * EnterBillAmountViewState on the LiveData that the screen observes. The update methods must run
 * before payment. The request reads the selected facility, RN info and invoice fields, and
 * validation compares against outstandingAmount. Validation messages go into the inherited error
 * list, which payment reads right after paymentValidation fills it.
 */
package com.minenix.android.ui.enterbillamount

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.paymentrequests.GetPaymentUrlsRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.ui.enterbillamount.EnterBillAmountViewState.ErrorState
import com.minenix.android.ui.enterbillamount.EnterBillAmountViewState.GetPaymentParametersState
import com.minenix.android.ui.enterbillamount.EnterBillAmountViewState.LoadingState
import com.minenix.android.ui.enterbillamount.EnterBillAmountViewState.ValidationState
import com.minenix.android.ui.enterbillamount.EnterBillAmountViewState.WarningState
import com.minenix.android.utils.applyThreads

class EnterBillAmountViewModel : BaseViewModel() {

    var selectedFacilityId: String? = null
        private set
    private var selectedFacilityName: String? = null
    private var selectedRnInfo: String? = null
    private var selectedSysInvoiceNumber: String? = null
    var unitGroupId: Int? = null
        private set
    /**
     * Until updateOutstandingAmount runs, this stays 0.0, so any positive entry such as "50" fails
     * the exceed check.
     */
    var outstandingAmount: Double = 0.0
        private set

    private val viewState = MutableLiveData<EnterBillAmountViewState>()
    val getViewState: LiveData<EnterBillAmountViewState> = viewState

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    fun updateSelectedFacilityName(value: String?) {
        selectedFacilityName = value
    }

    fun updateSelectedRnInfo(value: String?) {
        selectedRnInfo = value
    }

    fun updateUnitGroupId(value: Int?) {
        unitGroupId = value
    }

    fun updateSelectedSysInvoiceNumber(value: String?) {
        selectedSysInvoiceNumber = value
    }

    fun updateOutstandingAmount(value: Double) {
        outstandingAmount = value
    }

    // To handle input validation
    fun payment(amount: String) {

        // check amount
        paymentValidation(amount)

        // This reads the list that paymentValidation has just rebuilt, so the result reflects only
        // this attempt.
        val hasError = errorList.isNotEmpty()

        if (hasError)
            viewState.postValue(ValidationState(errorList))

        if (!hasError)
            requestGetPaymentUrls(amount)
    }

    private fun requestGetPaymentUrls(enteredAmount: String) {
        val token = SessionManager.token
        val currentPerson = SessionManager.currentPerson

        // Any field that was never set is sent as null, and the currency is always "MYR".
        val request = GetPaymentUrlsRequest(currentPerson?.patientId, selectedFacilityId,
            selectedRnInfo, selectedSysInvoiceNumber, enteredAmount, "MYR")

        val observable = remoteDataSource.getPaymentUrls(token, request).applyThreads()

        // The subscription is kept in compositeDisposable, and each emitted status maps to exactly
        // one posted state.
        compositeDisposable.add(observable.subscribe {
            when (it.status) {
                Status.LOADING -> viewState.postValue(LoadingState)
                Status.SUCCESS -> {
                    // A SUCCESS status must carry data. The response's success flag then chooses
                    // between the payment parameters and a warning built from resultText.
                    val response = it.data!!
                    if (response.success) {
                        viewState.postValue(GetPaymentParametersState(response.result))
                    } else {
                        viewState.postValue(WarningState(response.resultText))
                    }
                }
                // An ERROR status must carry a message.
                Status.ERROR -> viewState.postValue(ErrorState(it.message!!))
                else -> {}
            }
        })
    }

    // To ensure enteredAmount value is not 0 or exceed Total Outstanding amount
    private fun paymentValidation(enteredAmount: String) {
        // Clearing first keeps errors from an earlier attempt out of this result.
        clearErrorList()

        if (TextUtils.isEmpty(enteredAmount) || enteredAmount.toDouble() == 0.0)
            addError(R.string.balance_amount_empty_warning)

        // The empty check guards the parse. With an outstanding amount of 120.0, "150" adds the
        // exceed warning, "0" adds only the empty warning, and "" adds only the empty warning.
        if (!TextUtils.isEmpty(enteredAmount) && enteredAmount.toDouble() > outstandingAmount)
            addError(R.string.balance_amount_exceed_warning)
    }
}
