/*
 * Closed set of states the detail view model posts: loading, detail loaded, document content
 * loaded, server warning and error. Only ErrorState's message is non-null.
 */
package com.minenix.android.ui.medicalreportrequests.detail

import com.minenix.android.data.models.MRRDetail

sealed class MedicalReportRequestDetailViewState {

    data class SuccessState(val mrrDetail: MRRDetail?) : MedicalReportRequestDetailViewState()

    data class WarningState(val message: String?) : MedicalReportRequestDetailViewState()

    data object LoadingState : MedicalReportRequestDetailViewState()

    data class ReportDetailSuccessState(val report: String?) :
        MedicalReportRequestDetailViewState()

    data class ErrorState(val message: String) : MedicalReportRequestDetailViewState()
}
