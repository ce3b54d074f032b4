/*
 * Fills one selection row from an item and reports taps on that row through the caller's onClick
 * callback.
 */
package com.minenix.android.custom.selectionbottomsheet

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.databinding.RowLayoutSelectionBinding

class SelectionViewHolder(
    val binding: RowLayoutSelectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: SelectionDialogItem,
        onClick: (SelectionDialogItem) -> Unit
    ) {
        binding.apply {
            // A resId of 0 means there is no string resource, so the plain name is shown instead.
            tvSelectionName.text =
                if (item.resId != 0) tvSelectionName.context.getString(item.resId) else item.name

            // Both branches set a color, so a reused row never keeps the previous item's color;
            // textColor must be a string that Color.parseColor accepts.
            item.textColor?.let {
                tvSelectionName.setTextColor(Color.parseColor(it))
            } ?: run {
                tvSelectionName.setTextColor(
                    tvSelectionName.context.getColorStateList(R.color.primary_dark_purple)
                )
            }

            row.setOnClickListener {
                onClick(item)
            }
        }
    }
}
