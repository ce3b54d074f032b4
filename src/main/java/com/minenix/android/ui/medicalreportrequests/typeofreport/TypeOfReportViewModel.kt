/*
 * Holds the choices made on a report-type screen (hospital, doctor, visit date, selected form item
 * and that item's free-text fields) and publishes what the screen should show as
 * TypeOfReportViewState values through one LiveData. These fields can only be changed through the
 * update methods. next() checks the selection and posts either the collected error ids or
 * permission to continue. requestGetMrrServiceListByFacility fetches form items for the current
 * hospitalId, so the hospital should be set first.
 */
package com.minenix.android.ui.medicalreportrequests.typeofreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.MRRFormItemFreeTextType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.MRRFormItem
import com.minenix.android.network.requests.mrrrequests.GetMrrServiceListByFacilityRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class TypeOfReportViewModel : BaseViewModel() {
    var hospitalId: String? = null
        private set
    var hospitalName: String? = null
        private set
    var doctorName: String? = null
        private set
    var doctorCode: String? = null
        private set
    var visitDate: String? = null
        private set
    /**
     * Both next() and the network subscription write here with postValue, so several posts close
     * together may reach observers as only the latest one.
     */
    private val mutableViewState: MutableLiveData<TypeOfReportViewState> = MutableLiveData()
    val getViewState: LiveData<TypeOfReportViewState> = mutableViewState

    var selectedFormItem: MRRFormItem? = null
        private set

    fun updateSelectedFormItem(value: MRRFormItem?) {
        selectedFormItem = value
    }

    /**
     * Edits the selected MRRFormItem object itself, so any other holder of that same instance sees
     * the change. With no selected item it does nothing.
     */
    fun updateSelectedFormItemFreeText(
        mrrFormItemFreeTextType: MRRFormItemFreeTextType,
        value: String?
    ) {
        selectedFormItem?.run {
            when (mrrFormItemFreeTextType) {
                MRRFormItemFreeTextType.FREE_TEXT -> freeText = value
                MRRFormItemFreeTextType.COUNTRY -> country = value
                MRRFormItemFreeTextType.CITY -> city = value
                MRRFormItemFreeTextType.STATE -> state = value
                MRRFormItemFreeTextType.POSTCODE -> postcode = value
                MRRFormItemFreeTextType.ADDRESS -> address = value
            }
        }
    }

    fun updateVisitDate(value: String?) {
        visitDate = value
    }

    fun updateDoctorCode(value: String?) {
        doctorCode = value
    }

    fun updateDoctorName(value: String?) {
        doctorName = value
    }

    fun updateHospitalId(value: String?) {
        hospitalId = value
    }

    fun updateHospitalName(value: String?) {
        hospitalName = value
    }

    /**
     *  Validation on Next click
     */
    fun next() {
        // nextValidation clears and refills errorList, so the check below sees only the errors
        // from this click.
        nextValidation()
        if (errorList.isNotEmpty()) {
            mutableViewState.postValue(TypeOfReportViewState.ValidationState(errorList))
        } else if (errorList.isEmpty()) {
            mutableViewState.postValue(TypeOfReportViewState.NextState)
        }
    }


    /**
     * Sends whatever hospitalId holds at call time, which is null if updateHospitalId was never
     * called.
     */
    fun requestGetMrrServiceListByFacility() {
        compositeDisposable.addAll(
            remoteDataSource.getMrrServiceListByFacility(
                SessionManager.token,
                GetMrrServiceListByFacilityRequest(
                    hospitalId
                )
            ).applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> mutableViewState.postValue(TypeOfReportViewState.LoadingState)
                        // A SUCCESS result must carry data. The server's success flag decides
                        // between the item list (null becomes an empty list) and a warning
                        // carrying resultText.
                        Status.SUCCESS -> it.data!!.run {
                            if (this.success) {
                                mutableViewState.postValue(
                                    TypeOfReportViewState.SuccessState(
                                        this.result ?: emptyList()
                                    )
                                )
                            } else {
                                mutableViewState.postValue(TypeOfReportViewState.WarningState(this.resultText))
                            }
                        }
                        // An ERROR result is expected to carry a non-null message.
                        Status.ERROR -> mutableViewState.postValue(TypeOfReportViewState.ErrorState(it.message!!))
                    }
                })
    }

    /**
     * Adds type_of_report_empty_warning when nothing is selected. Otherwise, when free text is
     * enabled and freeText is null or "", it adds free_text_empty_warning. A value of only spaces
     * passes this check.
     */
    private fun nextValidation() {
        clearErrorList()
        if (selectedFormItem == null) {
            addError(R.string.type_of_report_empty_warning)
        } else {
            selectedFormItem?.run {
                if (isFreeTextEnabled && freeText.isNullOrEmpty()) {
                    addError(R.string.free_text_empty_warning)
                }
            }
        }
    }
}
