/*
 * Lists the states the medical report requests screen can show, one for each outcome the view
 * model posts; only WarningState accepts a null message.
 */
package com.minenix.android.ui.medicalreportrequests

import com.minenix.android.data.models.MRR

sealed class MedicalReportRequestsViewState {

    data object LoadingState: MedicalReportRequestsViewState()
    data class ErrorState(val message: String): MedicalReportRequestsViewState()
    data class WarningState(val message: String?): MedicalReportRequestsViewState()
    data class SuccessState(val mrrList: List<MRR>): MedicalReportRequestsViewState()
}
