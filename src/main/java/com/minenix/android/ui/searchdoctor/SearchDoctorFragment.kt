/*
 * Shows a bottom sheet where the user types a doctor's name and picks one from a live list of
 * matches. Each text edit goes into the view model's query, whose observer starts a lookup, and
 * the resulting view state either fills the adapter or opens an error dialog. Tapping a row
 * dismisses the sheet and hands the chosen doctor to the close listener in a bundle. The listener
 * comes from newInstance or, failing that, from the host activity.
 */
package com.minenix.android.ui.searchdoctor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenix.android.R
import com.minenix.android.data.models.Doctor
import com.minenix.android.databinding.FragmentSearchDoctorBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.ui.selectdoctor.SelectDoctorAdapter
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.showAlertDialogTheme

class SearchDoctorFragment : BaseBottomSheetDialogFragment() {

    companion object {
        val TAG = SearchDoctorFragment.javaClass.canonicalName

        fun newInstance(closeListener: DialogCloseListener): SearchDoctorFragment {
            val fragment = SearchDoctorFragment()
            // The listener is a plain field, not a fragment argument. An instance recreated by the
            // system takes the activity as its listener.
            fragment.closeListener = closeListener
            return fragment
        }
    }

    /**
     * Stays null when the fragment is not built by newInstance and the activity is not a
     * DialogCloseListener; then a selection only dismisses the sheet.
     */
    private var closeListener: DialogCloseListener? = null

    //Binding
    private val binding by lazy { FragmentSearchDoctorBinding.inflate(layoutInflater) }

    //View models
    private val viewModel by viewModels<SearchDoctorViewModel>()

    //Adapters
    private val selectDoctorAdapter by lazy { SelectDoctorAdapter { doctor -> returnResult(doctor) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves the listener null rather than throwing when the activity does not
        // implement the interface.
        if (closeListener == null) closeListener = activity as? DialogCloseListener
        setupToolbar()
        setupRecyclerView()
        // Observers are attached before the text watcher, and LiveData hands any existing query to
        // a new observer, so a recreated view with a surviving view model reruns the last search
        // at once.
        setupObservers()
        setupSearch()
    }

    private fun setupSearch() {
        binding.edtSearchDoctor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit, deletions included, so clearing the box posts an empty
                // query that empties the list.
                viewModel.updateQuery(s.toString())
            }

        })
    }

    fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.select_doctor))
            setPopupToolbar { dismiss() }
        }
    }

    private fun setupRecyclerView() {
        binding.rvDoctors.adapter = selectDoctorAdapter
        binding.rvDoctors.layoutManager = LinearLayoutManager(requireContext())
    }

    fun setupObservers() {
        // Observe view state
        viewModel.getViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                // Loading view state
                is SearchDoctorViewState.LoadingState -> {

                }
                // Success view state
                is SearchDoctorViewState.SuccessState -> {
                    // Replaces the shown rows with the latest matches; an empty list arrives when
                    // the query is cleared.
                    selectDoctorAdapter.updateAdapter(viewState.doctors)
                }
                // Error view state
                is SearchDoctorViewState.ErrorState -> {
                    showAlertDialogTheme(
                        getString(R.string.error),
                        viewState.message,
                        false,
                        showNegativeButton = false
                    )
                }
            }
        }
        // Each query change triggers a new autocomplete request
        viewModel.getQuery.observe(viewLifecycleOwner) {
            viewModel.requestGetFullDoctorAutoComplete()
        }
    }

    private fun returnResult(doctor: Doctor) {
        // The sheet is dismissed before the listener runs; the receiver must read the doctor under
        // the key EXTRAS_DATA_SELECTED_DOCTOR.
        this.dismiss()
        closeListener?.dialogClosed(
            this,
            bundleOf(
                "EXTRAS_DATA_SELECTED_DOCTOR" to doctor
            )
        )
    }
}
