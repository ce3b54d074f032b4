/*
 * Binds PatientAdmission items into visit rows and reports taps through the callback passed in by
 * the owner. updateAdapter replaces the whole backing list and redraws every row, so each call
 * shows exactly the latest list. Each row's date string is split into day, day-month and year
 * views, and the time is parsed separately from the same string.
 */
package com.minenix.android.ui.medicalreportrequests.selectvisit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.PatientAdmission
import com.minenix.android.databinding.RowLayoutVisitBinding
import com.minenix.android.utils.DateUtils
import com.minenix.android.utils.convertDate

class SelectVisitAdapter(private val onItemClick: (PatientAdmission) -> Unit) :
    RecyclerView.Adapter<SelectVisitAdapter.SelectVisitViewHolder>() {

    /**
     * Filled only by updateAdapter, which copies the caller's items into it, so later changes to
     * the caller's list do not appear until the next update.
     */
    private val dataList: MutableList<PatientAdmission> = mutableListOf()

    inner class SelectVisitViewHolder(val binding: RowLayoutVisitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PatientAdmission) {
            // A null date becomes an empty string. The time is left blank whenever convertDate
            // returns null.
            val time = (item.date ?: "").convertDate(
                fromFormat = DateFormatType.DATE_TIME_WITH_DOT,
                toFormat = DateFormatType.TIME_WITH_DOT
            ) ?: ""
            // first = year, second = day and month, third = day
            val date = DateUtils.separateDateShortMonth(
                item.date ?: "",
                DateFormatType.DATE_TIME_WITH_DOT.format
            )
            binding.tvDay.text = date.third
            binding.tvDayMonth.text = date.second
            binding.tvYear.text = date.first
            binding.tvTime.text = time
            binding.tvDoctorName.text = item.doctorName ?: ""
            binding.tvServiceName.text = item.medicalServiceName ?: ""
            binding.tvHospitalName.text = item.facilityName ?: ""

            // The listener is set again on each bind, so a recycled row always reports the item it
            // currently shows.
            itemView.run {
                setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectVisitViewHolder {
        val binding =
            RowLayoutVisitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectVisitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectVisitViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    fun updateAdapter(list: List<PatientAdmission>) {
        dataList.clear()
        dataList.addAll(list)
        // No diff is computed, so every visible row rebinds on each update.
        notifyDataSetChanged()
    }

}
