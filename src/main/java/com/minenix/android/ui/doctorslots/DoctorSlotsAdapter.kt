/*
 * Builds each day row of a slot picker: every row gets sixteen text buttons built at bind time,
 * and a tap sends the day, the chosen slot and the bulk flag to onItemClick. In hour mode the
 * buttons are fixed labels from 08:00 to 23:00, enabled when some slot has exactly that hour. In
 * bulk mode the buttons are filled in order from the day's slots. One bulk flag is shared by all
 * rows and read during bind, so it should be set before the data update that rebinds them. Binding
 * the last row calls onBottomReach, and updateAdapterByPaging appends the next page.
 */
package com.minenix.android.ui.doctorslots

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.R
import com.minenix.android.data.models.DoctorSlotAppointment
import com.minenix.android.data.models.Slot
import com.minenix.android.databinding.RowLayoutDoctorSlotHoursBinding

class DoctorSlotsAdapter(
    private val onItemClick: (DoctorSlotAppointment, Slot?, Boolean) -> Unit,
    private val onBottomReach: () -> Unit
) :
    RecyclerView.Adapter<DoctorSlotsAdapter.DoctorDateViewHolder>() {
    /**
     * Days in display order; updateAdapter replaces the contents and updateAdapterByPaging appends
     * to them.
     */
    private val dataList = mutableListOf<DoctorSlotAppointment>()
    /**
     * Fixed button labels for hour mode; a slot can only be reached when its hour string equals
     * one of these exactly, so "8:00" or "07:00" would never enable a button.
     */
    private val hoursList = listOf(
        "08:00",
        "09:00",
        "10:00",
        "11:00",
        "12:00",
        "13:00",
        "14:00",
        "15:00",
        "16:00",
        "17:00",
        "18:00",
        "19:00",
        "20:00",
        "21:00",
        "22:00",
        "23:00"
    )
    /**
     * Placeholder labels for bulk mode; only its size of sixteen and the "-" shown on unused
     * buttons matter, so a day with more than sixteen slots shows just the first sixteen.
     */
    private val bulkList = listOf(
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-"
    )
    /**
     * Read inside bind rather than stored per row, so changing it leaves rows that are already
     * bound in the old mode until they are bound again.
     */
    private var isBulkAppointment = false

    inner class DoctorDateViewHolder(val binding: RowLayoutDoctorSlotHoursBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * pos and size come from onBindViewHolder, where size is the last index, so the two match
         * only on the final row.
         */
        fun bind(
            item: DoctorSlotAppointment,
            pos: Int,
            size: Int,
            onItemClick: (DoctorSlotAppointment, Slot?, Boolean) -> Unit,
            onBottomReach: () -> Unit
        ) {
            with(binding) {
                llContainer.run {
                    // Row views are recycled, so the buttons of the day bound here before are
                    // dropped first; without this a reused row would grow by sixteen buttons on
                    // each bind.
                    removeAllViews()
                    if (isBulkAppointment) {
                        // Example: a day with three slots gets buttons 0 to 2 labelled with those
                        // slots' hours and enabled, and buttons 3 to 15 showing "-" and disabled.
                        bulkList.forEachIndexed { index, textValue ->
                            val textView = createBulkTextView(index, textValue, context, item)
                            // The slot is taken by this button's index, so slots that share an
                            // hour stay distinct. Disabled views do not fire this listener on touch.
                            textView.setOnClickListener {
                                onItemClick(
                                    item,
                                    item.slots.getOrNull(index),
                                    true
                                )
                            }
                            addView(textView)
                        }
                    } else {
                        hoursList.forEach { textValue ->
                            val textView = createHourTextView(textValue, context, item)
                            // The slot is looked up again from the button label at tap time and
                            // gives the first slot with that hour; a disabled button has no
                            // matching slot.
                            textView.setOnClickListener {
                                onItemClick(
                                    item,
                                    getSelectedMinutes(
                                        textView.text.toString(),
                                        item.slots
                                    ),
                                    false
                                )
                            }
                            addView(textView)
                        }
                    }
                }
                // Last row bound: ask for the next page
                if (pos == size) {
                    // This fires on every bind of the last row, including rebinds after a full
                    // refresh. A one-day list fires it at position 0, and an empty list binds
                    // nothing and never fires it.
                    onBottomReach()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorDateViewHolder {
        val binding = RowLayoutDoctorSlotHoursBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DoctorDateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DoctorDateViewHolder, position: Int) {
        holder.bind(
            item = dataList[position],
            position,
            dataList.size - 1,
            onItemClick = onItemClick,
            onBottomReach = onBottomReach
        )
    }

    override fun getItemCount() = dataList.size

    /**
     * Does not notify the adapter, so the new mode appears only once rows are bound again, for
     * example through updateAdapter.
     */
    fun updateIsBulkAppointment(isBulkAppointment: Boolean) {
        this.isBulkAppointment = isBulkAppointment
    }

    fun updateAdapter(list: List<DoctorSlotAppointment>) {
        dataList.clear()
        dataList.addAll(list)
        // A full refresh rebinds every visible row, which rebuilds all of their buttons.
        notifyDataSetChanged()
    }

    fun updateAdapterByPaging(list: List<DoctorSlotAppointment>) {
        // After appending, the old last row no longer matches pos == size when it is rebound, so
        // only the new last row asks for another page.
        dataList += list
        notifyDataSetChanged()
    }

    private fun createBulkTextView(
        index: Int,
        textValue: String,
        context: Context,
        item: DoctorSlotAppointment
    ): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 14f
            typeface = ResourcesCompat.getFont(context, R.font.work_sans_regular)
            setPadding(8, 30, 8, 30)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(16, 16, 16, 16)
            }

            // Enabled exactly when the index falls within item.slots, which keeps
            // item.slots[index] below in range.
            if (isBulkEnabled(index, item.slots)) {
                text = item.slots[index].hour
                setTextColor(
                    context.getColorStateList(R.color.text_selector_default_dark_purple)
                )
                isEnabled = true
                isClickable = true
                setBackgroundResource(R.drawable.bg_button_white_to_purple)
            } else {
                text = textValue
                setTextColor(ContextCompat.getColor(context, R.color.light_grey_10))
                isEnabled = false
                // A view that is disabled but clickable still consumes touches, so taps on a
                // greyed button do not pass through to the row beneath.
                isClickable = true
            }
        }
    }

    private fun createHourTextView(
        textValue: String,
        context: Context,
        item: DoctorSlotAppointment
    ): TextView {
        return TextView(context).apply {
            text = textValue
            gravity = Gravity.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.work_sans_regular)
            textSize = 15f
            setPadding(0, 30, 0, 30)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(16, 16, 16, 16)
            }

            // Enabled when any slot's hour string equals this label; unlike bulk mode, the label
            // text itself never changes.
            if (isHourEnabled(textValue, item.slots)) {
                setTextColor(
                    context.getColorStateList(R.color.text_selector_default_dark_purple)
                )
                isEnabled = true
                isClickable = true
                setBackgroundResource(
                    R.drawable.bg_button_white_to_purple
                )
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.light_grey_10))
                isEnabled = false
                isClickable = true
            }
        }
    }

    private fun isBulkEnabled(index: Int, list: List<Slot>): Boolean {
        // Purely positional: the slot's hour is not checked, so index i is enabled whenever the
        // day has more than i slots.
        return index in list.indices
    }

    private fun isHourEnabled(hour: String, slots: List<Slot>): Boolean {
        // Exact string comparison, so the slot hours must use the same zero-padded form as
        // hoursList.
        return slots.any { it.hour == hour }
    }

    private fun getSelectedMinutes(hour: String, slots: List<Slot>): Slot? {
        // Returns the first slot whose hour matches; when several slots share an hour, the later
        // ones cannot be picked in hour mode.
        return slots.find { it.hour == hour }
    }
}
