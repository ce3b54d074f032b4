/*
 * Lists three states, success, error and loading, with no data attached.
 */
package com.minenix.android.data.enums

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
