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
 *
 * Every argument has a default, so that the system can re-create the fragment; such a sheet has
 * lost its range and callback, and closes instead of showing.
 */
class NumberSelectionBottomSheetDialog(
    private val min: Int = 0,
    private val max: Int = 0,
    private val selectedValue: Int? = null,
    private val onNumberSelected: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogNumberSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) { showsDialog = false; dismissAllowingStateLoss() }
    }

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
