/*
 * Shows a bottom sheet that lists doctors for a patient visit, narrows the list as the user types,
 * and hands the chosen doctor back. The visit and close listener come from the fields set by
 * newInstance, or after recreation from the arguments bundle and the host activity. The visit is
 * passed to the view model before the doctor request is made. View states drive the progress
 * dialog, the error alert and the adapter contents, and each query change triggers filtering in
 * the view model.
 */
package com.minenix.android.ui.medicalreportrequests.selectmrrdoctor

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
import com.minenix.android.data.models.PatientAdmission
import com.minenix.android.databinding.FragmentSelectDoctorBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.utils.setGone
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.listeners.DialogCloseListener

class SelectMRRDoctorFragment : BaseBottomSheetDialogFragment() {

    private val binding by lazy { FragmentSelectDoctorBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<SelectMRRDoctorViewModel>()

    /**
     * Set only by newInstance, so it is null after the fragment is recreated; onViewCreated then
     * falls back to the host activity.
     */
    private var closeListener: DialogCloseListener? = null

    private var selectedVisit: PatientAdmission? = null

    private val selectMRRDoctorAdapter by lazy {
        // The visit is read from the view model when this lazy value is first used, in
        // setupRecyclerView, so updateSelectedVisit has to run before that.
        SelectMRRDoctorAdapter(viewModel.selectedVisit) { doctor ->
            returnResult(doctor)
        }
    }

    companion object {
        val TAG: String = javaClass.canonicalName

        private const val ARG_SELECTED_VISIT = "ARG_SELECTED_VISIT"

        fun newInstance(closeListener: DialogCloseListener, selectedVisit: PatientAdmission?) =
            SelectMRRDoctorFragment().apply {
                this.closeListener = closeListener
                this.selectedVisit = selectedVisit
                // The visit is also stored in the arguments because the field is reset to null
                // when the fragment is recreated.
                arguments = bundleOf(ARG_SELECTED_VISIT to selectedVisit)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field wins when it is set, and the arguments bundle is only the fallback after
        // recreation.
        @Suppress("DEPRECATION")
        if (selectedVisit == null) selectedVisit = arguments?.get(ARG_SELECTED_VISIT) as? PatientAdmission
        if (closeListener == null) closeListener = activity as? DialogCloseListener
        // Must come before setupRecyclerView, because that first use of the adapter captures
        // viewModel.selectedVisit.
        viewModel.updateSelectedVisit(selectedVisit)

        setupToolbar()
        setupRecyclerView()
        setupSearch()
        setupObservers()

        // Called after the observers are attached so that the loading state is shown.
        viewModel.requestGetDoctors()
    }

    fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.select_doctor))
            setPopupToolbar {
                dismiss()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvDoctors.apply {
            adapter = selectMRRDoctorAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupSearch() {
        binding.edtSearchDoctor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(query: Editable?) {
                // Every edit sends the full text, and filtering is started by the getQuery
                // observer rather than here.
                viewModel.updateQuery(query.toString())
            }
        })
    }

    fun setupObservers() {
        viewModel.getViewState.observe(viewLifecycleOwner) { viewState ->
            when(viewState) {
                is SelectMRRDoctorViewState.LoadingState -> {
                    showProgressDialog()
                }

                is SelectMRRDoctorViewState.SuccessState -> {
                    dismissProgressDialog()
                    binding.container.setGone()
                    selectMRRDoctorAdapter.updateAdapter(viewState.doctors)
                }

                is SelectMRRDoctorViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        viewState.message,
                        false
                    )
                }
            }
        }

        // The emitted value is ignored, and filterDoctors works from the view model's own query.
        viewModel.getQuery.observe(viewLifecycleOwner) {

            viewModel.filterDoctors()
        }
    }

    private fun returnResult(doctor: Doctor) {
        // The sheet is dismissed before the listener runs, and these two bundle keys are what the
        // listener receives.
        dismiss()

        closeListener?.dialogClosed(
            this,
            bundleOf(
                "EXTRAS_DATA_SELECTED_VISIT" to viewModel.selectedVisit,
                "EXTRAS_DATA_SELECTED_DOCTOR" to doctor
            )
        )
    }
}
