/*
 * Drives the health tracker and health planner screens against the test server that AppTest
 * exposes, and checks both what the screens show and what the server's store holds afterwards.
 * Each test signs in, opens a screen from Home and works it through taps, typed text and selection
 * sheets. Every step whose result arrives later is guarded by waitUntil. Two tests rotate a screen
 * partway through with recreated() and carry on with the returned activity, so views, lists and
 * sheets taken before the rotation are looked up again. The store helpers read the resulting rows
 * back for the final assertions.
 */
package com.minenix.android.health

import android.app.Activity
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.minenix.android.AppTest
import com.minenix.android.R
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.ui.addhealthplan.AddHealthPlanFragment
import com.minenix.android.ui.findaspecialist.FindASpecialistActivity
import com.minenix.android.ui.generic.GenericDatePickerDialog
import com.minenix.android.ui.healthplanner.HealthPlannerActivity
import com.minenix.android.ui.healthtracker.HealthTrackerActivity
import com.minenix.android.ui.healthtracker.addmeasurement.AddMeasurementFragment
import com.minenix.android.ui.healthtracker.measurementdetail.MeasurementsDetailActivity
import com.minenix.android.ui.healthtracker.measurements.MeasurementsActivity
import com.minenix.stub.i
import com.minenix.stub.objs
import com.minenix.stub.s
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class HealthJobsTest : AppTest() {

    /**
     * Waits for a resumed fragment of class cls and returns the last resumed match in the manager,
     * so a sheet that is still being added is not handed out and, after a rotation, the newest
     * instance is used.
     */
    private fun <T : Fragment> FragmentActivity.sheet(cls: Class<T>): T {
        waitUntil { supportFragmentManager.fragments.any { cls.isInstance(it) && it.isResumed } }
        return cls.cast(supportFragmentManager.fragments.last { cls.isInstance(it) && it.isResumed })
    }

    /** The plan sheet once it shows the action types it loads as it opens: a tap before that can lose its notice to them. */
    private fun FragmentActivity.planSheet() = sheet(AddHealthPlanFragment::class.java).also { sheet ->
        waitUntil { sheet.requireView().requireViewById<View>(R.id.progressBar).visibility == View.GONE }
    }

    /**
     * findViewHolderForAdapterPosition gives null until the row has been laid out after the
     * scroll, so the method waits for a holder before returning its item view.
     */
    private fun RecyclerView.row(pos: Int): View {
        scrollToPosition(pos)
        waitUntil { findViewHolderForAdapterPosition(pos) != null }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun Activity.list(id: Int): RecyclerView = requireViewById(id)
    private fun RecyclerView.count() = adapter!!.itemCount
    private fun Fragment.type(id: Int, text: String) { requireView().requireViewById<TextView>(id).text = text }
    private fun Fragment.tap(id: Int) = requireView().requireViewById<View>(id).performClick()
    /**
     * Taps the row at pos in whichever selection sheet is resumed; positions follow that sheet's
     * list order, so pick(2) is its third entry.
     */
    private fun FragmentActivity.pick(pos: Int) =
        sheet(SelectionBottomSheetDialog::class.java).requireView().requireViewById<RecyclerView>(R.id.rvDialog).row(pos).performClick()
    /**
     * Joins the texts of the given string resources with newlines, the form the tests expect when
     * one dialog reports several missing fields.
     */
    private fun messages(vararg ids: Int) = ids.joinToString("\n") { appString(it) }
    /**
     * Result values of measurement type 2, in store order; the blood pressure tests compare
     * against this list.
     */
    private fun bloodPressures() = server.store.list("measurements").objs().filter { it.i("MeasurementTypeId") == 2 }.map { it.s("ResultValue") }
    /**
     * Calendar entries of person 1001, in store order.
     */
    private fun plans() = server.store.list("calendar").objs().filter { it.s("PersonId") == "1001" }

    private fun tracker(): HealthTrackerActivity {
        val main = signIn()
        main.requireViewById<View>(R.id.llHealthTracker).performClick()
        return next(main, HealthTrackerActivity::class.java)
    }

    /**
     * Returns only after the detail lists two values, which the tests below count on as their
     * starting point.
     */
    private fun bloodPressureDetail(): MeasurementsDetailActivity {
        val tracker = tracker()
        // Waiting for three rows means the list has loaded, so the search text filters loaded rows
        // and not an empty list.
        waitUntil { tracker.list(R.id.rvMyMeasurements).count() == 3 }
        tracker.requireViewById<TextView>(R.id.edtSearchMyMeasurements).text = "blood p"
        tracker.list(R.id.rvMyMeasurements).row(0).performClick()
        val detail = next(tracker, MeasurementsDetailActivity::class.java)
        waitUntil { detail.list(R.id.rvMeasurements).count() == 2 }
        return detail
    }

    @Test
    fun trackerListsTypesWithValuesSearchesAndOpensAllTypes() {
        val tracker = tracker()
        val rv = tracker.list(R.id.rvMyMeasurements)
        waitUntil { rv.count() == 3 } // Pulse has no value
        tracker.requireViewById<TextView>(R.id.edtSearchMyMeasurements).text = "GLU"
        // The count is asserted without a wait, so the search filters as soon as its text is set.
        assertEquals(1, rv.count())
        assertEquals("Blood Glucose", rv.row(0).requireViewById<TextView>(R.id.tvMeasurementName).text.toString())

        tracker.requireViewById<View>(R.id.btnAddMeasurement).performClick()
        val all = next(tracker, MeasurementsActivity::class.java)
        // The full list shows four types, one more than the tracker's three, because it also
        // includes the type that has no value.
        waitUntil { all.list(R.id.rvAllMeasurements).count() == 4 }
    }

    @Test
    fun addsABloodPressureValueAfterItsChecks() {
        val shown = bloodPressureDetail()
        shown.requireViewById<View>(R.id.btnAdd).performClick()
        // A rotation while the sheet and its date picker show brings the sheet back for the same type, and it still adds.
        shown.sheet(AddMeasurementFragment::class.java).tap(R.id.edtDate)
        // The rotation below must happen while both the sheet and its date picker are showing.
        waitUntil { shown.supportFragmentManager.fragments.any { it is GenericDatePickerDialog } }
        // The activity held in shown is now gone; every later lookup goes through detail.
        val detail = shown.recreated()
        val add = detail.sheet(AddMeasurementFragment::class.java)
        // The visible blood pressure fields show that the recreated sheet kept its measurement
        // type.
        assertEquals(View.VISIBLE, add.requireView().requireViewById<View>(R.id.llBloodPressure).visibility)
        add.type(R.id.edtHighBloodPressure, "130")
        // With the low value and the date both empty, one dialog reports the two warnings in this
        // order.
        add.type(R.id.edtDate, "")
        add.tap(R.id.btnAdd)
        assertEquals(messages(R.string.low_blood_pressure_empty_warning, R.string.date_empty_warning), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)

        // The letter in the value gets past the empty checks. Its notice is compared as a literal
        // string rather than as an app string.
        add.type(R.id.edtLowBloodPressure, "8o")
        add.type(R.id.edtDate, "03.05.2025 08:30")
        add.tap(R.id.btnAdd)
        assertEquals("Please enter a valid value.", awaitDialogMessage()) // Success:false
        clickButton(BUTTON_POSITIVE)

        add.type(R.id.edtLowBloodPressure, "85")
        add.tap(R.id.btnAdd)
        waitUntil { detail.list(R.id.rvMeasurements).count() == 3 }
        // The new value is stored after the two existing ones, as high-low: 130 and 85 give
        // 130-85.
        assertEquals(listOf("150-95", "125-82", "130-85"), bloodPressures())
    }

    @Test
    fun detailShowsValuesAndChartAndDeletesOnlyAppEntries() {
        val detail = bloodPressureDetail()
        val rv = detail.list(R.id.rvMeasurements)
        // Row 0 shows 125-82, which bloodPressures lists second, so the list does not follow store
        // order.
        assertEquals("125-82 mmHg", rv.row(0).requireViewById<TextView>(R.id.tvValue).text.toString())
        // The chart pager holds one page for this type.
        assertEquals(1, detail.requireViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)

        rv.row(1).performLongClick() // 150-95 came from the hospital
        // The hospital's entry gets a refusal notice rather than a delete confirmation, and it
        // stays in the list, as the count of 1 below shows.
        assertEquals(appString(R.string.measurement_delete_warning), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)

        rv.row(0).performLongClick()
        assertEquals(appString(R.string.delete_confirm_dialog_text), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)
        // Only the app's own entry is deleted, so the hospital value remains both in the list and
        // in the store.
        waitUntil { rv.count() == 1 }
        assertEquals(listOf("150-95"), bloodPressures())
    }

    @Test
    fun plannerAddsEditsRemovesAndBooks() {
        val main = signIn()
        main.requireViewById<View>(R.id.llHealthPlanner).performClick()
        var planner = next(main, HealthPlannerActivity::class.java)
        var rv = planner.list(R.id.rvHealthPlanner)
        // Two plans are listed before anything is added.
        waitUntil { rv.count() == 2 }

        planner.requireViewById<View>(R.id.llAddHealthPlan).performClick()
        val add = planner.planSheet()
        add.tap(R.id.btnSave)
        // Saving an empty sheet reports both missing fields in a single dialog.
        assertEquals(messages(R.string.please_select_type, R.string.please_select_date), awaitDialogMessage())
        clickButton(BUTTON_POSITIVE)

        add.tap(R.id.edtType)
        planner.pick(2) // Exercise
        // A date three days ahead, typed in the dd.MM.yyyy form.
        add.type(R.id.edtDate, LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        add.type(R.id.edtDetail, "Walk 30 minutes")
        add.tap(R.id.btnSave)
        waitUntil { rv.count() == 3 }
        // The third entry of the type sheet is stored as ActionTypeId 3.
        assertEquals(3, plans().first { it.s("Detail") == "Walk 30 minutes" }.i("ActionTypeId"))

        // The edit menu of row 0 offers edit at position 0 and remove at position 1.
        rv.row(0).requireViewById<View>(R.id.llEditPlan).performClick()
        planner.pick(0) // edit
        // The rotation comes only after the sheet has finished loading its types.
        planner.planSheet()
        // After a rotation the sheet still edits that plan, and the list shows the change.
        planner = planner.recreated()
        // The old list belonged to the destroyed activity, so it is fetched again from the new
        // one.
        rv = planner.list(R.id.rvHealthPlanner)
        val edit = planner.planSheet()
        edit.type(R.id.edtDetail, "Take two tablets")
        edit.tap(R.id.btnSave)
        // Plan 7001 is the plan that row 0 edits. The store can change before the list is redrawn,
        // so each gets its own wait.
        waitUntil { plans().first { it.i("Id") == 7001 }.s("Detail") == "Take two tablets" }
        waitUntil { rv.row(0).text(R.id.tvDetail) == "Take two tablets" }

        rv.row(0).requireViewById<View>(R.id.llEditPlan).performClick()
        planner.pick(1) // remove
        waitUntil { rv.count() == 2 }
        // The edited plan is removed, which leaves the other two in store order.
        assertEquals(listOf("Cardiology follow-up", "Walk 30 minutes"), plans().map { it.s("Detail") })

        // Booking from a plan row hands over to the specialist search screen.
        rv.row(0).requireViewById<View>(R.id.tvBookAppointment).performClick()
        next(planner, FindASpecialistActivity::class.java)
    }
}
