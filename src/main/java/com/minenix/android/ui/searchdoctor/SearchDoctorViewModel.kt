/*
 * Holds the search text and the doctor-lookup result for the search sheet as LiveData. The
 * fragment posts each edit through updateQuery, and its query observer calls
 * requestGetFullDoctorAutoComplete, which reads the current query, calls the remote source and
 * posts Loading, Success or Error states. A generation counter ties each response to the request
 * that made it, so only the newest request updates the screen.
 */
package com.minenix.android.ui.searchdoctor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.appointmentrequests.GetFullDoctorAutoCompleteRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class SearchDoctorViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<SearchDoctorViewState>()
    val getViewState: LiveData<SearchDoctorViewState> get() = viewState

    private val query = MutableLiveData<String>()
    val getQuery: LiveData<String> get() = query

    /**
     * Bumped on every request, empty and short queries included, so any lookup still in flight
     * becomes stale.
     */
    @Volatile
    private var searchGeneration = 0

    fun updateQuery(query: String) {
        this.query.postValue(query)
    }

    fun requestGetFullDoctorAutoComplete() {
        // For example, "abc" starts generation 1 and "abcd" generation 2; if the reply for "abc"
        // lands afterwards, 1 != 2 and it is dropped. Clearing the box then makes generation 3, so
        // the "abcd" reply cannot refill the emptied list.
        val generation = ++searchGeneration
        if (query.value.isNullOrEmpty()) {
            // Posting an empty success clears the list instead of leaving old matches on screen.
            this.viewState.postValue(SearchDoctorViewState.SuccessState(listOf()))
        } else {
            // Only search once the query has more than two characters
            if (query.value!!.length > 2) {
                // With one or two characters nothing is posted and the old results stay. For
                // example, "abc" searches but "ab" does not. Results of earlier requests are ignored.
                compositeDisposable.addAll(
                    remoteDataSource.getFullDoctorAutoComplete(
                        SessionManager.token,
                        GetFullDoctorAutoCompleteRequest(query.value)
                    ).applyThreads().subscribe { resourceResponse ->
                        if (generation != searchGeneration) return@subscribe
                        when (resourceResponse.status) {
                            Status.LOADING -> {
                                this.viewState.postValue(SearchDoctorViewState.LoadingState)
                            }
                            Status.SUCCESS -> {
                                val response = resourceResponse.data!!
                                this.viewState.postValue(
                                    SearchDoctorViewState.SuccessState(response.result)
                                )
                            }

                            Status.ERROR -> {
                                val message = resourceResponse.message!!
                                this.viewState.postValue(SearchDoctorViewState.ErrorState(message))
                            }
                            else -> {

                            }
                        }
                    }
                )
            }
        }
    }

}
