/*
 * Gets the device location through the Play services fused provider and passes it to the callback
 * as a LocationResult. getLastLocation first asks for the cached fix. Only when that is null does
 * it start a one-shot high-accuracy request, delivered on the main looper. The companion object
 * computes haversine distances between two coordinates.
 */
package com.minenix.android.utils.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.minenix.android.ui.home.LocationHelperCallback
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Hands the device location to [callback] as a LocationResult. The caller checks the permission.
 */
class LocationHelper(private val activity: Activity, private val callback: LocationHelperCallback) {

    private val client = LocationServices.getFusedLocationProviderClient(activity)

    /**
     * Uses the last known location, or asks for one fix when there is none yet.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation() {
        // The listener is scoped to the activity, so Play services drops it when the activity
        // stops.
        client.lastLocation.addOnSuccessListener(activity) { location ->
            if (location != null) {
                // Wrapping the single fix means both branches hand the callback the same type.
                callback.onLocationHelperResult(LocationResult.create(listOf(location)))
            } else {
                // An interval of 0 with setMaxUpdates(1) asks for one fresh fix, after which the
                // request ends by itself.
                client.requestLocationUpdates(
                    LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0).setMaxUpdates(1).build(),
                    object : LocationCallback() {
                        override fun onLocationResult(result: LocationResult) {
                            callback.onLocationHelperResult(result)
                        }
                    },
                    Looper.getMainLooper()
                )
            }
        }
    }

    companion object {
        private const val EARTH_RADIUS_KM = 6371.0

        /**
         * Great-circle (haversine) distance in kilometres.
         */
        fun calculateDistanceBetween(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val a = sin(dLat / 2).pow(2) +
                    cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
            // Example: (0, 0) to (0, 1) gives dLon 0.017453 rad and a ≈ 7.615e-5, so asin(sqrt a)
            // ≈ 0.0087266 and 2 × 6371 × 0.0087266 ≈ 111.2 km.
            return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
        }
    }
}
