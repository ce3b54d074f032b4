/*
 * Shows one day header row by parsing the appointment's date text in the long day, full month and
 * year format and showing it again in the short month format, next to the day value.
 */
package com.minenix.android.ui.doctorslots

import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.DoctorSlotAppointment
import com.minenix.android.databinding.RowLayoutHeaderDoctorSlotBinding
import com.minenix.android.utils.toDate
import com.minenix.android.utils.toString

class DoctorHeaderSlotsViewHolder(val binding: RowLayoutHeaderDoctorSlotBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DoctorSlotAppointment) {
        with(binding) {
            // If toDate gives null, the safe call sets null text, so a date that fails to parse
            // shows an empty label instead of the raw string.
            tvDate.text = item.dateValueText.toDate(dateFormatType = DateFormatType.DATE_DAY_FULL_MONTH_YEAR_WITH_SPACES)
                ?.toString(dateFormatType = DateFormatType.DATE_DAY_SHORT_MONTH_YEAR_WITH_SPACES)
            tvName.text = item.dayValue
        }
    }
}
