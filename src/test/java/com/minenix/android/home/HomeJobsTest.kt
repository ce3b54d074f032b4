/*
 * Exercises the Home screen and the notifications screen against the test server. The tests cover
 * selecting a dependent, the hospital list and its detail, the inpatient web service, the
 * verification badge, paging through and reading notifications, and what each kind of notification
 * row opens. row() scrolls a list and waits until its layout manager has a view for that position,
 * and rowWith() finds a notification row by its title. Starts of other screens are read from the
 * started-intent queue through started(), so those screens are only named and never launched. Some
 * tests change the server's store before opening a screen to set up a case.
 */
package com.minenix.android.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.AppTest
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.ui.emos.EmosActivity
import com.minenix.android.ui.findaspecialist.FindASpecialistActivity
import com.minenix.android.ui.hospitaldetail.HospitalDetailActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.ui.medicalreportrequests.detail.MedicalReportRequestDetailActivity
import com.minenix.android.ui.notifications.NotificationsActivity
import com.minenix.android.ui.notifications.NotificationsViewState
import com.minenix.android.ui.verify.AccountVerificationDialog
import com.minenix.stub.b
import com.minenix.stub.obj
import com.minenix.stub.objs
import com.minenix.stub.s
import com.minenix.stub.set
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class HomeJobsTest : AppTest() {

    /** Row [i] of a list, scrolled into view so that it is bound. */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        // findViewByPosition returns null until the scrolled-to row has been laid out.
        waitUntil { layoutManager!!.findViewByPosition(i) != null }
        return layoutManager!!.findViewByPosition(i)!!
    }


    /**
     * Scrolls through the rows in adapter order and stops at the first whose title equals text. If
     * no row matches, first throws NoSuchElementException.
     */
    private fun RecyclerView.rowWith(text: String) =
        (0 until adapter!!.itemCount).asSequence().map { row(it) }.first { it.text(R.id.tvNotificationTitle) == text }

    /** The intent [from] started last (not launched: it may be another area's screen). */
    private fun started(from: Activity): Intent {
        // peek leaves the queue untouched while waiting, then nextStartedActivity removes the
        // intent, so each call uses up exactly one start.
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** Signs in; the location permission request that Home makes is put aside. */
    private fun home() = signIn().also { shadowOf(it).clearNextStartedActivities() }

    /**
     * By default this signs in to a fresh Home. Passing main reuses a Home whose state the test
     * has already set up.
     */
    private fun openNotifications(main: MainActivity = home()): NotificationsActivity {
        main.findViewById<View>(R.id.ivRightMain)!!.performClick()
        return next(main, NotificationsActivity::class.java)
    }

    /**
     * Waits for the first rows, so callers never receive an empty list.
     */
    private fun NotificationsActivity.list() = findViewById<RecyclerView>(R.id.rvNotifications)!!.also { rv ->
        waitUntil { rv.adapter!!.itemCount > 0 }
    }

    /**
     * Throws if no stored notification has this id.
     */
    private fun notification(id: Int) = server.store.list("notifications").objs().first { it.get("PersonNotificationId").asInt == id }

    @Test
    fun selectOnADependentMakesItTheCurrentPerson() {
        val main = home()
        val persons = main.findViewById<RecyclerView>(R.id.rvSubPersons)!!
        waitUntil { persons.adapter!!.itemCount == 3 }
        // Home loads its hospitals as it opens; a select before they are shown can lose its result to them.
        waitUntil { main.findViewById<RecyclerView>(R.id.rvHospitals)!!.adapter!!.itemCount == 3 }
        assertEquals("Aina", persons.row(0).text(R.id.tvPersonFullName))
        // The current person's own row shows no select button.
        assertEquals(View.GONE, persons.row(0).findViewById<View>(R.id.tvSelect)!!.visibility)

        persons.row(1).findViewById<View>(R.id.tvSelect)!!.performClick()
        // The selected dependent moves to row 0, and the former current person moves to row 1.
        waitUntil { SessionManager.currentPerson?.personId == "1002" && persons.row(0).text(R.id.tvPersonFullName) == "Adam" }
        assertEquals("Aina", persons.row(1).text(R.id.tvPersonFullName))
    }

    @Test
    fun hospitalsAreSortedByNameWithoutLocationAndOpenTheirDetail() {
        val main = home()
        val hospitals = main.findViewById<RecyclerView>(R.id.rvHospitals)!!
        waitUntil { hospitals.adapter!!.itemCount == 3 }
        // With no location available, the hospitals are listed by name in alphabetical order.
        assertEquals(listOf("Bayside Clinic", "Hillview Medical Centre", "Riverside Specialist Hospital"),
            (0..2).map { hospitals.row(it).text(R.id.tvHospitalName) })

        hospitals.row(0).performClick()
        val detail = next(main, HospitalDetailActivity::class.java)
        assertEquals("3 Lebuh Pantai, Penang", detail.findViewById<TextView>(R.id.tvAddress)!!.text.toString())
        detail.findViewById<View>(R.id.llCall)!!.performClick()
        // The call button starts a dial intent carrying the phone number as a tel: URI, and does
        // not place the call.
        started(detail).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:+60 4 260 0000", it.data.toString()) }
        detail.findViewById<View>(R.id.btnBookAppointment)!!.performClick()
        // Booking is checked only by the class name of the started intent.
        assertEquals(FindASpecialistActivity::class.java.name, started(detail).component?.className)
    }

    @Test
    fun emosOpensTheInPatientServiceOfTheCurrentStay() {
        // The stay is added before sign-in so that Home sees it: an inpatient stay with an empty
        // discharge date. The web view must load its EmosUrl unchanged.
        val url = server.url + "emos/RN9001"
        server.store.list("episodes").add(obj("RN" to "RN9001", "PatientId" to "MRN1001", "FacilityId" to "F1",
            "Inpatient" to true, "DischargeDate" to "", "EmosUrl" to url))
        val main = home()
        main.findViewById<View>(R.id.llEmos)!!.performClick()
        val emos = next(main, EmosActivity::class.java)
        assertEquals(url, shadowOf(emos.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    @Test
    fun verificationBadgeExplainsTheVerification() {
        val persons = home().findViewById<RecyclerView>(R.id.rvSubPersons)!!
        waitUntil { persons.adapter!!.itemCount > 0 }
        persons.row(0).findViewById<View>(R.id.ivProfileVerifyStatus)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AccountVerificationDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.btnUnderstand)!!.performClick()
        // The dialog's button closes it.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun notificationsPageAndAreMarkedReadAndTheBadgeFollows() {
        // Eight more bills are added for person 1001, and with them the badge shows 11.
        repeat(8) { server.store.notify("1001", 3, "Bill $it is ready.", "InvoiceId" to "INV-1001", "FacilityId" to "F1") }
        val main = home()
        assertEquals("11", main.findViewById<TextView>(R.id.tvBadge)!!.text.toString())

        // They arrive while the screen is open, on a list one row high: one row bound, one read call
        // in flight at a time, so the answer handled last is the one sent last. The last row of page 1
        // (read on another device) is bound again when page 2 arrives: being read, it sends no call.
        val mine = server.store.list("notifications").objs().filter { it.s("Owner") == "1001" }
        // With Owner changed, the screen's first load misses these rows. The screen therefore
        // opens with none of them bound, and they come back only after the list has been shrunk.
        mine.forEach { it["Owner"] = "later" }
        // Notification 9001 is already read on the server, so binding it sends no read call.
        notification(9001)["IsRead"] = true
        val screen = openNotifications(main)
        waitUntil { screen.viewModel.getViewState.value is NotificationsViewState.SuccessState }
        // A list one pixel high binds one row at a time, so the reads happen one after another.
        screen.findViewById<View>(R.id.swipeRefreshLayout)!!.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 1)
        mine.forEach { it["Owner"] = "1001" }
        screen.onRefresh()
        val rv = screen.list()
        // 14 rows arrive over two pages, 10 and then 4. After row 9 the second page must arrive
        // before row 10 exists. Each row waits until its notification is read in the store and the
        // badge matches the server's unread count.
        for (i in 0..13) {
            val title = rv.row(i).text(R.id.tvNotificationTitle)
            waitUntil { mine.first { it.s("NotificationText") == title }.b("IsRead") && screen.viewModel.badge == server.store.unread("1001") }
            if (i == 9) waitUntil { rv.adapter!!.itemCount == 14 }
        }
        assertEquals(0, screen.viewModel.badge)
        // The last row asked for a third page, which is empty.
        waitUntil { (screen.viewModel.getViewState.value as? NotificationsViewState.OnPageScrolled)?.list?.isEmpty() == true }

        // A refresh goes back to the first page only, which holds 10 rows.
        screen.onRefresh()
        waitUntil { rv.adapter!!.itemCount == 10 }
        screen.onBackPressedDispatcher.onBackPressed()
        // Going back returns a count of 0 in the result extra. After returnResult delivers it to
        // Home, the badge is hidden.
        assertEquals(0, shadowOf(screen).resultIntent.getIntExtra("EXTRAS_NOTIFICATION_COUNT", -1))
        returnResult(main, screen)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvBadge)!!.visibility)
    }

    @Test
    fun billNoteAndReceiptNotificationsOpenTheirPdf() {
        val screen = openNotifications()
        val rv = screen.list()
        // Each of the three rows starts a view intent for a PDF file served under the app's
        // content authority, from a file in the cache directory.
        for (text in listOf("Your final bill FB-1001 is ready.", "A credit note CN-1001 has been issued.", "We received your payment of MYR 200.00.")) {
            rv.rowWith(text).performClick()
            val view = started(screen)
            assertEquals("application/pdf", view.type)
            assertEquals("com.minenix.android.provider", view.data?.authority)
            // ISO_8859_1 maps each byte to one character, so the check on the binary file's header
            // is exact.
            assertTrue(File(screen.cacheDir, view.data!!.lastPathSegment!!).readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        }
    }

    @Test
    fun onlineCheckInIsConfirmedFromItsNotification() {
        val screen = openNotifications()
        screen.list().rowWith("Would you like to check in online for your appointment today?").performClick()
        // On this dialog the negative button confirms the check-in, which the store then shows on
        // appointment 3004.
        clickButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(appString(R.string.appointment_confirmed), awaitDialogMessage())
        assertTrue(server.store.list("appointments").objs().first { it.get("AppointmentId").asString == "3004" }.b("IsOnlineCheckIn"))
    }

    @Test
    fun medicalReportNotificationOpensTheRequest() {
        val screen = openNotifications()
        screen.list().rowWith("Your medical report is ready.").performClick()
        val intent = started(screen)
        assertEquals(MedicalReportRequestDetailActivity::class.java.name, intent.component?.className)
        // The request id, 6003, is passed in the intent extra.
        assertEquals(6003, intent.getIntExtra("EXTRAS_MRR_ID", 0))
    }

    @Test
    fun noticesForNoEmosAndForAnswersTheBackendRefuses() {
        val main = home()
        main.findViewById<View>(R.id.llEmos)!!.performClick()
        // Without an added episode, tapping the inpatient entry gives a notice rather than opening
        // the screen.
        assertEquals(appString(R.string.emos_unavailable), awaitDialogMessage())
        ShadowDialog.getLatestDialog().dismiss()

        // Pointing 9002 at an unknown invoice and 9005 at appointment 0 makes the server refuse.
        // Its notices are compared as literal strings.
        notification(9002)["InvoiceId"] = "INV-0000"
        notification(9005)["AppointmentId"] = "0"
        val screen = openNotifications(main)
        screen.list().rowWith("Your final bill FB-1001 is ready.").performClick()
        assertEquals("The bill was not found.", awaitDialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        screen.list().rowWith("Would you like to check in online for your appointment today?").performClick()
        clickButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("The appointment was not found.", awaitDialogMessage())
    }
}
