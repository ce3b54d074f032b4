// Stand-in for Firebase Cloud Messaging's token service, which cannot be reached from this
// machine (it needs a Firebase project and Google Play services). Only what the app calls: a push
// token, made once per run; the app keeps the first one it gets.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String> get() = Tasks.forResult(installToken)

    companion object {
        private val installToken = UUID.randomUUID().toString()
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
