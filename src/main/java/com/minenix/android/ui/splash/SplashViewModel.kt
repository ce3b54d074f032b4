/*
 * Drives the splash screen. On creation it fetches a Firebase messaging token if none is stored.
 * requestCheckVersion then asks the server whether this app version is accepted. When a record
 * exists and remember-me is on, it either signals biometric sign-in or re-registers the device and
 * loads the person and then the sub-persons into SessionManager before posting success. Each
 * request's disposable joins the inherited compositeDisposable, and every outcome reaches the
 * screen as a SplashViewState through viewState.
 */
package com.minenix.android.ui.splash

import android.os.Build
import android.util.Base64
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.messaging.FirebaseMessaging
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.network.requests.personrequests.InsertMobileAppUserRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.LangUtils
import com.minenix.android.utils.applyThreads

class SplashViewModel : BaseViewModel() {
    /**
     * Kept private and mutable, exposed read-only as getViewState; every update uses postValue,
     * which is callable from background threads.
     */
    private val viewState = MutableLiveData<SplashViewState>()
    val getViewState: LiveData<SplashViewState> = viewState

    init {
        getFirebaseToken()
    }

    fun requestCheckVersion() {
        // Basic auth credentials in "user:password" form
        val DELIVERY_CODE = "API_USER:API_PASSWORD"
        val data = DELIVERY_CODE.toByteArray()
        // Base64.DEFAULT wraps output with line breaks, so they are stripped to keep the
        // Authorization header on one line.
        val base64 = "Basic ${Base64.encodeToString(data, Base64.DEFAULT).replace("\n", "")}"
        compositeDisposable.addAll(
            remoteDataSource.checkVersion(
                authorization = base64,
                version = "1.1.6",
                platform = "ANDROID"
            ).applyThreads().subscribe {
                // Statuses other than SUCCESS and ERROR, such as an in-progress state, are ignored
                // without posting anything.
                when (it.status) {
                    Status.SUCCESS -> {
                        with(it.data!!) {
                            // When success is not true, resultText becomes a WarningState; if
                            // resultText is null, nothing is posted and the screen gets no state.
                            if (result?.success == true) {
                                // A successful response without a record is treated as needing an
                                // update, carrying the server's resultText.
                                if (result.result?.hasRecord == true) {
                                    // Without remember-me, the cached session is cleared and
                                    // success is posted without loading any person data.
                                    if (SessionManager.isRememberMeActive) {
                                        // check if has biometric login active
                                        if (SessionManager.isBiometricLoginActive){
                                            // The screen handles biometric sign-in, and no person
                                            // data is requested here.
                                            viewState.postValue(SplashViewState.BiometricAuthenticationState)
                                        } else {
                                            // update current app user
                                            requestInsertMobileAppUser()
                                            // get person data
                                            requestGetPerson()
                                        }
                                    } else {
                                        // clear cache
                                        SessionManager.clearCache()
                                        viewState.postValue(SplashViewState.SuccessState)
                                    }
                                } else result.resultText?.let {
                                    viewState.postValue(SplashViewState.UpdateState(it))
                                }
                            } else result?.resultText?.let {
                                viewState.postValue(SplashViewState.WarningState(it))
                            }
                        }
                    }
                    Status.ERROR -> viewState.postValue(SplashViewState.ErrorState(it.message!!))
                    else -> return@subscribe
                }
            })
    }

    /**
     * Fire-and-forget: its result is never inspected, so a failed registration neither blocks nor
     * alters the splash flow.
     */
    fun requestInsertMobileAppUser() {
        val token = SessionManager.token
        val personId = SessionManager.personId
        val fcmToken = SessionManager.fcmToken
        val deviceId = SessionManager.deviceId
        compositeDisposable.addAll(
            remoteDataSource.insertMobileAppUser(
                token = token,
                insertUserRequest = InsertMobileAppUserRequest(
                    personId = personId,
                    fcmToken = fcmToken,
                    deviceId = deviceId,
                    deviceOs = "Android",
                    deviceOsVersion = Build.VERSION.RELEASE,
                    deviceLanguage = LangUtils.getDeviceLanguage(),
                    deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
                    appVersion = "1.1.6",
                    appLanguage = "en-US",
                )
            ).applyThreads().subscribe {})
    }

    /**
     * First link of a chain: on success it stores the person and then starts requestGetSubPersons;
     * SuccessState is posted only after both succeed.
     */
    fun requestGetPerson() {
        compositeDisposable.addAll(
            remoteDataSource.getPerson(
                SessionManager.token,
                SessionManager.personId,
            ).applyThreads().subscribe {
                when (it.status) {
                    Status.SUCCESS -> {
                        // The same person becomes both the master and the current person.
                        savePerson(it.data!!.result)
                        requestGetSubPersons()
                    }
                    Status.ERROR -> viewState.postValue(SplashViewState.ErrorState(it.message!!))
                    else -> return@subscribe
                }
            })
    }

    private fun requestGetSubPersons() {
        compositeDisposable.addAll(
            remoteDataSource.getSubPersons(
                SessionManager.token,
                SessionManager.personId,
            ).applyThreads().subscribe {
                when (it.status) {
                    Status.SUCCESS -> {
                        saveSubPersons(it.data!!.result)
                        viewState.postValue(SplashViewState.SuccessState)
                    }
                    Status.ERROR -> viewState.postValue(SplashViewState.ErrorState(it.message!!))
                    else -> return@subscribe
                }
            })
    }

    private fun getFirebaseToken() {
        // The lookup is skipped once a token is stored; the listener completes asynchronously and
        // only logs failures.
        if (SessionManager.fcmToken.isEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    Log.d("getFirebaseToken", "token received")
                    SessionManager.updateFcmToken(token)
                } else {
                    Log.d("getFirebaseToken", "error: ${task.exception?.message}")
                }
            }
        }
    }

    private fun savePerson(person: Person) {
        SessionManager.apply {
            updateMasterPerson(person)
            updateCurrentPerson(person)
        }
    }

    private fun saveSubPersons(personRelations: List<PersonRelation>) {
        SessionManager.updateSubPersons(personRelations)
    }

}
