/*
 * Shows form items as rows, each with a checkbox, a name, an estimated charge and optional
 * free-text and address sections. updateAdapter loads the items and redraws every row. A click on
 * a row or its checkbox changes isChecked on the stored items, redraws all rows, then calls
 * onItemClick. Text typed into any field goes to onFreeTextChanged with a type naming the field,
 * and empty text is passed as null.
 */
package com.minenix.android.ui.medicalreportrequests

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.enums.MRRFormItemFreeTextType
import com.minenix.android.data.models.MRRFormItem
import com.minenix.android.databinding.RowLayoutMrrFormItemBinding
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.toDecimal

class MedicalReportRequestFormAdapter(
    private val onItemClick: (MRRFormItem) -> Unit,
    private val onFreeTextChanged: (MRRFormItemFreeTextType, String?) -> Unit
) :
    RecyclerView.Adapter<MedicalReportRequestFormAdapter.MRRFormItemViewHolder>() {

    /**
     * Holds the same item objects passed to updateAdapter, so the isChecked changes made on click
     * are seen by whoever else holds those objects.
     */
    private val dataList = mutableListOf<MRRFormItem>()

    inner class MRRFormItemViewHolder(val binding: RowLayoutMrrFormItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The watchers of the last bind, taken off before the fields are filled again, so that
        // filling a field reports nothing and only one watcher stays on each field.
        private val textWatchers = mutableMapOf<EditText, TextWatcher>()

        fun bind(item: MRRFormItem) {
            textWatchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
            binding.cbFormItem.apply {
                isEnabled = !item.isDisabled
                isChecked = item.isChecked
                // Runs after isEnabled is set above, so the tint follows this item's disabled
                // state rather than the previous bind's.
                buttonTintList = ContextCompat.getColorStateList(
                    context,
                    if (isEnabled) R.color.color_selector_checkbox_blue else R.color.color_selector_checkbox_grey
                )
                // Set again on every bind so the listener refers to the item now shown, not one
                // from an earlier bind of this recycled holder.
                setOnClickListener {
                    if (!item.isDisabled) {
                        // Toggle the clicked item and uncheck every other enabled item
                        dataList.filter { !it.isDisabled }.forEach {
                            if (it == item) {
                                it.isChecked = !it.isChecked
                            } else {
                                it.isChecked = false
                            }
                        }
                        // Every row is redrawn because any other row may have just lost its check,
                        // and rebinding also shows or hides each row's free-text and address
                        // sections to match.
                        notifyDataSetChanged()
                        // Called after the toggle, so the item's isChecked already holds its new
                        // state.
                        onItemClick(item)
                    }
                }
            }

            // A nameResId of 0 means no string resource, and the plain name is shown instead.
            binding.tvName.text =
                if (item.nameResId != 0) binding.tvName.context.getString(item.nameResId) else item.name

            binding.tvEstimatedCharge.apply {
                text =
                    context.getString(R.string.estimated_charge) + " " + item.amount.toDecimal()
                // An amount of exactly 0.0 hides the charge line, and any other amount shows it.
                if (item.amount == 0.0) setGone() else setVisible()
            }

            binding.tilFreeText.apply {
                // The free-text section shows only while this item is checked and has free text
                // enabled.
                if (item.isFreeTextEnabled && item.isChecked) setVisible() else setGone()
            }

            binding.edtFreeText.apply {
                setText(item.freeText ?: "")
                // The new watcher replaces this field's entry in the map, so the next bind removes
                // exactly this watcher. A cleared field reports null, the same as a field never
                // filled.
                textWatchers[this] = doAfterTextChanged { onFreeTextChanged(MRRFormItemFreeTextType.FREE_TEXT, if (it.isNullOrEmpty()) null else it.toString()) }
            }

            binding.llAddressForm.apply {
                if (item.isAddressFormEnabled && item.isChecked) setVisible() else setGone()
            }

            binding.edtCountry.apply {
                setText(item.country ?: "")
                textWatchers[this] = doAfterTextChanged { onFreeTextChanged(MRRFormItemFreeTextType.COUNTRY, if (it.isNullOrEmpty()) null else it.toString()) }
            }

            binding.edtCity.apply {
                setText(item.city ?: "")
                textWatchers[this] = doAfterTextChanged { onFreeTextChanged(MRRFormItemFreeTextType.CITY, if (it.isNullOrEmpty()) null else it.toString()) }
            }

            binding.edtState.apply {
                setText(item.state ?: "")
                textWatchers[this] = doAfterTextChanged { onFreeTextChanged(MRRFormItemFreeTextType.STATE, if (it.isNullOrEmpty()) null else it.toString()) }
            }

            binding.edtPostcode.apply {
                setText(item.postcode ?: "")
                textWatchers[this] = doAfterTextChanged { onFreeTextChanged(MRRFormItemFreeTextType.POSTCODE, if (it.isNullOrEmpty()) null else it.toString()) }
            }

            binding.edtAddress.apply {
                setText(item.address ?: "")
                textWatchers[this] = doAfterTextChanged { onFreeTextChanged(MRRFormItemFreeTextType.ADDRESS, if (it.isNullOrEmpty()) null else it.toString()) }
            }

            // A click anywhere on the row runs the checkbox's listener, so the disabled check and
            // the toggle apply in the same way.
            itemView.setOnClickListener {
                binding.cbFormItem.performClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MRRFormItemViewHolder {
        return MRRFormItemViewHolder(
            RowLayoutMrrFormItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MRRFormItemViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(list: List<MRRFormItem>) {
        dataList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }
}
