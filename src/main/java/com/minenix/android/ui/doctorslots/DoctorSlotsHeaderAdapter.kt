/*
 * Keeps the list of days for the header strip and binds each one to a DoctorHeaderSlotsViewHolder,
 * which shows its reformatted date and day value. It offers the same replace and append calls as
 * DoctorSlotsAdapter but takes no callbacks, so taps and paging are not handled here.
 */
package com.minenix.android.ui.doctorslots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.models.DoctorSlotAppointment
import com.minenix.android.databinding.RowLayoutHeaderDoctorSlotBinding

class DoctorSlotsHeaderAdapter : RecyclerView.Adapter<DoctorHeaderSlotsViewHolder>() {
    private val dataList = mutableListOf<DoctorSlotAppointment>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorHeaderSlotsViewHolder {
        val binding = RowLayoutHeaderDoctorSlotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DoctorHeaderSlotsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DoctorHeaderSlotsViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    fun updateAdapter(list: List<DoctorSlotAppointment>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun updateAdapterByPaging(list: List<DoctorSlotAppointment>) {
        // Appends the next page as given, keeping any days already present, then refreshes every
        // row.
        dataList += list
        notifyDataSetChanged()
    }
}
