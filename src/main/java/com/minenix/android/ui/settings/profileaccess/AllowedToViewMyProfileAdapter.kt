/*
 * Shows a list of GetMasterPersonsResponseItem rows, each with the master person's first name and
 * the relation's name, and passes delete taps to the caller. The adapter keeps its own list.
 * updateAdapter replaces that list, and deleteItem removes one entry by id; both redraw every row.
 * Tapping delete only calls onDeleteClick, so the row stays on screen until deleteItem is called.
 */
package com.minenix.android.ui.settings.profileaccess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.databinding.RowLayoutAllowedToViewMyProfilesBinding
import com.minenix.android.network.responses.personresponses.GetMasterPersonsResponseItem

class AllowedToViewMyProfileAdapter(
    private val onDeleteClick: (GetMasterPersonsResponseItem) -> Unit
) :
    RecyclerView.Adapter<AllowedToViewMyProfileAdapter.AllowedToViewMyProfilesViewHolder>() {

    inner class AllowedToViewMyProfilesViewHolder(val binding: RowLayoutAllowedToViewMyProfilesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GetMasterPersonsResponseItem) {
            binding.apply {
                tvPersonFullName.text = item.masterPerson?.firstname
                tvRelationFullName.text = item.personDegreeProximity?.name
                // The listener is set again on each bind, so a recycled row reports the item it
                // shows now.
                llDelete.setOnClickListener {
                    onDeleteClick(item)
                }
            }

        }
    }

    /**
     * The caller's items are copied in here, so later changes to the caller's list do not reach
     * the adapter.
     */
    private val dataList: MutableList<GetMasterPersonsResponseItem> = mutableListOf()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllowedToViewMyProfilesViewHolder {
        return AllowedToViewMyProfilesViewHolder(
            RowLayoutAllowedToViewMyProfilesBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AllowedToViewMyProfilesViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size
    fun updateAdapter(list: List<GetMasterPersonsResponseItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun deleteItem(item: GetMasterPersonsResponseItem) {
        // The match is by id, not by object equality, and only the first match is removed. If
        // nothing matches, the list is unchanged but the whole list is still redrawn.
        dataList.find { item.id == it.id }?.let { dataList.remove(it) }
        notifyDataSetChanged()
    }
}
