package com.minenix.android.custom.selectionbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.databinding.DialogSelectionBinding
import com.minenix.android.databinding.RowLayoutSelectionBinding
import com.minenix.android.utils.setGone

/**
 * Lists the items; a tap hands the item to onItemSelected and closes the sheet. With no title the
 * title row is hidden.
 *
 * Every argument has a default, so that the system can re-create the fragment; such a sheet has
 * lost its items and callback, and closes instead of showing.
 */
class SelectionBottomSheetDialog(
    private val title: String? = null,
    private val items: List<SelectionDialogItem> = emptyList(),
    private val onItemSelected: (SelectionDialogItem) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) { showsDialog = false; dismissAllowingStateLoss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            if (title == null) tvTitle.setGone() else tvTitle.text = title
            tvCancel.setOnClickListener { dismiss() }
            rvDialog.layoutManager = LinearLayoutManager(requireContext())
            rvDialog.adapter = object : RecyclerView.Adapter<SelectionViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectionViewHolder(
                    RowLayoutSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

                override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) =
                    holder.bind(items[position]) {
                        dismiss()
                        onItemSelected(it)
                    }

                override fun getItemCount() = items.size
            }
        }
    }
}
