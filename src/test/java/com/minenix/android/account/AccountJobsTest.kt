/*
 * Robolectric tests of the account flows, driven through the real screens against the StubServer
 * that AppTest starts for each test. Steps type into fields and tap buttons, then let the main
 * looper run. They then read dialogs, started activities, SessionManager and the server's store.
 * When a child screen finishes, returnResult hands its result to the parent, and next checks which
 * activity the parent starts after that.
 */
package com.minenix.android.account

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.minenix.android.AppTest
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.ui.forgotpassword.ForgotPasswordActivity
import com.minenix.android.ui.login.LoginActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.ui.newpassword.NewPasswordActivity
import com.minenix.android.ui.otp.OTPVerificationActivity
import com.minenix.android.ui.register.RegisterActivity
import com.minenix.android.ui.setpassword.SetPasswordActivity
import com.minenix.android.ui.settings.SettingsFragment
import com.minenix.android.ui.smsverification.SMSVerificationActivity
import com.minenix.android.ui.splash.SplashActivity
import com.minenix.stub.objs
import com.minenix.stub.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AccountJobsTest : AppTest() {

    @Test
    fun launchGoesToSignInWithoutSessionAndToMainWithRememberedOne() {
        val splash = launch(SplashActivity::class.java)
        // With no stored session, the splash sends the user to sign-in.
        next(splash, LoginActivity::class.java)

        // Signing in with remember me ticked is what lets the second splash launch, below, go
        // straight to MainActivity.
        signIn(remember = true)
        val again = launch(SplashActivity::class.java)
        val main = next(again, MainActivity::class.java)
        assertEquals("1001", SessionManager.currentPerson?.personId)
        assertTrue(SessionManager.subPersons.isNotEmpty())
        assertTrue(main.requireViewById<View>(R.id.bottomNavigationView).isShown)
    }

    @Test
    fun launchWithUnsupportedVersionSendsToTheStoreOnly() {
        // Flags the store's "1.1.6" version entry as unsupported before the splash starts, so the
        // check the splash makes on launch meets the refusal.
        server.store.list("versions").objs().first { it.s("Version") == "1.1.6" }.addProperty("Supported", false)
        val splash = launch(SplashActivity::class.java)
        awaitDialogMessage()
        // While the update dialog shows, the splash starts no other screen.
        assertNull(shadowOf(splash).nextStartedActivity)

        clickButton(DialogInterface.BUTTON_POSITIVE)
        // The positive button opens the store page for the app's package and finishes the splash.
        assertEquals("market://details?id=com.minenix.android", shadowOf(splash).nextStartedActivity.dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun signInOnANewDeviceAsksForTheCodeFromTheBackend() {
        // This is a device id the server does not know, unlike the "demo-device" that signIn uses,
        // so sign-in asks for a code.
        SessionManager.updateDeviceId("new-device")
        val login = launch(LoginActivity::class.java)
        login.type(R.id.edtEmail, "second@example.com")
        login.type(R.id.edtPassword, "Second123")
        login.tap(R.id.btnSignIn)
        val otp = next(login, OTPVerificationActivity::class.java)

        // The code is read from what the server recorded for this email, so no mail or SMS is
        // needed.
        otp.type(R.id.edtVerificationCode, server.store.lastCode("second@example.com")!!)
        otp.tap(R.id.btnSend)
        waitUntil { otp.isFinishing }
        // The code screen's result is handed to sign-in here, as the system would do on finish;
        // sign-in then starts MainActivity.
        returnResult(login, otp)
        next(login, MainActivity::class.java)
        assertTrue(SessionManager.isUserLogged())
        assertEquals("second@example.com", SessionManager.masterPerson?.email)
    }

    @Test
    fun signInChecksItsFieldsAndShowsTheBackendsRefusal() {
        val login = launch(LoginActivity::class.java)
        login.type(R.id.edtEmail, "not-an-email")
        login.tap(R.id.btnSignIn)
        // An invalid email with an empty password gives one dialog holding both warnings, email
        // first, joined by a newline.
        assertEquals(
            listOf(R.string.email_invalid_warning, R.string.your_password_empty_warning).joinToString("\n") { appString(it) },
            awaitDialogMessage()
        )

        login.type(R.id.edtEmail, "demo@example.com")
        login.type(R.id.edtPassword, "Wrong999")
        login.tap(R.id.btnSignIn)
        // Waits for a dialog other than the field warnings, which here is the backend's refusal of
        // the wrong password.
        waitUntil { dialogMessage() != null && dialogMessage() != appString(R.string.email_invalid_warning) + "\n" + appString(R.string.your_password_empty_warning) }
        assertFalse(SessionManager.isUserLogged())
    }

    @Test
    fun registerCreatesTheAccountAndSignsInAfterTheCode() {
        val login = launch(LoginActivity::class.java)
        login.tap(R.id.btnRegister)
        val register = next(login, RegisterActivity::class.java)
        register.type(R.id.edtName, "Nur Aisyah")
        register.type(R.id.edtIdentityNumber, "900101")
        // The field ends with the full number. Its first six digits, 900101, read as YYMMDD, and
        // 90 is above this year's two digits, so the birthdate shows as 01.01.1990.
        register.type(R.id.edtIdentityNumber, "900101145678")
        register.type(R.id.edtEmail, "aisyah@example.com")
        register.type(R.id.appCompatEditTextPhoneNumber, "123456789")
        register.type(R.id.edtPassword, "Secret123")
        register.type(R.id.edtConfirmPassword, "Secret123")
        register.tap(R.id.rbFemale)
        register.tap(R.id.rbAgree)
        register.tap(R.id.cbAgreement)
        assertEquals("01.01.1990", register.requireViewById<TextView>(R.id.edtBirthdate).text.toString())

        register.tap(R.id.btnRegister)
        val otp = next(register, OTPVerificationActivity::class.java)
        otp.type(R.id.edtVerificationCode, server.store.lastCode("aisyah@example.com")!!)
        otp.tap(R.id.btnSend)
        waitUntil { otp.isFinishing }
        returnResult(register, otp)
        // Register finishes once the code is accepted, and its result then makes sign-in go on to
        // MainActivity.
        waitUntil { register.isFinishing }
        returnResult(login, register)
        next(login, MainActivity::class.java)
        assertEquals("Nur Aisyah", SessionManager.masterPerson?.firstname)
    }

    @Test
    fun registerRefusesAnEmailThatIsAlreadyAMember() {
        val register = launch(RegisterActivity::class.java)
        register.type(R.id.edtName, "Demo Again")
        register.type(R.id.edtIdentityNumber, "850505")
        register.type(R.id.edtIdentityNumber, "850505105555")
        register.type(R.id.edtEmail, "demo@example.com")
        register.type(R.id.appCompatEditTextPhoneNumber, "123456780")
        register.type(R.id.edtPassword, "Secret123")
        register.type(R.id.edtConfirmPassword, "Secret123")
        register.tap(R.id.rbMale)
        register.tap(R.id.rbNotAgree)
        register.tap(R.id.cbAgreement)
        register.tap(R.id.btnRegister)
        // An email that is already a member is refused in a dialog, and no person is added to the
        // store.
        awaitDialogMessage()
        assertTrue(server.store.list("persons").objs().none { it.s("Firstname") == "Demo Again" })
        // The neutral button of that dialog leads to forgot password.
        clickButton(DialogInterface.BUTTON_NEUTRAL)
        next(register, ForgotPasswordActivity::class.java)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCodeAndThenSignsIn() {
        val login = launch(LoginActivity::class.java)
        login.type(R.id.edtEmail, "demo@example.com")
        login.tap(R.id.btnForgotPassword)
        val forgot = next(login, ForgotPasswordActivity::class.java)
        // No email is typed on this screen, yet send still reaches the SMS screen.
        forgot.tap(R.id.btnSend)
        val sms = next(forgot, SMSVerificationActivity::class.java)

        // An empty code is tried first and must be met by the empty-code warning.
        sms.tap(R.id.btnSend)
        assertEquals(appString(R.string.verification_code_empty_warning), awaitDialogMessage())
        sms.type(R.id.edtVerificationCode, server.store.lastCode("demo@example.com")!!)
        sms.tap(R.id.btnSend)
        val newPassword = next(sms, NewPasswordActivity::class.java)
        newPassword.type(R.id.edtNewPassword, "Renewed123")
        newPassword.type(R.id.edtNewPasswordAgain, "Renewed123")
        newPassword.tap(R.id.btnChange)
        next(newPassword, LoginActivity::class.java)

        // Signing in with the new password shows that the reset reached the server.
        signIn(password = "Renewed123")
    }

    @Test
    fun forcedPasswordMustBeSetBeforeHomeIsLeft() {
        // This seeded account must set a password, so MainActivity starts the set-password screen
        // at once.
        val main = signIn("setpass@example.com", "Temp1234")
        val setPassword = next(main, SetPasswordActivity::class.java)
        setPassword.onBackPressedDispatcher.onBackPressed()
        // Back is swallowed: the screen stays open until a password is set.
        assertFalse(setPassword.isFinishing)

        setPassword.type(R.id.edtNewPassword, "Chosen123")
        setPassword.type(R.id.edtNewPasswordAgain, "Other123")
        setPassword.tap(R.id.btnChange)
        // Mismatched entries stop at a dialog before the matching pair is tried.
        awaitDialogMessage()
        setPassword.type(R.id.edtNewPasswordAgain, "Chosen123")
        setPassword.tap(R.id.btnChange)
        waitUntil { setPassword.isFinishing }
        returnResult(main, setPassword)
        // After the result comes back, the signed-in person no longer needs a new password.
        assertFalse(SessionManager.masterPerson!!.isPasswordRequired)
    }

    @Test
    fun signOutEndsTheSessionAndReturnsToSignIn() {
        val main = signIn()
        // The token is kept so the test can check afterwards that the server dropped that session.
        val token = SessionManager.token
        main.tap(R.id.navigation_settings)
        // The settings fragment must be visible before its log-out button can be tapped.
        waitUntil { main.supportFragmentManager.fragments.any { it is SettingsFragment && it.isVisible } }
        main.tap(R.id.btnLogOut)
        awaitDialogMessage()
        clickButton(DialogInterface.BUTTON_POSITIVE)
        next(main, LoginActivity::class.java)
        assertFalse(SessionManager.isUserLogged())
        assertFalse(server.store.sessions.containsKey(token))
    }
}
