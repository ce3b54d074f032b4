/*
 * Feeds a RecyclerView with measurement detail rows: the adapter owns its own list, inflates one
 * row binding per view holder, and passes each item plus the long-click callback to the holder's
 * bind. Callers replace the whole list through updateAdapter.
 */
package com.minenix.android.ui.healthtracker.measurementdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.models.MeasurementDetail
import com.minenix.android.databinding.RowLayoutMeasurementDetailBinding

class MeasurementsDetailAdapter(private val onItemLongClick: (item: MeasurementDetail) -> Unit) :
    RecyclerView.Adapter<MeasurementsDetailViewHolder>() {

    private val dataList: MutableList<MeasurementDetail> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeasurementsDetailViewHolder {
        val binding = RowLayoutMeasurementDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MeasurementsDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeasurementsDetailViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item, onItemLongClick)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Copies the items into dataList rather than keeping the caller's list, so later changes to
     * that list only show after another call; an empty list clears all rows.
     */
    fun updateAdapter(list: List<MeasurementDetail>){
        dataList.clear()
        dataList.addAll(list)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

}
