// Stand-in for the hospital backend: Mrr/* (medical report requests: visits to choose from, report
// types per facility, the authorization form, the request's life cycle, its quote bill and the report PDF).
package com.minenix.stub

val MRR_STATUS = mapOf(1 to "New request", 2 to "Getting quote", 3 to "Pending confirmation", 4 to "Waiting bill", 5 to "Pending payment",
    6 to "Completed", 7 to "Payment received", 8 to "Pending delivery", 9 to "Rejected", 10 to "Cancelled", 11 to "Report being prepared")

fun StubServer.mrrRoutes() {
    fun mrr(c: Call) = store.list("mrrs").objs().firstOrNull { it.i("MrrId") == c.i("MrrId") && (c.s("PatientId").isEmpty() || it.s("PatientId") == c.s("PatientId")) }
    fun changed(m: J, status: Int) {
        m["StatusId"] = status
        store.patient(m.s("PatientId"))?.let { store.notify(it.s("PersonId"), 11, "Your medical report request is now: ${MRR_STATUS[status]}.", "MrrId" to m.i("MrrId")) }
    }
    fun putFiles(m: J, files: com.google.gson.JsonArray) {
        val kept = m.arr("Files").objs().filter { old -> files.objs().none { it.i("FileTypeId") == old.i("FileTypeId") } }
        m["Files"] = kept + files.objs().map { it.copy("FileTypeId", "FileType", "FileContent", "FileContentType") }
    }

    session("Mrr/GetAllPatientAdmissions") { c ->
        ok(store.list("episodes").objs().filter { it.s("PatientId") == c.s("PatientId") }.sortedByDescending { stamp(it.s("Date")) }.map { e ->
            obj("Date" to stamp(e.s("Date"))?.format(DOT_TIME), "FacilityId" to e.s("FacilityId"), "FacilityName" to store.facility(e.s("FacilityId"))?.s("FacilityName"),
                "MedicalServiceId" to e.s("MedicalServiceId"), "MedicalServiceName" to store.service(e.s("MedicalServiceId"))?.s("MedicalServiceName"),
                "DoctorCode" to e.s("DoctorCode"), "DoctorName" to store.doctor(e.s("DoctorCode"))?.s("DoctorFullName"), "RN" to e.s("RN"), "VisitNo" to e.s("VisitNo"))
        })
    }
    session("Mrr/GetCareProviderByPatientVisit") { c ->
        val e = store.list("episodes").objs().firstOrNull { it.s("VisitNo") == c.s("VisitNo") && it.s("PatientId") == c.s("PatientId") } ?: bad(404, "The visit was not found.")
        ok((listOf(e.s("DoctorCode")) + e.arr("Doctors").map { it.asString }).distinct().mapNotNull { store.doctor(it)?.let(store::doctorJson) })
    }
    session("Mrr/GetMrrServiceListByFacility") { c ->
        ok(store.list("mrrTypes").objs().filter { it.s("FacilityId") == c.s("FacilityId") }.map { it.copy("ReportTypeId", "ReportTypeName", "Amount", "IsPriceVariable") })
    }
    session("Mrr/GetAuthorizationForm") { c ->
        val p = store.patient(c.s("PatientId"))
        val sign = c.arr("MedicalReportFilesPayload").objs().firstOrNull { it.i("FileTypeId") == 4 }
        val img = sign?.let { "<p>Signature:<br/><img style='max-width:240px' src='${it.s("FileContentType").ifEmpty { "data:image/png;base64" }},${it.s("FileContent")}'/></p>" }.orEmpty()
        ok(obj("AuthorizationFormHtml" to page("Authorization for release of medical report", listOf(
            "Patient" to "${p?.s("Firstname").orEmpty()} ${p?.s("Lastname").orEmpty()}", "NRIC / passport" to p?.s("BsnNumber"), "MRN" to c.s("PatientId"),
            "Hospital" to c.s("FacilityName").ifEmpty { store.facility(c.s("FacilityId"))?.s("FacilityName").orEmpty() }, "Visit date" to c.s("VisitDate"),
            "Doctor" to c.s("DoctorName"), "Report type" to c.s("ReportTypeName"), "Reason" to c.s("RequestReason"), "Obtain method" to c.s("ObtainMethod"),
            "Delivery address" to listOf("DeliveryAddress", "DeliveryPostcode", "DeliveryCity", "DeliveryState", "DeliveryCountry").map(c::s).filter { it.isNotEmpty() }.joinToString(", ")),
            "<p>I authorise the hospital to release my medical report as requested above.</p>$img")))
    }
    session("Mrr/InsertMrr") { c ->
        val type = store.list("mrrTypes").objs().firstOrNull {
            it.s("FacilityId") == c.s("FacilityId") && (it.s("ReportTypeId") == c.s("ReportTypeId") || c.s("ReportTypeId").isEmpty() && it.s("ReportTypeName") == c.s("ReportTypeName"))
        } ?: return@session fail("This report type is not offered by the hospital.")
        val p = store.patient(c.s("PatientId")) ?: return@session fail("The patient was not found.")
        val e = store.list("episodes").objs().firstOrNull { it.s("PatientId") == c.s("PatientId") && it.s("FacilityId") == c.s("FacilityId") && day(it.s("Date")) == day(c.s("VisitDate")) }
        val id = store.nextId()
        val m = obj("MrrId" to id, "PatientId" to c.s("PatientId"), "FacilityId" to c.s("FacilityId"), "RN" to e?.s("RN"), "VisitDate" to c.s("VisitDate"),
            "DoctorCode" to c.s("DoctorCode"), "ReportTypeId" to type.s("ReportTypeId"), "ReportTypeName" to c.s("ReportTypeName").ifEmpty { type.s("ReportTypeName") },
            "Amount" to type.d("Amount"), "RequestReason" to c.s("RequestReason"), "ObtainMethod" to c.s("ObtainMethod"), "DeliveryAddress" to c.sn("DeliveryAddress"),
            "StatusId" to 1, "RequestDate" to now())
        putFiles(m, c.arr("MedicalReportFilesPayload"))
        store.list("mrrs").add(m)
        store.notify(p.s("PersonId"), 11, "Your medical report request has been received.", "MrrId" to id)
        ok(id, "Your request has been sent.")
    }
    session("Mrr/GetAllMrrByPatient") { c ->
        ok(store.list("mrrs").objs().filter { it.s("PatientId") == c.s("PatientId") }.sortedByDescending { stamp(it.s("RequestDate")) }.map { m ->
            obj("MrrId" to m.i("MrrId"), "StatusId" to m.i("StatusId"), "StatusName" to MRR_STATUS[m.i("StatusId")], "RejectReason" to m.sn("RejectReason"),
                "RequestDate" to m.s("RequestDate"), "ReportType" to m.s("ReportTypeName"),
                "ServiceName" to store.episode(m.s("RN"))?.let { store.service(it.s("MedicalServiceId"))?.s("MedicalServiceName") },
                "FacilityName" to store.facility(m.s("FacilityId"))?.s("FacilityName"))
        })
    }
    session("Mrr/GetMrrDetailById") { c ->
        val m = mrr(c) ?: return@session fail("The request was not found.")
        ok(obj("StatusId" to m.i("StatusId"), "StatusName" to MRR_STATUS[m.i("StatusId")], "VisitDate" to m.s("VisitDate"), "ApplicationDate" to m.s("RequestDate"),
            "ReportType" to m.s("ReportTypeName"), "AttendingDoctor" to store.doctor(m.s("DoctorCode"))?.s("DoctorFullName"), "RejectReason" to m.sn("RejectReason"),
            "RejectReasonId" to m.i("RejectReasonId"), "FacilityId" to m.s("FacilityId"), "FacilityName" to store.facility(m.s("FacilityId"))?.s("FacilityName"),
            "Quote" to if (m.i("StatusId") == 3) "The fee for this report is MYR ${money(m.d("Amount"))}." else null))
    }
    session("Mrr/UpdateMrrDocument") { c ->
        val m = mrr(c) ?: return@session fail("The request was not found.")
        if (m.i("StatusId") != 1 && m.i("StatusId") != 9) return@session fail("The documents can no longer be changed.")
        putFiles(m, c.arr("MedicalReportFilesPayload"))
        m.remove("RejectReasonId"); m.remove("RejectReason")
        if (m.i("StatusId") == 9) changed(m, 1)
        ok(null, "The documents have been updated.")
    }
    session("Mrr/UpdateMrrStatus") { c ->
        val m = mrr(c) ?: return@session fail("The request was not found.")
        if (m.i("StatusId") != 3 || c.i("StatusId") != 4) return@session fail("This change is not possible now.")
        changed(m, 4)
        if (store.episode(m.s("RN")) != null) {
            store.list("invoices").add(obj("SysInvoiceNumber" to "MRR-${m.s("MrrId")}", "InvoiceNumber" to "MRR-${m.s("MrrId")}", "RN" to m.s("RN"),
                "FacilityId" to m.s("FacilityId"), "Type" to "Medical Report", "TypeCode" to "MRR", "Amount" to m.d("Amount"), "Date" to now(), "MrrId" to m.i("MrrId")))
            changed(m, 5)
        }
        ok(null, "Thank you. A bill will be issued for your report.")
    }
    session("Mrr/CancelMrr") { c ->
        val m = mrr(c) ?: return@session fail("The request was not found.")
        if (m.i("StatusId") !in listOf(1, 3, 5)) return@session fail("This request can no longer be cancelled.")
        store.find("invoices", "SysInvoiceNumber", "MRR-${m.s("MrrId")}")?.takeIf { store.invoiceDue(it) >= it.d("Amount") }?.let { store.remove("invoices", it) }
        changed(m, 10)
        ok(null, "Your request has been cancelled.")
    }
    session("Mrr/GetMrrDocument") { c ->
        val m = mrr(c)?.takeIf { it.i("StatusId") == 6 } ?: return@session fail("The report is not ready yet.")
        val p = store.patient(m.s("PatientId"))
        ok(obj("FileContent" to store.pdf(m.s("ReportTypeName"), listOf("Patient: ${p?.s("Firstname")} ${p?.s("Lastname")} (${m.s("PatientId")})",
            "Hospital: ${store.facility(m.s("FacilityId"))?.s("FacilityName")}", "Visit: ${m.s("VisitDate")}",
            "Attending doctor: ${store.doctor(m.s("DoctorCode"))?.s("DoctorFullName")}", "") + m.arr("Lines").map { it.asString })))
    }
}
