/*
 * Binds a list of person ID cards to RecyclerView rows. The adapter keeps its own list, which
 * updateAdapter replaces wholesale. Each row takes its icons, colours and label from the status
 * enum. The verified date shows only for verified cards that have a date, and the detail chevron
 * only for insurance cards. A tap is passed to the caller for every card, while a long press is
 * passed only for deletable ones.
 */
package com.minenix.android.ui.idcards

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.enums.PersonIDCardStatusType
import com.minenix.android.data.enums.PersonIDCardType
import com.minenix.android.data.models.PersonIDCard
import com.minenix.android.databinding.RowLayoutIdCardBinding
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible

class IDCardsAdapter(
    private val onItemClick: (PersonIDCard) -> Unit,
    private val onItemLongClick: (PersonIDCard) -> Unit
) :
    RecyclerView.Adapter<IDCardsAdapter.IDCardViewHolder>() {

    /**
     * A separate list, so later changes to the caller's list do not affect the rows until
     * updateAdapter is called again.
     */
    private val dataList: MutableList<PersonIDCard> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IDCardViewHolder {
        val binding = RowLayoutIdCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IDCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IDCardViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * An empty list clears every row. notifyDataSetChanged then rebinds all visible rows without
     * item animations.
     */
    fun updateAdapter(list: List<PersonIDCard>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class IDCardViewHolder(val binding: RowLayoutIdCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PersonIDCard) {
            binding.apply {
                val status = PersonIDCardStatusType.fromInt(item.status)
                val cardType = PersonIDCardType.fromInt(item.cardTypeId)

                val isDetailEnabled: Boolean = isDetailEnabled(cardType = cardType)

                ivIDCardStatus.setImageResource(status.bgDrawableRes)
                cvStatus.apply {
                    // backgroundTintList takes a ColorStateList, so the single colour is wrapped
                    // in one. strokeColor takes the plain colour int.
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            status.bgColorRes
                        )
                    )
                    strokeColor = ContextCompat.getColor(
                        context,
                        status.strokeColorRes
                    )
                }
                ivIdCardStatusIcon.setImageResource(status.drawableRes)

                tvStatus.apply {
                    text = context.getString(status.textRes)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            status.textColorRes
                        )
                    )
                }

                // A null name becomes empty text, so a recycled row never keeps the previous
                // card's name.
                tvCardName.text = item.cardTypeName ?: ""
                tvVerifiedDate.apply {
                    // The text is formatted for every row but is shown only under the condition
                    // below. For example, a VERIFIED card with a null date still has its text set
                    // but stays gone.
                    text = String.format(context.getString(R.string.formatted_verified_date), item.approvalDate)
                    if (status == PersonIDCardStatusType.VERIFIED && !item.approvalDate.isNullOrEmpty()) {
                        this.setVisible()
                    } else {
                        this.setGone()
                    }
                }

                // The chevron appears only where isDetailEnabled is true, but the tap below is
                // forwarded for every card.
                ivRightIcon.apply {
                    if (isDetailEnabled) {
                        setVisible()
                    } else {
                        setGone()
                    }
                }

                itemView.setOnClickListener {
                    onItemClick(item)
                }

                // Only deletable cards react to a long press; recycled views must drop a previous listener
                if (item.isDeletable()) {
                    itemView.setOnLongClickListener {
                        onItemLongClick(item)
                        true
                    }
                } else {
                    itemView.setOnLongClickListener(null)
                }
            }
        }

        /**
         * Only INSURANCE_CARD enables detail; every other card type, including any added later,
         * falls to false.
         */
        private fun isDetailEnabled(cardType: PersonIDCardType): Boolean {
            return when (cardType) {
                PersonIDCardType.INSURANCE_CARD -> true
                else -> false
            }
        }
    }
}
