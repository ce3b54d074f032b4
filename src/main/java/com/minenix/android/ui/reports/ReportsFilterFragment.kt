/*
 * Bottom-sheet filter for the reports list, with a keyword field and From/To date fields that are
 * prefilled from the values given to newInstance. Tapping a date field hides the keyboard and
 * opens a date picker on that field. The To picker cannot go earlier than the day after the From
 * date. Clear empties all three fields and resets the view model's range id. Apply dismisses the
 * sheet and hands the raw field texts to the close listener as a bundle keyed by the companion
 * constants. The view model's state drives a progress dialog and an error alert.
 */
package com.minenix.android.ui.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.minenix.android.R
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.databinding.FragmentReportsFilterBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.ui.generic.GenericDatePickerDialog
import com.minenix.android.utils.addDay
import com.minenix.android.utils.hideKeyboard
import com.minenix.android.utils.minusYear
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.toDate
import com.minenix.android.utils.toString
import com.minenix.android.utils.listeners.DialogCloseListener
import java.util.Date

class ReportsFilterFragment : BaseBottomSheetDialogFragment() {

    private var keyword: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var closeListener: DialogCloseListener? = null
    private val viewModel: ReportsFilterViewModel by viewModels()

    /**
     * Inflated once from the fragment's own inflater on first use, so onCreateView returns the
     * same root, and the fields stay readable after dismiss().
     */
    private val binding: FragmentReportsFilterBinding by lazy {
        FragmentReportsFilterBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * Bundle keys read by whoever receives dialogClosed, one for each field text.
         */
        const val KEY_SELECTED_START_DATE = "KEY_SELECTED_START_DATE"
        const val KEY_SELECTED_END_DATE = "KEY_SELECTED_END_DATE"
        const val KEY_SEARCH_KEYWORD = "KEY_SEARCH_KEYWORD"

        fun newInstance(
            keyword: String? = null,
            startDate: String? = null,
            endDate: String? = null,
            closeListener: DialogCloseListener
        ): ReportsFilterFragment {
            // Values are stored in fields, not in fragment arguments, so a fragment the system
            // recreates with its no-arg constructor starts with all four null; its fields keep the
            // text they showed, and it takes the reports tab as the listener.
            return ReportsFilterFragment().apply {
                this.keyword = keyword
                this.startDate = startDate
                this.endDate = endDate
                this.closeListener = closeListener
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no ReportsFragment is present, the listener stays null and applying filters delivers
        // nothing.
        if (closeListener == null) closeListener = parentFragmentManager.fragments.filterIsInstance<ReportsFragment>().firstOrNull()
        setupToolbar()
        setupDateRanges()
        setupObservers()
        binding.run {
            // Dates equal to the default range are treated as "no filter" and left blank
            if (startDate != defaultStartDate()) edtDateFrom.setText(startDate)
            if (endDate != defaultEndDate()) edtDateTo.setText(endDate)
            edtSearchKeyword.setText(keyword)
            btnApplyFilters.setOnClickListener {
                applyFilters()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(binding.toolbar.context.getString(R.string.filter))
        binding.toolbar.setPopupToolbar {
            dismiss()
        }
        binding.toolbar.setRightTextView(getString(R.string.clear)) {
            clear()
        }
    }

    private fun setupDateRanges() {
        binding.edtDateFrom.setOnClickListener {
            requireContext().hideKeyboard(it)
            // The picker is given the From field itself; no minimum date is set here.
            val genericDatePickerDialog = GenericDatePickerDialog(binding.edtDateFrom)
            genericDatePickerDialog.show(requireActivity())
        }
        binding.edtDateTo.setOnClickListener {
            requireContext().hideKeyboard(it)
            // A blank or unparsable From field gives null here, so the To picker gets no minimum
            // date.
            val startDate = binding.edtDateFrom.text.toString().toDate(dateFormatType = DateFormatType.DATE_WITH_DOT)
            // For example, if From holds a given day, the earliest date the To picker allows is
            // the following day.
            val genericDatePickerDialog = GenericDatePickerDialog(binding.edtDateTo, minDate = startDate?.addDay(1))
            genericDatePickerDialog.show(requireActivity())
        }
    }

    private fun setupObservers() {
        // Observed with the fragment as owner: Loading shows the progress dialog, Success hides
        // it, and Error hides it and shows the message in an alert.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is ReportsFilterViewState.LoadingState -> showProgressDialog()

                is ReportsFilterViewState.SuccessState -> dismissProgressDialog()

                is ReportsFilterViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        state.message,
                        false,
                        isHtml = false
                    )
                }
            }
        }
    }

    private fun clear() {
        // Sets the range id back to 0, the same value the view model starts with.
        viewModel.updateSelectedDateRange(id = 0)
        binding.run {
            edtSearchKeyword.setText("")
            edtDateFrom.setText("")
            edtDateTo.setText("")
        }
    }

    private fun applyFilters() {
        dismiss()
        // Blank fields are sent as empty strings, not left out, so the receiver must treat "" as
        // no filter.
        closeListener?.dialogClosed(
            fragment = this,
            data = bundleOf(
                KEY_SELECTED_START_DATE to binding.edtDateFrom.text.toString(),
                KEY_SELECTED_END_DATE to binding.edtDateTo.text.toString(),
                KEY_SEARCH_KEYWORD to binding.edtSearchKeyword.text.toString()
            )
        )
    }

    /**
     * Today minus 150 years, in the same dot format as the fields, so it matches the text of an
     * unfiltered start date.
     */
    private fun defaultStartDate(): String = Date().minusYear(150).toString(DateFormatType.DATE_WITH_DOT)

    /**
     * Today's date, so an end date of today counts as the default and is shown blank.
     */
    private fun defaultEndDate(): String = Date().toString(DateFormatType.DATE_WITH_DOT)
}
