package com.minenix.android.utils

/**
 * Would tag crash and analytics reports with the signed-in person. Neither Firebase Crashlytics
 * nor Analytics is part of this build, so there is nothing to tag and the call does nothing.
 */
class FirebaseUtils {
    fun setFirebaseUserId() {}
}
