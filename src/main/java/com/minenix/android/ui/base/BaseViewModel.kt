package com.minenix.android.ui.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

import com.minenix.android.network.RemoteDataSource

import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

    val remoteDataSource = RemoteDataSource()

    // Requests added here are disposed when the view model is cleared.
    val compositeDisposable = CompositeDisposable()

    // Validation messages as string resource ids, posted to the view in a ValidationState.
    val errorList: MutableList<Int> = mutableListOf()

    fun addError(@StringRes error: Int) {
        errorList.add(error)
    }

    fun clearErrorList() {
        errorList.clear()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
