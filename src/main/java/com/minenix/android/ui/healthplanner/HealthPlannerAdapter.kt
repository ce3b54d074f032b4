/*
 * Displays SelfCalendar entries as RecyclerView rows. Each row shows a split date, the type name,
 * the detail and a tint picked from the action type id. The adapter keeps its own copy of the
 * list: updateAdapter replaces it wholesale, deleteItem removes an entry by id, and both redraw
 * every row. Row clicks are not handled here but passed straight to the two callbacks given at
 * construction, one for the booking link and one for the edit area.
 */
package com.minenix.android.ui.healthplanner

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minenix.android.R
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.SelfCalendar
import com.minenix.android.databinding.RowLayoutHealthPlannerBinding
import com.minenix.android.utils.DateUtils
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.setTintColor

class HealthPlannerAdapter(private val onBookClick: (SelfCalendar) -> Unit, private val onEditClick:(SelfCalendar) -> Unit): RecyclerView.Adapter<HealthPlannerAdapter.HealthPlannerViewHolder>() {

    /**
     * This list is held apart from any caller's list, so only updateAdapter and deleteItem change
     * what is shown.
     */
    private val dataList = mutableListOf<SelfCalendar>()

    inner class HealthPlannerViewHolder(val binding: RowLayoutHealthPlannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelfCalendar){
            // The date is split into three parts using the dotted date format, and the parts are
            // used in reverse: third as day, second as day-month, first as year.
            val dateTriple = DateUtils.separateDateShortMonth(item.actionDate, DateFormatType.DATE_WITH_DOT.format)

            binding.apply {
                tvDay.text = dateTriple.third
                tvDayMonth.text = dateTriple.second
                tvYear.text = dateTriple.first
                tvType.text = item.actionTypeName
                tvDetail.text = item.detail

                // Listeners are set again on every bind, so a recycled holder's views always call
                // back with the item they currently show.
                ivHealthPlanStatus.setTintColor(getHealthPlanStatusColor(item.actionTypeId))
                tvBookAppointment.setOnClickListener {
                    onBookClick(item)
                }

                tvBookAppointment.setTextUnderLine()

                llEditPlan.setOnClickListener {
                    onEditClick(item)
                }

            }

        }

        // Maps the plan's action type id to its status tint colour
        private fun getHealthPlanStatusColor(actionTypeId: String): Int {
            // Returns a colour resource id, not a resolved colour; any id not listed, for example
            // "2" or an empty string, falls back to white.
            return when(actionTypeId){
                "10" -> R.color.primary_blue
                "1" -> R.color.bali_hai
                "4" -> R.color.primary_dark_blue
                "3" -> R.color.kiwi
                "5" -> R.color.primary_green
                "6" -> R.color.primary_purple
                "7" -> R.color.primary_dark_purple
                "8" -> R.color.khaki
                "9" -> R.color.light_grey_10
                else -> R.color.white
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthPlannerViewHolder {
        val binding = RowLayoutHealthPlannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HealthPlannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HealthPlannerViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(list: List<SelfCalendar>){
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteItem(item: SelfCalendar){
        // Matching is by id, so a different instance with the same id still removes the stored
        // entry; with no match nothing is removed, but the list is still redrawn.
        dataList.find { item.id == it.id }?.let {
            dataList.remove(it)
        }
        notifyDataSetChanged()
    }
}
