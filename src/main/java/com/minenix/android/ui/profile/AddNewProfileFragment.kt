/*
 * Collects a new sub-person profile (name, ID number, birthdate, nationality, relation, gender) in
 * a bottom sheet and submits it through AddSubPersonViewModel. The radio groups and the relation
 * picker push each choice into the view model as it changes, while the three text fields are read
 * only when Save is pressed. The view model answers through getViewState, which the sheet turns
 * into a progress dialog, an alert, or, on success, dismissing itself and notifying the close
 * listener. That listener comes from newInstance, or else from the host activity if it implements
 * DialogCloseListener.
 */
package com.minenix.android.ui.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.minenix.android.R
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.databinding.FragmentAddNewProfileBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.ui.generic.GenericDatePickerDialog
import com.minenix.android.utils.helper.BirthdateHelper
import com.minenix.android.utils.hideKeyboard
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme

class AddNewProfileFragment : BaseBottomSheetDialogFragment() {

    /**
     * Inflated once on first access, so every onCreateView call on this instance returns the same
     * view hierarchy.
     */
    private val binding by lazy {
        FragmentAddNewProfileBinding.inflate(layoutInflater)
    }

    private val viewModel: AddSubPersonViewModel by viewModels()
    private var closeListener: DialogCloseListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view built by the superclass is discarded; the sheet's content is always the binding
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no listener was given, the host activity is used, provided it implements
        // DialogCloseListener; otherwise success only dismisses the sheet.
        if (closeListener == null) closeListener = activity as? DialogCloseListener

        // Setup UI
        setupToolbar()
        setupNationality()
        setupIdentityNumber()
        setupBirthDatePicker()
        setupRelations()
        setupGender()

        // Setup Observer
        setupObservers()

        // Setup Button Callback
        binding.btnSave.setOnClickListener {
            save()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.add_new_profile))
            setPopupToolbar {
                dismiss()
            }
        }
    }

    private fun setupNationality() {
        // 1 = citizen, 0 = non-citizen
        binding.rgNationality.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbCitizen.id) {
                viewModel.updateNationality(1)
            } else if (checkedId == binding.rbNonCitizen.id) {
                viewModel.updateNationality(0)
            }
        }
        // The change listener is attached before this check, so it fires and the view model starts
        // with nationality 1. Checking first would leave the view model unaware of the default.
        binding.rgNationality.check(binding.rbCitizen.id)
    }

    private fun setupIdentityNumber() {
        binding.edtIdentityNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For citizens the birthdate is derived from the first six digits of the ID number
                if (s != null && s.length == 6) {
                    // For example, with citizen selected, typing the sixth digit of "900115" fills
                    // the birthdate from BirthdateHelper. A non-citizen, or a letter among the six
                    // characters, leaves the field untouched.
                    if (viewModel.nationality == 1 && TextUtils.isDigitsOnly(s)) {
                        binding.edtBirthdate.setText(BirthdateHelper.getBirthdateFromIDNumber(s.toString()))
                    }
                }
            }
        })
    }

    private fun setupBirthDatePicker() {
        binding.edtBirthdate.setOnClickListener {
            it.context.hideKeyboard(it)

            // The picker receives the birthdate field itself, and save later reads whatever text
            // that field holds.
            val datePicker = GenericDatePickerDialog(binding.edtBirthdate)
            datePicker.show(requireActivity())
        }
    }

    private fun setupRelations() {
        binding.edtRelation.setOnClickListener {
            it.context.hideKeyboard(it)

            // The chosen relation travels to the view model only as its id. The field shows just
            // the name and is never read on save.
            val selectionDialog = SelectionBottomSheetDialog(items = viewModel.relationList) { data ->
                viewModel.updateSelectedRelation(data.id)
                binding.edtRelation.setText(data.name)
            }
            selectionDialog.show(requireActivity())
        }
    }

    private fun setupGender() {
        // 1 = male, 2 = female, 3 = prefer not to say
        binding.rgGender.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbMale.id) {
                viewModel.updateGender(1)
            } else if (checkedId == binding.rbFemale.id) {
                viewModel.updateGender(2)
            } else if (checkedId == binding.rbPreferNotToSay.id) {
                viewModel.updateGender(3)
            }
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) {
            when (it) {
                is AddNewProfileViewState.LoadingState -> {
                    showProgressDialog()
                }
                is AddNewProfileViewState.ErrorState -> {
                    dismissProgressDialog()
                    this@AddNewProfileFragment.showAlertDialogTheme(
                        getString(R.string.error),
                        it.message,
                        false,
                        showNegativeButton = false
                    )
                }
                is AddNewProfileViewState.ValidationState -> {
                    dismissProgressDialog()
                    // Each entry is a string resource id, so the problems are shown as one message
                    // with one line per failed rule.
                    val message =
                        it.validationErrorList.joinToString(separator = "\n") { item ->
                            getString(item)
                        }

                    this@AddNewProfileFragment.showAlertDialogTheme(
                        getString(R.string.notice),
                        message,
                        false,
                        showNegativeButton = false
                    )
                }
                is AddNewProfileViewState.SuccessState -> {
                    // The sheet is dismissed before the listener hears of it, and the listener
                    // receives this sheet as its argument.
                    dismissProgressDialog()
                    dismiss()
                    closeListener?.dialogClosed(this)
                }
                is AddNewProfileViewState.WarningState -> {
                    dismissProgressDialog()
                    this@AddNewProfileFragment.showAlertDialogTheme(
                        getString(R.string.notice),
                        it.message,
                        false,
                        showNegativeButton = false
                    )
                }
                is AddNewProfileViewState.GetRelationsState -> {
                    // The relation list is not passed through the state; the picker reads
                    // viewModel.relationList directly when the field is tapped.
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * The text fields are read at the moment Save is pressed, so the ID watcher or the date picker
     * may already have filled the birthdate.
     */
    private fun save() {
        viewModel.createSubPerson(
            binding.edtName.text.toString(),
            binding.edtIdentityNumber.text.toString(),
            binding.edtBirthdate.text.toString()
        )
    }

    companion object {
        /**
         * Inside the companion object, javaClass is the companion's own class, so TAG holds the
         * canonical name of AddNewProfileFragment.Companion.
         */
        val TAG = javaClass.canonicalName

        /**
         * Only this factory sets the close listener; a sheet that the system re-creates takes its
         * activity as the listener.
         */
        fun newInstance(closeListener: DialogCloseListener) = AddNewProfileFragment().also {
            it.closeListener = closeListener
        }
    }
}
