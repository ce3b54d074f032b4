/*
 * Carries only an optional message, which defaults to null; it holds no other data.
 */
package com.minenix.android.data.events

class RefreshProfilePhotoEvent(val message: String? = null)
