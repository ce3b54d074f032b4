/*
 * Tells whether the person whose profile photo is being changed already has a photo.
 */
package com.minenix.android.data.enums

enum class ChangeProfilePersonType {
    PERSON_HAS_PHOTO,
    PERSON_HAS_NOT_PHOTO
}
