/*
 * Shows hospitals as clickable cards in a RecyclerView. updateAdapter swaps in a new list and
 * redraws every row. Each view holder loads the hospital's image URL into the card with Glide and
 * shows its facility name. Tapping a card passes that row's Hospital to the callback given at
 * construction.
 */
package com.minenix.android.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.minenix.android.data.models.Hospital
import com.minenix.android.databinding.RowLayoutHospitalCardBinding

class HomeHospitalsAdapter(private val onItemClick: (Hospital) -> Unit) :
    RecyclerView.Adapter<HomeHospitalsAdapter.HospitalsViewHolder>() {
    /**
     * Owned by the adapter; onBindViewHolder and getItemCount read it, and only updateAdapter
     * changes it.
     */
    private val dataList: MutableList<Hospital> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HospitalsViewHolder {
        return HospitalsViewHolder(
            RowLayoutHospitalCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HospitalsViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    /**
     * Copies the items instead of keeping the caller's list, so later changes to that list don't
     * reach the adapter until the next call; notifyDataSetChanged rebinds all visible rows.
     */
    fun updateAdapter(list: List<Hospital>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class HospitalsViewHolder(val binding: RowLayoutHospitalCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Hospital) {
            binding.apply {
                Glide
                    .with(ivHospitalImage.context)
                    .load(item.imgUrl)
                    .into(ivHospitalImage)
                tvHospitalName.text = item.facilityName
            }

            // A new listener is set on every bind, so a recycled holder always reports the item it
            // was last bound to.
            itemView.setOnClickListener {
                this@HomeHospitalsAdapter.onItemClick(item)
            }
        }

    }
}
