/*
 * A bottom sheet that collects one new measurement of a given type and passes the raw field text
 * to AddMeasurementViewModel. Setup stores the type in the view model first; the toolbar, the
 * choice of value fields, the date field and the observers follow. Tapping add sends the text of
 * all four fields. The view model's states then drive a progress dialog and error, warning or
 * validation alerts. On success the sheet is dismissed and the close listener is told.
 */
package com.minenix.android.ui.healthtracker.addmeasurement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.minenix.android.R
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.MeasurementType
import com.minenix.android.databinding.FragmentAddMeasurementBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.ui.generic.GenericDatePickerDialog
import com.minenix.android.utils.hideKeyboard
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.toString
import com.minenix.android.utils.listeners.DialogCloseListener
import java.util.Date

class AddMeasurementFragment : BaseBottomSheetDialogFragment() {
    companion object {
        val TAG = javaClass.canonicalName
        private const val ARG_MEASUREMENT_TYPE = "ARG_MEASUREMENT_TYPE"
        /**
         * Sets the listener and type directly on the new instance and also copies the type into
         * arguments, since only the arguments survive re-creation; the listener is not stored in
         * the bundle.
         */
        fun newInstance(
            closeListener: DialogCloseListener,
            measurementType: MeasurementType?,
        ) = AddMeasurementFragment().apply {
            this.closeListener = closeListener
            this.measurementType = measurementType
            arguments = bundleOf(ARG_MEASUREMENT_TYPE to measurementType)
        }
    }

    /**
     * Inflated once from the fragment's own layoutInflater and kept for the fragment's life, so
     * each onCreateView call returns this same root.
     */
    private val binding by lazy { FragmentAddMeasurementBinding.inflate(layoutInflater) }
    private val viewModel: AddMeasurementViewModel by viewModels()

    private var closeListener: DialogCloseListener? = null
    private var measurementType: MeasurementType? = null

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
        // measurementType must be set through newInstance before the view is created; a sheet that
        // the system re-creates takes it back from its arguments and its activity as the listener.
        // A null value throws here, and every setup step below reads the type stored in the view
        // model.
        @Suppress("DEPRECATION")
        if (measurementType == null) measurementType = arguments?.get(ARG_MEASUREMENT_TYPE) as? MeasurementType
        // A listener set by newInstance wins; the activity is used only if it implements
        // DialogCloseListener, otherwise no one is notified on success.
        if (closeListener == null) closeListener = activity as? DialogCloseListener
        viewModel.updateSelectedMeasurementType(measurementType!!)
        setupToolbar()
        setupUI()
        setupDatePicker()
        setupObservers()
        binding.btnAdd.setOnClickListener { add() }
        binding.tvMeasurementType.text = viewModel.selectedMeasurementType.displayName
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.add_new_value))
            setPopupToolbar { dismiss() }
        }
    }

    private fun setupUI() {
        viewModel.selectedMeasurementType.apply {
            // Blood pressure needs two values instead of a single one
            when {
                isTension -> {
                    binding.llValue.setGone()
                    binding.llBloodPressure.setVisible()
                }

                !isTension -> {
                    binding.llValue.setVisible()
                    binding.llBloodPressure.setGone()
                }
            }

            // With an empty unitName the layout's own hint is left unchanged; otherwise the hint
            // becomes the value label followed by the unit in parentheses.
            if (unitName.isNotEmpty())
                binding.layoutValue.hint =
                    "${getString(R.string.value)} (${unitName})"
        }
    }

    private fun setupDatePicker() {
        binding.edtDate.apply {
            // Prefilled with the current date and time; this text is what add() later sends as
            // createDate, unless the picker replaces it.
            setText(Date().toString(DateFormatType.DATE_TIME_WITH_DOT))
            // The keyboard is hidden before the picker opens; the picker receives this EditText
            // itself and is asked to include the time.
            setOnClickListener { requireContext().hideKeyboard(it)
                GenericDatePickerDialog(
                    this,
                    withTime = true,
                ).show(requireActivity())
            }
        }
    }

    private fun setupObservers() {
        // Observed with the fragment, not its view, as the lifecycle owner.
        viewModel.getViewState.observe(this) {
            when (it) {
                is AddMeasurementViewState.LoadingState -> showProgressDialog()
                is AddMeasurementViewState.SuccessState -> { dismissProgressDialog()
                    // The sheet is dismissed before the listener is called, so the listener runs
                    // after the dismiss request.
                    dismiss()
                    closeListener?.dialogClosed(this) }
                is AddMeasurementViewState.ErrorState -> { dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        it.message,
                        false,
                        showNegativeButton = false,
                    )  }

                is AddMeasurementViewState.WarningState -> { dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.message,
                        false,
                        showNegativeButton = false,
                    )  }

                is AddMeasurementViewState.ValidationState -> {
                    dismissProgressDialog()
                    // The validation list holds string resource ids; each is resolved and the
                    // messages are joined one per line into a single alert.
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.validationErrorList.joinToString(
                            separator = "\n",
                            transform = { i -> getString(i) }),
                        false,
                        showNegativeButton = false,
                    )
                }
            }
        }
    }

    /**
     * The text of all four fields is sent whatever their visibility, as raw strings; the fragment
     * does no parsing or checking of its own.
     */
    private fun add() {
        viewModel.addMeasurement(
            value = binding.edtValue.text.toString(),
            lowBloodPressure = binding.edtLowBloodPressure.text.toString(),
            highBloodPressure = binding.edtHighBloodPressure.text.toString(),
            createDate = binding.edtDate.text.toString(),
        )
    }
}
