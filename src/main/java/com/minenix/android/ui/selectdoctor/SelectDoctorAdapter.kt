/*
 * Shows doctors in a RecyclerView, one row per doctor with a photo, a name and a nested list of
 * that doctor's facility services. The caller replaces the whole list through updateAdapter, and
 * each bind gives its row a new SelectDoctorChildAdapter filled with that doctor's
 * doctorFacilityServices. A click on the row, or a finished tap inside its nested list, passes
 * that row's Doctor to onItemClick.
 */
package com.minenix.android.ui.selectdoctor

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.data.models.Doctor
import com.minenix.android.databinding.RowLayoutSelectDoctorBinding

class SelectDoctorAdapter (
    private val onItemClick : (doctor: Doctor) -> Unit
) : RecyclerView.Adapter<SelectDoctorAdapter.DoctorViewHolder>() {

    /**
     * Holds the doctors currently shown; it is changed only by updateAdapter, and positions from
     * onBindViewHolder index into it.
     */
    private val dataList : MutableList<Doctor> = mutableListOf()

    inner class DoctorViewHolder (
        val binding: RowLayoutSelectDoctorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Doctor) {
            // The lazy delegate sits inside bind, so every bind builds its own child adapter and a
            // recycled row gets a new one for the new doctor.
            val selectDoctorChildAdapter by lazy {
                SelectDoctorChildAdapter()
            }

            binding.apply {
                sivDoctorPhoto.apply {
                    // If the photo fails to load, the placeholder drawable is shown instead.
                    Glide.with(context).asBitmap()
                        .load(item.photo ?: "")
                        .error(R.drawable.ic_doctor_photo_placeholder)
                        .into(sivDoctorPhoto)
                }

                tvDoctorName.text = item.doctorFullName

                rvDoctorHospitalServices.apply {
                    adapter = selectDoctorChildAdapter

                    layoutManager = LinearLayoutManager(context)

                    // Forwards a click on the nested list to the row itself, so it ends in the
                    // same onItemClick call.
                    setOnClickListener {
                        itemView.performClick()
                    }

                    // On ACTION_UP, performClick runs the click listener above; any other event
                    // returns false, so the touch goes on to its normal handling.
                    setOnTouchListener { view, motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                            view.performClick()
                        } else {
                            false
                        }
                    }
                }

                selectDoctorChildAdapter.updateAdapter(item.doctorFacilityServices)

                itemView.setOnClickListener {
                    onItemClick(item)
                }
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DoctorViewHolder {
        val binding = RowLayoutSelectDoctorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DoctorViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DoctorViewHolder,
        position: Int
    ) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces the contents rather than appending, and notifyDataSetChanged rebinds every row
     * because no per-item changes are computed.
     */
    fun updateAdapter(list: List<Doctor>) {
        dataList.clear()

        dataList.addAll(list)

        notifyDataSetChanged()
    }

}
