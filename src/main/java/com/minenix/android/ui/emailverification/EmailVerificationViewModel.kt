/*
 * Checks a typed email confirmation code, sends it with the session token and a validation token,
 * and, once the server accepts it, reloads the signed-in person and their sub persons into
 * SessionManager before reporting success. Control runs as a chain: checkConfirmationCode, then
 * requestConfirmConfirmationCodeEmail, then requestGetPerson, then requestGetSubPersons, and each
 * request starts only from the previous one's SUCCESS branch. Every outcome reaches the screen as
 * an EmailVerificationViewState posted to viewState, and every subscription is kept in
 * compositeDisposable.
 */
package com.minenix.android.ui.emailverification

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.network.requests.personrequests.ConfirmConfirmationCodeEmailRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class EmailVerificationViewModel : BaseViewModel() {

    /**
     * Only this class posts to it; postValue lets the subscribe callbacks post from any thread,
     * and getViewState exposes it read-only.
     */
    private val viewState = MutableLiveData<EmailVerificationViewState>()
    val getViewState: LiveData<EmailVerificationViewState> = viewState

    /**
     * Public function that use for calling check validation and request confirm confirmation code email
     */
    fun checkConfirmationCode(
        confirmationCode: String,
        validationToken: String
    ) {
        checkConfirmationCodeValidation(confirmationCode)

        // errorList was just rebuilt by checkConfirmationCodeValidation, so a code of "   " yields
        // one error, a ValidationState and no network request.
        val isValidationError = errorList.isNotEmpty()

        if (isValidationError) {
            viewState.postValue(EmailVerificationViewState.ValidationState(errorList))
        }

        if (!isValidationError) {
            requestConfirmConfirmationCodeEmail(
                confirmationCode,
                validationToken
            )
        }
    }

    /**
     * Private function that use for doing request confirm confirmation code email
     */
    private fun requestConfirmConfirmationCodeEmail(
        confirmationCode: String,
        validationToken: String
    ) {
        compositeDisposable.add(
            remoteDataSource.confirmConfirmationCodeEmail(
                SessionManager.token,
                ConfirmConfirmationCodeEmailRequest(confirmationCode, validationToken)
            ).applyThreads().subscribe { resource ->
                when (resource.status) {
                    // Only this first request posts LOADING; the later person requests ignore it,
                    // so the screen stays loading until SuccessState or an error.
                    Status.LOADING -> viewState.postValue(EmailVerificationViewState.LoadingState)
                    Status.SUCCESS -> {
                        // A SUCCESS resource is assumed to carry data; a null here throws.
                        resource.data!!.also { data ->
                            val isSuccess = data.success
                            if (isSuccess) {
                                // No state is posted yet; success is reported only after both
                                // person refreshes finish.
                                requestGetPerson()
                            }
                            if (!isSuccess) {
                                // The server answered but rejected the code; resultText may be
                                // null, as WarningState accepts.
                                viewState.postValue(EmailVerificationViewState.WarningState(data.resultText))
                            }
                        }
                    }
                    Status.ERROR -> {
                        // An ERROR resource is assumed to carry a message; a null here throws.
                        resource.message!!.also { message ->
                            viewState.postValue(EmailVerificationViewState.ErrorState(message))
                        }
                    }
                }
            }
        )
    }

    /**
     * Private function that use for doing request get person data from RemoteDataSource
     */
    private fun requestGetPerson() {
        compositeDisposable.addAll(
            remoteDataSource.getPerson(
                SessionManager.token,
                SessionManager.personId
            ).applyThreads().subscribe { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data!!.also { data ->
                            savePerson(data.result)
                            // Sub persons are fetched only after the master person has been saved.
                            requestGetSubPersons()
                        }
                    }
                    Status.ERROR -> {
                        resource.message!!.also { message ->
                            viewState.postValue(EmailVerificationViewState.ErrorState(message))
                        }
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Private function that use for doing request get sub persons data from RemoteDataSource
     */
    private fun requestGetSubPersons() {
        compositeDisposable.addAll(
            remoteDataSource.getSubPersons(
                SessionManager.token,
                SessionManager.personId
            ).applyThreads().subscribe { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data!!.also { data ->
                            saveSubPersons(data.result)
                            // Posted only at the end of the whole chain, after both saves.
                            viewState.postValue(EmailVerificationViewState.SuccessState)
                        }
                    }
                    Status.ERROR -> {
                        resource.message!!.also { message ->
                            viewState.postValue(EmailVerificationViewState.ErrorState(message))
                        }
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Private function that use for saving master parent person data to SessionManager
     */
    private fun savePerson(person: Person) {
        SessionManager.updateMasterPerson(person)
        // The current person is replaced only while it is the master person; with a sub person
        // selected, or none, it is left unchanged.
        if (SessionManager.currentPerson?.personId == SessionManager.personId) {
            SessionManager.updateCurrentPerson(person)
        }
    }

    /**
     * Private function that use for saving sub persons data to SessionManager
     */
    private fun saveSubPersons(subPersons: List<PersonRelation>) {
        SessionManager.updateSubPersons(subPersons)
    }

    /**
     * Private function that use for checking confirmation code validation
     */
    private fun checkConfirmationCodeValidation(
        verificationCode: String
    ) {
        // Clearing first stops errors from an earlier attempt leaking into this result.
        clearErrorList()

        // Trimming makes a whitespace-only code count as empty; only emptiness is checked, not
        // length or format.
        if (TextUtils.isEmpty(verificationCode.trim()))
            addError(R.string.verification_code_empty_warning)
    }
}
