/*
 * Shows a bottom sheet for adding a health plan, or editing one when a SelfCalendar entry is
 * given, and leaves saving to AddHealthPlanViewModel. newInstance sets the plan and listener as
 * fields and also puts the plan in the arguments, so onViewCreated can restore it if the fields
 * are empty. Setup runs toolbar, observers, type picker, date picker, then prefilling the form.
 * Save sends the typed date and detail with the plan, and the view model's states drive the
 * progress views, alerts and closing the sheet.
 */
package com.minenix.android.ui.addhealthplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.minenix.android.R
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.models.SelfCalendar
import com.minenix.android.databinding.FragmentAddHealthPlanBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.ui.generic.GenericDatePickerDialog
import com.minenix.android.utils.hideKeyboard
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.show

class AddHealthPlanFragment : BaseBottomSheetDialogFragment() {

    companion object {
        // Canonical name of the companion class itself
        val TAG = this::class.java.canonicalName
        private const val ARG_HEALTH_PLAN = "ARG_HEALTH_PLAN"

        /**
         * A null healthPlan opens the sheet in add mode and a non-null one in edit mode. The
         * listener lives only in a field and not in the bundle, so a re-created sheet must fall
         * back to its activity.
         */
        fun newInstance(
            closeListener: DialogCloseListener,
            healthPlan: SelfCalendar?
        ): AddHealthPlanFragment {
            return AddHealthPlanFragment().apply {
                this.closeListener = closeListener
                this.healthPlan = healthPlan
                arguments = bundleOf(ARG_HEALTH_PLAN to healthPlan)
            }
        }
    }

    private var closeListener: DialogCloseListener? = null
    private var healthPlan: SelfCalendar? = null
    /**
     * Inflated once, lazily, from the fragment's own layoutInflater, so the inflater and container
     * given to onCreateView are not used.
     */
    private val binding by lazy { FragmentAddHealthPlanBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<AddHealthPlanViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Any view the base class returns is discarded in favour of binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system re-creates takes its plan back from its arguments and its
        // activity as the listener.
        @Suppress("DEPRECATION")
        if (healthPlan == null) healthPlan = arguments?.get(ARG_HEALTH_PLAN) as? SelfCalendar
        // If the activity does not implement DialogCloseListener, the listener stays null and a
        // successful save only dismisses the sheet.
        if (closeListener == null) closeListener = activity as? DialogCloseListener
        setupToolbar()
        setupObservers()
        setupCalendarActionTypes()
        setupDatePicker()
        // This runs after setupObservers and calls updateTypeId, so an edited plan's type id is
        // already in the view model before any save.
        setPlanDetail()
        binding.btnSave.setOnClickListener { onSaveClick(healthPlan) }
        // The hint is cleared while the field has focus and restored when focus leaves.
        binding.edtType.setOnFocusChangeListener { _, hasFocus ->
            binding.edtType.hint = if (hasFocus) "" else getString(R.string.select_plan)
        }
        binding.edtDate.setOnFocusChangeListener { _, hasFocus ->
            binding.edtDate.hint = if (hasFocus) "" else getString(R.string.date_format)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setTitle(
                context.getString(if (healthPlan == null) R.string.add_health_plan else R.string.edit_health_plan)
            )
            setPopupToolbar { dismiss() }
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is AddHealthPlanViewState.LoadingState -> showProgressDialog()

                is AddHealthPlanViewState.ActionTypesLoadingState -> {
                    binding.progressBar.setVisible()
                    binding.llContainer.setGone()
                }

                is AddHealthPlanViewState.SuccessState -> {
                    dismissProgressDialog()
                    dismiss()
                    // The listener is told after dismiss() and receives this fragment.
                    closeListener?.dialogClosed(this)
                }

                is AddHealthPlanViewState.ActionTypesSuccessState -> {
                    binding.progressBar.setGone()
                    binding.llContainer.setVisible()
                }

                is AddHealthPlanViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        viewState.message,
                        false
                    )
                }

                is AddHealthPlanViewState.ValidationState -> {
                    dismissProgressDialog()
                    // validationErrorList holds string resource ids. Each id is resolved and the
                    // results are joined one per line, so two ids give a two-line message.
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        viewState.validationErrorList.joinToString("\n") { getString(it) },
                        false
                    )
                }

            }
        }
    }

    private fun setupCalendarActionTypes() {
        binding.edtType.setOnClickListener { view ->
            requireContext().hideKeyboard(view)
            // The options are whatever calendarActionTypeList holds when the field is clicked.
            // Picking one shows its name and stores its id in the view model.
            SelectionBottomSheetDialog(
                items = viewModel.calendarActionTypeList,
                onItemSelected = {
                    binding.edtType.setText(it.name)
                    viewModel.updateTypeId(it.id)
                }).show(requireActivity())
        }
    }

    private fun setupDatePicker() {
        binding.edtDate.run {
            setOnClickListener { view ->
                context.hideKeyboard(view)
                // The picker writes the chosen date straight into edtDate; no day before today can be
                // picked.
                GenericDatePickerDialog(
                    editText = this,
                    isMinDate = false,
                    isMaxDate = true
                ).show(requireActivity())
            }
        }
    }

    private fun setPlanDetail() {
        healthPlan?.run {
            binding.apply {
                edtType.setText(actionTypeName)
                // actionTypeId is converted with toInt() before it reaches the view model.
                viewModel.updateTypeId(actionTypeId.toInt())
                edtDate.setText(actionDate)
                edtDetail.setText(detail)
            }
        }
    }

    /**
     * The type id is not passed here; the view model uses the one stored by updateTypeId. Field
     * text is read at click time, and a null plan marks a new entry.
     */
    private fun onSaveClick(plan: SelfCalendar?) {
        binding.apply {
            viewModel.send(
                date = edtDate.text.toString(),
                detail = edtDetail.text.toString(),
                plan = plan
            )
        }
    }
}
