package com.minenix.android.custom.selectionbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenix.android.databinding.DialogNumberSelectionBinding

/**
 * Offers min..max in a NumberPicker, starting at selectedValue (min when null). Done hands the
 * shown number to onNumberSelected and closes the sheet; cancel only closes it.
 */
class NumberSelectionBottomSheetDialog(
    private val min: Int,
    private val max: Int,
    private val selectedValue: Int?,
    private val onNumberSelected: (Int) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogNumberSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNumberSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            numberPicker.minValue = min
            numberPicker.maxValue = max
            numberPicker.value = selectedValue ?: min
            tvCancel.setOnClickListener { dismiss() }
            tvDone.setOnClickListener {
                onNumberSelected(numberPicker.value)
                dismiss()
            }
        }
    }
}
