/*
 * Shows hospitals as radio-button rows. A click toggles the row's selected flag in place and then
 * reports the clicked hospital to the callback. In single-selection mode a click clears every
 * other row and redraws the whole list; otherwise only the clicked row changes. updateAdapter
 * replaces the list wholesale and redraws it.
 */
package com.minenix.android.ui.selecthospitals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.models.AppointmentHospital
import com.minenix.android.databinding.RowLayoutSelectHospitalBinding

class SelectHospitalsAdapter(
    private val isSingleSelection: Boolean,
    private val onItemClick: (AppointmentHospital) -> Unit
) : RecyclerView.Adapter<SelectHospitalsAdapter.HospitalViewHolder>() {

    /**
     * Holds the same objects passed to updateAdapter, since addAll copies references. The selected
     * flags flipped here are therefore visible to any other holder of those objects.
     */
    private val dataList = mutableListOf<AppointmentHospital>()

    inner class HospitalViewHolder(
        val binding: RowLayoutSelectHospitalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AppointmentHospital) {
            binding.rbHospital.apply {
                text = item.facilityName
                // Setting isChecked does not fire the click listener, so rebinding a row never
                // reports a click.
                isChecked = item.selected

                setOnClickListener {
                    if (isSingleSelection) {
                        // Toggle the clicked hospital and deselect all others
                        dataList.forEach {
                            if (it == item) {
                                // Clicking the row that is already chosen unselects it too, which
                                // leaves no hospital selected. The callback then sees selected as
                                // false.
                                it.selected = !it.selected
                            } else {
                                it.selected = false
                            }
                        }
                        notifyDataSetChanged()
                    } else {
                        // Only this row's radio button is updated, with no rebind of other rows.
                        item.selected = !item.selected
                        isChecked = item.selected
                    }
                    // Runs after the flag has flipped, so the callback sees the new state.
                    onItemClick.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HospitalViewHolder {
        val binding = RowLayoutSelectHospitalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HospitalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HospitalViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    fun updateAdapter(list: List<AppointmentHospital>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
