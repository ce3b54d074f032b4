package com.minenix.android

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.minenix.android.application.SessionManager
import com.minenix.android.network.RemoteDataSource
import com.minenix.android.ui.login.LoginActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Base of the job tests: a fresh backend stand-in for each test with the app pointed at it, and
 * the few steps that drive the screens as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: StubServer

    @Before
    fun startBackend() {
        // FileProvider keeps the first test's app paths in a static cache; each test has its own app.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server = StubServer().start()
        RemoteDataSource.baseUrl = server.url
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    /** Lets the main thread run, with its clock moving on, until [done] holds; answers come on RxJava's threads. */
    fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private val controllers = HashMap<Activity, ActivityController<*>>()

    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).setup().also { controllers[it.get()] = it }.get()

    /** Re-creates this screen as the system does after a rotation, its state saved and restored, and gives the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> T.recreated(): T {
        val controller = controllers.remove(this)!!.recreate()
        waitUntil { true }
        return (controller.get() as T).also { controllers[it] = controller }
    }

    /** Brings up the next activity that [from] started, checking that it is of class [next]; system requests such as permission prompts are passed over. */
    fun <T : Activity> next(from: Activity, next: Class<T>): T {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(from).nextStartedActivity
            while (intent != null && intent!!.component == null) intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        assertEquals(next.name, intent!!.component?.className)
        return launch(next, intent)
    }

    /** The message of the dialog shown last (alerts put it in android.R.id.message). */
    fun dialogMessage(): String? {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
        return dialog.findViewById<TextView?>(android.R.id.message)?.text?.toString()
    }

    /** Waits for an alert that is not the progress dialog and returns its message. */
    fun awaitDialogMessage(): String {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogMessage() != null }
        return dialogMessage()!!
    }

    /** Taps a button of the dialog shown last. */
    fun clickButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        waitUntil { true }
    }

    /** Hands [child]'s result back to [parent], as the system does when the child finishes. */
    fun returnResult(parent: Activity, child: Activity) {
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    fun View.tap(id: Int) { requireViewById<View>(id).performClick() }
    fun View.type(id: Int, text: String) { requireViewById<TextView>(id).text = text }
    fun Activity.tap(id: Int) = window.decorView.tap(id).also { waitUntil { true } }
    fun Activity.type(id: Int, text: String) = window.decorView.type(id, text)

    fun appString(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /** Signs in through the sign-in screen as a seeded patient, from the device the stand-in knows. */
    fun signIn(email: String = "demo@example.com", password: String = "Demo1234", remember: Boolean = false): MainActivity {
        SessionManager.updateDeviceId("demo-device")
        val login = launch(LoginActivity::class.java)
        login.type(R.id.edtEmail, email)
        login.type(R.id.edtPassword, password)
        if (remember) login.tap(R.id.cbRememberMe)
        login.tap(R.id.btnSignIn)
        return next(login, MainActivity::class.java)
    }
}
