/*
 * Models the three states a doctor search screen can be in: a loaded list of doctors, loading, or
 * an error with a message.
 */
package com.minenix.android.ui.searchdoctor

import com.minenix.android.data.models.Doctor

sealed class SearchDoctorViewState {

    data class SuccessState(val doctors: List<Doctor>): SearchDoctorViewState()


    data object LoadingState: SearchDoctorViewState()


    data class ErrorState(val message: String): SearchDoctorViewState()


}
