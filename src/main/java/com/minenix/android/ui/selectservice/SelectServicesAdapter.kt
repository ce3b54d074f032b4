/*
 * A RecyclerView adapter that shows one button per service and changes the selected flag on the
 * same Service objects it was given. Each click is then reported through onItemClick. In
 * single-selection mode a click clears every other item and redraws all rows. In multi mode only
 * the clicked row changes. updateAdapter replaces the whole list.
 */
package com.minenix.android.ui.selectservice

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minenix.android.data.models.Service
import com.minenix.android.databinding.RowLayoutSelectServiceBinding

class SelectServicesAdapter(
    private val isSingleSelection: Boolean,
    private val onItemClick : (service: Service) -> Unit,
) : RecyclerView.Adapter<SelectServicesAdapter.ServiceViewHolder>() {

    private val dataList = arrayListOf<Service>()

    inner class ServiceViewHolder(val binding: RowLayoutSelectServiceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Service) {
            with(binding) {

                rbService.text = item.medicalServiceName

                rbService.isChecked = item.selected
                // The listener is set again on each bind, so a recycled row always acts on the
                // item it is showing now.
                rbService.setOnClickListener {
                    // The clicked item is toggled, so clicking a checked item again leaves nothing
                    // selected. Every row is rebound because the other rows' check state may have
                    // changed.
                    if (isSingleSelection) {
                        dataList.forEach {
                            if (it == item) {
                                it.selected = !it.selected
                            } else {
                                it.selected = false
                            }
                        }
                        notifyDataSetChanged()
                    } else {
                        item.selected = !item.selected
                        rbService.isChecked = item.selected
                    }

                    // Called after the flag changes, so the receiver sees the new selected state.
                    onItemClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ServiceViewHolder {
        val binding = RowLayoutSelectServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateAdapter(list: List<Service>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
