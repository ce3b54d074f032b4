/*
 * Runs the requests behind an ID-card screen for one selected person and turns each emitted status
 * into a single stream of view states. All three requests send the session token and the
 * selectedPersonId read at call time, so updateSelectedPersonId must run first or null is sent.
 * Each subscription is added to compositeDisposable. A successful delete reloads the list quietly.
 * A separate helper builds the card-type choices for a selection dialog.
 */
package com.minenix.android.ui.idcards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.PersonIDCardType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.personrequests.DeleteIDCardRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class IDCardsViewModel : BaseViewModel() {
    /**
     * Only this class posts states; observers get the read-only getViewState view. Later posts
     * replace earlier ones.
     */
    private val viewState = MutableLiveData<IDCardsViewState>()

    val getViewState: LiveData<IDCardsViewState> get() = viewState

    var selectedPersonId: String? = null
        private set

    fun updateSelectedPersonId(value: String?) {
        selectedPersonId = value
    }

    /**
     * Pass false to skip LoadingState, as the delete flow does, so a reload after the delete's own
     * loading state does not show loading again.
     */
    fun requestGetIDCards(isLoadingWillShow: Boolean = true) {
        val observable = remoteDataSource.getPersonIDCards(
            SessionManager.token,
            selectedPersonId
        ).applyThreads()

        compositeDisposable.addAll(
            observable.subscribe {
                when (it.status) {
                    Status.LOADING -> {
                        if (isLoadingWillShow) {
                            viewState.postValue(IDCardsViewState.LoadingState)
                        }
                    }
                    Status.SUCCESS -> {
                        // SUCCESS is treated as always carrying data; a null body would throw
                        // here.
                        val response = it.data!!
                        if (response.success) {
                            // A null result becomes an empty list, so the UI gets an empty state
                            // rather than null.
                            viewState.postValue(IDCardsViewState.SuccessState(response.result ?: listOf()))
                        }
                        if (!response.success) {
                            viewState.postValue(IDCardsViewState.WarningState(response.resultText))
                        }
                    }
                    Status.ERROR -> {
                        // ERROR is expected to carry a message; if it is null, the !! throws
                        // inside the subscriber.
                        viewState.postValue(IDCardsViewState.ErrorState(it.message!!))
                    }
                }
            }
        )
    }

    fun requestGetPersonIDCardDetail(cardId: Int) {
        val observable = remoteDataSource.getPersonIDCardDetail(
            SessionManager.token,
            selectedPersonId,
            cardId
        ).applyThreads()

        compositeDisposable.addAll(
            observable.subscribe {
                when (it.status) {
                    Status.LOADING -> {
                        viewState.postValue(IDCardsViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        val response = it.data!!
                        if (response.success) {
                            // Only the base64 document string moves on, and it stays null when the
                            // result or its field is null.
                            viewState.postValue(IDCardsViewState.GetDetailSuccessState(response.result?.documentBase64))
                        }
                        if (!response.success) {
                            viewState.postValue(IDCardsViewState.WarningState(response.resultText))
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(IDCardsViewState.ErrorState(it.message!!))
                    }
                }
            }
        )
    }

    fun requestDeleteIDCard(cardId: Int) {
        val observable = remoteDataSource.deleteIDCard(
            SessionManager.token,
            DeleteIDCardRequest(
                selectedPersonId,
                cardId
            )
        ).applyThreads()

        compositeDisposable.addAll(
            observable.subscribe {
                when (it.status) {
                    Status.LOADING -> {
                        viewState.postValue(IDCardsViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        // On success the list is fetched again with isLoadingWillShow false; the
                        // delete response is not read, so the refreshed list or its warning
                        // becomes the next state.
                        requestGetIDCards(false)
                    }
                    Status.ERROR -> {
                        viewState.postValue(IDCardsViewState.ErrorState(it.message!!))
                    }
                }
            }
        )
    }

    /**
     * Builds a new list on each call with three fixed entries in this order: identification card,
     * passport, insurance card. Each entry carries its enum value and its label resource.
     */
    fun getCardTypeList(): ArrayList<SelectionDialogItem> {
        val list = ArrayList<SelectionDialogItem>()
        list.add(
            SelectionDialogItem(
                "",
                PersonIDCardType.IDENTIFICATION_CARD.value,
                resId = R.string.identification_card
            )
        )
        list.add(
            SelectionDialogItem(
                "",
                PersonIDCardType.PASSPORT.value,
                resId = R.string.passport
            )
        )
        list.add(
            SelectionDialogItem(
                "",
                PersonIDCardType.INSURANCE_CARD.value,
                resId = R.string.insurance_card
            )
        )
        return list
    }
}
