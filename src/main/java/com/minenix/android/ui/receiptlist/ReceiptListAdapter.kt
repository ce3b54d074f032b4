/*
 * Shows each receipt as a row with its facility name, transaction id and insert date, and passes
 * the tapped receipt to the callback given at construction. The adapter keeps its own copy of the
 * list, which updateAdapter replaces in full.
 */
package com.minenix.android.ui.receiptlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.models.Receipt
import com.minenix.android.databinding.RowLayoutReceiptBinding

class ReceiptListAdapter(private val onItemClick: (Receipt) -> Unit) :
    RecyclerView.Adapter<ReceiptListAdapter.ReceiptListViewHolder>() {

    /**
     * Holds a copy, so later changes to the caller's list do not show until updateAdapter is
     * called again.
     */
    private val dataList = mutableListOf<Receipt>()

    inner class ReceiptListViewHolder(val binding: RowLayoutReceiptBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Receipt) = with(binding) {
            tvHospitalName.text = item.facilityName
            tvReceiptNo.text = item.transactionId
            tvDate.text = tvDate.context.getString(R.string.receipt_date, item.insertDate).format()
            // Set on every bind so a recycled view reports the receipt it now shows, not an
            // earlier one.
            itemView.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptListViewHolder {
        val binding = RowLayoutReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiptListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReceiptListViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    fun updateAdapter(list: List<Receipt>) {
        dataList.clear()
        dataList.addAll(list)
        // Redraws every row without diffing, even when only a few receipts changed.
        notifyDataSetChanged()
    }

}
