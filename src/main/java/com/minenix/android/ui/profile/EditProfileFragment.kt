/*
 * Shows a bottom sheet for editing one person's profile, locking parts of the form according to
 * the person type and the account's activation state. onViewCreated restores the person ID and
 * type, wires the field listeners, pushes the type and ID into EditProfileViewModel, then fills
 * the form from the SessionManager record. Radio and relation choices go to the view model as soon
 * as they are made; text fields are read only when Save is pressed. The view model's state
 * LiveData drives the progress dialog, alerts, and the close callback to the listener.
 */
package com.minenix.android.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.enums.SettingsPersonType
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.databinding.FragmentEditProfileBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.ui.generic.GenericDatePickerDialog
import com.minenix.android.utils.hideKeyboard
import com.minenix.android.utils.setGone
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.listeners.DialogCloseListener


/**
 * Builds its own content view from FragmentEditProfileBinding. Instances should come from
 * newInstance so the person ID, type and close listener are set.
 */
class EditProfileFragment : BaseBottomSheetDialogFragment() {

    /**
     * Inflated once per fragment instance the first time it is used, from the fragment's
     * layoutInflater.
     */
    private val binding: FragmentEditProfileBinding by lazy {
        FragmentEditProfileBinding.inflate(layoutInflater)
    }

    private var personType: SettingsPersonType? = null

    private var closeListener: DialogCloseListener? = null

    internal val viewModel : EditProfileViewModel by viewModels()
    private var personID : String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view from super is discarded; the sheet always shows binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system re-creates takes its person and type back from its arguments and
        // its activity as the listener.
        @Suppress("DEPRECATION")
        arguments?.let { personID = it.getString(ARG_PERSON_ID, personID); personType = it.get(ARG_PERSON_TYPE) as? SettingsPersonType }
        // A listener passed to newInstance is kept. The activity is used only when none was set.
        if (closeListener == null) closeListener = activity as? DialogCloseListener

        // The radio listeners must be installed before setPersonDetail. Checking a button from
        // code fires them, so the stored nationality and gender reach the view model without any
        // user taps.
        setupToolbar()
        setupNationality()
        setupBirthDatePicker()
        setupRelations()
        setupGender()
        setupObservers()

        //Update state
        viewModel.updatePersonType(personType as SettingsPersonType)
        // This must come before the next line, which reads the ID back from the view model to look
        // up the person.
        viewModel.updateSelectedPersonId(personID)

        val selectedPerson = SessionManager.getSubPerson(viewModel.selectedPersonId)

        //setup UI
        setupUI(selectedPerson)
        //show details
        setPersonDetail(selectedPerson)


        binding.btnSave.setOnClickListener {
            save()
        }
    }

    private fun setupToolbar(){
        with(binding.toolbar){
            // Dependents who cannot log in get the dependent title, sub-persons who can log in get
            // the info title, and every other type gets the plain edit title.
            setTitle(
                getString(
                    if(personType == SettingsPersonType.SUB_PERSON_CAN_NOT_SELF_LOGIN) R.string.edit_dependent_profile
                    else if(personType == SettingsPersonType.SUB_PERSON_CAN_SELF_LOGIN) R.string.info
                    else R.string.edit_profile
                )
            )
            setPopupToolbar {
                dismiss()
            }
        }
    }

    private fun setupNationality(){
        binding.rgNationality.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                binding.rbCitizen.id -> {
                    viewModel.updateNationality(1)
                }
                binding.rbNonCitizen.id -> {
                    viewModel.updateNationality(0)
                }
            }
        }
    }

    private fun setupBirthDatePicker(){
        with(binding.edtBirthdate){
            setOnClickListener { view ->
                context.hideKeyboard(view)
                // The picker is given the birthdate field itself. save later reads the date from
                // this field's text, not from the view model.
                GenericDatePickerDialog(this).show(requireActivity())
            }
        }
    }

    private fun setupRelations(){
        with(binding.edtRelation){
            setOnClickListener { view ->
                context.hideKeyboard(view)
                // The chosen relation is split in two. Its id goes to the view model, which save
                // does not pass, and its name goes into the field for display.
                SelectionBottomSheetDialog(
                    items = viewModel.relationList,
                    onItemSelected = {
                        viewModel.updateSelectedRelation(it.id)
                        setText(it.name)
                    }).show(requireActivity())
            }
        }
    }

    private fun setupGender(){
        with(binding){
            rgGender.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId){
                    rbMale.id -> {
                        viewModel.updateGender(1)
                    }
                    rbFemale.id -> {
                        viewModel.updateGender(2)
                    }
                    rbPreferNotToSay.id -> {
                        viewModel.updateGender(3)
                    }
                }
            }
        }
    }

    private fun setupObservers(){
        // Every non-loading state closes the progress dialog first. Only success reports to the
        // close listener, and it does so before dismissing the sheet.
        viewModel.getViewState.observe(this) { state ->
            with(state){
                when(this){
                    is EditProfileViewState.LoadingState -> {
                        showProgressDialog()
                    }
                    is EditProfileViewState.SuccessState -> {
                        dismissProgressDialog()
                        closeListener?.dialogClosed(this@EditProfileFragment)
                        dismiss()
                    }
                    is EditProfileViewState.ErrorState -> {
                        dismissProgressDialog()
                        showAlertDialogTheme(
                            getString(R.string.error),
                            message
                        )
                    }
                    is EditProfileViewState.WarningState -> {
                        dismissProgressDialog()
                        showAlertDialogTheme(
                            getString(R.string.notice),
                            message
                        )
                    }
                    is EditProfileViewState.ValidationState -> {
                        dismissProgressDialog()
                        showAlertDialogTheme(
                            getString(R.string.notice),
                            validationErrorList.joinToString("\n") {
                                // Each entry is a string resource id. For example, two failed
                                // checks show as two lines in one notice.
                                getString(it)
                            }
                        )
                    }
                }
            }
        }
    }

    private fun setPersonDetail(personRelation : PersonRelation?){
        // Nothing is filled when either the relation or its sub-person is null. A nationality
        // other than 1 or 0, or a gender outside 1–3, leaves that group unchecked.
        personRelation?.let {
            it.subPerson?.let { subPerson ->
                with(binding){
                    edtName.setText(subPerson.firstname)
                    when(subPerson.nationality){
                        1 -> {rbCitizen.isChecked = true}
                        0 -> {rbNonCitizen.isChecked = true}
                    }
                    edtIdentityNumber.setText(subPerson.bsnNumber)
                    edtBirthdate.setText(subPerson.birthDateText)

                    when(subPerson.gender){
                        1 -> {rbMale.isChecked = true}
                        2 -> {rbFemale.isChecked = true}
                        3 -> {rbPreferNotToSay.isChecked = true}
                    }

                    // With no degree-of-proximity record, the view model gets relation id 0 and
                    // the field gets null text.
                    viewModel.updateSelectedRelation(it.personDegreeProximity?.id ?: 0)
                    edtRelation.setText(it.personDegreeProximity?.name)

                    edtEmail.setText(subPerson.email)

                    edtPhone.setPhoneNumberWithDialCode(
                        subPerson.phonePrefix,
                        subPerson.phoneNumber
                    )
                }
            }
        }
    }


    //setup UI according to Person Type
    private fun setupUI(selectedPerson : PersonRelation?){
        // Runs before setPersonDetail. Disabled radio buttons can still be checked from code, so
        // prefilling still reaches the view model.
        with(viewModel){
            personType!!.let {
                when(it){
                    // The master person has no relation to itself, so both the relation label and
                    // its input are hidden.
                    SettingsPersonType.MASTER_PERSON -> {

                        //handle account state
                        checkActivationState(selectedPerson)

                        //hide relation
                        binding.tvRelation.setGone()
                        binding.tilRelation.setGone()
                    }
                    // Email and phone stay locked for this type even when the activation state
                    // leaves the rest of the form editable.
                    SettingsPersonType.SUB_PERSON_CAN_NOT_SELF_LOGIN -> {

                        //handle account state
                        checkActivationState(selectedPerson)

                        //disable only.
                        binding.edtEmail.isEnabled = false
                        binding.edtPhone.isEnabled = false
                    }
                    // This type is read-only whatever its activation state.
                    SettingsPersonType.SUB_PERSON_CAN_SELF_LOGIN -> {

                    //disable all
                        setFormDisabled()
                    }
                }
            }
        }
    }


    private fun checkActivationState(selectedPerson : PersonRelation?){
        val activationState = selectedPerson?.subPerson?.activationState
        // With no sub-person or no activation state, the form stays fully editable.
        if(selectedPerson?.subPerson == null || activationState == null) return

        //disable form
        if(activationState == 2 || activationState == 3){
            setFormDisabled()
        }
    }

    /**
     * The radio groups are disabled button by button, because disabling a RadioGroup does not
     * disable its children. Hiding Save means nothing can be submitted.
     */
    private fun setFormDisabled(){
        //disable all inputs and hide save
        with(binding) {
            edtName.isEnabled = false
            rgNationality.let {
                for (i in 0 until it.childCount) {
                    it.getChildAt(i).isEnabled = false
                }
            }
            edtIdentityNumber.isEnabled = false
            edtBirthdate.isEnabled = false

            rgGender.let {
                for (i in 0 until it.childCount) {
                    it.getChildAt(i).isEnabled = false
                }
            }

            edtRelation.isEnabled = false
            edtEmail.isEnabled = false
            edtPhone.isEnabled = false

            btnSave.setGone()
        }
    }


    private fun save(){
        // Only the free-text fields and phone parts are passed here. Nationality, gender and
        // relation were already sent by their listeners. A missing phone number becomes an empty
        // string, and isValid lets the view model decide how to handle a bad number.
        viewModel.updatePerson(
            binding.edtName.text.toString(),
            binding.edtIdentityNumber.text.toString(),
            binding.edtBirthdate.text.toString(),
            binding.edtEmail.text.toString(),
            binding.edtPhone.currentCountryCode,
            binding.edtPhone.currentPhoneNumber ?: "",
            binding.edtPhone.isValid()
        )
    }






    companion object{
        val TAG : String? = javaClass.canonicalName
        private const val ARG_PERSON_ID = "ARG_PERSON_ID"
        private const val ARG_PERSON_TYPE = "ARG_PERSON_TYPE"
        /**
         * Sets the fields directly for immediate use and mirrors the ID and type into arguments.
         * The listener cannot go into the bundle, which is why onViewCreated falls back to the
         * activity after the sheet is re-created.
         */
        fun newInstance(
            closeListener: DialogCloseListener,
            personId: String,
            personType: SettingsPersonType
        ): EditProfileFragment {
            val fragment = EditProfileFragment()
            fragment.closeListener = closeListener
            fragment.personID = personId
            fragment.personType = personType
            fragment.arguments = bundleOf(ARG_PERSON_ID to personId, ARG_PERSON_TYPE to personType)
            return fragment
        }
    }

}
