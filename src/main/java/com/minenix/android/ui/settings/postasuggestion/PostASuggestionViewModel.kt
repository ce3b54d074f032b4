/*
 * Validates a suggestion's subject and message and, if both pass, sends them to the remote data
 * source with the session token, publishing each stage as a view state. Validation fills the error
 * list inherited from the base class, and sendSuggestion reads that list right afterwards, so the
 * two calls must run in that order. Each emission from the request is mapped by its status to a
 * loading, success, warning or error state.
 */
package com.minenix.android.ui.settings.postasuggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.personrequests.SendSuggestionRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class PostASuggestionViewModel : BaseViewModel() {
    /**
     * This mutable holder is private, and observers see it only through the read-only
     * getViewState.
     */
    private val viewState = MutableLiveData<PostASuggestionViewState>()

    val getViewState: LiveData<PostASuggestionViewState> = viewState

    fun sendSuggestion(subject: String, message: String) {
        // Clears the shared error list and refills it, so the check below reflects only this
        // call's input.
        sendSuggestionValidation(subject, message)

        when {
            errorList.isNotEmpty() -> {
                // postValue can be called from any thread, and the value reaches observers on the
                // main thread.
                viewState.postValue(
                    PostASuggestionViewState.ValidationState(errorList)
                )
            }

            else -> {
                requestSendSuggestion(
                    SendSuggestionRequest(
                        subject = subject,
                        message = message
                    )
                )
            }
        }
    }

    private fun requestSendSuggestion(sendSuggestionRequest: SendSuggestionRequest) {
        // The subscription is held in the base class's compositeDisposable.
        compositeDisposable.addAll(
            remoteDataSource
                .sendSuggestion(SessionManager.token, sendSuggestionRequest)
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> {
                            viewState.postValue(PostASuggestionViewState.LoadingState)
                        }

                        Status.SUCCESS -> {
                            val response = it.data!!
                            // A SUCCESS emission whose success flag is false becomes a
                            // WarningState carrying the response's resultText, not an error.
                            if (response.success) {
                                viewState.postValue(PostASuggestionViewState.SuccessState)
                            } else {
                                viewState.postValue(
                                    PostASuggestionViewState.WarningState(
                                        response.resultText!!
                                    )
                                )
                            }
                        }

                        // Failures reach the screen as the emission's message text.
                        Status.ERROR -> {
                            viewState.postValue(
                                PostASuggestionViewState.ErrorState(
                                    it.message!!
                                )
                            )
                        }
                    }
                }
        )
    }

    /**
     * Both fields are checked independently, so both errors can be reported at once.
     * Whitespace-only input counts as empty: for example, "   " trims to "".
     */
    private fun sendSuggestionValidation(subject: String, message: String) {
        clearErrorList()

        if (subject.trim().isEmpty()) {
            addError(R.string.please_enter_subject)
        }

        if (message.trim().isEmpty()) {
            addError(R.string.please_enter_message)
        }
    }

}
