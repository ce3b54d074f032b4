/*
 * Shows hospital bills in a RecyclerView, one row per bill, and passes row taps back to the caller
 * through onItemClick. The adapter keeps its own list of bills, which updateAdapter replaces in
 * full. Each row picks its colours from the bill's isPaymentAvailable flag: green shades when
 * true, danger shades when false.
 */
package com.minenix.android.ui.hospitalbills

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.models.HospitalBill
import com.minenix.android.databinding.RowLayoutHospitalBillBinding
import com.minenix.android.utils.setTintColor
import com.minenix.android.utils.toPrice

class HospitalBillsAdapter(
    private val onItemClick: (HospitalBill) -> Unit
) : RecyclerView.Adapter<HospitalBillsAdapter.BillAndPaymentViewHolder>() {

    /**
     * Filled only through updateAdapter; onBindViewHolder indexes it by position, so it must stay
     * in step with getItemCount.
     */
    private val dataList = mutableListOf<HospitalBill>()


    /**
     * Declared inner so bind can reach the adapter's onItemClick callback.
     */
    inner class BillAndPaymentViewHolder(val binding: RowLayoutHospitalBillBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Each colour helper returns a colour resource id, not a resolved colour; callers resolve
        // it with ContextCompat.getColor against the row's context.
        private fun getPaidTypeTextColor(isPaymentAvailable: Boolean): Int {
            return if (isPaymentAvailable) R.color.primary_green else R.color.danger_60
        }

        private fun getPaidTypeStrokeColor(isPaymentAvailable: Boolean): Int {

            return if (isPaymentAvailable) R.color.tea_green else R.color.danger_40
        }

        private fun getPaidTypeCardColor(isPaymentAvailable: Boolean): Int {
            return if (isPaymentAvailable) R.color.cultured else R.color.danger_20
        }

        private fun getPaidTypeStatusColor(isPaymentAvailable: Boolean): Int {
            // With no payment available, the status icon is tinted transparent, so it no longer
            // shows but keeps its place in the layout.
            return if (isPaymentAvailable) R.color.primary_green else android.R.color.transparent
        }

        fun bind(item: HospitalBill) {
            val statusColor = getPaidTypeStatusColor(item.isPaymentAvailable)
            binding.ivStatus.setTintColor(statusColor)
            binding.tvEpisodeNo.text = item.rnInfo

            binding.cvStatus.apply {
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context, getPaidTypeCardColor(item.isPaymentAvailable)
                    )
                )
                strokeColor = ContextCompat.getColor(
                    itemView.context,
                    getPaidTypeStrokeColor(item.isPaymentAvailable)
                )
            }

            binding.tvPaidType.apply {
                text = item.paidType
                setTextColor(ContextCompat.getColor(context, getPaidTypeTextColor(item.isPaymentAvailable)))
            }
            binding.tvStatusDescription.text = item.statusDescription
            binding.tvInstitutionType.text = item.institutionType
            binding.tvBalanceAmount.text = item.balance.toPrice()

            // A new listener is set on every bind, so a recycled row reports the bill it now
            // shows, not an earlier one.
            itemView.setOnClickListener {
                onItemClick(item)
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BillAndPaymentViewHolder {
        return BillAndPaymentViewHolder(
            RowLayoutHospitalBillBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BillAndPaymentViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    /**
     * Copies the given bills instead of keeping the caller's list, so later changes to that list
     * don't reach the adapter until this is called again. notifyDataSetChanged then redraws every
     * row, because no finer change set is worked out.
     */
    fun updateAdapter(list: List<HospitalBill>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
