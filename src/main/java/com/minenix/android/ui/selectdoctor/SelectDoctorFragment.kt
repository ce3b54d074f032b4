/*
 * Shows a bottom sheet where the user picks a doctor from a list loaded for the chosen hospitals
 * and services, with a search box that narrows the list. newInstance keeps the close listener and
 * both lists as fields and in the arguments. onViewCreated reads the lists back, gives them to the
 * view model, sets up the toolbar, list, search and observers, and then requests the doctors. The
 * view state drives the progress dialog, the list contents or an error dialog, and each query
 * change triggers filtering in the view model. Tapping a doctor dismisses the sheet and passes
 * that doctor to the close listener in a bundle.
 */
package com.minenix.android.ui.selectdoctor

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
import com.minenix.android.data.models.AppointmentHospital
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.Service
import com.minenix.android.databinding.FragmentSelectDoctorBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.utils.setGone
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.listeners.DialogCloseListener

class SelectDoctorFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Inside a companion object, javaClass is the companion's own class, so this tag is the
         * canonical name of SelectDoctorFragment.Companion.
         */
        val TAG = javaClass.canonicalName

        private const val ARG_HOSPITALS = "ARG_HOSPITALS"
        private const val ARG_SERVICES = "ARG_SERVICES"

        fun newInstance(
            closeListener: DialogCloseListener,
            hospitals: ArrayList<AppointmentHospital>?,
            services: ArrayList<Service>?
        ): SelectDoctorFragment {
            return SelectDoctorFragment().apply {
                this.closeListener = closeListener
                // Null lists become empty, so the view model always receives a list. These values
                // are also kept in the fragment arguments for a sheet that the system re-creates.
                this.hospitals = hospitals ?: arrayListOf()
                this.services = services ?: arrayListOf()
                arguments = Bundle().also {
                    it.putParcelableArrayList(ARG_HOSPITALS, this.hospitals)
                    it.putParcelableArrayList(ARG_SERVICES, this.services)
                }
            }
        }
    }

    private var closeListener: DialogCloseListener? = null

    /**
     * Inflated once per fragment instance on first access, so every onCreateView call returns the
     * same view tree.
     */
    private val binding: FragmentSelectDoctorBinding by lazy { FragmentSelectDoctorBinding.inflate(layoutInflater) }

    private val viewModel: SelectDoctorViewModel by viewModels()

    /**
     * Each tapped doctor is sent to returnResult.
     */
    private val selectDoctorAdapter by lazy {
        SelectDoctorAdapter { result ->
            returnResult(result)
        }
    }

    private var hospitals = arrayListOf<AppointmentHospital>()
    private var services = arrayListOf<Service>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super call's result is ignored, and the binding root becomes the sheet's content.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        arguments?.let { args ->
            args.getParcelableArrayList<AppointmentHospital>(ARG_HOSPITALS)?.let { hospitals = it }
            args.getParcelableArrayList<Service>(ARG_SERVICES)?.let { services = it }
        }
        // The listener is not kept in the arguments, so a re-created sheet falls back to the host
        // activity if it implements DialogCloseListener. If it does not, a tap only dismisses the
        // sheet.
        if (closeListener == null) closeListener = activity as? DialogCloseListener
        // Both lists must reach the view model before requestGetDoctors runs.
        viewModel.updateSelectedHospitals(hospitals)
        viewModel.updateSelectedServices(services)
        setupToolbar()
        setupRecyclerView()
        setupSearch()
        setupObservers()
        // Called last, so the observers set up above are already attached when loading and its
        // result are emitted.
        viewModel.requestGetDoctors()
    }

    fun setupToolbar() = binding.toolbar.run {
        setTitle(context.getString(R.string.select_doctor))
        setPopupToolbar {
            dismiss()
        }
    }

    private fun setupRecyclerView() = binding.rvDoctors.run {
        adapter = selectDoctorAdapter
        layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupSearch() = binding.edtSearchDoctor.run {
        addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the field, pushes the full current text as the
                // query.
                viewModel.updateQuery(s.toString())
            }
        })
    }

    fun setupObservers() {
        // The fragment's view lifecycle is the lifecycle owner for these observers.
        viewModel.getViewState.observe(viewLifecycleOwner) { state ->
            when(state) {
                is SelectDoctorViewState.LoadingState -> {
                    showProgressDialog()
                }
                is SelectDoctorViewState.SuccessState -> {
                    dismissProgressDialog()
                    // On every successful load, the container view is hidden before the adapter
                    // receives the doctors.
                    binding.container.setGone()
                    selectDoctorAdapter.updateAdapter(state.doctors)
                }
                is SelectDoctorViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(title = getString(R.string.error), message = state.message, false)
                }
            }
        }

        viewModel.getQuery.observe(viewLifecycleOwner) {
            // The filter runs inside the view model each time the query emits. The observer
            // ignores the emitted value itself.
            viewModel.filterDoctors()
        }
    }

    private fun returnResult(result: Doctor) {
        // The sheet is dismissed before the listener is called. The listener gets this fragment
        // and the doctor under the key EXTRAS_DATA_SELECTED_DOCTOR.
        dismiss()
        closeListener?.dialogClosed(this, bundleOf("EXTRAS_DATA_SELECTED_DOCTOR" to result))
    }
}
