package com.minenix.android.utils.helper

import android.util.Patterns

object ValidationHelper {

    fun isEmailInvalid(email: String): Boolean = !Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * A password needs at least 8 characters.
     */
    fun isPasswordInvalid(password: String): Boolean = password.length < 8

    /**
     * An NRIC or passport number: 6 to 20 letters, digits or dashes.
     */
    fun identityNumberInvalid(identityNumber: String): Boolean =
        !Regex("[A-Za-z0-9-]{6,20}").matches(identityNumber.trim())
}
