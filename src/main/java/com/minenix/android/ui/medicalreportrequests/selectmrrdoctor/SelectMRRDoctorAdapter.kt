/*
 * Shows a list of doctors for picking one, each row pairing the doctor's name and photo with the
 * facility and service of a single shared admission, and passes the tapped doctor to the caller's
 * callback. Rows read from an internal list that updateAdapter replaces as a whole.
 */
package com.minenix.android.ui.medicalreportrequests.selectmrrdoctor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.PatientAdmission
import com.minenix.android.databinding.RowLayoutSelectMrrDoctorBinding

class SelectMRRDoctorAdapter(
    private var selectedVisit: PatientAdmission? = null,
    private val onItemClick: (doctor: Doctor) -> Unit
): RecyclerView.Adapter<SelectMRRDoctorAdapter.DoctorViewHolder>() {
    private val dataList = mutableListOf<Doctor>()

    inner class DoctorViewHolder(val binding: RowLayoutSelectMrrDoctorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Doctor) = with(binding) {
            tvDoctorName.text = item.doctorFullName
            // Facility and service come from the shared admission, so every row shows the same
            // values, and a null admission leaves both blank.
            tvHospitalName.text = selectedVisit?.facilityName ?: ""
            tvServiceName.text = selectedVisit?.medicalServiceName ?: ""

            Glide.with(sivDoctorPhoto.context)
                .asBitmap().load(item.photo ?: "")
                .error(R.drawable.ic_doctor_photo_placeholder)
                .into(sivDoctorPhoto)

            // The listener is set on each bind so a recycled row reports the doctor currently
            // bound to it.
            itemView.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorViewHolder {
        return DoctorViewHolder(
            RowLayoutSelectMrrDoctorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    fun updateAdapter(list: List<Doctor>) {
        // The incoming list's elements are copied, so later changes to the caller's list are not
        // shown until this is called again.
        dataList.clear()
        dataList.addAll(list)
        // No diff is computed, so every row is redrawn.
        notifyDataSetChanged()
    }
}
