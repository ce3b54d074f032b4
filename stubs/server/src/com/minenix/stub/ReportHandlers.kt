// Stand-in for the hospital backend: Report/* (a person's medical reports, searchable by type,
// keyword and date; the report file is a PDF built from the stored report).
package com.minenix.stub

fun StubServer.reportRoutes() {
    fun reportJson(r: J, withFile: Boolean) = r.copy("ReportId", "ReportTypeName", "ReportTypeId", "ApproveDoctor", "ApproveDoctorId", "HospitalId",
        "HospitalName", "ReportNote", "WriterDoctor", "WriterDoctorId", "Status", "PersonId").also {
        val date = stamp(r.s("ReportDate"))
        it["ReportDate"] = date?.format(SLASH_TIME); it["CreateDate"] = date?.format(SLASH_TIME); it["ReportLastUpdateDate"] = date?.format(SLASH_TIME)
        it["ReportChannel"] = 1; it["Link"] = null; it["MimeType"] = "pdf"; it["MimeTypeMobile"] = "application/pdf"
        it["ReportFileName"] = "${r.s("ReportId")}.pdf"; it["ReportFileNameMobile"] = "${r.s("ReportId")}.pdf"
        val p = store.person(r.s("PersonId"))
        it["ReportFile"] = if (!withFile) null else store.pdf("${r.s("ReportTypeName")} report", listOf("Patient: ${p?.s("Firstname")} ${p?.s("Lastname")} (${p?.s("PatientId")})",
            "Hospital: ${r.s("HospitalName")}", "Date: ${date?.format(SLASH_TIME)}", "Written by: ${r.s("WriterDoctor")}   Approved by: ${r.s("ApproveDoctor")}",
            "", r.s("ReportNote")) + r.arr("Lines").map { l -> l.asString })
    }
    session("Report/GetReportsBySearch") { c ->
        val from = day(c.s("StartDate")); val to = day(c.s("EndDate")); val word = c.s("SearchKeyword").trim()
        ok(store.list("reports").objs().filter { r ->
            val d = day(r.s("ReportDate"))
            r.s("PersonId") == c.s("PersonId") && (c.i("ReportTypeId") == 0 || r.i("ReportTypeId") == c.i("ReportTypeId")) &&
                (from == null || d != null && d >= from) && (to == null || d != null && d <= to) &&
                (word.isEmpty() || listOf("ReportTypeName", "WriterDoctor", "ApproveDoctor", "HospitalName", "ReportNote").any { r.s(it).contains(word, true) })
        }.sortedByDescending { stamp(it.s("ReportDate")) }.map { reportJson(it, false) })
    }
    session("Report/GetReportById") { c ->
        ok(reportJson(store.find("reports", "ReportId", c.s("ReportId")) ?: bad(404, "The report was not found."), true))
    }
}
