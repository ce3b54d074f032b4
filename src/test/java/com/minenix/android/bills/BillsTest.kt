/*
 * Robolectric tests that drive the bills screens from the signed-in home screen through the
 * per-hospital overview, the episode status, the bill breakdown, GL documents, payment, receipts
 * and the amount checks, and assert on both the screens and the server's stored records. The
 * private helpers gather text from view trees, wait for list rows to be bound and check that a
 * saved PDF reached a viewer. status() chains the navigation that most tests start from. Some
 * tests change server.store between steps so that the next screen shows a different case.
 */
package com.minenix.android.bills

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenix.android.AppTest
import com.minenix.android.R
import com.minenix.android.ui.billanddischargestatus.BillAndDischargeStatusActivity
import com.minenix.android.ui.billsandpayments.BillsAndPaymentsActivity
import com.minenix.android.ui.billsize.BillSizeActivity
import com.minenix.android.ui.gl.GLActivity
import com.minenix.android.ui.hospitalbills.HospitalBillsActivity
import com.minenix.android.ui.payment.PaymentActivity
import com.minenix.android.ui.receiptlist.ReceiptListActivity
import com.minenix.stub.obj
import com.minenix.stub.pay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class BillsTest : AppTest() {

    /**
     * Walks the tree depth-first and collects the text of every TextView in child order, skipping
     * other leaves, so containsAll can look for a value anywhere in a row whatever view holds it.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun text(a: Activity, id: Int) = a.requireViewById<TextView>(id).text.toString()

    /** Taps Pay now and returns the amount sheet's view. */
    private fun payNow(s: BillAndDischargeStatusActivity): View {
        s.requireViewById<View>(R.id.btnPayNow).performClick()
        // The amount sheet is a fragment, so this waits until some fragment has a view and then
        // returns the first one that does.
        waitUntil { s.supportFragmentManager.fragments.any { it.view != null } }
        return s.supportFragmentManager.fragments.first { it.view != null }.requireView()
    }

    /** Row [i] of the list [id] once the list has at least [min] rows. */
    private fun row(a: Activity, id: Int, i: Int, min: Int = i + 1): View {
        val rv = a.requireViewById<RecyclerView>(id)
        // The scroll sits inside the predicate so each retry asks the list to bind row i. The
        // itemCount check stops the wait from ending on partly loaded data; j32 passes min 2 so
        // that both hospitals are loaded before it reads row 0.
        waitUntil { rv.scrollToPosition(i); (rv.adapter?.itemCount ?: 0) >= min && rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Checks that [a] handed a saved PDF to a viewer. */
    private fun pdfOpened(a: Activity) {
        // Peeking leaves the intent queued until the VIEW action shows up. The next line then
        // consumes it, so a second pdfOpened on the same activity checks the next intent.
        waitUntil { shadowOf(a).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val intent = shadowOf(a).nextStartedActivity
        assertEquals("application/pdf", intent.type)
        // The file is looked up in the cache directory by the last path segment of the intent's
        // URI. "%PDF" is the header that every PDF starts with.
        assertTrue(File(a.cacheDir, intent.data!!.lastPathSegment!!).readText().startsWith("%PDF"))
    }

    private fun billsAndPayments(): BillsAndPaymentsActivity {
        val main = signIn()
        main.requireViewById<View>(R.id.llBillsAndPayments).performClick()
        return next(main, BillsAndPaymentsActivity::class.java)
    }

    /** Home -> bills and payments -> the first hospital -> its first episode. */
    private fun status(): BillAndDischargeStatusActivity {
        // Taps the first hospital on the overview before waiting for the hospital bills screen.
        val bills = next(billsAndPayments().also { row(it, R.id.rvBills, 0).performClick() }, HospitalBillsActivity::class.java)
        row(bills, R.id.rvBills, 0).performClick()
        // Waits for the outstanding amount so callers never read an unloaded status screen.
        return next(bills, BillAndDischargeStatusActivity::class.java).also { s ->
            waitUntil { text(s, R.id.tvOutstandingAmount).isNotEmpty() }
        }
    }

    @Test
    fun j32_overviewPerHospital() {
        val a = billsAndPayments()
        // Row 0 is read only once two rows exist. Its 850.00 equals 1,550.00 − 500.00 − 200.00,
        // and j33 reads 850.00 as this episode's outstanding amount.
        assertTrue(texts(row(a, R.id.rvBills, 0, 2)).containsAll(listOf("Riverside Specialist Hospital", "1,550.00", "500.00", "200.00", "850.00")))
    }

    @Test
    fun j33_hospitalBillsAndStatus() {
        val bills = next(billsAndPayments().also { row(it, R.id.rvBills, 0).performClick() }, HospitalBillsActivity::class.java)
        assertTrue(texts(row(bills, R.id.rvBills, 0)).containsAll(listOf("RN1001", "850.00")))
        row(bills, R.id.rvBills, 0).performClick()
        val s = next(bills, BillAndDischargeStatusActivity::class.java)
        // The status screen fills its fields after it opens, so the test waits on the outstanding
        // amount before it reads the others.
        waitUntil { text(s, R.id.tvOutstandingAmount) == "850.00" }
        assertEquals("W3-12", text(s, R.id.tvBedNo))
        assertEquals("1,000.00", text(s, R.id.tvGLAmount))
        assertEquals("1,550.00", text(s, R.id.tvBillSize))
        s.requireViewById<View>(R.id.ivGLInfo).performClick()
        assertEquals(s.getString(R.string.gl_info), awaitDialogMessage())
    }

    @Test
    fun j34_billBreakdownAndPdfs() {
        val s = status()
        s.requireViewById<View>(R.id.btnBillSize).performClick()
        val b = next(s, BillSizeActivity::class.java)
        waitUntil { text(b, R.id.tvBillSize) == "1,750.00" }
        // Row 1 carries an itemised-bill button and row 3 opens its PDF from its content area. Row
        // 7 is bound by the scroll inside row().
        row(b, R.id.rvBillSizes, 1).requireViewById<View>(R.id.btnItemisedBill).performClick()
        pdfOpened(b)
        row(b, R.id.rvBillSizes, 3).requireViewById<View>(R.id.llContent).performClick()
        pdfOpened(b)
        assertTrue(texts(row(b, R.id.rvBillSizes, 7)).contains("Medication"))
    }

    @Test
    fun j35_glDocuments() {
        val s = status()
        s.requireViewById<View>(R.id.btnGL).performClick()
        val gl = next(s, GLActivity::class.java)
        assertTrue(texts(row(gl, R.id.rvGL, 1)).contains("GL 2"))
        row(gl, R.id.rvGL, 0).performClick()
        pdfOpened(gl)
        // With one document left it opens straight away.
        server.store.list("admissionDocuments").remove(1)
        // This second tap is on the status screen, so the viewer intent is checked on s and not on
        // the GL list.
        s.requireViewById<View>(R.id.btnGL).performClick()
        pdfOpened(s)
    }

    @Test
    fun j36_payBill() {
        val s = status()
        val sheet = payNow(s)
        // The sheet prefills only the integer part of the 850.00 outstanding amount; the
        // fractional part is a separate field.
        assertEquals("850", sheet.text(R.id.edtBalanceAmountInteger))
        // 100 and 50 make 100.50, so the outstanding amount becomes 850.00 − 100.50 = 749.50 and a
        // receipt stores "100.50".
        sheet.requireViewById<TextView>(R.id.edtBalanceAmountInteger).text = "100"
        sheet.requireViewById<TextView>(R.id.edtBalanceAmountFractional).text = "50"
        sheet.requireViewById<View>(R.id.btnPay).performClick()
        val pay = next(s, PaymentActivity::class.java)
        val web = shadowOf(pay.requireViewById<android.webkit.WebView>(R.id.webView))
        // The page's Pay button posts to <pay url>/pay, which records the payment and redirects.
        val post = (URL(web.lastLoadedUrl + "/pay").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"; instanceFollowRedirects = false
        }
        assertEquals(302, post.responseCode)
        web.webViewClient.onPageFinished(pay.requireViewById(R.id.webView), post.getHeaderField("Location"))
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btnDone).performClick()
        assertTrue(pay.isFinishing)
        // Only after pay's result reaches s does the outstanding amount reload to 749.50.
        returnResult(s, pay)
        waitUntil { text(s, R.id.tvOutstandingAmount) == "749.50" }
        assertTrue(server.store.list("receipts").any { it.asJsonObject["Amount"].asString == "100.50" })
        // Leaving the status screen after a payment sets RESULT_OK on it.
        s.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(s).resultCode)
    }

    @Test
    fun j37_receipts() {
        // A 25.00 payment is stored before the app opens, so the receipts list loads with it. The
        // last stored receipt's TransactionId must then show in row 0 once at least three rows
        // exist.
        server.store.pay(obj("PatientId" to "MRN1001", "FacilityId" to "F1", "RN" to "RN1001", "Amount" to "25.00", "Currency" to "MYR"))
        val a = billsAndPayments()
        // Waits for the overview list to load before tapping My receipts.
        row(a, R.id.rvBills, 0)
        a.requireViewById<View>(R.id.llMyReceipts).performClick()
        val r = next(a, ReceiptListActivity::class.java)
        val tx = server.store.list("receipts").last().asJsonObject["TransactionId"].asString
        assertTrue(texts(row(r, R.id.rvReceiptList, 0, 3)).contains(tx))
        row(r, R.id.rvReceiptList, 0).performClick()
        pdfOpened(r)
    }

    @Test
    fun errors() {
        val s = status()
        val sheet = payNow(s)
        // An integer of 0 with an empty fraction gives the empty-amount warning. 851 with the
        // fraction still empty is above the 850 outstanding and gives the exceed warning.
        sheet.requireViewById<TextView>(R.id.edtBalanceAmountInteger).text = "0"
        sheet.requireViewById<TextView>(R.id.edtBalanceAmountFractional).text = ""
        sheet.requireViewById<View>(R.id.btnPay).performClick()
        assertEquals(s.getString(R.string.balance_amount_empty_warning), awaitDialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        sheet.requireViewById<TextView>(R.id.edtBalanceAmountInteger).text = "851"
        sheet.requireViewById<View>(R.id.btnPay).performClick()
        assertEquals(s.getString(R.string.balance_amount_exceed_warning), awaitDialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        // Success:false from the backend: an episode it does not know.
        launch(BillAndDischargeStatusActivity::class.java,
            BillAndDischargeStatusActivity.createIntent(s, "RN9999", "F1", "Riverside"))
        assertEquals("The bill was not found.", awaitDialogMessage())
    }
}
