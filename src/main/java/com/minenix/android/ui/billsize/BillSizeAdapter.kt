/*
 * Displays a flat list of bill items as header rows, which show a name, and content rows, which
 * show an amount. updateAdapter replaces the whole list. getItemViewType returns each item's type
 * value, onCreateViewHolder maps that value back through BillItemViewType.fromInt to pick a
 * layout, and onBindViewHolder dispatches by holder class. Each content row takes one of three
 * layouts, chosen by the isSelectBill flag, the presence of an unbilled charge, or the bill's
 * typeCode. Taps are reported through the nullable callbacks, and nothing happens when the
 * matching callback is null.
 */
package com.minenix.android.ui.billsize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.minenix.android.R
import com.minenix.android.data.enums.BillItemViewType
import com.minenix.android.data.enums.FinalBillReportType
import com.minenix.android.data.models.BillItem
import com.minenix.android.databinding.RowLayoutBillItemContentBinding
import com.minenix.android.databinding.RowLayoutBillItemHeaderBinding
import com.minenix.android.network.responses.paymentresponses.BillSize
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.toPrice

/**
 * When isSelectBill is true, every content row uses selection mode and reports taps only through
 * onSelectClick, no matter what else the item holds.
 */
class BillSizeAdapter(
    private val isSelectBill: Boolean = false,
    private val onItemisedOrSummaryClick: ((BillSize, String) -> Unit)? = null,
    private val onItemClick: ((BillSize) -> Unit)? = null,
    private val onSelectClick: ((BillItem) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class BillItemHeaderViewHolder(val binding: RowLayoutBillItemHeaderBinding) :
        ViewHolder(binding.root) {

        fun bind(item: BillItem) {
            binding.tvType.text = item.name
        }
    }

    inner class BillItemContentViewHolder(val binding: RowLayoutBillItemContentBinding) :
        ViewHolder(binding.root) {

        /**
         * Branch order matters: select mode is checked before unbilled charges, so an item in
         * select mode needs non-null content even if it also has an unbilled charge. Outside
         * select mode, an item with neither an unbilled charge nor content fails on the
         * force-unwrap.
         */
        fun bind(billItem: BillItem) {
            val hasUnbilledCharge = billItem.unbilledChargeContent != null

            // Holders are recycled, so the divider is reset here. Otherwise an expanded state from
            // an earlier row would carry over.
            binding.viewDivider.setGone()
            when {
                isSelectBill -> {
                    val billSize = billItem.content!!
                    binding.tvBillName.text = binding.tvBillName.context.getString(R.string.amount)
                    // apply returns the same string, so the text is still set. The amount view is
                    // hidden only when toPrice yields an empty string.
                    binding.tvBillSize.text = billSize.billSize.toPrice().apply {
                        if (isEmpty()) binding.tvBillSize.setGone() else binding.tvBillSize.setVisible()
                    }
                    // A fixed 270 rotation marks a row that reacts to a tap. Expandable rows start
                    // at 0 instead.
                    binding.ivArrow.rotation = 270f
                    binding.llSelfPayDetail.setGone()
                    binding.llContent.setOnClickListener {
                        onSelectClick?.invoke(billItem)
                    }
                }

                hasUnbilledCharge -> {
                    val unbilledCharge = billItem.unbilledChargeContent!!
                    binding.tvBillName.text = unbilledCharge.serviceName
                    binding.tvBillSize.text = unbilledCharge.serviceAmount.toPrice().apply {
                        if (isEmpty()) binding.tvBillSize.setGone() else binding.tvBillSize.setVisible()
                    }
                    binding.ivArrow.setGone()
                    binding.llSelfPayDetail.setGone()
                    // The row listener is cleared so that a recycled view does not keep the click
                    // handler of the item it showed before.
                    binding.llContent.setOnClickListener(null)
                }

                else -> {
                    val billSize = billItem.content!!
                    binding.tvBillName.text = binding.tvBillName.context.getString(R.string.amount)
                    binding.tvBillSize.text = billSize.billSize.toPrice().apply {
                        if (isEmpty()) binding.tvBillSize.setGone() else binding.tvBillSize.setVisible()
                    }
                    // CREDIT and DEBIT rows pass the bill to onItemClick. Any other typeCode gets
                    // an expandable self-pay panel with report buttons.
                    if (billSize.typeCode == "CREDIT" || billSize.typeCode == "DEBIT") {
                        binding.llSelfPayDetail.setGone()
                        binding.ivArrow.apply {
                            setVisible()
                            rotation = 270f
                            setOnClickListener {
                                onItemClick?.invoke(billSize)
                            }
                        }
                        binding.llContent.setOnClickListener {
                            onItemClick?.invoke(billSize)
                        }
                    } else {
                        // Each bind starts the row collapsed with the arrow at 0, whatever state
                        // the recycled view was left in.
                        binding.llSelfPayDetail.setGone()
                        binding.ivArrow.rotation = 0f
                        // Tapping the arrow or the row toggles the self-pay details
                        binding.ivArrow.apply {
                            setVisible()
                            setOnClickListener {
                                // Each tap flips the panel and the divider and adds 180 to the
                                // rotation, so the arrow goes 0, 180, 360. Only GONE counts as
                                // hidden, so an INVISIBLE panel would be treated as shown and
                                // hidden on tap.
                                if (binding.llSelfPayDetail.visibility == View.GONE)
                                    binding.llSelfPayDetail.setVisible()
                                else binding.llSelfPayDetail.setGone()

                                if (binding.viewDivider.visibility == View.GONE)
                                    binding.viewDivider.setVisible()
                                else binding.viewDivider.setGone()

                                binding.ivArrow.let { view ->
                                    view.rotation += 180f
                                }
                            }
                        }
                        // This repeats the arrow's toggle for a tap anywhere on the row. Both
                        // copies must change together, or the arrow and the panel fall out of
                        // step.
                        binding.llContent.setOnClickListener {
                            if (binding.llSelfPayDetail.visibility == View.GONE)
                                binding.llSelfPayDetail.setVisible()
                            else binding.llSelfPayDetail.setGone()

                            if (binding.viewDivider.visibility == View.GONE)
                                binding.viewDivider.setVisible()
                            else binding.viewDivider.setGone()

                            binding.ivArrow.let { view ->
                                view.rotation += 180f
                            }
                        }

                        // The report kind is passed as the string value of FinalBillReportType,
                        // along with the bill.
                        binding.btnItemisedBill.setOnClickListener {
                            onItemisedOrSummaryClick?.invoke(
                                billSize,
                                FinalBillReportType.ITEMISED.value
                            )
                        }

                        binding.btnBillSummary.setOnClickListener {
                            onItemisedOrSummaryClick?.invoke(
                                billSize,
                                FinalBillReportType.SUMMARY.value
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Owned by the adapter and changed only by updateAdapter, so later changes to the caller's
     * list are not shown until the next call.
     */
    private val dataList = mutableListOf<BillItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The when has no else branch, so it must cover every value fromInt can return for the
        // ints produced by getItemViewType.
        return when (BillItemViewType.fromInt(viewType)) {
            BillItemViewType.HEADER -> {
                val binding = RowLayoutBillItemHeaderBinding.inflate(layoutInflater, parent, false)
                BillItemHeaderViewHolder(binding)
            }

            BillItemViewType.CONTENT -> {
                val binding = RowLayoutBillItemContentBinding.inflate(layoutInflater, parent, false)
                BillItemContentViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // A holder of any other class is left unbound.
        when (holder) {
            is BillItemHeaderViewHolder -> {
                holder.bind(item)
            }

            is BillItemContentViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // This int is the viewType that onCreateViewHolder receives, so it must be one that
        // fromInt accepts.
        return dataList[position].type.value
    }

    fun updateAdapter(list: List<BillItem>) {
        dataList.clear()
        dataList.addAll(list)
        // Every row is redrawn without diffing, which also resets every expanded panel to
        // collapsed.
        notifyDataSetChanged()
    }
}
