/*
 * Fetches a patient's bill sizes and invoice documents for a selected facility and publishes every
 * outcome as a BillSizeViewState through one LiveData. Callers set the facility id and rn info
 * through the update methods first, because each request reads those fields when it is built. Each
 * request subscribes to a remote stream of resources and maps LOADING, SUCCESS and ERROR to
 * loading, success-or-warning and error states; any other status posts nothing. Bill size results
 * are turned into header and content rows by generateList and summed into a total. All three
 * requests post to the same viewState, so observers see whichever value was posted last, whatever
 * request produced it.
 */
package com.minenix.android.ui.billsize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.BillItemViewType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.BillItem
import com.minenix.android.network.requests.paymentrequests.GetPatientBillSizeWithUnchargedBillSizeDetailsRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientDebitNoteOrCreditNoteRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientFinalBillItemisedRequest
import com.minenix.android.network.responses.paymentresponses.BillSize
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class BillSizeViewModel : BaseViewModel() {

    /**
     * Sent with all three requests; it stays null until updateSelectedFacilityId is called.
     */
    private var selectedFacilityId: String? = null
    /**
     * Used only by the bill size request, not by the two document requests.
     */
    private var selectedRnInfo: String? = null
    fun updateSelectedRnInfo(rnInfo: String?) {
        selectedRnInfo = rnInfo
    }

    fun updateSelectedFacilityId(facilityId: String?) {
        selectedFacilityId = facilityId
    }

    /**
     * postValue can be called from any thread, so posting does not depend on which thread the
     * subscriber runs on.
     */
    private val viewState = MutableLiveData<BillSizeViewState>()
    val getViewState: LiveData<BillSizeViewState> = viewState

    fun requestGetPatientBillSizeWithUnchargedBillSizeDetails() {
        compositeDisposable.addAll(remoteDataSource.getPatientBillSizeWithUnchargedBillSizeDetails(
            SessionManager.token,
            GetPatientBillSizeWithUnchargedBillSizeDetailsRequest(selectedFacilityId, selectedRnInfo)
        ).applyThreads()
            .subscribe { resource ->
                when (resource.status) {
                    Status.LOADING -> viewState.postValue(BillSizeViewState.LoadingState)
                    Status.SUCCESS -> {
                        resource.data!!.let {
                            if (it.success) {
                                // A null result or returnValue becomes an empty list, which yields
                                // no rows and a total of 0.0.
                                val billSizes = it.result?.returnValue ?: emptyList()
                                // Entries with a null billSize count as zero, so sizes 120.5, null
                                // and 30.0 give a total of 150.5.
                                val total = billSizes.sumOf { billSize ->
                                    billSize.billSize ?: 0.0
                                }
                                viewState.postValue(
                                    BillSizeViewState.SuccessState(
                                        generateList(billSizes),
                                        total
                                    )
                                )
                            }
                            // When the server reports failure, only its resultText is posted and
                            // no list or total is built.
                            if (!it.success) {
                                viewState.postValue(BillSizeViewState.WarningState(it.resultText))
                            }
                        }
                    }
                    Status.ERROR -> viewState.postValue(
                        BillSizeViewState.ErrorState(
                            (resource.message!!)
                        )
                    )
                    else -> {

                    }
                }
            })
    }
    fun requestGetPatientFinalBillItemised(invoiceId: String?, finalBillReportType: String) {
        compositeDisposable.addAll(remoteDataSource.getPatientFinalBillItemised(
            SessionManager.token,
            GetPatientFinalBillItemisedRequest(selectedFacilityId, invoiceId, finalBillReportType)
        ).applyThreads()
            .subscribe { resource ->
                when (resource.status) {
                    Status.LOADING -> viewState.postValue(BillSizeViewState.LoadingState)
                    Status.SUCCESS -> {
                        resource.data!!.let {
                            if (it.success) {
                                // The final bill document comes from result.document and may be
                                // null inside the success state.
                                viewState.postValue(BillSizeViewState.DocumentSuccessState(it.result?.document))
                            }
                            if (!it.success) {
                                viewState.postValue(BillSizeViewState.WarningState(it.resultText))
                            }
                        }
                    }
                    Status.ERROR -> viewState.postValue(
                        BillSizeViewState.ErrorState(
                            (resource.message!!)
                        )
                    )
                    else -> {

                    }
                }
            })
    }
    fun requestGetPatientDebitNoteOrCreditNote(invoiceId: String?, reportType: String?) {
        compositeDisposable.addAll(remoteDataSource.getPatientDebitNoteOrCreditNote(
            SessionManager.token,
            GetPatientDebitNoteOrCreditNoteRequest(selectedFacilityId, invoiceId, reportType)
        ).applyThreads()
            .subscribe { resource ->
                when (resource.status) {
                    Status.LOADING -> viewState.postValue(BillSizeViewState.LoadingState)
                    Status.SUCCESS -> {
                        resource.data!!.let {
                            if (it.success) {
                                // Unlike the final bill request, the document here is read from
                                // result.returnValue.
                                viewState.postValue(BillSizeViewState.DocumentSuccessState(it.result?.returnValue))
                            }
                            if (!it.success) {
                                viewState.postValue(BillSizeViewState.WarningState(it.resultText))
                            }
                        }
                    }
                    Status.ERROR -> viewState.postValue(
                        BillSizeViewState.ErrorState(
                            (resource.message!!)
                        )
                    )
                    else -> {

                    }
                }
            })
    }

    private fun generateList(billList: List<BillSize>): List<BillItem> {
        val newList = mutableListOf<BillItem>()

        // groupBy keys keep the order in which each type first appears. For types A, B, A the
        // output is header A, both A rows in their original order, then header B and its row.
        billList.groupBy { it.type }.keys.forEach { type ->
            newList.add(
                BillItem(
                    BillItemViewType.HEADER,
                    type
                )
            )

            // Filtering the full list again keeps each type's entries in their original relative
            // order.
            billList.filter { it.type == type }
                .forEach {

                    // A CHARGE entry expands into one content row per unbilled charge detail. Null
                    // or empty details add no rows, but the type's header is still present.
                    if (it.typeCode == "CHARGE") {
                        it.unbilledChargesDetails?.forEach {

                            newList.add(
                                BillItem(
                                    type = BillItemViewType.CONTENT,
                                    unbilledChargeContent = it
                                )
                            )
                        }
                    } else {
                        // Any other entry becomes exactly one content row that holds the BillSize
                        // itself.
                        val billItem = BillItem(
                            type = BillItemViewType.CONTENT,
                            content = it
                        )
                        newList.add(billItem)
                    }
                }


        }
        return newList
    }
}
