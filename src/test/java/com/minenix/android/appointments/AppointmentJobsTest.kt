/*
 * Robolectric tests of the appointment flows: booking through the specialist search and the slot
 * grid, the request form for doctors without online slots, the appointments tab with its history,
 * rescheduling, cancelling and QR self check-in. The private helpers let the main looper run until
 * a RecyclerView has enough rows. They then scroll the wanted row into view and read every
 * TextView text under it, so rows can be found by what they show. Each test checks both the
 * screens and the records the StubServer's store holds after the action.
 */
package com.minenix.android.appointments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.zxing.client.android.Intents
import com.minenix.android.AppTest
import com.minenix.android.R
import com.minenix.android.data.models.DoctorSlotAppointment
import com.minenix.android.ui.appointmentrequestform.AppointmentRequestFormActivity
import com.minenix.android.ui.appointmentrequestform.AppointmentRequestFormViewModel
import com.minenix.android.ui.appointmentrequestform.AppointmentRequestFormViewState
import com.minenix.android.ui.appointments.AppointmentsFragment
import com.minenix.android.ui.appointments.history.AppointmentHistoryActivity
import com.minenix.android.ui.doctorslots.DoctorSlotsActivity
import com.minenix.android.ui.findaspecialist.FindASpecialistActivity
import com.minenix.android.ui.getappointment.GetAppointmentActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.ui.selectdoctor.SelectDoctorFragment
import com.minenix.android.ui.selecthospitals.SelectHospitalsActivity
import com.minenix.stub.appointment
import com.minenix.stub.obj
import com.minenix.stub.objs
import com.minenix.stub.s
import com.minenix.stub.set
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class AppointmentJobsTest : AppTest() {

    /**
     * Runs the main looper after the click so its effects show before the next step; AppTest's
     * tap(id) looks a view up by id instead.
     */
    private fun View.tap() = performClick().also { waitUntil { true } }

    /** Row [i] of the list, scrolled into view once the list has at least [count] rows. */
    private fun RecyclerView.row(i: Int, count: Int = i + 1): View {
        waitUntil { (adapter?.itemCount ?: 0) >= count }
        // Scrolling makes the row bind; an unbound position has no view holder, hence the second
        // wait.
        scrollToPosition(i)
        waitUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts of every row. */
    private fun RecyclerView.rows(count: Int = 1): List<List<String>> {
        waitUntil { (adapter?.itemCount ?: 0) >= count }
        // count is only the minimum to wait for. For example, rows(3) waits for 3 items, then
        // reads every row itemCount holds at that moment, scrolling to each.
        return (0 until adapter!!.itemCount).map { row(it).texts() }
    }

    /**
     * Matches a whole TextView text, not part of one, and takes the first row that has it.
     */
    private fun RecyclerView.rowWith(text: String, count: Int = 1): View =
        row(rows(count).indexOfFirst { text in it })

    /**
     * Walks the views depth-first in child order, so a row's texts come in layout order.
     */
    private fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
        else (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList() ?: emptyList()

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().requireViewById<View>(id)

    private fun tab(main: MainActivity): View {
        // Setting selectedItemId switches tabs as a tap on the item would; the fragment's view is
        // then awaited.
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_appointments
        waitUntil { main.supportFragmentManager.fragments.any { it is AppointmentsFragment && it.view != null } }
        return main.supportFragmentManager.fragments.first { it is AppointmentsFragment }.requireView()
    }

    /** The first bookable hour of the slot grid: taps it and brings up the minutes screen. */
    private fun openFirstHour(slots: DoctorSlotsActivity): GetAppointmentActivity {
        val rv = slots.requireViewById<RecyclerView>(R.id.rvSlots)
        var hour: View? = null
        // Checks up to 16 day rows for the first enabled hour cell; if none is found, the !! below
        // fails the test.
        for (i in 0 until 16) {
            hour = rv.row(i).requireViewById<ViewGroup>(R.id.llContainer).children.firstOrNull { it.isEnabled }
            if (hour != null) break
        }
        hour!!.tap()
        return next(slots, GetAppointmentActivity::class.java)
    }

    /** Taps the first minute, picks self pay / no GP referral and books; returns the booked time. */
    private fun bookFirstMinute(get: GetAppointmentActivity): String {
        val minute = get.requireViewById<RecyclerView>(R.id.rvMinutes).row(0)
        minute.tap()
        // Both choices in the confirm dialog are made before Book now, which would otherwise show
        // the warnings checked in j15.
        dialogView(R.id.rbSelfPaying).tap()
        dialogView(R.id.rbNo).tap()
        dialogView(R.id.btnBookNow).tap()
        // Waits for the success dialog, recognised by its My appointments button.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View?>(R.id.btnMyAppointments)?.isShown == true }
        // The minute row's first text is the booked time, later compared with the stored record.
        return minute.texts().first()
    }

    private fun FragmentActivity.pickDoctor(name: String) {
        // The doctor picker is a bottom sheet found by its tag; at least two doctors are awaited
        // before the name is looked up.
        val sheet = supportFragmentManager.findFragmentByTag(SelectDoctorFragment.TAG)!!.requireView()
        sheet.requireViewById<RecyclerView>(R.id.rvDoctors).rowWith(name, 2).tap()
    }

    @Test
    fun j15BookFromHomeThroughHospitalFilterDoctorAndHourlySlot() {
        val main = signIn()
        main.requireViewById<View>(R.id.llBookAppointment).tap()
        val find = next(main, FindASpecialistActivity::class.java)
        assertFalse(find.requireViewById<View>(R.id.btnContinue).isEnabled)

        find.requireViewById<View>(R.id.llFilterByHospital).tap()
        val hospitals = next(find, SelectHospitalsActivity::class.java)
        // Picks the hospital by its radio button once at least three hospitals are listed.
        hospitals.requireViewById<RecyclerView>(R.id.rvHospitals).rowWith("Hillview Medical Centre", 3).requireViewById<View>(R.id.rbHospital).tap()
        hospitals.requireViewById<View>(R.id.btnDone).tap()
        // The picker's result is handed back by hand, as the system would on finish.
        returnResult(find, hospitals)
        assertEquals("Hillview Medical Centre", find.requireViewById<TextView>(R.id.tvHospitals).text.toString())

        find.requireViewById<View>(R.id.tvDoctor).tap()
        find.pickDoctor("Dr. Daniel Tan")
        find.requireViewById<View>(R.id.btnContinue).tap()
        val slots = next(find, DoctorSlotsActivity::class.java)
        assertEquals("Hillview Medical Centre", slots.requireViewById<TextView>(R.id.tvHospitalName).text.toString())

        val get = openFirstHour(slots)
        // The confirm dialog asks for both choices before booking.
        get.requireViewById<RecyclerView>(R.id.rvMinutes).row(0).tap()
        // Kept because the warning alert becomes the latest dialog; the confirm dialog is
        // dismissed so that bookFirstMinute opens a fresh one.
        val confirm = ShadowDialog.getLatestDialog()
        dialogView(R.id.btnBookNow).tap()
        assertEquals(appString(R.string.please_select_your_payment_type) + "\n" + appString(R.string.please_select_gp_referral), awaitDialogMessage())
        clickButton(DialogInterface.BUTTON_POSITIVE)
        confirm.dismiss()

        val time = bookFirstMinute(get)
        assertEquals("Dr. Daniel Tan", (dialogView(R.id.tvDoctorName) as TextView).text.toString())
        assertEquals("Self pay", (dialogView(R.id.tvPaymentType) as TextView).text.toString())
        // single also checks that exactly one booking exists for D101 and person 1001.
        val booked = server.store.list("appointments").objs().single { it.s("DoctorCode") == "D101" && it.s("PersonId") == "1001" }
        assertEquals(time, booked.s("Time"))

        dialogView(R.id.btnMyAppointments).tap()
        // My appointments starts MainActivity from the minutes screen, and the new main activity
        // is switched to the appointments tab.
        val tab = tab(next(get, MainActivity::class.java))
        assertTrue(tab.requireViewById<RecyclerView>(R.id.rvAppointments).rows(3).any { "Dr. Daniel Tan" in it })

        // The booked time is no longer offered.
        val again = launch(DoctorSlotsActivity::class.java, slots.intent)
        // A second slot screen, built from the same intent, loads its slots anew before its first
        // open hour is read.
        assertFalse(openFirstHour(again).requireViewById<RecyclerView>(R.id.rvMinutes).rows().any { time in it })

        // A preferred date moves the 16-day window to start on that day.
        again.requireViewById<View>(R.id.edtPreferredAppointmentDate).tap()
        val day = LocalDate.now().plusDays(40)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months start at 0, so monthValue is lowered by one: March, 3, becomes 2.
            updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        val text = day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
        // The first date row must show the chosen day in the English dd MMM yyyy form, for example
        // "05 Mar 2031".
        waitUntil { text in again.requireViewById<RecyclerView>(R.id.rvDates).row(0).texts() }
    }

    @Test
    fun j15ASlotDayWithoutItsOptionalKeysStillOpensTheBookingScreen() {
        signIn()
        // The answer may leave out FacilityId and the other keys the model gives defaults; the day is handed on in a parcel.
        val day = Gson().fromJson("""{"Id": 1, "DayValue": "Monday", "DateValue": "01.06.2026", "DateValueWeb": "2026-06-01",
            "DateValueText": "01 June 2026", "Slots": [{"Hour": "09:00", "Minutes": ["09:00", "09:30"]}]}""", DoctorSlotAppointment::class.java)
        val parcel = Parcel.obtain()
        GetAppointmentActivity.createIntent(RuntimeEnvironment.getApplication(), day.slots[0], day).writeToParcel(parcel, 0)
        // Rewinds the parcel before reading, so the intent and its day go through the same
        // marshalling a real start would.
        parcel.setDataPosition(0)
        val get = launch(GetAppointmentActivity::class.java, Intent.CREATOR.createFromParcel(parcel))
        // The date from the parsed day shows as "01 Jun 2026, Monday".
        assertEquals("01 Jun 2026, Monday", get.requireViewById<TextView>(R.id.tvDate).text.toString())
    }

    @Test
    fun j15DoctorWithSeveralHospitalsNeedsBothFilters() {
        val main = signIn()
        main.requireViewById<View>(R.id.llBookAppointment).tap()
        val find = next(main, FindASpecialistActivity::class.java)
        find.requireViewById<View>(R.id.tvDoctor).tap()
        val sheet = find.supportFragmentManager.fragments.last().requireView()
        // Typing into the search field filters the doctor list before row 0 is taken.
        sheet.requireViewById<TextView>(R.id.edtSearchDoctor).text = "Rahman"
        sheet.requireViewById<RecyclerView>(R.id.rvDoctors).row(0).tap()
        find.requireViewById<View>(R.id.btnContinue).tap()
        assertEquals(appString(R.string.select_hospital_and_speciality_warning), awaitDialogMessage())
        // peekNextStartedActivity leaves the queue as it is, so this only checks that the slot
        // screen was not the next start.
        assertNotEquals(DoctorSlotsActivity::class.java.name, shadowOf(find).peekNextStartedActivity()?.component?.className)
    }

    @Test
    fun j16RequestFormForADoctorWithoutOnlineSlots() {
        val main = signIn()
        main.requireViewById<View>(R.id.llBookAppointment).tap()
        val find = next(main, FindASpecialistActivity::class.java)
        find.requireViewById<View>(R.id.tvDoctor).tap()
        val sheet = find.supportFragmentManager.fragments.last().requireView()
        sheet.requireViewById<TextView>(R.id.edtSearchDoctor).text = "Sofia"
        sheet.requireViewById<RecyclerView>(R.id.rvDoctors).row(0).tap()
        find.requireViewById<View>(R.id.btnContinue).tap()
        val slots = next(find, DoctorSlotsActivity::class.java)
        // For a doctor without online slots, the slot screen goes on to the request form by
        // itself.
        val form = next(slots, AppointmentRequestFormActivity::class.java)
        assertEquals("Dr. Sofia Lee", form.requireViewById<TextView>(R.id.tvDoctorName).text.toString())
        // The form reloads the person as it opens; a state posted before that ends would be merged away.
        val formState = ViewModelProvider(form)[AppointmentRequestFormViewModel::class.java].getViewState
        waitUntil { formState.value == AppointmentRequestFormViewState.GetPersonSuccessState }

        form.requireViewById<View>(R.id.btnSendRequest).tap()
        // An empty date and an empty time give both warnings in one dialog, joined by a newline.
        assertEquals(appString(R.string.preferred_date_empty_warning) + "\n" + appString(R.string.preferred_time_empty_warning), awaitDialogMessage())
        clickButton(DialogInterface.BUTTON_POSITIVE)

        form.requireViewById<TextView>(R.id.edtPreferredDate).text = "20.01.2031"
        form.requireViewById<TextView>(R.id.etHour).text = "10"
        // Hour and minutes are separate fields; the stored request holds them as "10:30".
        form.requireViewById<TextView>(R.id.etMinutes).text = "30"
        form.requireViewById<TextView>(R.id.edtNote).text = "Mornings please"
        form.requireViewById<View>(R.id.btnSendRequest).tap()
        assertTrue(awaitDialogMessage().startsWith("Your appointment request has been sent"))
        val sent = server.store.list("appointmentRequests").objs().single()
        // The request carries the chosen doctor, facility and service codes, the form's date, time
        // and note, and the signed-in person's id.
        assertEquals(listOf("D104", "F2", "S5", "20.01.2031", "10:30", "Mornings please", "1001"),
            listOf("DoctorCode", "FacilityId", "MedicalServiceId", "PreferredDate", "PreferredTime", "Note", "PersonId").map { sent.s(it) })
    }

    @Test
    fun j17j18UpcomingAppointmentsMyDoctorsAndHistory() {
        val main = signIn()
        val tab = tab(main)
        val rows = tab.requireViewById<RecyclerView>(R.id.rvAppointments).rows(2)
        // Each upcoming row is named by its first text starting with "Dr.", in the order the list
        // shows them.
        assertEquals(listOf("Dr. Priya Nair", "Dr. Aisha Rahman"), rows.map { r -> r.first { it.startsWith("Dr.") } })
        assertEquals(2, tab.requireViewById<RecyclerView>(R.id.rvDoctors).adapter!!.itemCount)

        tab.requireViewById<View>(R.id.tvAppointmentHistory).tap()
        // History is started by the main activity, which hosts the tab's fragment.
        val history = next(main, AppointmentHistoryActivity::class.java)
        val past = history.requireViewById<RecyclerView>(R.id.rvAppointments).rows(2)
        assertTrue(past.all { appString(R.string.appointment_status_completed) in it })
    }

    @Test
    fun j19RescheduleMovesTheAppointment() {
        val main = signIn()
        val tab = tab(main)
        // Opening row 1 shows a bottom sheet of actions; its edit entry leads to the slot grid.
        tab.requireViewById<RecyclerView>(R.id.rvAppointments).row(1).requireViewById<View>(R.id.llAppointment).tap()
        val sheet = main.supportFragmentManager.fragments.last().requireView()
        sheet.requireViewById<RecyclerView>(R.id.rvDialog).rowWith(appString(R.string.edit), 2).tap()
        val slots = next(main, DoctorSlotsActivity::class.java)
        val time = bookFirstMinute(openFirstHour(slots))
        // Appointment 3001 keeps its id and now holds the booked time.
        assertEquals(time, server.store.appointment("3001")!!.s("Time"))
        // Two records with Status "F" remain for person 1001 after the move.
        assertEquals(2, server.store.list("appointments").objs().count { it.s("PersonId") == "1001" && it.s("Status") == "F" })
    }

    @Test
    fun j20CancelAndTheBackendsRefusal() {
        val main = signIn()
        val tab = tab(main)
        val list = tab.requireViewById<RecyclerView>(R.id.rvAppointments)
        // Opens the row's action sheet, taps its second entry and confirms the alert.
        fun delete(row: Int) {
            list.row(row).requireViewById<View>(R.id.llAppointment).tap()
            main.supportFragmentManager.fragments.last().requireView().requireViewById<RecyclerView>(R.id.rvDialog).row(1).tap()
            clickButton(DialogInterface.BUTTON_POSITIVE)
        }
        delete(1)
        // Row 1 is appointment 3001; after the delete one row remains and the store no longer
        // holds that appointment.
        waitUntil { list.adapter!!.itemCount == 1 }
        assertNull(server.store.appointment("3001"))

        // Giving 3004 to person 1002 in the store makes the server refuse the next delete, and the
        // app shows the server's message as it is.
        server.store.list("appointments").objs().first { it.s("AppointmentId") == "3004" }["PersonId"] = "1002"
        delete(0)
        assertEquals("The appointment was not found.", awaitDialogMessage())
    }

    @Test
    fun j21SelfCheckInByQrCode() {
        // Sets the store fields of appointment 3004 and card 4002 before sign-in, so the app loads
        // them.
        val a = server.store.appointment("3004")!!
        a["IsOnlineCheckIn"] = true
        a["IsBulk"] = true
        a["ConditionOfService"] = obj("Id" to 5009, "AttendantStatusId" to 2)
        server.store.list("idCards").objs().first { it.s("Id") == "4002" }["Status"] = 1
        val main = signIn()
        val tab = tab(main)
        val list = tab.requireViewById<RecyclerView>(R.id.rvAppointments)

        // Tapping row 1's status gives the waiting-day notice.
        list.row(1).requireViewById<View>(R.id.tvStatus).tap()
        assertEquals(appString(R.string.self_check_in_waiting_day_info), awaitDialogMessage())
        clickButton(DialogInterface.BUTTON_POSITIVE)

        fun scan(code: String) {
            // row(0, 2) waits for both rows. The status tap starts the scanner for a result, which
            // is answered here with the code in the ZXing Intents.Scan.RESULT extra.
            list.row(0, 2).requireViewById<View>(R.id.tvStatus).tap()
            val camera = shadowOf(main).nextStartedActivityForResult
            shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        }
        // Code "F9" is refused with the other-hospital message; "F1" then goes through.
        scan("F9")
        assertEquals("This QR code belongs to another hospital.", awaitDialogMessage())
        clickButton(DialogInterface.BUTTON_POSITIVE)
        scan("F1")
        // The store's record turns to Status "T" once the server accepts the check-in; after that
        // the row shows its queue.
        waitUntil { a.s("Status") == "T" }
        waitUntil { list.row(0).requireViewById<View>(R.id.llQueue).isShown }
        // The queue line is the patients-ahead string filled in with 1.
        assertEquals(appString(R.string.patients_ahead_of_you).format("1"), list.row(0).requireViewById<TextView>(R.id.tvQueue).text.toString())
    }
}
