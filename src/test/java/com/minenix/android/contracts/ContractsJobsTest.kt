/*
 * Robolectric tests, with native graphics so bitmaps hold real pixels, for the contracts and
 * ID-card sheets opened from an appointment row. They cover hub statuses, PDF opening and
 * deletion, the condition-of-service and refund-consent flows, GL photos and adding a passport.
 * appointmentRow signs in and finds a row by its time; the tests pair 15:45 with stored
 * appointment 3004 and 10:00 with 3001. sheet searches nested fragment managers, pick taps a row
 * of a selection sheet and photo answers the image picker. After submitting, each test checks the
 * records written to server.store.
 */
package com.minenix.android.contracts

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.AppTest
import com.minenix.android.R
import android.graphics.Bitmap
import android.net.Uri
import com.github.gcacace.signaturepad.views.SignaturePad
import com.minenix.android.custom.phonenumber.PhoneEditText
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.ui.addnewcard.AddNewCardActivity
import com.minenix.android.ui.appointments.AppointmentsFragment
import com.minenix.android.ui.appointments.contracts.ContractsFragment
import com.minenix.android.ui.appointments.contracts.conditionofservice.CosAttendantActivity
import com.minenix.android.ui.appointments.contracts.conditionofservice.CosDocumentActivity
import com.minenix.android.ui.appointments.contracts.conditionofservice.CosInfoActivity
import com.minenix.android.ui.appointments.contracts.conditionofservice.CosPreviewAndSubmitActivity
import com.minenix.android.ui.appointments.contracts.gldocuments.GLDocumentsActivity
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfDocumentActivity
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfEftActivity
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfInfoActivity
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfPayerActivity
import com.minenix.android.ui.appointments.contracts.refundconsentform.RcfPreviewAndSubmitActivity
import com.minenix.android.ui.idcards.IDCardsFragment
import com.minenix.android.ui.main.MainActivity
import com.minenix.stub.appointment
import com.minenix.stub.arr
import com.minenix.stub.b
import com.minenix.stub.i
import com.minenix.stub.o
import com.minenix.stub.objs
import com.minenix.stub.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContractsJobsTest : AppTest() {





    /**
     * Joins the warning strings with newlines in the order given, which is how one alert lists
     * several missing fields, for example signature and then marketing.
     */
    private fun warnings(vararg ids: Int) = ids.joinToString("\n") { appString(it) }

    /** Reads the alert shown last and closes it. */
    private fun alert() = awaitDialogMessage().also { clickButton(DialogInterface.BUTTON_POSITIVE) }

    private fun sign(activity: Activity) =
        activity.requireViewById<SignaturePad>(R.id.signaturePad).setSignatureBitmap(Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888))

    /** Taps row [index] of the selection sheet open over [activity]. */
    private fun pick(activity: FragmentActivity, index: Int) {
        val rv = sheet<SelectionBottomSheetDialog>(activity).requireView().requireViewById<RecyclerView>(R.id.rvDialog)
        // childCount counts attached rows only, so index must fall among the rows laid out.
        waitUntil { rv.childCount > index }
        rv.getChildAt(index).performClick()
        waitUntil { true }
    }

    /** Answers the image picker that [activity] started with a JPEG file, as the picker does. */
    private fun photo(activity: Activity) {
        var request: Intent? = null
        // Keeps the intent that was started for a result, because receiveResult delivers the
        // result against that same intent.
        waitUntil { shadowOf(activity).nextStartedActivityForResult?.let { request = it.intent } != null }
        // nanoTime gives each call its own file name.
        val file = File(activity.cacheDir, "photo${System.nanoTime()}.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { true }
    }

    /** The [count] rows of [rv], laid out at phone size (a sheet's list is not laid out here by itself). */
    private fun rows(rv: RecyclerView, count: Int): List<View> {
        waitUntil { rv.adapter?.itemCount == count }
        // Measures and lays out at exactly 1080×1920 so that children exist; childCount then
        // counts the rows that fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map(rv::getChildAt)
    }

    /** Taps submit once the preview shows the document it loads as it opens: a tap before that can lose its result to it. */
    private fun submit(preview: Activity) {
        // A non-null loadDataWithBaseURL means the preview's document has loaded.
        waitUntil { shadowOf(preview.requireViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        preview.tap(R.id.btnSubmit)
    }

    private fun startedClass(from: Activity): String? {
        // Waits for an explicit intent, then consumes it and returns its target class name.
        waitUntil { shadowOf(from).peekNextStartedActivity()?.component != null }
        return shadowOf(from).nextStartedActivity.component?.className
    }

    /** Signed in, on the Appointments tab, with the row of the appointment at [time] shown. */
    private fun appointmentRow(time: String): Pair<MainActivity, View> {
        val main = signIn()
        main.requireViewById<View>(R.id.navigation_appointments).performClick()
        var row: View? = null
        var position = 0
        waitUntil {
            val rv = main.requireViewById<RecyclerView>(R.id.rvAppointments)
            // Cycles the scroll position modulo itemCount + 1; with 4 items it visits 0 to 4 and
            // then 0 again, so rows off screen get bound. With no items the modulus is 1 and it
            // stays at 0.
            rv.scrollToPosition(position++ % ((rv.adapter?.itemCount ?: 0) + 1))
            row = (0 until rv.childCount).map(rv::getChildAt).firstOrNull { r -> r.text(R.id.tvTime) == time }
            row != null
        }
        return main to row!!
    }

    /**
     * Parent fragments come before their children, recursing through each childFragmentManager, so
     * sheets shown by a fragment are found too.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> sheet(activity: FragmentActivity): T {
        var f: T? = null
        // Waits until an instance of T exists and also has its view.
        waitUntil { f = all(activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull(); f?.view != null }
        return f!!
    }

    @Test
    fun contractsHubShowsStatusesOpensAndDeletesTheGlDocument() {
        val (shown, row) = appointmentRow("15:45")
        row.tap(R.id.llContracts)
        sheet<ContractsFragment>(shown)
        // After a rotation the sheet is back for the same appointment.
        val main = shown.recreated()
        val v = sheet<ContractsFragment>(main).requireView()
        assertEquals(appString(R.string.not_verified), v.text(R.id.tvCOSStatus))
        assertEquals(appString(R.string.not_verified), v.text(R.id.tvRCFStatus))
        // Appointment 3004 starts with COS and RCF not verified and its GL pending.
        assertEquals(appString(R.string.pending_verification), v.text(R.id.tvGLStatus))

        // With a GL document on file the row opens a PDF viewer; for the 10:00 appointment the
        // same row opens GLDocumentsActivity.
        v.tap(R.id.llGL)
        waitUntil { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", shadowOf(main).nextStartedActivity.type)

        // A long press asks for confirmation; after the positive button the status returns to not
        // verified and InsuranceDocument is cleared in the store.
        v.requireViewById<View>(R.id.llGL).performLongClick()
        assertEquals(appString(R.string.delete_confirm_dialog_text), awaitDialogMessage())
        clickButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { v.text(R.id.tvGLStatus) == appString(R.string.not_verified) }
        assertNull(server.store.appointment("3004")!!.o("InsuranceDocument"))
    }

    @Test
    fun conditionOfServiceIsSignedAndSent() {
        val (main, row) = appointmentRow("15:45")
        row.tap(R.id.llContracts)
        sheet<ContractsFragment>(main).requireView().tap(R.id.llCOS)
        val doc = next(main, CosDocumentActivity::class.java)
        doc.tap(R.id.btnNext)
        val info = next(doc, CosInfoActivity::class.java)
        info.tap(R.id.btnNext)
        assertEquals(warnings(R.string.signature_empty_warning, R.string.cos_marketing_select_warning), alert())
        sign(info)
        info.tap(R.id.cbMarketingFirst)
        // The edited name and NRIC are checked later in the HTML the preview loads.
        info.type(R.id.edtName, "Aina Edited")
        info.type(R.id.edtNRIC, "900101-10-1234")
        info.tap(R.id.btnNext)
        val attendant = next(info, CosAttendantActivity::class.java)
        attendant.tap(R.id.btnNext)
        assertEquals(warnings(R.string.name_empty_warning, R.string.mobile_phone_empty_warning), alert())
        attendant.type(R.id.edtName, "Omar Demo")
        val phone = attendant.requireViewById<PhoneEditText>(R.id.edtPhone)
        // "12" is rejected as invalid, while "123456789" passes and is stored as AttendantPhone.
        phone.currentPhoneNumber = "12"
        attendant.tap(R.id.btnNext)
        assertEquals(appString(R.string.mobile_phone_invalid_warning), alert())
        phone.currentPhoneNumber = "123456789"
        attendant.tap(R.id.btnNext)
        val preview = next(attendant, CosPreviewAndSubmitActivity::class.java)
        // Back from the preview after a rotation, the attendant screen stays; it opens no second preview.
        val recreated = attendant.recreated()
        // Drains the started intents until none is left; none of them may target a screen.
        assertNull(generateSequence { shadowOf(recreated).nextStartedActivity }.firstOrNull { it.component != null })
        submit(preview)
        assertTrue(shadowOf(preview.requireViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.let { "Aina Edited" in it && "900101-10-1234" in it })
        assertEquals(MainActivity::class.java.name, startedClass(preview))
        val cos = server.store.appointment("3004")!!.o("ConditionOfService")!!
        assertEquals("Omar Demo", cos.s("AttendantName"))
        assertEquals("123456789", cos.s("AttendantPhone"))
        assertTrue(cos.b("KVKKPermission") && cos.s("PersonSignature").isNotEmpty())
        assertEquals(1, cos.i("AttendantStatusId"))
    }

    @Test
    fun refundConsentFormIsFilledForAnEftRefund() {
        val (main, row) = appointmentRow("15:45")
        row.tap(R.id.llContracts)
        sheet<ContractsFragment>(main).requireView().tap(R.id.llRCF)
        val doc = next(main, RcfDocumentActivity::class.java)
        doc.tap(R.id.btnNext)
        val info = next(doc, RcfInfoActivity::class.java)
        info.tap(R.id.btnNext)
        assertEquals(warnings(R.string.signature_empty_warning, R.string.cos_marketing_select_warning), alert())
        sign(info)
        info.tap(R.id.cbMarketingSecond)
        info.tap(R.id.btnNext)
        val payer = next(info, RcfPayerActivity::class.java)
        payer.tap(R.id.btnNext)
        // Payer type and refund method are checked one at a time, unlike the combined alert on the
        // info screen.
        assertEquals(appString(R.string.type_select_warning), alert())
        payer.tap(R.id.edtPayerType)
        // Row 0 is stored as PayerTypeId 1 and row 2 below as RefundType 3, so each id is the row
        // index plus one.
        pick(payer, 0)
        payer.tap(R.id.btnNext)
        assertEquals(appString(R.string.refund_method_select_warning), alert())
        payer.tap(R.id.edtRefundMethod)
        pick(payer, 2)
        payer.tap(R.id.btnNext)
        val eft = next(payer, RcfEftActivity::class.java)
        eft.tap(R.id.btnNext)
        // All five empty EFT fields are reported in one alert.
        assertEquals(warnings(R.string.payee_name_empty_warning, R.string.nric_no_empty_warning, R.string.bank_no_empty_warning,
            R.string.bank_name_empty_warning, R.string.email_without_dash_empty_warning), alert())
        eft.type(R.id.edtPayeeName, "Aina Demo")
        eft.type(R.id.edtNRICNo, "850312-14-5566")
        eft.type(R.id.edtBankNo, "1234567890")
        eft.type(R.id.edtBankName, "Demo Bank")
        eft.type(R.id.edtEmail, "aina@example.com")
        eft.tap(R.id.btnNext)
        val preview = next(eft, RcfPreviewAndSubmitActivity::class.java)
        // The refund info line is the template formatted with the EFT label.
        assertEquals(appString(R.string.refund_info_formatted).format(appString(R.string.eft)), preview.window.decorView.text(R.id.tvRefundInfo))
        submit(preview)
        assertEquals(MainActivity::class.java.name, startedClass(preview))
        val rcf = server.store.appointment("3004")!!.o("RefundConsentForm")!!
        assertEquals(listOf(1, 3), listOf(rcf.i("PayerTypeId"), rcf.i("RefundType")))
        assertEquals("Demo Bank", rcf.s("BankName"))
        assertEquals("aina@example.com", rcf.s("PayeeEmail"))
    }

    @Test
    fun glDocumentIsPhotographedAndSaved() {
        val (main, row) = appointmentRow("10:00")
        row.tap(R.id.llContracts)
        val sheet = sheet<ContractsFragment>(main)
        sheet.requireView().tap(R.id.llGL)
        val gl = next(main, GLDocumentsActivity::class.java)
        gl.tap(R.id.btnSave)
        assertEquals(appString(R.string.gl_documents_photo_empty_warning), alert())
        gl.tap(R.id.tvAddDocuments)
        // Picks row 0 of the source sheet, and photo() then answers the picker it starts.
        pick(gl, 0)
        photo(gl)
        gl.tap(R.id.btnSave)
        waitUntil { gl.isFinishing }
        returnResult(main, gl)
        // Returning the GL screen's result closes the contracts sheet.
        waitUntil { !sheet.isAdded }
        val doc = server.store.appointment("3001")!!.o("InsuranceDocument")!!
        // The saved document has Status 1 and exactly one stored page.
        assertEquals(1, doc.i("Status"))
        assertEquals(1, server.store.appointment("3001")!!.arr("InsurancePages").size())
    }

    @Test
    fun idCardsOpenAsPdfDeleteAndReloadAppointmentsOnClose() {
        val (shown, row) = appointmentRow("15:45")
        row.tap(R.id.llIDCards)
        sheet<IDCardsFragment>(shown)
        // After a rotation the tab shown is the one restored, with no second copy over it, and the sheet is back with the same cards.
        val main = shown.recreated()
        // After recreation only AppointmentsFragment is visible.
        assertEquals(listOf(AppointmentsFragment::class.java), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
        val sheet = sheet<IDCardsFragment>(main)
        val rv = sheet.requireView().requireViewById<RecyclerView>(R.id.rvIDCards)
        val insurance = rows(rv, 2).first { it.text(R.id.tvCardName) == "Insurance Card" }
        assertEquals(appString(R.string.pending_verification), insurance.text(R.id.tvStatus))
        insurance.performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", shadowOf(main).nextStartedActivity.type)

        insurance.performLongClick()
        assertEquals(appString(R.string.delete_confirm_dialog_text), awaitDialogMessage())
        // After this button the list drops to one row and card 4002 is gone from the store.
        clickButton(DialogInterface.BUTTON_NEGATIVE)
        rows(rv, 1)
        assertTrue(server.store.list("idCards").objs().none { it.i("Id") == 4002 })

        // Removes appointment 3001 from the store, so the 10:00 row disappearing after the sheet
        // closes shows that the list was reloaded.
        server.store.remove("appointments", server.store.appointment("3001")!!)
        sheet.requireView().tap(R.id.ivLeftBottom)
        val list = main.requireViewById<RecyclerView>(R.id.rvAppointments)
        waitUntil { (0 until list.childCount).none { list.getChildAt(it).text(R.id.tvTime) == "10:00" } }
    }

    @Test
    fun passportIsAddedWithItsPhoto() {
        val (main, row) = appointmentRow("15:45")
        row.tap(R.id.llIDCards)
        val rv = sheet<IDCardsFragment>(main).requireView().requireViewById<RecyclerView>(R.id.rvIDCards)
        rows(rv, 2)
        sheet<IDCardsFragment>(main).requireView().tap(R.id.btnAddNewCard)
        // Row 1 of the card-type sheet is the passport, as the formatted warning and the card name
        // confirm.
        pick(main, 1)
        val add = next(main, AddNewCardActivity::class.java)
        add.tap(R.id.btnSave)
        assertEquals(appString(R.string.card_photo_empty_warning).format(appString(R.string.passport)), alert())
        add.tap(R.id.tvTakePhoto)
        pick(add, 0)
        photo(add)
        add.tap(R.id.btnSave)
        waitUntil { add.isFinishing }
        returnResult(main, add)
        assertEquals(appString(R.string.passport), rows(rv, 3).last().text(R.id.tvCardName))
        val card = server.store.list("idCards").objs().last()
        // The new card is stored with PersonId "1001", CardTypeId "2" and Status "0".
        assertEquals(listOf("1001", "2", "0"), listOf(card.s("PersonId"), card.s("CardTypeId"), card.s("Status")))
        assertTrue(card.s("FrontPhoto").isNotEmpty())
    }
}
