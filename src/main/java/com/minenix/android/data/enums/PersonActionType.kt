/*
 * Actions offered for a person's profile, each with an integer id from 1 to 6.
 */
package com.minenix.android.data.enums

enum class PersonActionType(val id: Int) {
    EDIT_PROFILE(1),
    CHANGE_PROFILE_PHOTO(2),
    CHANGE_PASSWORD(3),
    CHANGE_EMAIL(4),
    INFO(5),
    DELETE(6)
}
