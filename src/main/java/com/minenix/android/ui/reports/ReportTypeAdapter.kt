/*
 * Shows report types as selectable rows, each with an icon picked from the type's numeric id and
 * colours that depend on its isSelected flag. Callers push a whole list through updateAdapter,
 * which replaces the adapter's private copy and redraws every row. RecyclerView then creates
 * holders on demand and binds each visible position from that copy. Tapping a row passes its
 * ReportType to the constructor callback. The adapter never changes isSelected itself, so to show
 * a new selection the caller must supply a new list.
 */
package com.minenix.android.ui.reports

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.models.ReportType
import com.minenix.android.databinding.RowLayoutReportTypeBinding
import com.minenix.android.utils.setTintColor

class ReportTypeAdapter(
    private val onItemClick: (data: ReportType) -> Unit
) : RecyclerView.Adapter<ReportTypeAdapter.ReportViewHolder>() {

    /**
     * The adapter keeps its own list, not the caller's list object, so the caller's later changes
     * to its list don't show until updateAdapter is called again.
     */
    private val dataList: MutableList<ReportType> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        return ReportViewHolder(
            RowLayoutReportTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(list: List<ReportType>) {
        // Clearing first makes this a full replace rather than an append, and an empty list leaves
        // no rows.
        dataList.clear()
        dataList.addAll(list)
        // Rebinds every row with no per-item change animations, which suits a list that is always
        // swapped whole.
        notifyDataSetChanged()
    }

    inner class ReportViewHolder(val binding: RowLayoutReportTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReportType) {
            binding.tvReportName.text = item.name
            // Any id without a branch, such as 72, gets the generic ic_other_report icon.
            when (item.id) {
                70 -> {
                    binding.ivReport.setImageResource(R.drawable.ic_laboratory)
                }
                71 -> {
                    binding.ivReport.setImageResource(R.drawable.ic_radiology)
                }
                78 -> {
                    binding.ivReport.setImageResource(R.drawable.ic_audiology)
                }
                73 -> {
                    binding.ivReport.setImageResource(R.drawable.ic_cardiology)
                }
                116 -> {
                    binding.ivReport.setImageResource(R.drawable.ic_prescription)
                }
                83 -> {
                    binding.ivReport.setImageResource(R.drawable.ic_medical_certificate)
                }
                else -> {
                    binding.ivReport.setImageResource(R.drawable.ic_other_report)
                }
            }
            // Both branches set the same four properties because holders are reused. Leaving one
            // out would let a row keep the look of whatever item it showed before.
            if (item.isSelected) {
                binding.ivReport.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.primary_blue
                    )
                )
                binding.ivReport.setTintColor(R.color.white)
                binding.llReportType.setBackgroundResource(R.drawable.bg_rounded_blue_primary_blue_outlined)
                binding.tvReportName.setTextColor(ContextCompat.getColor(itemView.context, R.color.primary_dark_blue))
            } else {
                binding.ivReport.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.white
                    )
                )
                binding.ivReport.setTintColor(R.color.primary_blue)
                binding.llReportType.setBackgroundResource(R.drawable.bg_rounded_blue_beau_blue_outlined)
                binding.tvReportName.setTextColor(ContextCompat.getColor(itemView.context, R.color.primary_blue))
            }
            // The listener is set again on every bind so that it captures this item, not an item
            // the recycled view showed earlier.
            itemView.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
}
