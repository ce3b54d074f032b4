/*
 * Shows pending profile-share requests as rows with a name and a relation, and passes deny and
 * accept taps to the callbacks given at construction. The adapter keeps its own list:
 * updateAdapter replaces it completely and deleteItem removes one entry by mergeId. Both redraw
 * every row.
 */
package com.minenix.android.ui.settings.profileaccess

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minenix.android.data.models.WaitingProfileShare
import com.minenix.android.databinding.RowLayoutPendingRequestBinding

class PendingRequestAdapter(private val onDenyClick: (WaitingProfileShare) -> Unit,
                            private val onApproveClick: (WaitingProfileShare) -> Unit): RecyclerView.Adapter<PendingRequestAdapter.PendingRequestViewHolder>() {
    /**
     * This list is filled by copying in updateAdapter, so later changes to the caller's list do
     * not show until the next update.
     */
    private val dataList = mutableListOf<WaitingProfileShare>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingRequestViewHolder {
        return PendingRequestViewHolder(
            RowLayoutPendingRequestBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PendingRequestViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * The holder is inner so that bind can reach the adapter's constructor callbacks.
     */
    inner class PendingRequestViewHolder(val binding: RowLayoutPendingRequestBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WaitingProfileShare) {
            binding.tvPersonFullName.text = item.personName
            binding.tvRelationFullName.text = item.personRelation

            // The listeners are set again on every bind and replace the old ones, so a recycled
            // row always reports the item it currently shows.
            binding.llDeny.setOnClickListener {
                onDenyClick.invoke(item)
            }

            binding.llAccept.setOnClickListener {
                onApproveClick.invoke(item)
            }
        }
    }

    fun updateAdapter(list: List<WaitingProfileShare>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun deleteItem(item: WaitingProfileShare) {
        // Entries are matched by mergeId, not by identity. Only the first match is removed; if
        // nothing matches, the list stays the same but the full redraw still runs.
        dataList.firstOrNull { item.mergeId == it.mergeId }?.let { dataList.remove(it) }
        notifyDataSetChanged()
    }
}
