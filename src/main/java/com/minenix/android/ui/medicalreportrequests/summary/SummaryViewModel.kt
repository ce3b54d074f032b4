/*
 * Holds the summary fields as plain nullable strings that SummaryActivity fills from its intent
 * and then reads once to build the screen. Each field can be changed only through its update
 * method. Nothing here notifies observers, so a change made after setupUI runs does not reach the
 * views.
 */
package com.minenix.android.ui.medicalreportrequests.summary

import com.minenix.android.ui.base.BaseViewModel

class SummaryViewModel : BaseViewModel() {

    /**
     * Stays null until updateVisitDate runs; the activity converts this value from
     * DATE_TIME_WITH_DOT form before display.
     */
    var visitDate: String? = null
        private set

    fun updateVisitDate(value: String?) {
        visitDate = value
    }

    var doctorName: String? = null
        private set

    fun updateDoctorName(value: String?) {
        doctorName = value
    }

    var hospitalName: String? = null
        private set

    fun updateHospitalName(value: String?) {
        hospitalName = value
    }

    var reportTypeName: String? = null
        private set

    fun updateReportTypeName(value: String?) {
        reportTypeName = value
    }

    var reportTypeId: String? = null
        private set

    fun updateReportTypeId(value: String?) {
        reportTypeId = value
    }

    var requestReason: String? = null
        private set

    fun updateRequestReason(value: String?) {
        requestReason = value
    }

    /**
     * A null value here hides the release-method row on the summary screen.
     */
    var deliveryOption: String? = null
        private set

    fun updateDeliveryOption(value: String?) {
        deliveryOption = value
    }

    /**
     * A null value hides the whole delivery-address row, whatever the other delivery fields hold.
     */
    var deliveryAddress: String? = null
        private set

    fun updateDeliveryAddress(value: String?) {
        deliveryAddress = value
    }

    var deliveryCountry: String? = null
        private set

    fun updateDeliveryCountry(value: String?) {
        deliveryCountry = value
    }

    var deliveryState: String? = null
        private set

    fun updateDeliveryState(value: String?) {
        deliveryState = value
    }

    var deliveryCity: String? = null
        private set

    fun updateDeliveryCity(value: String?) {
        deliveryCity = value
    }

    var deliveryPostcode: String? = null
        private set

    fun updateDeliveryPostcode(value: String?) {
        deliveryPostcode = value
    }
}
