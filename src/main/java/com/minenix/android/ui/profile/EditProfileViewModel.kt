/*
 * Holds the form state for editing a profile and sends it either as an update of the main person
 * or as an update of a sub-person. The UI first stores the person type, the selected person id,
 * the relation, the gender and the nationality through the setter methods. updatePerson then
 * checks the typed fields against that stored state. It either posts a ValidationState carrying
 * the error ids or starts the network request that matches the person type. Each request result is
 * posted to one LiveData as a loading, success, warning or error state, and the relation choices
 * are fetched once, at construction.
 */
package com.minenix.android.ui.profile

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.SettingsPersonType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.personrequests.UpdatePersonRequest
import com.minenix.android.network.requests.personrequests.UpdateSubPersonRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.ValidationHelper

class EditProfileViewModel : BaseViewModel() {

    /**
     * Written with postValue, so the subscribe callbacks can update it from whatever thread they
     * run on.
     */
    private val viewState = MutableLiveData<EditProfileViewState>()
    val getViewState : LiveData<EditProfileViewState> = viewState

    /**
     * Backing list for relationList, which is read-only; it stays empty until getRelations
     * succeeds.
     */
    private val relationsList = ArrayList<SelectionDialogItem>()
    val relationList : List<SelectionDialogItem> = relationsList

    /**
     * A null type is treated like any non-master type: sub-person request and the non-master
     * validation messages.
     */
    var personType : SettingsPersonType? = null
        private set
    var selectedPersonId : String = ""
        private set
    /**
     * 0 means no relation has been chosen; the non-master validation reports 0 as a missing
     * relation.
     */
    private var selectedRelationId = 0
    /**
     * gender and nationality stay null until they are set; validation flags a null value, so the
     * !! in the request builders is only reached once both are set.
     */
    private var gender: Int? = null
    private var nationality: Int? = null

    init {
        requestGetRelations()
    }

    fun updateSelectedRelation(id: Int) {
        selectedRelationId = id
    }

    fun updateSelectedPersonId(value: String) {
        selectedPersonId = value
    }

    fun updatePersonType(value: SettingsPersonType) {
        personType = value
    }

    fun updateGender(value: Int) {
        this.gender = value
    }

    fun updateNationality(value: Int) {
        this.nationality = value
    }

    fun updatePerson(
        name: String, identityNumber: String, birthdate: String, email: String,
        phonePrefix: String, phone: String, isPhoneValid: Boolean
    ) {
        // updateValidation clears errorList before refilling it, so errors from an earlier attempt
        // do not carry over.
        updateValidation(name, identityNumber, birthdate, email, phone, isPhoneValid)

        val isValidationError = errorList.isNotEmpty()

        when {
            isValidationError -> {
                viewState.postValue(EditProfileViewState.ValidationState(errorList))
            }
            !isValidationError -> {
                // Only MASTER_PERSON takes the main-person request; every other value, including
                // null, takes the sub-person one.
                when (personType) {
                    SettingsPersonType.MASTER_PERSON -> {
                        requestUpdatePerson(name, email, birthdate, phonePrefix, phone, identityNumber)
                    }
                    else -> requestUpdateSubPerson(name, birthdate, phonePrefix, phone, identityNumber)
                }
            }
        }
    }

    private fun requestUpdatePerson(
        name: String, email: String, birthdate: String,
        phonePrefix: String, phone: String, nric: String
    ) {
        // The token and the person id come from SessionManager; the email is trimmed, which
        // matches the trimmed value that validation checked.
        compositeDisposable.add(remoteDataSource.updatePerson(
            SessionManager.token,
            UpdatePersonRequest(
                SessionManager.personId,
                name,
                "",
                email.trim(),
                birthdate,
                gender!!,
                phonePrefix,
                phone,
                nationality!!,
                nric)
        ).applyThreads()
            .subscribe { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        viewState.postValue(EditProfileViewState.LoadingState)
                    }
                    // A SUCCESS status can still carry success == false; in that case the server's
                    // resultText is shown as a warning instead.
                    Status.SUCCESS -> {
                        resource.data!!.run {
                            if (success) {
                                viewState.postValue(EditProfileViewState.SuccessState)
                            }
                            if (!success) {
                                viewState.postValue(EditProfileViewState.WarningState(resultText))
                            }
                        }
                    }
                    // The message is force-unwrapped, so an ERROR resource without a message
                    // throws here.
                    Status.ERROR -> {
                        resource.message!!.run {
                            viewState.postValue(EditProfileViewState.ErrorState(this))
                        }
                    }
                    else -> {}
                }
            })
    }

    /**
     * Unlike the main-person request, this one has no email and also sends selectedPersonId and
     * selectedRelationId.
     */
    private fun requestUpdateSubPerson(
        name: String, birthdate: String, phonePrefix: String, phone: String, nric: String
    ) {
        compositeDisposable.add(remoteDataSource.updateSubPerson(
            SessionManager.token,
            UpdateSubPersonRequest(
                SessionManager.personId,
                selectedPersonId,
                name,
                "",
                birthdate,
                gender!!,
                phonePrefix,
                phone,
                nationality!!,
                nric,
                selectedRelationId
        )).applyThreads()
            .subscribe { resource ->
                when (resource?.status) {
                    Status.LOADING -> {
                        viewState.postValue(EditProfileViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        resource.data!!.run {
                            if (success) {
                                viewState.postValue(EditProfileViewState.SuccessState)
                            }
                            if (!success) {
                                viewState.postValue(EditProfileViewState.WarningState(resultText))
                            }
                        }
                    }
                    Status.ERROR -> {
                        resource.message!!.run {
                            viewState.postValue(EditProfileViewState.ErrorState(this))
                        }
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Runs from init, so the relation list is requested as soon as the ViewModel exists; failures
     * are ignored and leave the list as it was.
     */
    private fun requestGetRelations() {
        compositeDisposable.add(remoteDataSource.getRelations(SessionManager.token)
            .applyThreads()
            .subscribe { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // Clearing first keeps a repeated success from duplicating entries; a null
                        // result leaves the list empty.
                        relationsList.clear()
                        // map is used only for its side effect of filling relationsList; its
                        // return value is discarded.
                        resource.data?.result?.map {
                            relationsList.add(SelectionDialogItem(it.name, it.id))
                        }
                    }
                    else -> {}
                }
            })
    }

    /**
     * Both branches check the same fields and differ mainly in which message ids they use; each
     * field adds at most one error.
     */
    private fun updateValidation(
        name: String, nric: String, birthdate: String, email: String,
        phone: String, isPhoneValid: Boolean
    ) {
        clearErrorList()

        when (personType) {
            SettingsPersonType.MASTER_PERSON -> {
                if (TextUtils.isEmpty(name)) addError(R.string.your_name_empty_warning)
                // The identity number is checked only after a nationality is chosen. With no
                // nationality, only the nationality warning is added, even if nric is empty.
                val nationalityEmpty = nationality == null
                when {
                    nationalityEmpty -> addError(R.string.your_nationality_select_warning)
                    !nationalityEmpty -> {
                        when {
                            // An empty value gets the empty warning; only a non-empty value
                            // reaches the ValidationHelper format check.
                            TextUtils.isEmpty(nric) -> addError(R.string.your_nric_or_passport_empty_warning)
                            ValidationHelper.identityNumberInvalid(nric) -> addError(R.string.nric_or_passport_invalid_warning)
                        }
                    }
                }
                if (TextUtils.isEmpty(birthdate)) addError(R.string.your_birthdate_empty_warning)
                if (gender == null) addError(R.string.your_gender_select_warning)
                if (personType != SettingsPersonType.MASTER_PERSON && selectedRelationId == 0) addError(
                        R.string.relation_select_warning)
                when {
                    // Empty is tested before format, so a blank email such as "  " trims to empty
                    // and yields only the empty warning.
                    TextUtils.isEmpty(email.trim()) -> addError(R.string.your_email_empty_warning)
                    ValidationHelper.isEmailInvalid(email.trim()) -> addError(R.string.email_invalid_warning)
                }
                when {
                    TextUtils.isEmpty(phone) -> addError(R.string.your_phone_number_empty_warning)
                    // The phone format is not checked here; its validity comes from the caller's
                    // isPhoneValid flag.
                    !isPhoneValid -> addError(R.string.phone_number_invalid_warning)
                }
            }
            else -> {
                // Branch for sub-persons and for an unset personType, using the wording without
                // "your".
                if (TextUtils.isEmpty(name)) addError(R.string.name_empty_warning)
                val nationalityEmpty = nationality == null
                when {
                    nationalityEmpty -> addError(R.string.nationality_select_warning)
                    !nationalityEmpty -> {
                        when {
                            TextUtils.isEmpty(nric) -> addError(R.string.nric_or_passport_empty_warning)
                            ValidationHelper.identityNumberInvalid(nric) -> addError(R.string.nric_or_passport_invalid_warning)
                        }
                    }
                }
                if (TextUtils.isEmpty(birthdate)) addError(R.string.birthdate_empty_warning)
                if (gender == null) addError(R.string.gender_select_warning)
                // In this branch the relation check applies, so a sub-person with no chosen
                // relation (id 0) fails validation.
                if (personType != SettingsPersonType.MASTER_PERSON && selectedRelationId == 0) addError(
                    R.string.relation_select_warning)
                when {
                    TextUtils.isEmpty(email.trim()) -> addError(R.string.email_empty_warning)
                    ValidationHelper.isEmailInvalid(email.trim()) -> addError(R.string.email_invalid_warning)
                }
                when {
                    TextUtils.isEmpty(phone) -> addError(R.string.phone_number_empty_warning)
                    !isPhoneValid -> addError(R.string.phone_number_invalid_warning)
                }
            }
        }
    }
}
