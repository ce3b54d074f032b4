/*
 * Keeps its own copy of the items and renders each one as a row showing its displayName. A click
 * passes that row's item back through the constructor callback. updateAdapter replaces the whole
 * copy and redraws every row, so callers pass the full list each time.
 */
package com.minenix.android.ui.healthtracker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.minenix.android.data.models.MeasurementType
import com.minenix.android.databinding.RowLayoutMeasurementBinding

class HealthTrackerAdapter(private val onItemClick: (MeasurementType) -> Unit) : Adapter<HealthTrackerAdapter.HealthTrackerViewHolder>() {

    private val dataList: MutableList<MeasurementType> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthTrackerViewHolder {
        val itemBinding = RowLayoutMeasurementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HealthTrackerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: HealthTrackerViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.count()

    fun updateAdapter(list: List<MeasurementType>) {
        dataList.clear()
        // Copies the elements, so later changes to the caller's list don't alter what is drawn
        // until the next update.
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class HealthTrackerViewHolder(val binding: RowLayoutMeasurementBinding) :
        ViewHolder(binding.root) {
        fun bind(item: MeasurementType) {
            binding.apply {
                tvMeasurementName.text = item.displayName
                // Reset on every bind, so a recycled row always reports the item it currently
                // shows.
                itemView.setOnClickListener {
                    onItemClick.invoke(item)
                }
            }
        }
    }

}
