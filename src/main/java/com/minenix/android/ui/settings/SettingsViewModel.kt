/*
 * Loads a person or logs out through remoteDataSource and reports each request's progress as
 * SettingsViewState values on one LiveData that the screen observes. Both requests turn a LOADING,
 * SUCCESS or ERROR status into the matching states. Their subscriptions are kept in
 * compositeDisposable from the base class. A loaded person replaces the session's current person
 * before SuccessState is posted, so observers that then read SessionManager see the new data.
 */
package com.minenix.android.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Person
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class SettingsViewModel : BaseViewModel(){
    /**
     * Kept private and exposed read-only through getViewState, so only this model can post states.
     */
    private val viewState = MutableLiveData<SettingsViewState>()
    val getViewState:LiveData<SettingsViewState> = viewState

    fun requestGetPerson(personId:String) {
        compositeDisposable.addAll(
            remoteDataSource.getPerson(SessionManager.token,personId)
                .applyThreads()
            .subscribe {
                when (it.status) {
                    Status.LOADING ->
                        viewState.postValue(SettingsViewState.LoadingState)
                    Status.SUCCESS -> {
                        it.data!!.run {
                            savePerson(this.result)
                            viewState.postValue(SettingsViewState.SuccessState)
                        }
                    }
                    Status.ERROR ->
                        viewState.postValue(
                            SettingsViewState.ErrorState(
                                it.message!!
                            )
                        )
                }
            }
        )
    }

    fun requestLogout(){
        compositeDisposable.add(
            remoteDataSource.logout(
                SessionManager.token
            )
                .applyThreads()
                .subscribe {
                    when(it.status){
                        Status.LOADING -> viewState.postValue(SettingsViewState.LoadingState)
                        Status.SUCCESS -> {
                            it.data!!.run {
                                // A SUCCESS status whose response has success false is shown as a
                                // warning carrying resultText, which may be null, instead of a
                                // logout.
                                if(this.success) {
                                    viewState.postValue(SettingsViewState.LogOutState)
                                }else{
                                    viewState.postValue(SettingsViewState.WarningState(this.resultText))
                                }
                            }
                        }
                        Status.ERROR-> viewState.postValue(SettingsViewState.ErrorState(it.message!!))
                    }
                }
        )
    }

    private fun savePerson(person: Person) {
        SessionManager.updateCurrentPerson(person)
    }
}
