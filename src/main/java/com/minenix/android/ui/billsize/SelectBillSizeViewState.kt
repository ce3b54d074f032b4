package com.minenix.android.ui.billsize

import com.minenix.android.data.models.BillItem

/**
 * A sealed class representing the different view states for the bill size selection screen.
 */
sealed class SelectBillSizeViewState{
    /**
     * Represents a successful API call with a result object containing a list of bill items.
     * @param list A list of bill items returned from the server.
     */
    data class SuccessState(val list: List<BillItem>): SelectBillSizeViewState()

    /**
     * Represents an error state with a custom error message.
     * @param message The error message to display.
     */
    data class ErrorState(val message: String): SelectBillSizeViewState()

    /**
     * Represents a warning state with a custom warning message.
     * @param message The warning message to display.
     */
    data class WarningState(val message: String?): SelectBillSizeViewState()

    /**
     * Represents a loading state.
     */
    data object LoadingState: SelectBillSizeViewState()
}
