/*
 * Sends the user's consent choice to the server and turns each status the stream emits into a view
 * state on LiveData for the activity. The session's stored consent is updated only when the server
 * reports success. The activity reads that stored value to reset its switch. Each subscription is
 * added to compositeDisposable.
 */
package com.minenix.android.ui.settings.marketingconsent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.personrequests.CreateMarketingConsentRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class MarketingConsentViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<MarketingConsentViewState>()
    val getViewState: LiveData<MarketingConsentViewState> = viewState

    fun requestCreateMarketingConsent(isAccepted: Boolean) {
        compositeDisposable.add(
            remoteDataSource.createMarketingConsent(
                SessionManager.token,
                CreateMarketingConsentRequest(SessionManager.personId, if (isAccepted) 1 else 0))
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> viewState.postValue(MarketingConsentViewState.LoadingState)
                        Status.SUCCESS -> {
                            // A SUCCESS status whose body has success false becomes a warning
                            // carrying the server's resultText. The session is left unchanged.
                            if (it.data!!.success) {
                                SessionManager.updateMasterPersonMarketingConsent(isAccepted)
                                viewState.postValue(MarketingConsentViewState.SuccessState)
                            }
                            else {
                                viewState.postValue(MarketingConsentViewState.WarningState(it.data.resultText))
                            }
                        }
                        Status.ERROR -> viewState.postValue(MarketingConsentViewState.ErrorState(it.message!!))
                    }
                })
    }
}
