/*
 * Shows the list of medical reports, lets the user narrow it with report-type chips or a filter
 * sheet, and opens a chosen report's file in an external viewer. Every load goes through the view
 * model: the fragment calls a request method, and one observer on getViewState shows or hides the
 * progress dialog, fills the lists or shows an alert. Tapping a report asks for its detail. The
 * detail state then writes the Base64 content to a file and launches a viewer for it. The chips
 * are built once from the first successful result and kept in reportTypeList, which chip taps,
 * pull-to-refresh and the chip adapter all share.
 */
package com.minenix.android.ui.reports

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenix.android.R
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.Report
import com.minenix.android.data.models.ReportType
import com.minenix.android.databinding.FragmentReportsBinding
import com.minenix.android.ui.base.BaseFragment
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.minusYear
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.toString
import java.io.File
import java.util.Date

/**
 * Acts as its own pull-to-refresh listener and as the close listener handed to the filter sheet,
 * so both paths end in view model requests made here.
 */
class ReportsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, DialogCloseListener {

    /**
     * Inflated once, on first access in onCreateView, which then returns this same root.
     */
    private val binding: FragmentReportsBinding by lazy {
        FragmentReportsBinding.inflate(layoutInflater)
    }

    private val viewModel: ReportsViewModel by viewModels()

    private val adapter: ReportsAdapter by lazy {
        // A tap passes the report's id to the detail request, or an empty string when the report
        // has no id.
        ReportsAdapter(onItemClick = { report ->
            getReportDetail(report.reportId.orEmpty())
        })
    }

    private val reportTypeAdapter: ReportTypeAdapter by lazy {
        ReportTypeAdapter(
            onItemClick = { reportType ->
                reportFilterByTypeId(reportType)
            }
        )
    }

    /**
     * Guards setList so chips come only from the first successful result. Later results are
     * already narrowed by type and would otherwise shrink the chip row to the selected type.
     */
    private var isFirstLoad = true

    /**
     * Holds the All entry with id 0 first, then one entry per report type. Selection flags are
     * changed in place, and the same list is passed to the chip adapter again.
     */
    private val reportTypeList = arrayListOf<ReportType>()

    private var startDate: String? = null
    private var endDate: String? = null

    companion object {

        val TAG: String = this::class.java.canonicalName

        fun newInstance(startDate: String?, endDate: String?) = ReportsFragment().apply {
            this.startDate = startDate
            this.endDate = endDate
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerViews()
        setupObservers()

        // Opens the filter sheet preloaded with the view model's current keyword and dates. The
        // fragment passes itself so that dialogClosed receives the sheet's result.
        binding.tvMoreFilters.setOnClickListener {
            val filtersFragment = ReportsFilterFragment.newInstance(
                keyword = viewModel.searchKeyword,
                startDate = viewModel.startDate,
                endDate = viewModel.endDate,
                closeListener = this
            )
            filtersFragment.show(requireActivity())
        }

        viewModel.requestGetReports()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setGradientBackground()
            setTitle(context.getString(R.string.medical_records))
        }
    }

    /**
     * Shows the number of active filters. Zero, the default, hides the badge rather than showing
     * 0.
     */
    private fun setBadge(count: Int = 0) {
        binding.tvReportBadge.apply {
            if (count == 0) {
                setGone()
            } else {
                setVisible()
                text = count.toString()
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerViews() {
        binding.rvReportTypes.apply {
            adapter = reportTypeAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        binding.rvReports.apply {
            adapter = this@ReportsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Every state except loading closes the progress dialog first, so a result or an error never
     * leaves it on screen. Error and warning alerts can't be cancelled and offer only the positive
     * button.
     */
    private fun setupObservers() {
        viewModel.getViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ReportsViewState.LoadingState -> {
                    showProgressDialog()
                }
                is ReportsViewState.SuccessState -> {
                    dismissProgressDialog()
                    setList(state.reports)
                }
                is ReportsViewState.GetDetailSuccessState -> {
                    dismissProgressDialog()
                    saveReport(report = state.report)
                }
                is ReportsViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = state.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }
                is ReportsViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.message,
                        isCancelable = false,
                        showNegativeButton = false
                    )
                }
            }
        }
    }

    /**
     * An empty result shows only the empty-state text and hides the list, the type chips and the
     * header; a non-empty result does the reverse. The report adapter gets the list either way.
     */
    private fun setList(list: List<Report>) {
        binding.apply {
            tvReportsEmpty.apply {
                if (list.isNotEmpty()) {
                    setGone()
                } else {
                    setVisible()
                }
            }
            rvReports.apply {
                if (list.isNotEmpty()) {
                    setVisible()
                } else {
                    setGone()
                }
            }
            rvReportTypes.apply {
                if (list.isNotEmpty()) {
                    setVisible()
                } else {
                    setGone()
                }
            }
            tvReports.apply {
                if (list.isNotEmpty()) {
                    setVisible()
                } else {
                    setGone()
                }
            }
        }
        adapter.updateAdapter(list)
        if (isFirstLoad) {
            setReportTypeList(list)
            isFirstLoad = false
        }
    }

    /**
     * Each report must have a non-null type id and name, or the !! throws. A type is added only
     * when no entry equal to it, by ReportType's equals, is already in the list.
     */
    private fun setReportTypeList(list: List<Report>) {
        reportTypeList.apply {
            clear()
            add(ReportType(0, null, getString(R.string.all), true))
            list.forEach { report ->
                val reportType = ReportType(
                    report.reportTypeId!!,
                    null,
                    report.reportTypeName!!,
                    false
                )
                if (!reportTypeList.contains(reportType)) {
                    reportTypeList.add(reportType)
                }
            }
        }

        reportTypeAdapter.updateAdapter(reportTypeList)
    }

    private fun getReportDetail(reportId: String) {
        viewModel.requestGetReport(reportId)
    }

    /**
     * Marks the tapped chip, clears the flag on every chip with another id, and updates the
     * header. It then stores the type id in the view model and reloads, so the next list matches
     * the highlighted chip.
     */
    private fun reportFilterByTypeId(reportType: ReportType) {
        reportType.isSelected = true
        reportTypeList.filter { reportType.id != it.id }.forEach {
            it.isSelected = false
        }
        reportTypeAdapter.updateAdapter(reportTypeList)
        binding.tvReports.text =
            String.format(getString(R.string.reports_formatted), reportType.name)

        viewModel.updateReportTypeId(reportType.id)
        viewModel.requestGetReports()
    }

    /**
     * Needs both the file content and its mimeType. If either is null, or saving returns null,
     * nothing opens and no message appears. The viewer instead gets mimeTypeMobile, or any type
     * when that is null.
     */
    private fun saveReport(report: Report) {
        report.reportFile?.let { reportFile ->
            report.mimeType?.let { mimeType ->
                FileUtils.saveBase64File(requireContext(), reportFile, mimeType)?.let { savedFile ->
                    openFile(file = savedFile, mimeType = report.mimeTypeMobile ?: "*/*")
                }
            }
        }
    }

    private fun openFile(file: File, mimeType: String) {
        try {
            Intent(Intent.ACTION_VIEW).apply {
                // The authority string must match a FileProvider declared in the app manifest.
                // getUriForFile throws if the file lies outside that provider's configured paths.
                setDataAndType(
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.minenix.android.provider",
                        file
                    ),
                    mimeType
                )
                // Lets the receiving app read the content URI. If no app handles the type,
                // startActivity throws and the catch shows the reader-not-found toast.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity?.runOnUiThread {
                Toast.makeText(requireContext(), getString(R.string.pdf_reader_not_found), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The swipe spinner stops at once because the progress dialog shows loading instead. When
     * chips exist, selecting the All entry resets the type filter. setReportTypeList always puts
     * the id 0 entry into a non-empty list, so first never throws here.
     */
    override fun onRefresh() {
        binding.apply {
            swipeRefreshLayout.isRefreshing = false
            tvReports.text = getString(R.string.all_reports)
        }
        viewModel.requestGetReports()

        if (reportTypeList.isNotEmpty()) {
            reportFilterByTypeId(reportType = reportTypeList.first { it.id == 0 })
        }
    }

    /**
     * Counts each non-empty start date, end date and keyword as one filter. For example, a start
     * date and a keyword with no end date give a badge of 2.
     */
    override fun dialogClosed(fragment: BottomSheetDialogFragment, data: Bundle?) {
        viewModel.apply {
            if (fragment is ReportsFilterFragment) {
                val startDate =
                    data?.getStringCompat("KEY_SELECTED_START_DATE").orEmpty()
                val endDate =
                    data?.getStringCompat("KEY_SELECTED_END_DATE").orEmpty()

                var filterCount = 0
                if (startDate.isNotEmpty()) filterCount++
                if (endDate.isNotEmpty()) filterCount++

                val keyword =
                    data?.getStringCompat("KEY_SEARCH_KEYWORD").orEmpty()

                if (keyword.isNotEmpty()) filterCount++

                setBadge(filterCount)

                // With any filter set, the raw bundle values go to the view model, so a missing
                // date arrives as null. With none set, the range falls back to 150 years before
                // today through today, in the dotted date format.
                if (filterCount != 0) {
                    // Inside viewModel.apply, these set the view model's dates, not the fragment's
                    // own startDate and endDate.
                    setStartDate(
                        data?.getStringCompat("KEY_SELECTED_START_DATE"))
                    setEndDate(
                        data?.getStringCompat("KEY_SELECTED_END_DATE"))
                } else {
                    setStartDate(
                        Date().minusYear(150).toString(DateFormatType.DATE_WITH_DOT))
                    setEndDate(Date().toString(DateFormatType.DATE_WITH_DOT))
                }

                // The keyword is always passed, as an empty string when absent, and one reload
                // then applies the dates and the keyword together.
                updateSearchKeyword(
                    data?.getStringCompat("KEY_SEARCH_KEYWORD").orEmpty()
                )

                requestGetReports()
            }
        }
    }

    // Reads a string value put with bundleOf.
    private fun Bundle.getStringCompat(key: String): String? = getString(key)
}
