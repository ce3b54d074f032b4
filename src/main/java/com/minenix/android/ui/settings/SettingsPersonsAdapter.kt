/*
 * Shows a list of person relations as rows that SettingsSubPersonViewHolder fills. The two
 * callbacks given at construction are passed to every row on bind, so the owner decides what
 * selecting a person or opening its settings does. The whole list is replaced at once through
 * updateAdapter.
 */
package com.minenix.android.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minenix.android.data.models.PersonRelation
import com.minenix.android.databinding.RowLayoutSettingsSubPersonBinding

class SettingsPersonsAdapter(
    private val onSelectClick: (PersonRelation) -> Unit,
    private val onSettingsClick: (PersonRelation) -> Unit,
) : RecyclerView.Adapter<SettingsSubPersonViewHolder>(){

    /**
     * items shown by the adapter
     */
    private val dataList = mutableListOf<PersonRelation>()

    /**
     * create view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsSubPersonViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val binding = RowLayoutSettingsSubPersonBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SettingsSubPersonViewHolder(binding)
    }

    /**
     * assign data to view holder
     */
    override fun onBindViewHolder(holder: SettingsSubPersonViewHolder, position: Int) {
        holder.bind(dataList[position], onSelectClick, onSettingsClick)
    }

    /**
     * to get size of list
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * to update data
     */
    fun updateAdapter(subs:List<PersonRelation>){
        // Copies the items into the adapter's own list, so later adding or removing in the passed
        // list does not change the rows.
        dataList.clear()
        dataList.addAll(subs)
        notifyDataSetChanged()
    }
}
