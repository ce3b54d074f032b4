/*
 * Shows countries in a RecyclerView, one row each with flag, dial code and name, and reports a
 * tapped row through listener. Rows bind in ViewHolder.initView, and DiffUtilities decides which
 * rows change when a new list is submitted.
 */
package com.minenix.android.custom.phonenumber

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.World
import com.minenix.android.databinding.RowPhoneCountryBinding

class CountryListAdapter: ListAdapter<PhoneNumber, CountryListAdapter.ViewHolder>(DiffUtilities()) {
    /**
     * The click handler reads this property on each tap rather than at bind time, so a listener
     * set after binding still gets taps.
     */
    var listener: ((PhoneNumber?) -> Unit)? = null

    inner class ViewHolder(private val binding: RowPhoneCountryBinding): RecyclerView.ViewHolder(binding.root) {
        fun initView(item: PhoneNumber?) {
            binding.appCompatImageViewFlag.apply {
                val flag = World.getFlagOf(item?.code)
                // Zero means World has no flag for the code, and the image is then left as it was.
                if (flag != 0) setImageResource(flag)
            }
            binding.appCompatTextViewDialCode.text = item?.dialCode
            binding.appCompatEditTextPhoneNumber.apply {
                isEnabled = false
                text = item?.name
            }
            binding.rootLinearLayout.setOnClickListener {
                listener?.invoke(item)
            }
        }
    }

    class DiffUtilities: DiffUtil.ItemCallback<PhoneNumber>() {
        override fun areItemsTheSame(oldItem: PhoneNumber, newItem: PhoneNumber): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        /**
         * Only code is compared, so an item with the same code but a different name or dial code
         * counts as unchanged and is not rebound.
         */
        override fun areContentsTheSame(oldItem: PhoneNumber, newItem: PhoneNumber): Boolean {
            return oldItem.code == newItem.code
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = RowPhoneCountryBinding.inflate(from, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.initView(getItem(position))
}
