/*
 * Walks through the records tab and the medical report request flow against the test server. It
 * covers filtering and opening reports, the limit of requests to the own profile, every screen of
 * a new request, and the actions available on existing requests by status. Helpers cover the
 * recurring steps: sheet() waits for a bottom sheet's view, pick() chooses a selection row by its
 * text, pickPhoto() answers the image picker with a JPEG it creates, and sign() draws on the
 * signature pad. Each screen is reached with next() from the one before it, and store reads
 * confirm what was sent.
 */
package com.minenix.android.records

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minenix.android.AppTest
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.ui.billsandpayments.BillsAndPaymentsActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.ui.medicalreportrequests.MedicalReportRequestsActivity
import com.minenix.android.ui.medicalreportrequests.authorizationform.AuthorizationFormActivity
import com.minenix.android.ui.medicalreportrequests.authorizationform.signature.SignatureFragment
import com.minenix.android.ui.medicalreportrequests.detail.MedicalReportRequestDetailActivity
import com.minenix.android.ui.medicalreportrequests.detail.uploaddocument.AddTemplateActivity
import com.minenix.android.ui.medicalreportrequests.idverification.IDVerificationActivity
import com.minenix.android.ui.medicalreportrequests.previewandaddtemplate.PreviewAndAddTemplateActivity
import com.minenix.android.ui.medicalreportrequests.purposeofrequest.PurposeOfRequestActivity
import com.minenix.android.ui.medicalreportrequests.releasemethod.ReleaseMethodActivity
import com.minenix.android.ui.medicalreportrequests.selectmrrdoctor.SelectMRRDoctorFragment
import com.minenix.android.ui.medicalreportrequests.selectvisit.SelectVisitActivity
import com.minenix.android.ui.medicalreportrequests.summary.SummaryActivity
import com.minenix.android.ui.medicalreportrequests.typeofreport.TypeOfReportActivity
import com.minenix.android.ui.reports.ReportsFilterFragment
import com.minenix.stub.arr
import com.minenix.stub.i
import com.minenix.stub.objs
import com.minenix.stub.s
import com.minenix.stub.set
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageView.setImageURI decodes the picked photo
class RecordsJobsTest : AppTest() {

    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        // findViewByPosition returns null until the scrolled-to row has been laid out.
        waitUntil { layoutManager!!.findViewByPosition(i) != null }
        return layoutManager!!.findViewByPosition(i)!!
    }



    /**
     * Returns the list only once it holds exactly count rows, so the count also works as a check
     * that waits until it is met.
     */
    private fun Activity.list(id: Int, count: Int) = findViewById<RecyclerView>(id)!!.also { rv -> waitUntil { rv.adapter!!.itemCount == count } }

    /** The view of the bottom sheet of class [T] once it shows. */
    private inline fun <reified T : Fragment> FragmentActivity.sheet(): View {
        // The wait requires a view and an added fragment, so requireView does not throw. The last
        // match is taken, which after a rotation is the newest instance.
        waitUntil { supportFragmentManager.fragments.any { it is T && it.view != null && it.isAdded } }
        return supportFragmentManager.fragments.last { it is T }.requireView()
    }

    /** Picks the row [text] of the selection sheet that shows. */
    private fun FragmentActivity.pick(text: String) {
        // Rows are scrolled into view one by one, and the first whose name equals text gets its
        // click on its R.id.row view rather than on the item view. If no row matches, first
        // throws.
        val rows = sheet<SelectionBottomSheetDialog>().findViewById<RecyclerView>(R.id.rvDialog)!!
        (0 until rows.adapter!!.itemCount).map { rows.row(it) }.first { it.text(R.id.tvSelectionName) == text }.findViewById<View>(R.id.row)!!.performClick()
        waitUntil { true }
    }

    /** Shows the notice [msg], then closes it. */
    private fun expectNotice(msg: Int) {
        assertEquals(appString(msg), awaitDialogMessage())
        clickButton(DialogInterface.BUTTON_POSITIVE)
    }

    /** Picks a photo from the gallery through the picker stand-in and hands it back to this screen. */
    private fun FragmentActivity.pickPhoto() {
        // Choosing the gallery makes this screen start ImagePickerActivity, which the test then
        // answers itself.
        pick(appString(R.string.gallery))
        val picker = next(this, ImagePickerActivity::class.java)
        // A 40 by 40 bitmap is compressed to JPEG at quality 90, so the picked file is a real
        // image that can be decoded.
        val jpeg = File(picker.cacheDir, "pick.jpg").apply {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, outputStream())
        }
        // Delivers RESULT_OK with the file's URI as the answer to the picker's own pending start.
        // The picker then finishes, and returnResult hands its result to this screen.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg)))
        waitUntil { picker.isFinishing }
        returnResult(this, picker)
    }

    /** Signs in the signature sheet: an empty pad is refused first. [beforeSave] may re-create the screen, and gives the one that saves. */
    private fun FragmentActivity.sign(beforeSave: () -> FragmentActivity = { this }) {
        val sheet = sheet<SignatureFragment>()
        // The first save, on an empty pad, must be refused.
        sheet.findViewById<View>(R.id.btnSave)!!.performClick()
        expectNotice(R.string.signature_empty_warning)
        val pad = sheet.findViewById<View>(R.id.signaturePad)!!
        // A pad that has not been laid out gets 400 by 200, so the strokes land inside it.
        if (pad.width == 0) { pad.measure(0, 0); pad.layout(0, 0, 400, 200) }
        // The four events run at x 10, 100, 200 and 300, with y = 20 + x/4 giving 22.5, 45, 70 and
        // 95, and times 0, 20, 40 and 60 ms. This makes one stroke inside the pad.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 300f).forEachIndexed { i, (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, x, 20f + x / 4, 0))
        }
        // beforeSave runs between drawing and saving. If it recreates the screen, the sheet is
        // looked up on the returned activity, so the drawing must survive the rotation.
        beforeSave().sheet<SignatureFragment>().findViewById<View>(R.id.btnSave)!!.performClick()
        waitUntil { true }
    }

    /**
     * Throws if no stored request has this MrrId.
     */
    private fun mrr(id: Int) = server.store.list("mrrs").objs().first { it.i("MrrId") == id }

    /** Drops the starts seen so far (the queue is the app's, e.g. Home's location permission request). */
    private fun drain(from: Activity) { while (shadowOf(from).nextStartedActivity != null) Unit }

    private fun openRequests(main: MainActivity = signIn()): MedicalReportRequestsActivity {
        // Queued starts are cleared first, so the only start left is the one this tap makes.
        drain(main)
        main.tap(R.id.llMedicalReportRequests)
        return next(main, MedicalReportRequestsActivity::class.java)
    }

    @Test
    fun recordsTabListsFiltersAndOpensAReport() {
        var main = signIn()
        // Selecting the navigation item switches Main to the records tab.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_records
        waitUntil { main.findViewById<View>(R.id.rvReports) != null }
        var reports = main.findViewById<RecyclerView>(R.id.rvReports)!!
        var types = main.findViewById<RecyclerView>(R.id.rvReportTypes)!!
        waitUntil { reports.adapter!!.itemCount == 3 }
        // The type list starts with All, followed by the three report types.
        assertEquals(listOf("All", "Radiology", "Laboratory", "Prescription"), (0..3).map { types.row(it).text(R.id.tvReportName) })

        // From 30 days ago, keyword "x-ray": only the chest X-ray; two filters on the badge.
        main.findViewById<View>(R.id.tvMoreFilters)!!.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is ReportsFilterFragment && it.view != null } }
        val filter = main.supportFragmentManager.fragments.first { it is ReportsFilterFragment }.requireView()
        // The start date is 30 days before today, typed in dd.MM.yyyy.
        filter.findViewById<TextView>(R.id.edtDateFrom)!!.text = LocalDate.now().minusDays(30).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        filter.findViewById<TextView>(R.id.edtSearchKeyword)!!.text = "x-ray"
        // After a rotation the sheet keeps what was typed, and applying it still filters the tab.
        main = main.recreated()
        // The lists are looked up again on the recreated activity.
        reports = main.findViewById(R.id.rvReports)!!
        types = main.findViewById(R.id.rvReportTypes)!!
        waitUntil { reports.adapter!!.itemCount == 3 }
        // The filter sheet is found in the recreated activity's manager, and applying it uses the
        // text that was restored there.
        main.supportFragmentManager.fragments.first { it is ReportsFilterFragment }.requireView().findViewById<View>(R.id.btnApplyFilters)!!.performClick()
        waitUntil { reports.adapter!!.itemCount == 1 }
        assertEquals("Radiology", reports.row(0).text(R.id.tvReportType))
        // The badge counts the filters in use: a start date and a keyword give 2.
        assertEquals("2", main.findViewById<TextView>(R.id.tvReportBadge)!!.text.toString())

        // Clearing the queue first makes the next start the one for the report.
        drain(main)
        reports.row(0).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val open = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/pdf", open.type)

        // A type with no report in the filtered range: the empty notice replaces the list.
        types.row(2).performClick()
        waitUntil { reports.adapter!!.itemCount == 0 }
        // An empty result shows the empty notice in place of the list.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvReportsEmpty)!!.visibility)
    }

    @Test
    fun homeEntryListsRequestsOnlyForTheOwnProfile() {
        val main = signIn()
        // The own profile has four requests, and row 0 is a new request at Riverside.
        val list = openRequests(main).list(R.id.rvRequests, 4)
        assertEquals("New request", list.row(0).text(R.id.tvStatus))
        assertEquals("Riverside Specialist Hospital", list.row(0).text(R.id.tvHospitalName))

        // On the dependent Adam, selected on Home, the entry shows the notice instead.
        val persons = main.findViewById<RecyclerView>(R.id.rvSubPersons)!!
        waitUntil { persons.adapter!!.itemCount == 3 }
        // Row 1 is the dependent, and the wait below confirms that it became the current person.
        persons.row(1).findViewById<View>(R.id.tvSelect)!!.performClick()
        waitUntil { SessionManager.currentPerson?.personId == "1002" }
        main.findViewById<View>(R.id.llMedicalReportRequests)!!.performClick()
        assertEquals(appString(R.string.mrr_unavailable), awaitDialogMessage())
    }

    @Test
    fun newRequestGoesThroughEveryScreenToTheList() {
        // Without an approved ID card, the route takes in the ID verification.
        server.store.list("idCards").objs().filter { it.s("PersonId") == "1001" }.forEach { server.store.remove("idCards", it) }
        val requests = openRequests()
        requests.tap(R.id.btnNewRequest)
        val visit = next(requests, SelectVisitActivity::class.java)
        // Choosing the first visit opens the doctor sheet, and choosing its first doctor moves on
        // to the report type screen.
        visit.list(R.id.rvVisits, 2).row(0).performClick()
        visit.sheet<SelectMRRDoctorFragment>().findViewById<RecyclerView>(R.id.rvDoctors)!!.also { rv -> waitUntil { rv.adapter!!.itemCount == 2 } }.row(0).performClick()

        val type = next(visit, TypeOfReportActivity::class.java)
        val types = type.list(R.id.rvTypeOfReports, 3)
        type.tap(R.id.btnNext)
        // Next with no type ticked is refused.
        expectNotice(R.string.type_of_report_empty_warning)
        // The text typed for "Other" stays with it when another type is ticked and "Other" again.
        types.row(2).findViewById<View>(R.id.cbFormItem)!!.performClick()
        waitUntil { types.row(2).findViewById<View>(R.id.tilFreeText)!!.visibility == View.VISIBLE }
        types.row(2).findViewById<TextView>(R.id.edtFreeText)!!.text = "Specialist letter"
        types.row(0).findViewById<View>(R.id.cbFormItem)!!.performClick()
        waitUntil { true }
        types.row(2).findViewById<View>(R.id.cbFormItem)!!.performClick()
        waitUntil { true }
        assertEquals("Specialist letter", types.row(2).text(R.id.edtFreeText))
        types.row(0).findViewById<View>(R.id.cbFormItem)!!.performClick()
        type.tap(R.id.btnNext)

        val purpose = next(type, PurposeOfRequestActivity::class.java)
        // Six purposes are offered. Row 4 is the one the preview later shows as for own records.
        val purposes = purpose.list(R.id.rvPurposeOfRequest, 6)
        purpose.tap(R.id.btnNext)
        expectNotice(R.string.purpose_of_request_empty_warning)
        purposes.row(4).findViewById<View>(R.id.cbFormItem)!!.performClick()
        purpose.tap(R.id.btnNext)

        val release = next(purpose, ReleaseMethodActivity::class.java)
        val methods = release.list(R.id.rvReleaseMethod, 4)
        // Ticking courier, row 3, asks for an address. Next is refused until the address fields
        // inside that same row are filled.
        methods.row(3).findViewById<View>(R.id.cbFormItem)!!.performClick()
        release.tap(R.id.btnNext)
        expectNotice(R.string.delivery_address_form_empty_warning)
        val courier = methods.row(3)
        mapOf(R.id.edtAddress to "2 Jalan Test", R.id.edtCity to "Kuala Lumpur", R.id.edtState to "WP", R.id.edtPostcode to "50000", R.id.edtCountry to "Malaysia")
            .forEach { (id, text) -> courier.findViewById<TextView>(id)!!.text = text }
        release.tap(R.id.btnNext)
        // Once the address is complete, a selection sheet asks for the ID type, and passport is
        // chosen.
        release.pick(appString(R.string.passport))

        val id = next(release, IDVerificationActivity::class.java)
        id.tap(R.id.btnNext)
        // The warning is a format string filled in with the chosen card type's name.
        assertEquals(String.format(appString(R.string.card_photo_empty_warning), appString(R.string.passport)), awaitDialogMessage())
        clickButton(DialogInterface.BUTTON_POSITIVE)
        // Tapping the photo opens the source sheet that pickPhoto then answers.
        id.tap(R.id.ivPhoto)
        id.pickPhoto()
        id.tap(R.id.btnNext)

        val unsigned = next(id, AuthorizationFormActivity::class.java)
        // After verification the store holds exactly one card for person 1001, with CardTypeId 2.
        assertEquals(2, server.store.list("idCards").objs().single { it.s("PersonId") == "1001" }.i("CardTypeId"))
        // The form reaches the web view through loadDataWithBaseURL, so the test waits for that
        // data to hold the form text.
        waitUntil { shadowOf(unsigned.findViewById<WebView>(R.id.webView)!!).lastLoadDataWithBaseURL?.data?.contains("Authorization for release") == true }
        unsigned.tap(R.id.btnSign)
        // A signature drawn before a rotation and saved after it still reaches the form.
        var form = unsigned
        // The lambda recreates the screen and keeps the new activity in form, which every later
        // step uses.
        unsigned.sign { unsigned.recreated().also { form = it } }
        val page = shadowOf(form.findViewById<WebView>(R.id.webView)!!)
        waitUntil { page.lastLoadDataWithBaseURL.data.contains("Signature:") }
        // Once signed, the sign button turns into Next.
        assertEquals(appString(R.string.next), form.findViewById<TextView>(R.id.btnSign)!!.text.toString())
        form.tap(R.id.btnSign)

        val preview = next(form, PreviewAndAddTemplateActivity::class.java)
        assertEquals("Medical Report", preview.findViewById<TextView>(R.id.tvReportType)!!.text.toString())
        assertEquals(appString(R.string.for_own_records), preview.findViewById<TextView>(R.id.tvPurposeOfRequest)!!.text.toString())
        preview.tap(R.id.btnConfirmAndSubmit)

        val summary = next(preview, SummaryActivity::class.java)
        // The last request in the store is the one just sent. Its facility, type, delivery method
        // and address match the choices made above.
        val sent = server.store.list("mrrs").objs().last()
        assertEquals(listOf("F1", "Medical Report", appString(R.string.delivery_by_courier), "2 Jalan Test"),
            listOf("FacilityId", "ReportTypeName", "ObtainMethod", "DeliveryAddress").map { sent.s(it) })
        // Two files are sent, of types 4 and 6 in that order, and each one has content.
        assertEquals(listOf(4, 6), sent.arr("Files").objs().map { it.i("FileTypeId") })
        assertTrue(sent.arr("Files").objs().all { it.s("FileContent").isNotEmpty() })
        summary.tap(R.id.btnDone)
        // The list now holds five requests, with the new one first.
        val list = next(summary, MedicalReportRequestsActivity::class.java).list(R.id.rvRequests, 5)
        assertEquals("Medical Report", list.row(0).text(R.id.tvReportType))
        assertEquals("New request", list.row(0).text(R.id.tvStatus))
    }

    @Test
    fun requestIsConfirmedPaidCancelledDownloadedAndReuploaded() {
        val requests = openRequests()
        val rows = requests.list(R.id.rvRequests, 4)
        fun open(row: Int): MedicalReportRequestDetailActivity {
            rows.row(row).performClick()
            // Each detail screen counts as ready once its container is shown.
            return next(requests, MedicalReportRequestDetailActivity::class.java).also { d -> waitUntil { d.findViewById<View>(R.id.llContainer)!!.isShown } }
        }
        fun MedicalReportRequestDetailActivity.status(text: String) = waitUntil { findViewById<TextView>(R.id.tvStatus)!!.text.toString() == text }

        // 6002, pending confirmation: confirm the quote, which bills it; pay; then cancel.
        var detail = open(1)
        // The quote text includes the fee for request 6002.
        assertEquals("The fee for this report is MYR 250.00.", detail.findViewById<TextView>(R.id.tvQuote)!!.text.toString())
        detail.tap(R.id.btnConfirm)
        detail.status("Pending payment")
        // Confirming the quote creates invoice MRR-6002 in the store.
        assertTrue(server.store.list("invoices").objs().any { it.s("SysInvoiceNumber") == "MRR-6002" })
        detail.tap(R.id.btnPayNow)
        // Paying starts the bills screen for a result, and only that intent is checked.
        assertEquals(BillsAndPaymentsActivity::class.java.name, shadowOf(detail).nextStartedActivityForResult.intent.component!!.className)
        detail.tap(R.id.btnCancelRequest)
        detail.status("Cancelled")
        // Cancelling stores StatusId 10.
        assertEquals(10, mrr(6002).i("StatusId"))
        detail.onBackPressedDispatcher.onBackPressed()
        // Leaving a request that has changed returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)

        // 6003, completed: the report opens as a PDF.
        detail = open(3)
        drain(detail)
        detail.tap(R.id.btnShowReport)
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals("application/pdf", shadowOf(detail).nextStartedActivity.type)

        // 6004, rejected for its signature: a new one is signed and sent, and the request is new again.
        detail = open(2)
        detail.tap(R.id.btnUploadDocument)
        // For a rejected signature, the upload goes straight to the signature sheet.
        detail.sign()
        detail.status("New request")
        // The new signature leaves the request with one file, of type 4.
        assertEquals(4, mrr(6004).arr("Files").objs().single().i("FileTypeId"))

        // Rejected for an unreadable ID card: the passport photo comes back from ID verification in edit mode.
        mrr(6004).apply { set("StatusId", 9); set("RejectReasonId", 2); set("RejectReason", "The ID card is not readable.") }
        detail = open(2)
        detail.tap(R.id.btnUploadDocument)
        // For this reason the upload first asks for the ID type.
        detail.pick(appString(R.string.passport))
        val id = next(detail, IDVerificationActivity::class.java)
        // In edit mode the verification button reads Save instead of Next.
        assertEquals(appString(R.string.save), id.findViewById<TextView>(R.id.btnNext)!!.text.toString())
        id.tap(R.id.ivPhoto)
        id.pickPhoto()
        id.tap(R.id.btnNext)
        waitUntil { id.isFinishing }
        // Verification finishes itself, and its result is handed back to the detail screen.
        returnResult(detail, id)
        detail.status("New request")
        // The files become 4 and then 3: the earlier signature is kept and the new photo is added.
        assertEquals(listOf(4, 3), mrr(6004).arr("Files").objs().map { it.i("FileTypeId") })

        // 6001, new: an upload without a template photo is refused.
        detail = open(0)
        detail.tap(R.id.btnUploadDocument)
        val add = next(detail, AddTemplateActivity::class.java)
        add.tap(R.id.btnSave)
        // Saving without a template photo is refused with a notice.
        expectNotice(R.string.add_template_photo_empty_warning)
    }
}
