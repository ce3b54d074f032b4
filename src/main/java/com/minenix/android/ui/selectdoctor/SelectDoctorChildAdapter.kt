/*
 * Lists one doctor's facility services, showing the hospital name and service name in each row.
 * SelectDoctorAdapter creates one per bound doctor row and fills it through updateAdapter, which
 * swaps out the whole list.
 */
package com.minenix.android.ui.selectdoctor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.models.DoctorFacilityService
import com.minenix.android.databinding.RowLayoutSelectDoctorChildBinding

class SelectDoctorChildAdapter : RecyclerView.Adapter<SelectDoctorChildAdapter.DoctorViewHolder>() {

    private val dataList : MutableList<DoctorFacilityService> = mutableListOf()

    inner class DoctorViewHolder (
        val binding: RowLayoutSelectDoctorChildBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Only sets text; these rows attach no click listener of their own.
        fun bind(item: DoctorFacilityService) {

            binding.apply {
                tvHospitalName.text = item.facilityName
                tvServiceName.text = item.medicalServiceName
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DoctorViewHolder {
        val binding = RowLayoutSelectDoctorChildBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DoctorViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DoctorViewHolder,
        position: Int
    ) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Clears before adding, so the list holds just the given services; an empty list leaves no
     * rows, and notifyDataSetChanged redraws everything.
     */
    fun updateAdapter(list: List<DoctorFacilityService>) {
        dataList.clear()

        dataList.addAll(list)

        notifyDataSetChanged()
    }

}
