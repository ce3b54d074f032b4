/*
 * Binds admission documents to list rows. Each row is labelled by its position and expiry date,
 * and a tap passes that row's item to the callback given at construction. The list is held
 * privately and changed only through updateAdapter.
 */
package com.minenix.android.ui.gl

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.models.PatientAdmissionDocument
import com.minenix.android.databinding.RowLayoutGlBinding

class GLAdapter(private val onItemClick: (PatientAdmissionDocument) -> Unit) : RecyclerView.Adapter<GLAdapter.GLViewHolder>() {
    private val dataList = mutableListOf<PatientAdmissionDocument>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GLViewHolder {
        return GLViewHolder(
            RowLayoutGlBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GLViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    /**
     * Copies the given list, so later changes to the caller's list do not appear, and then redraws
     * every row.
     */
    fun updateAdapter(list: List<PatientAdmissionDocument>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class GLViewHolder(val binding: RowLayoutGlBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("StringFormatInvalid")
        fun bind(item: PatientAdmissionDocument) {
            // The label is the one-based row position, not a value from the item; for example, the
            // first row reads "GL 1".
            binding.tvName.text = "GL ${adapterPosition + 1}"
            binding.tvDate.text =
                if (!item.expireDate.isNullOrEmpty())
                    String.format(itemView.context.getString(R.string.expiry_date), item.expireDate)
                else
                    "-"

            itemView.setOnClickListener { onItemClick(item) }
        }

    }

}
