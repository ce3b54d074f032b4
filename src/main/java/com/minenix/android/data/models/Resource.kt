/*
 * Wraps a result with a Status, optional data and an optional message, built through factory
 * methods.
 */
package com.minenix.android.data.models

import com.minenix.android.data.enums.Status

data class Resource<T>(val status: Status, val data: T?, val message: String?) {

  companion object {
    fun <T> success(data: T): Resource<T> {
      return Resource(Status.SUCCESS, data, null)
    }

    /**
     * error and loading carry no data, and only error sets a message.
     */
    fun <T> error(msg: String): Resource<T> {
      return Resource(Status.ERROR, null, msg)
    }

    fun <T> loading(): Resource<T> {
      return Resource(Status.LOADING, null, null)
    }
  }
}
