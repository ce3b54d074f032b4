/*
 * Fills one measurement row from a MeasurementDetail and connects the row's long press to the
 * callback passed in by the adapter. The icon depends on isDeletable, the status strip colour
 * comes from the status id, and the value is shown followed by its unit.
 */
package com.minenix.android.ui.healthtracker.measurementdetail

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.models.MeasurementDetail
import com.minenix.android.databinding.RowLayoutMeasurementDetailBinding

class MeasurementsDetailViewHolder(val binding: RowLayoutMeasurementDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MeasurementDetail, onItemClick: (item: MeasurementDetail) -> Unit) {
        binding.ivType.setImageResource(if(item.isDeletable) R.drawable.ic_pencil else R.drawable.ic_medical_report)
        binding.sivMeasurementStatus.setBackgroundColor(
            ContextCompat.getColor(binding.sivMeasurementStatus.context,
                getMeasurementStatusColor(item.statusId)))
        binding.tvTypeName.text = item.measurementTypeName
        binding.tvDate.text = item.createDateText
        binding.tvValue.text = "${item.resultValue} ${item.unitName}"

        // The listener is set again on every bind, so a recycled row reports its current item;
        // returning true consumes the long press.
        itemView.setOnLongClickListener {
            onItemClick.invoke(item)
            true
        }
    }

    // Maps the measurement status id to the indicator color resource
    private fun getMeasurementStatusColor(statusId: String): Int {
        // Ids are compared as strings, and any id other than "1", "2" or "3" falls back to white.
        return when (statusId) {
            "1" -> R.color.primary_green
            "2" -> R.color.grey_100
            "3" -> R.color.marigold
            else -> {
                R.color.white
            }
        }
    }
}
