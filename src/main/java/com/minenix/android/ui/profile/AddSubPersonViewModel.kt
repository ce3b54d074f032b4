/*
 * Collects the inputs for adding a sub-person under the session's person and drives the screen by
 * posting AddNewProfileViewState values. Relations are fetched once at construction;
 * GetRelationsState signals that relationList is filled. Selectors store relation, gender and
 * nationality through the update methods, then createSubPerson validates them with the typed text.
 * Any validation error stops the request, so the network call runs only once gender, nationality
 * and relation are set.
 */
package com.minenix.android.ui.profile

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.personrequests.CreateSubPersonRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.ValidationHelper

class AddSubPersonViewModel : BaseViewModel() {

    /**
     * Updated with postValue so stream callbacks can set it from any thread; observers receive the
     * latest posted state on the main thread.
     */
    private val viewState = MutableLiveData<AddNewProfileViewState>()
    val getViewState: LiveData<AddNewProfileViewState>
        get() = viewState

    // variable inputs
    private var selectedRelationId = 0
    var nationality: Int? = null
        private set
    private var gender: Int? = null

    // variable data
    private val relationsList = mutableListOf<SelectionDialogItem>()

    /**
     * Runs once per view model instance, so relations are not refetched when the screen is
     * recreated.
     */
    init {
        requestGetRelations()
    }

    val relationList: List<SelectionDialogItem>
        get() = relationsList

    fun updateSelectedRelation(value: Int) {
        selectedRelationId = value
    }

    fun updateGender(value: Int) {
        gender = value
    }

    fun updateNationality(value: Int) {
        nationality = value
    }

    /**
     * Example: with nationality unset and all else filled, only the nationality warning is posted
     * and no request is made.
     */
    fun createSubPerson(name: String, identityNumber: String, birthdate: String) {
        createSubPersonValidation(name, identityNumber, birthdate)
        if (errorList.isNotEmpty()) {
            viewState.postValue(AddNewProfileViewState.ValidationState(errorList))
        } else {
            requestCreateSubPerson(name, birthdate, identityNumber)
        }
    }

    private fun requestGetRelations() {
        compositeDisposable.add(
            remoteDataSource.getRelations(SessionManager.token)
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        Status.LOADING -> viewState.postValue(AddNewProfileViewState.LoadingState)
                        Status.ERROR -> viewState.postValue(AddNewProfileViewState.ErrorState(resource.message!!))
                        Status.SUCCESS -> {
                            relationsList.clear()
                            // map is used only for its side effect; a null result leaves the list
                            // empty, yet GetRelationsState is still posted.
                            resource.data?.result?.map {
                                relationsList.add(SelectionDialogItem(name = it.name, id = it.id))
                            }
                            viewState.postValue(AddNewProfileViewState.GetRelationsState)
                        }
                    }
                }
        )
    }

    /**
     * The whole name goes into firstname with an empty lastname. The non-null assertions on gender
     * and nationality rely on createSubPerson having validated first.
     */
    private fun requestCreateSubPerson(name: String, birthdate: String, identityNumber: String) {
        compositeDisposable.add(
            remoteDataSource.createSubPerson(SessionManager.token,
                CreateSubPersonRequest(personId = SessionManager.personId,
                    firstname = name,
                    lastname = "",
                    birthdate = birthdate,
                    gender = gender!!,
                    nationality = nationality!!,
                    bsnNumber = identityNumber,
                    proximityId = selectedRelationId
                )
            ).applyThreads().subscribe { resource ->
                when (resource.status) {
                    Status.LOADING -> viewState.postValue(AddNewProfileViewState.LoadingState)
                    Status.ERROR -> viewState.postValue(AddNewProfileViewState.ErrorState(resource.message!!))
                    Status.SUCCESS -> {
                        val response = resource.data!!
                        // A completed call whose success flag is false becomes a WarningState with
                        // the server's resultText, which may be null.
                        if (response.success)
                            viewState.postValue(AddNewProfileViewState.SuccessState)
                        else
                            viewState.postValue(AddNewProfileViewState.WarningState(response.resultText))
                    }
                }
            }
        )
    }

    /**
     * Earlier errors are cleared first, so each submit reports only current problems. Identity
     * checks are chained after nationality: none appear until a nationality is picked, and the
     * ValidationHelper format check runs only on a non-empty number.
     */
    private fun createSubPersonValidation(fullName: String, identityNumber: String, birthdate: String) {
        clearErrorList()
        if (TextUtils.isEmpty(fullName))
            addError(R.string.name_empty_warning)
        if (nationality == null)
            addError(R.string.nationality_select_warning)
        else if (TextUtils.isEmpty(identityNumber))
            addError(R.string.nric_or_passport_empty_warning)
        else if (ValidationHelper.identityNumberInvalid(identityNumber))
            addError(R.string.nric_or_passport_invalid_warning)
        if (TextUtils.isEmpty(birthdate))
            addError(R.string.birthdate_empty_warning)
        if (gender == null)
            addError(R.string.gender_select_warning)
        if (selectedRelationId == 0)
            addError(R.string.relation_select_warning)
    }
}
