// Stand-in for the hospital backend: Payment/* (bills per episode with totals computed from invoices,
// deposits and receipts; bill, note and receipt PDFs; pay sessions served by the stand-in's pay page).
package com.minenix.stub

import java.time.LocalDate

class Totals(val bill: Double, val deposit: Double, val paid: Double) {
    val balance get() = maxOf(0.0, bill - deposit - paid)
}

fun Store.episode(rn: String?) = find("episodes", "RN", rn)
fun Store.invoices(rn: String) = list("invoices").objs().filter { it.s("RN") == rn }
fun Store.totals(rn: String) = Totals(invoices(rn).sumOf { it.d("Amount") },
    list("deposits").objs().filter { it.s("RN") == rn }.sumOf { it.d("Amount") },
    list("receipts").objs().filter { it.s("RN") == rn && it.s("RecordType") == "RECEIPT" }.sumOf { it.d("Amount") })
fun Store.invoiceDue(inv: J) = inv.d("Amount") - list("receipts").objs().filter { it.s("SysInvoiceNumber") == inv.s("SysInvoiceNumber") }.sumOf { it.d("Amount") }

/** Records a paid pay session: a receipt, a lower balance, a RECEIPT notification (and MRR progress). */
fun Store.pay(s: J): Boolean {
    val amount = s.d("Amount")
    if (amount <= 0 || amount > totals(s.s("RN")).balance + 0.001) return false
    val id = nextId()
    val r = obj("ReceiptNo" to "R-$id", "PaymentId" to "PAY-$id", "TransactionId" to "TX-$id", "ApproveCode" to String.format("%06d", id % 1_000_000),
        "FacilityId" to s.s("FacilityId"), "MRN" to s.s("PatientId"), "RN" to s.s("RN"), "SysInvoiceNumber" to s.sn("SysInvoiceNumber"),
        "Amount" to money(amount), "InsertDate" to now(), "RecordType" to "RECEIPT")
    list("receipts").add(r)
    s["State"] = "PAID"; s["ReceiptNo"] = r.s("ReceiptNo")
    println("[stub] payment ${s.s("Currency")} ${money(amount)} for ${s.s("RN")}: receipt ${r.s("ReceiptNo")}")
    patient(s.s("PatientId"))?.let { p ->
        notify(p.s("PersonId"), 10, "We received your payment of ${s.s("Currency")} ${money(amount)}.",
            "ReceiptId" to r.s("ReceiptNo"), "FacilityId" to s.s("FacilityId"), "ReportType" to "RECEIPT")
        find("invoices", "SysInvoiceNumber", s.sn("SysInvoiceNumber"))?.takeIf { it.has("MrrId") && invoiceDue(it) <= 0.001 }?.let { inv ->
            find("mrrs", "MrrId", inv.s("MrrId"))?.let { m ->
                m["StatusId"] = 7
                notify(p.s("PersonId"), 11, "Payment received for your medical report request.", "MrrId" to m.i("MrrId"))
            }
        }
    }
    return true
}

fun StubServer.paymentRoutes() {
    fun episodes(patientId: String, facilityId: String? = null) =
        store.list("episodes").objs().filter { it.s("PatientId") == patientId && (facilityId == null || it.s("FacilityId") == facilityId) }
    fun sum(eps: List<J>) = eps.map { store.totals(it.s("RN")) }.let { t ->
        Totals(t.sumOf { it.bill }, t.sumOf { it.deposit }, t.sumOf { it.paid }) to t.sumOf { it.balance }
    }
    fun billSize(inv: J) = obj("Type" to inv.s("Type"), "InvoiceNumber" to inv.s("InvoiceNumber"), "BillSize" to inv.d("Amount"),
        "SysInvoiceNumber" to inv.s("SysInvoiceNumber"), "TypeCode" to inv.s("TypeCode"), "UnbilledChargesDetails" to null,
        "IsLocked" to inv.b("IsLocked"), "LockMessage" to inv.sn("LockMessage"))

    session("Payment/GetBillsAndPaymentsInfo") { c ->
        val only = c.arr("FacilityIds").map { it.asString }.toSet()
        ok(episodes(c.s("PatientId")).groupBy { it.s("FacilityId") }.filterKeys { only.isEmpty() || it in only }.map { (f, eps) ->
            val (t, balance) = sum(eps)
            obj("FacilityId" to f, "FacilityName" to store.facility(f)?.s("FacilityName").orEmpty(), "Balance" to balance, "BillSize" to t.bill,
                "Deposit" to t.deposit, "Payment" to t.paid, "LastUpdatedDate" to now())
        })
    }
    session("Payment/GetHospitalBills") { c ->
        val f = store.facility(c.s("FacilityId")) ?: return@session fail("The hospital was not found.")
        val eps = episodes(c.s("PatientId"), f.s("FacilityId"))
        val (t, balance) = sum(eps)
        ok(obj("LastUpdateDate" to now(), "FacilityCode" to f.s("FacilityCode"), "FacilityName" to f.s("FacilityName"), "OutstandingBalance" to balance,
            "TotalBillSize" to t.bill, "TotalDeposit" to t.deposit, "TotalPayment" to t.paid, "HospitalBills" to eps.map { e ->
                val b = store.totals(e.s("RN")).balance
                obj("RnInfo" to e.s("RN"), "IsPaymentAvailable" to (b > 0 && store.invoices(e.s("RN")).none { it.b("IsLocked") }),
                    "PaidType" to if (b > 0) "Outstanding" else "Paid", "StatusDescription" to e.s("BillingProcess"),
                    "InstitutionType" to e.s("InstitutionType"), "Balance" to b)
            }))
    }
    session("Payment/GetHospitalBillDetail") { c ->
        val e = store.episode(c.s("RnInfo"))?.takeIf { it.s("PatientId") == c.s("PatientId") } ?: return@session fail("The bill was not found.")
        val f = store.facility(e.s("FacilityId")); val t = store.totals(e.s("RN"))
        val gl = store.list("admissionDocuments").objs().any { it.s("RN") == e.s("RN") }
        ok(obj("HospitalCode" to f?.s("FacilityCode"), "HospitalName" to f?.s("FacilityName"), "EpisodeNo" to e.s("RN"), "BillSize" to t.bill,
            "BalanceAmount" to t.balance, "LastUpdated" to now(), "BedNo" to e.sn("BedNo"), "DischargeDate" to e.sn("DischargeDate"),
            "WardDischarge" to e.sn("WardDischarge"), "BillingProcess" to e.sn("BillingProcess"), "Cashiering" to e.sn("Cashiering"),
            "FGLStatus" to e.sn("FGLStatus"), "Insurance" to e.d("Insurance"), "GLAmount" to e.d("GLAmount"), "UnitGroupId" to e.i("UnitGroupId"),
            "HasGLDocument" to if (gl) "T" else "F", "OutstandingAmount" to t.balance, "PaymentMethod" to e.sn("PaymentMethod"),
            "TotalDeposit" to t.deposit, "TotalPayment" to t.paid))
    }
    fun document(d: J) = store.patient(d.s("PatientId")).let { p ->
        store.pdf(d.s("DocumentName"), listOf("Patient: ${p?.s("Firstname")} ${p?.s("Lastname")} (${d.s("PatientId")})",
            "Episode: ${d.s("RN")}", "Hospital: ${store.facility(d.s("FacilityId"))?.s("FacilityName")}", "Valid until: ${d.s("ExpireDate")}",
            "Status: ${d.s("ApprovalProcess")}"))
    }
    // The screen opens a lone document straight from this list, so each entry carries its content.
    session("Payment/GetPatientAdmissionDocuments") { c ->
        ok(store.list("admissionDocuments").objs().filter { it.s("RN") == c.s("RN") && it.s("PatientId") == c.s("PatientId") }.map {
            it.copy("Id", "DocumentName", "DocumentContentType", "DocumentMimeType", "DocumentType", "ExpireDate", "ApprovalProcess", "RejectMessage")
                .also { o -> o["Document"] = document(it) }
        })
    }
    session("Payment/GetPatientAdmissionDocumentById") { c ->
        val d = store.find("admissionDocuments", "Id", c.s("Id")) ?: return@session fail("The document was not found.")
        ok(obj("Document" to document(d)))
    }
    session("Payment/GetPatientBillSizeDetail") { c ->
        ok(obj("ReturnValue" to store.invoices(c.s("RN")).filter { it.s("FacilityId") == c.s("FacilityId") }.map(::billSize)))
    }
    session("Payment/GetPatientBillSizeWithUnchargedBillSizeDetails") { c ->
        val unbilled = store.episode(c.s("RN"))?.arr("Charges")?.objs()?.filter { it.s("Invoice").isEmpty() }.orEmpty()
        val rows = store.invoices(c.s("RN")).filter { it.s("FacilityId") == c.s("FacilityId") }.map(::billSize) +
            (if (unbilled.isEmpty()) emptyList() else listOf(obj("Type" to "Unbilled Charges", "InvoiceNumber" to null,
                "BillSize" to unbilled.sumOf { it.d("ServiceAmount") }, "SysInvoiceNumber" to null, "TypeCode" to "CHARGE",
                "UnbilledChargesDetails" to unbilled.map { it.copy("ServiceName", "ServiceAmount") }, "IsLocked" to false, "LockMessage" to null)))
        ok(obj("ReturnValue" to rows))
    }
    fun header(inv: J) = store.episode(inv.s("RN")).let { e ->
        val p = store.patient(e?.s("PatientId"))
        listOf("Hospital: ${store.facility(inv.s("FacilityId"))?.s("FacilityName")}", "Patient: ${p?.s("Firstname")} ${p?.s("Lastname")} (${e?.s("PatientId")})",
            "Episode: ${inv.s("RN")}   Invoice: ${inv.s("InvoiceNumber")}   Date: ${inv.s("Date")}", "")
    }
    session("Payment/GetPatientDebitNoteOrCreditNote") { c ->
        val inv = store.find("invoices", "SysInvoiceNumber", c.s("InvoiceId"))?.takeIf { it.s("TypeCode") == "DEBIT" || it.s("TypeCode") == "CREDIT" }
            ?: return@session fail("The note was not found.")
        ok(obj("ReturnValue" to store.pdf(inv.s("Type"), header(inv) + listOf("Reason: ${inv.s("Reason")}", "Amount: MYR ${money(inv.d("Amount"))}"))))
    }
    session("Payment/GetPatientFinalBillItemised") { c ->
        val inv = store.find("invoices", "SysInvoiceNumber", c.s("InvoiceId")) ?: return@session fail("The bill was not found.")
        val t = store.totals(inv.s("RN"))
        val lines = if (c.s("FinalBillReportType") == "S") listOf("Total bill: MYR ${money(t.bill)}", "Deposits: MYR ${money(t.deposit)}",
            "Payments: MYR ${money(t.paid)}", "Outstanding: MYR ${money(t.balance)}")
        else store.episode(inv.s("RN"))?.arr("Charges")?.objs().orEmpty().filter { it.s("Invoice") == inv.s("SysInvoiceNumber") }
            .map { "${it.s("ServiceName")}: MYR ${money(it.d("ServiceAmount"))}" } + listOf("", "Total: MYR ${money(inv.d("Amount"))}")
        ok(obj("ReturnValue" to store.pdf(if (c.s("FinalBillReportType") == "S") "Final bill (summary)" else "Final bill (itemised)", header(inv) + lines)))
    }
    session("Payment/GetPatientReceiptList") { c ->
        ok(obj("ReturnValue" to store.list("receipts").objs().filter { it.s("MRN") == c.s("PatientId") }.sortedByDescending { stamp(it.s("InsertDate")) }.map {
            it.copy("FacilityId", "MRN", "ApproveCode", "Amount", "InsertDate", "PaymentId", "ReceiptNo", "RecordType", "TransactionId").also { o ->
                o["FacilityName"] = store.facility(it.s("FacilityId"))?.s("FacilityName"); o["LastUpdatedDate"] = it.s("InsertDate")
            }
        }))
    }
    session("Payment/GetPatientReceiptReport") { c ->
        val r = store.find("receipts", "ReceiptNo", c.s("ReceiptNumber")) ?: return@session fail("The receipt was not found.")
        val p = store.patient(r.s("MRN"))
        ok(obj("ReturnValue" to store.pdf("Official receipt ${r.s("ReceiptNo")}", listOf("Hospital: ${store.facility(r.s("FacilityId"))?.s("FacilityName")}",
            "Patient: ${p?.s("Firstname")} ${p?.s("Lastname")} (${r.s("MRN")})", "Episode: ${r.s("RN")}", "Date: ${r.s("InsertDate")}",
            "Amount received: MYR ${r.s("Amount")}", "Transaction: ${r.s("TransactionId")}   Approval code: ${r.s("ApproveCode")}"))))
    }
    session("Payment/GetPaymentUrls") { c ->
        val e = store.episode(c.s("RN"))?.takeIf { it.s("PatientId") == c.s("PatientId") } ?: return@session fail("The bill was not found.")
        val inv = c.sn("SysInvoiceNumber")?.takeIf { it.isNotEmpty() }?.let { store.find("invoices", "SysInvoiceNumber", it) ?: return@session fail("The invoice was not found.") }
        val amount = c.d("Amount")
        when {
            inv?.b("IsLocked") == true -> fail(inv.s("LockMessage"))
            amount <= 0 -> fail("Please enter an amount.")
            amount > store.totals(e.s("RN")).balance + 0.001 -> fail("The amount is more than the outstanding balance.")
            else -> {
                val id = store.nextId().toString()
                val pay = "${c.base}pay/$id"
                store.list("paymentSessions").add(obj("Id" to id, "PatientId" to c.s("PatientId"), "FacilityId" to e.s("FacilityId"),
                    "FacilityName" to store.facility(e.s("FacilityId"))?.s("FacilityName"), "RN" to e.s("RN"), "SysInvoiceNumber" to inv?.s("SysInvoiceNumber"),
                    "Amount" to money(amount), "Currency" to c.s("Currency").ifEmpty { "MYR" }, "State" to "PENDING",
                    "SuccessURL" to "$pay/success", "FailURL" to "$pay/fail", "Created" to LocalDate.now().toString()))
                ok(obj("PaymentURL" to pay, "SuccessURL" to "$pay/success", "FailURL" to "$pay/fail"))
            }
        }
    }
}
