/*
 * Lists reports, with each row showing an icon chosen from the report type id, the approving
 * doctor, the hospital, the type name and a reformatted date. updateAdapter replaces the private
 * copy and redraws everything. RecyclerView binds rows by position from that copy, and a tap
 * passes the row's Report to the constructor callback.
 */
package com.minenix.android.ui.reports

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.Report
import com.minenix.android.databinding.RowLayoutReportBinding
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.toDate
import com.minenix.android.utils.toString

class ReportsAdapter(
    private val onItemClick: (data: Report) -> Unit
) : RecyclerView.Adapter<ReportsAdapter.ReportViewHolder>() {

    private val dataList: MutableList<Report> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        return ReportViewHolder(
            RowLayoutReportBinding.inflate(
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
    fun updateAdapter(list: List<Report>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ReportViewHolder(val binding: RowLayoutReportBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Report) {
            binding.ivReport.setImageResource(getReportIcon(item.reportTypeId))
            binding.tvDoctorName.apply {
                // Visibility is set in both cases because holders are recycled. A null or empty
                // name hides the view instead of leaving a blank line.
                if (item.approveDoctor.isNullOrEmpty()) {
                    setGone()
                } else {
                    setVisible()
                }
                text = item.approveDoctor
            }
            binding.tvHospitalName.text = item.hospitalName
            binding.tvReportType.text = item.reportTypeName
            // The date is parsed with the slash date-time format and then written out in the short
            // spaced format. A null reportDate, or a null result from toDate, makes the text null,
            // which shows as empty.
            binding.tvReportDate.text =
                item.reportDate?.toDate(dateFormatType = DateFormatType.DATE_TIME_WITH_SLASH)
                    ?.toString(DateFormatType.DATE_TIME_WITH_SPACES_SHORT)

            // Set on each bind so that a recycled view reports the item it now shows.
            itemView.setOnClickListener {
                onItemClick.invoke(item)
            }
        }

        /**
         * Uses the same id-to-icon table as ReportTypeAdapter.bind. A null id matches no branch
         * and falls through to ic_other_report.
         */
        private fun getReportIcon(reportTypeId: Int?): Int {
            return when (reportTypeId) {
                70 -> {
                    R.drawable.ic_laboratory
                }
                71 -> {
                    R.drawable.ic_radiology
                }
                78 -> {
                    R.drawable.ic_audiology
                }
                73 -> {
                    R.drawable.ic_cardiology
                }
                116 -> {
                    R.drawable.ic_prescription
                }
                83 -> {
                    R.drawable.ic_medical_certificate
                }
                else -> {
                    R.drawable.ic_other_report
                }
            }
        }
    }
}
