/*
 * Receives a location helper's result as an untyped, possibly null value.
 */
package com.minenix.android.ui.home

interface LocationHelperCallback {
    fun onLocationHelperResult(locationResult: Any?)
}
