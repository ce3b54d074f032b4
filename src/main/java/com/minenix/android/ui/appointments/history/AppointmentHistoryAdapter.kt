/*
 * Binds a list of appointments to history rows for a RecyclerView. The activity passes each result
 * to updateAdapter, which replaces the adapter's own list and rebinds every row. Each view holder
 * formats the date and time, fills in the doctor, facility and service names, and styles the
 * status badge from the status that getAppointmentStatus derives.
 */
package com.minenix.android.ui.appointments.history

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.enums.AppointmentStatus
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.Appointment
import com.minenix.android.databinding.RowLayoutAppointmentHistoryBinding
import com.minenix.android.utils.DateUtils
import com.minenix.android.utils.setTintColor

class AppointmentHistoryAdapter : RecyclerView.Adapter<AppointmentHistoryAdapter.AppointmentViewHolder>() {

    /**
     * The adapter owns this list and only updateAdapter changes it, so getItemCount and
     * onBindViewHolder read the same contents.
     */
    private val dataList = mutableListOf<Appointment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = RowLayoutAppointmentHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppointmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateAdapter(list: List<Appointment>) {
        // The elements are copied into dataList, so later changes to the caller's list are not
        // seen until the next updateAdapter call.
        dataList.clear()
        dataList.addAll(list)
        // Every row is rebound after each update, with no item-level diffing.
        notifyDataSetChanged()
    }

    /**
     * Suppresses the lint warning for the concatenated date text that bind sets.
     */
    @SuppressLint("SetTextI18n")
    inner class AppointmentViewHolder(
        val binding: RowLayoutAppointmentHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Appointment) {
            val (year, month, date) = DateUtils.separateDate(
                item.appointmentDate,
                DateFormatType.DATE_WITH_SLASH.format
            )
            // The text reads month, day and year, then a time: bulk appointments use
            // bulkAppointmentTime and all others use appointmentTime.
            binding.tvDate.text = "$month $date $year, ${if (item.isBulk) item.bulkAppointmentTime else item.appointmentTime}"
            binding.tvDoctorName.text = item.doctorName
            binding.tvHospitalName.text = item.facilityName
            binding.tvServiceName.text = item.medicalServiceName

            // Every branch sets the text, the text color, the icon tint, the badge background and
            // the stroke, so a recycled row never keeps the previous row's styling.
            when (getAppointmentStatus(item)) {
                AppointmentStatus.NOT_COMPLETED -> {
                    binding.tvStatus.text = binding.tvStatus.context.getString(R.string.appointment_status_not_completed)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.danger_60))
                    // setTintColor takes the color resource id, while setTextColor above takes the
                    // resolved color int.
                    binding.ivStatus.setTintColor(R.color.danger_60)
                    binding.cvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.danger_20)))
                    binding.cvStatus.setStrokeColor(ContextCompat.getColor(itemView.context, R.color.danger_40))
                }

                AppointmentStatus.COMPLETED -> {
                    binding.tvStatus.text = binding.tvStatus.context.getString(R.string.appointment_status_completed)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.primary_green))
                    binding.ivStatus.setTintColor(R.color.primary_green)
                    binding.cvStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.cultured)))
                    binding.cvStatus.setStrokeColor(ContextCompat.getColor(itemView.context, R.color.tea_green))
                }

                else -> {
                }
            }
        }
    }

    // Completed only when the patient accepted and the appointment is no longer waiting
    private fun getAppointmentStatus(item: Appointment) = when (!item.isWaiting && item.isPatientAccepted) {
        // For example, isWaiting false with isPatientAccepted true gives COMPLETED, while
        // isWaiting true gives NOT_COMPLETED whatever the acceptance.
        true -> AppointmentStatus.COMPLETED
        false -> AppointmentStatus.NOT_COMPLETED
    }
}
