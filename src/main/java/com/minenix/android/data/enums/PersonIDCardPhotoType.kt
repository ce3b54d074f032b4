/*
 * Says which ID card photo is meant: the front side, the back side, or a single image.
 */
package com.minenix.android.data.enums

enum class PersonIDCardPhotoType {
    FRONT,
    BACK,
    SINGLE
}
