/*
 * Sets up SessionManager at process start, before any screen reads it.
 */
package com.minenix.android.application

import android.app.Application

class MyHealth360App : Application() {

    override fun onCreate() {
        super.onCreate()
        SessionManager.init(this)
    }
}
