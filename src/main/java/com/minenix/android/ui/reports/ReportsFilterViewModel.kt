/*
 * Keeps the selected date-range id, which the filter's Clear resets to 0. Also exposes the
 * filter's view state as read-only LiveData.
 */
package com.minenix.android.ui.reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.ui.base.BaseViewModel

class ReportsFilterViewModel : BaseViewModel() {

    private var selectedDateRange: Int = 0

    private val viewState = MutableLiveData<ReportsFilterViewState>()
    val getViewState: LiveData<ReportsFilterViewState> = viewState

    fun updateSelectedDateRange(id: Int) {
        selectedDateRange = id
    }
}
