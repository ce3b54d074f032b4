/*
 * Defines the closed set of states that the bill and discharge view model posts: loading, a hard
 * error, a server warning, the bill result, and the list of admission documents.
 */
package com.minenix.android.ui.billanddischargestatus

import com.minenix.android.data.models.PatientAdmissionDocument
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillDetailResultSet

sealed class BillAndDischargeStatusViewState {
    data object LoadingState : BillAndDischargeStatusViewState()
    data class ErrorState(val message: String) : BillAndDischargeStatusViewState()
    /**
     * The message is nullable because it carries the server's resultText as it arrived.
     */
    data class WarningState(val message: String?) : BillAndDischargeStatusViewState()
    data class SuccessState(val response: GetHospitalBillDetailResultSet?) :
        BillAndDischargeStatusViewState()
    data class GLDocumentState(val list: ArrayList<PatientAdmissionDocument>) : BillAndDischargeStatusViewState()
}
