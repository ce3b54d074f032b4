/*
 * Lists time-slot strings in a RecyclerView, each row showing the string and passing it to
 * onItemClick when tapped. updateAdapter swaps in a new set of strings and redraws every row.
 */
package com.minenix.android.ui.getappointment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.databinding.RowLayoutDoctorSlotMinutesBinding

class GetAppointmentSlotsAdapter(
    private val onItemClick: (item: String) -> Unit
) : RecyclerView.Adapter<GetAppointmentSlotsAdapter.GetAppointmentSlotsViewHolder>() {

    private val dataList = mutableListOf<String>()

    inner class GetAppointmentSlotsViewHolder(val binding: RowLayoutDoctorSlotMinutesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String, onItemClick: (String) -> Unit) {
            binding.tvMinute.text = item
            // The listener is set again on every bind, so a recycled row reports its current
            // string and not an old one.
            itemView.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GetAppointmentSlotsViewHolder {
        val binding = RowLayoutDoctorSlotMinutesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GetAppointmentSlotsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GetAppointmentSlotsViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClick)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until the next call.
     */
    fun updateAdapter(list: List<String>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
