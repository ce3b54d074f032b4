/*
 * Holds the hospital, service and doctor selections for the specialist search screen, where each
 * update method replaces the stored value wholesale and each list getter builds a new ArrayList on
 * every call.
 */
package com.minenix.android.ui.findaspecialist

import com.minenix.android.data.models.AppointmentHospital
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.Service
import com.minenix.android.ui.base.BaseViewModel

class FindASpecialistViewModel : BaseViewModel() {
    private val hospitals = mutableListOf<AppointmentHospital>()
    private val services = mutableListOf<Service>()

    /**
     * Null means no doctor is chosen, and only updateSelectedDoctor can change it.
     */
    var selectedDoctor: Doctor? = null
        private set

    val selectedHospitals: ArrayList<AppointmentHospital>
        get() {
            // The returned list is a shallow copy, so callers adding or removing items leave the
            // stored list unchanged.
            val selectedHospitals = ArrayList<AppointmentHospital>()
            hospitals.forEach {
                selectedHospitals.add(it)
            }
            return selectedHospitals
        }

    fun updateSelectedHospitals(list: List<AppointmentHospital>) {
        // Clearing first makes the new list replace the old one instead of appending, so an empty
        // list resets the selection.
        hospitals.clear()
        hospitals.addAll(list)
    }

    val selectedServices: ArrayList<Service>
        get() {
            val selectedServices = ArrayList<Service>()
            services.forEach {
                selectedServices.add(it)
            }
            return selectedServices
        }

    fun updateSelectedServices(list: List<Service>) {
        services.clear()
        services.addAll(list)
    }

    fun updateSelectedDoctor(doctor: Doctor?) {
        selectedDoctor = doctor
    }
}
