/*
 * OTP confirmation purposes; fromInt throws NoSuchElementException for any value other than 7 or
 * 8.
 */
package com.minenix.android.data.enums

/**
 * ConfirmationType:
 * 7 - registration
 * 8 - first-login to mobile-app
 */
enum class OTPConfirmationType(val value: Int) {
    REGISTER(7),
    FIRST_LOGIN(8);

    companion object {
        fun fromInt(value: Int): OTPConfirmationType {
            return entries.first { it.value == value }
        }
    }
}
