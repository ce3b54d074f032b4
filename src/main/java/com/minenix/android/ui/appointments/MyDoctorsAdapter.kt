/*
 * Shows a list of PatientDoctor entries in a RecyclerView, one row each with photo, doctor,
 * facility and service names. updateAdapter replaces the adapter's own list and redraws all rows.
 * The inner view holder reads its item from that list by position, and taps on the row or the book
 * button both call onDoctorClick with that item.
 */
package com.minenix.android.ui.appointments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.data.models.PatientDoctor
import com.minenix.android.databinding.RowLayoutMyDoctorsBinding

class MyDoctorsAdapter(private val onDoctorClick: (PatientDoctor) -> Unit) :
    RecyclerView.Adapter<MyDoctorsAdapter.MyDoctorsViewHolder>() {

    /**
     * updateAdapter copies entries in, so later changes to the caller's list don't show until the
     * next update.
     */
    private val dataList = mutableListOf<PatientDoctor>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDoctorsAdapter.MyDoctorsViewHolder {
        val binding = RowLayoutMyDoctorsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyDoctorsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyDoctorsAdapter.MyDoctorsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = dataList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(list: List<PatientDoctor>) {
        dataList.apply {
            clear()
            addAll(list)
        }
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class MyDoctorsViewHolder(val binding: RowLayoutMyDoctorsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        fun bind(position: Int) {
            val item = dataList[position]

            with(binding) {
                sivDoctorPhoto.apply {
                    // If the load fails, the placeholder drawable is shown instead.
                    Glide.with(context)
                        .asBitmap()
                        .load(item.photo ?: "")
                        .error(R.drawable.ic_doctor_photo_placeholder)
                        .into(this)
                }
                tvDoctorName.text = item.doctorFullName
                tvHospitalName.text = item.facilityName
                tvServiceName.text = item.medicalServiceName

                // Listeners are set on every bind so a recycled row reports its current item, not
                // one it showed earlier.
                row.setOnClickListener {
                    onDoctorClick(item)
                }

                llBook.setOnClickListener {
                    onDoctorClick(item)
                }
            }
        }
    }

}
