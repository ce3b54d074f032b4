/*
 * Renders one row per BillInfo, showing the facility name, the formatted bill size, deposit,
 * payment and outstanding balance, plus a status badge. The activity replaces the whole list
 * through updateAdapter and gets row taps through the onItemClick callback passed in at
 * construction.
 */
package com.minenix.android.ui.billsandpayments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.data.models.BillInfo
import com.minenix.android.databinding.RowLayoutBillAndPaymentBinding
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.toPrice

class BillsAndPaymentsAdapter(
    private val onItemClick: (BillInfo) -> Unit
) :
    RecyclerView.Adapter<BillsAndPaymentsAdapter.BillAndPaymentViewHolder>() {

    /**
     * The adapter's own list of bills. updateAdapter copies items into it, so later changes to the
     * caller's list do not change what is shown.
     */
    private val dataList = mutableListOf<BillInfo>()

    inner class BillAndPaymentViewHolder(val binding: RowLayoutBillAndPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BillInfo) {
            with(binding) {
                // The badge and icon appear for any nonzero balance, including a negative one.
                // Only an exact 0.0 hides them.
                if (item.balance == 0.0) {
                    cvStatus.setGone()
                    ivStatus.setGone()
                } else {
                    cvStatus.setVisible()
                    ivStatus.setVisible()
                }

                tvHospitalName.text = item.facilityName
                tvTotalBillSize.text = item.billSize.toPrice()
                tvTotalDeposit.text = item.deposit.toPrice()
                tvTotalPayment.text = item.payment.toPrice()
                tvOutstandingBalance.text = item.balance.toPrice()
            }

            // The listener is reset on every bind, so a recycled view reports the item it
            // currently shows.
            itemView.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillAndPaymentViewHolder {
        val binding = RowLayoutBillAndPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BillAndPaymentViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: BillAndPaymentViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(list: List<BillInfo>) {
        dataList.clear()
        dataList.addAll(list)
        // Redraws every row, because the whole list is replaced and no diffing is done.
        notifyDataSetChanged()
    }
}
