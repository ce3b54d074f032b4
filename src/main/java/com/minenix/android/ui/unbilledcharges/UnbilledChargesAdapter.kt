/*
 * Binds each unbilled charge to a row showing its service name and formatted amount. The adapter
 * keeps its own copy of the items in dataList. updateAdapter replaces that copy wholesale and asks
 * the RecyclerView to redraw every row.
 */
package com.minenix.android.ui.unbilledcharges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.models.UnbilledCharge
import com.minenix.android.databinding.RowLayoutUnbilledChargeBinding
import com.minenix.android.utils.toPrice

class UnbilledChargesAdapter: RecyclerView.Adapter<UnbilledChargesAdapter.UnbilledChargesViewHolder>() {

    inner class UnbilledChargesViewHolder(val binding: RowLayoutUnbilledChargeBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UnbilledCharge) {
            // A null service name is shown as "-" instead of an empty row.
            binding.tvName.text = item.serviceName ?: "-"
            binding.tvAmount.text = item.serviceAmount.toPrice()
        }
    }

    /**
     * A private copy, so later changes to the caller's list do not reach the rows until
     * updateAdapter is called again.
     */
    private val dataList = mutableListOf<UnbilledCharge>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UnbilledChargesViewHolder {
        parent.context.run {
            // attachToRoot is false because the RecyclerView attaches rows itself, while parent is
            // passed so the row's layout params resolve.
            return UnbilledChargesViewHolder(RowLayoutUnbilledChargeBinding.inflate(LayoutInflater.from(this), parent, false))
        }
    }

    override fun onBindViewHolder(
        holder: UnbilledChargesViewHolder,
        position: Int
    ) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Passing an empty list clears the screen, and notifyDataSetChanged redraws all rows without
     * item animations.
     */
    fun updateAdapter(list: List<UnbilledCharge>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
