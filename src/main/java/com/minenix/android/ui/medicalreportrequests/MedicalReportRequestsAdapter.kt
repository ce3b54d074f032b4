/*
 * Renders a list of request rows and reports taps through the `onItemClick` callback supplied by
 * the activity. `updateAdapter` replaces the whole list and rebinds every row. Each bind maps the
 * item's `statusId` through `MRRStatusType.fromInt` to an icon and colour resources, reformats the
 * request date and fills the text fields.
 */
package com.minenix.android.ui.medicalreportrequests

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.enums.MRRStatusType
import com.minenix.android.data.models.MRR
import com.minenix.android.databinding.RowLayoutMedicalReportRequestBinding
import com.minenix.android.utils.convertDate

class MedicalReportRequestsAdapter(
    private val onItemClick: (MRR) -> Unit
) : RecyclerView.Adapter<MedicalReportRequestsAdapter.MedicalReportRequestViewHolder>() {
    /**
     * Holds the adapter's own copy of the items; `updateAdapter` copies into it, so the caller's
     * list is not kept.
     */
    private val dataList = mutableListOf<MRR>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicalReportRequestViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowLayoutMedicalReportRequestBinding.inflate(
            inflater,
            parent,
            false
        )
        return MedicalReportRequestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MedicalReportRequestViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Clears, refills and calls `notifyDataSetChanged`, so rows are not animated or diffed;
     * passing an empty list empties the view.
     */
    fun updateAdapter(list: List<MRR>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Declared `inner` so `bind` can reach the adapter's `onItemClick`.
     */
    inner class MedicalReportRequestViewHolder(
        val binding: RowLayoutMedicalReportRequestBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MRR) {
            binding.apply {
                // The icon, background, stroke and text colours below all come from this single
                // status lookup.
                val statusType = MRRStatusType.fromInt(item.statusId)
                ivStatus.setImageResource(statusType.bgDrawableRes)

                // If the conversion yields null, the date shows blank instead of keeping a
                // recycled row's old text.
                tvDate.text = item.requestDate.convertDate(
                    fromFormat = DateFormatType.DATE_TIME_WITH_DOT,
                    toFormat = DateFormatType.DATE_TIME_WITH_SPACES_SHORT
                ) ?: ""

                // Colours are set on every bind because views are recycled, so a row never keeps
                // the status styling of its previous item.
                cvStatus.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        cvStatus.context,
                        statusType.bgColorRes
                    )
                )

                cvStatus.strokeColor = ContextCompat.getColor(
                    cvStatus.context,
                    statusType.strokeColorRes
                )

                tvStatus.apply {
                    text = item.statusName
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            statusType.textColorRes
                        )
                    )
                }

                // Null optional fields become empty text for the same recycling reason.
                tvReportType.text = item.reportType ?: ""
                tvHospitalName.text = item.facilityName ?: ""
                tvServiceName.text = item.serviceName ?: ""
                // The listener is replaced on each bind so it captures the item currently shown in
                // this row.
                itemView.setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }
}
