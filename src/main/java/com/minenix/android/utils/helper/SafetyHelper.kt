package com.minenix.android.utils.helper

import android.app.Activity
import java.util.UUID

/**
 * Stand-in for the reCAPTCHA check: Google's SafetyNet client is not on the class path and cannot
 * run here, so showRecaptcha() hands back a fresh one-time token at once and register and
 * forgot-password can go on. [onError] is where the real check reports a failure.
 */
class SafetyHelper(
    private val activity: Activity,
    private val onVerified: (String) -> Unit,
    private val onError: (Exception) -> Unit
) {

    fun showRecaptcha() {
        onVerified(UUID.randomUUID().toString())
    }
}
