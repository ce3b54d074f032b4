/*
 * Profile photo change actions, each carrying an integer id from 1 to 3.
 */
package com.minenix.android.data.enums

enum class ChangeProfilePhotoActionType(
    val id: Int
) {
    CAMERA(1),
    GALLERY(2),
    DELETE(3)
}
