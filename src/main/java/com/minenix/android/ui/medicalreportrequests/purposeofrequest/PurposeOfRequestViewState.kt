/*
 * The closed set of states the purpose-of-request view model can post, so a `when` over them can
 * be exhaustive. The shown view model posts only SuccessState, ValidationState and NextState.
 * ValidationState carries integer ids, such as the R.string warnings.
 */
package com.minenix.android.ui.medicalreportrequests.purposeofrequest

import com.minenix.android.data.models.MRRFormItem

sealed class PurposeOfRequestViewState {
    data object LoadingState : PurposeOfRequestViewState()
    data class ErrorState(val message: String) : PurposeOfRequestViewState()
    data class ValidationState(val validationErrorList: List<Int>) : PurposeOfRequestViewState()
    data class WarningState(val message:String?) : PurposeOfRequestViewState()
    data object NextState : PurposeOfRequestViewState()
    data class SuccessState(val list: List<MRRFormItem>) : PurposeOfRequestViewState()
}
