// Stand-in for the hospital backend: Appointment/* (catalogue filters, slots generated from the
// doctors' weekly schedules minus booked appointments, booking, reschedule, delete, check-in).
package com.minenix.stub

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale

fun csv(s: String) = s.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()

/** Schedule rows of all doctors, each with its doctor. */
fun Store.schedules() = list("doctors").objs().flatMap { d -> d.arr("Schedules").objs().map { d to it } }

fun Store.doctorJson(d: J) = obj("DoctorCode" to d.s("DoctorCode"), "DoctorFullName" to d.s("DoctorFullName"), "Photo" to d.s("Photo"),
    "DoctorFacilityServices" to d.arr("Schedules").objs().map { it.s("FacilityId") to it.s("MedicalServiceId") }.distinct().map { (f, s) ->
        obj("FacilityId" to f, "FacilityName" to facility(f)?.s("FacilityName").orEmpty(), "MedicalServiceId" to s,
            "MedicalServiceName" to service(s)?.s("MedicalServiceName").orEmpty())
    })

/** Start times of a schedule row on one day ("HH:mm"); for session doctors, the numbered session slots. */
fun times(row: J): List<String> {
    val start = LocalTime.parse(row.s("Start"))
    val step = row.i("Minutes").toLong().coerceAtLeast(5)
    return if (row.has("Sessions")) (0 until row.i("Sessions").coerceAtMost(16)).map { start.plusMinutes(step * it).toString() }
    else generateSequence(start) { it.plusMinutes(step) }.takeWhile { it < LocalTime.parse(row.s("End")) }.map { it.toString() }.toList()
}

fun Store.row(doctor: String, facility: String, service: String, date: LocalDate) = doctor(doctor)?.arr("Schedules")?.objs()?.firstOrNull {
    it.s("FacilityId") == facility && it.s("MedicalServiceId") == service && it.arr("Days").any { d -> d.asInt == date.dayOfWeek.value }
}

/** The booked appointment holding this doctor's time (or session slot) on that day, if any. */
fun Store.taken(doctor: String, date: LocalDate, time: String, slotId: Int?) = list("appointments").objs().firstOrNull {
    it.s("DoctorCode") == doctor && day(it.s("Date")) == date && (if (slotId != null) it.i("SlotId") == slotId else it.s("Time") == time)
}

fun Store.appointmentJson(a: J): J {
    val d = doctor(a.s("DoctorCode")); val date = day(a.s("Date"))
    return obj("AppointmentId" to a.s("AppointmentId"), "MedicalServiceId" to a.s("MedicalServiceId"),
        "MedicalServiceName" to service(a.s("MedicalServiceId"))?.s("MedicalServiceName").orEmpty(), "AppointmentDate" to date?.format(SLASH).orEmpty(),
        "AppointmentTime" to a.s("Time"), "BulkAppointmentTime" to (if (a.b("IsBulk")) a.s("Time") else null), "DoctorCode" to a.s("DoctorCode"),
        "DoctorName" to d?.s("DoctorFullName").orEmpty(), "Photo" to d?.s("Photo").orEmpty(), "FacilityId" to a.s("FacilityId"),
        "FacilityName" to facility(a.s("FacilityId"))?.s("FacilityName").orEmpty(), "Status" to a.s("Status"), "InsuranceType" to a.s("InsuranceType"),
        "AppointmentOrderNo" to a.sn("AppointmentOrderNo"), "CheckinRedirectURL" to null, "PatientEntered" to a.s("PatientEntered"),
        "InsuranceDocument" to a.o("InsuranceDocument"), "ConditionOfService" to a.o("ConditionOfService"), "RefundConsentForm" to a.o("RefundConsentForm"),
        "IsBulk" to a.b("IsBulk"), "IsOnlineCheckIn" to a.b("IsOnlineCheckIn"), "IsAppointmentDay" to (date == LocalDate.now()))
}

fun StubServer.appointmentRoutes() {
    fun matching(c: Call, facilities: Set<String>, services: Set<String>) = store.schedules().filter { (d, r) ->
        (c.s("DoctorCode").isEmpty() || d.s("DoctorCode") == c.s("DoctorCode")) &&
            (facilities.isEmpty() || r.s("FacilityId") in facilities) && (services.isEmpty() || r.s("MedicalServiceId") in services)
    }
    session("Appointment/GetFullFacilities") { c ->
        val ids = matching(c, emptySet(), csv(c.s("MedicalServiceCode"))).map { it.second.s("FacilityId") }.toSet()
        ok(store.list("facilities").objs().filter { it.s("FacilityId") in ids }.map { it.copy("FacilityId", "FacilityName") })
    }
    session("Appointment/GetFullMedicalServices") { c ->
        val ids = matching(c, csv(c.s("FacilityId")), emptySet()).map { it.second.s("MedicalServiceId") }.toSet()
        ok(store.list("services").objs().filter { it.s("MedicalServiceId") in ids })
    }
    session("Appointment/GetFullDoctorList") { c ->
        val codes = matching(c, csv(c.s("FacilityId")), csv(c.s("MedicalServiceId"))).map { it.first.s("DoctorCode") }.toSet()
        ok(store.list("doctors").objs().filter { it.s("DoctorCode") in codes }.map(store::doctorJson))
    }
    session("Appointment/GetFullDoctorAutoComplete") { c ->
        val w = c.s("SearchWord").trim()
        ok(store.list("doctors").objs().filter { d ->
            d.s("DoctorFullName").contains(w, true) || d.arr("Schedules").objs().any { store.service(it.s("MedicalServiceId"))?.s("MedicalServiceName")?.contains(w, true) == true }
        }.map(store::doctorJson))
    }
    session("Appointment/GetDoctorSlotByAppointmentSwc") { c ->
        val d = store.doctor(c.s("DoctorCode")) ?: bad(404, "The doctor was not found.")
        val from = day(c.s("StartDate")) ?: LocalDate.now()
        val to = (day(c.s("EndDate")) ?: from.plusDays(15)).coerceAtMost(from.plusDays(31))
        val f = store.facility(c.s("FacilityId")); val s = store.service(c.s("MedicalServiceId"))
        val bulk = d.b("Bulk")
        val days = if (!d.b("Online")) emptyList() else generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.mapNotNull { date ->
            val row = store.row(d.s("DoctorCode"), c.s("FacilityId"), c.s("MedicalServiceId"), date) ?: return@mapNotNull null
            val free = times(row).withIndex().filter { (n, t) ->
                LocalDateTime.of(date, LocalTime.parse(t)) > LocalDateTime.now() && store.taken(d.s("DoctorCode"), date, t, if (bulk) n + 1 else null) == null
            }
            val slots = if (bulk) free.map { (n, t) -> obj("Id" to n + 1, "Hour" to t, "Minutes" to listOf(t)) }
            else free.map { it.value }.filter { it >= "08:00" }.groupBy { it.take(2) + ":00" }.map { (h, m) -> obj("Id" to null, "Hour" to h, "Minutes" to m) }
            if (slots.isEmpty()) null else obj("Id" to date.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE).toInt(),
                "DayValue" to date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH), "DateValue" to date.format(DOT),
                "DateValueWeb" to date.toString(), "DateValueText" to date.format(TEXT), "FacilityId" to c.s("FacilityId"),
                "MedicalServiceId" to c.s("MedicalServiceId"), "ServiceId" to c.s("MedicalServiceId"),
                "Title" to "${d.s("DoctorFullName")} - ${s?.s("MedicalServiceName").orEmpty()}", "FacilityName" to f?.s("FacilityName").orEmpty(),
                "MedicalServiceName" to s?.s("MedicalServiceName").orEmpty(), "DoctorName" to d.s("DoctorFullName"), "DoctorCode" to d.s("DoctorCode"), "Slots" to slots)
        }.toList()
        ok(obj("Appointment" to days, "AppointmentNote" to d.sn("Note"), "AppointmentRuleControl" to null,
            "IsAvailable" to d.b("Online"), "OpenFormPopUp" to !d.b("Online"), "IsBulkAppointment" to bulk))
    }
    /** Books (or, with AppointmentId, moves) an appointment after checking the slot is offered and still free. */
    fun book(c: Call): J {
        val d = store.doctor(c.s("DoctorCode")) ?: return fail("The doctor was not found.")
        val date = day(c.s("AppointmentDate")) ?: return fail("Please choose a date.")
        val row = store.row(d.s("DoctorCode"), c.s("FacilityId"), c.s("MedicalServiceId"), date)
        val bulk = d.b("Bulk")
        val slotId = if (bulk) c.i("SlotId") else null
        val time = if (bulk) row?.let { times(it).getOrNull(slotId!! - 1) } else c.s("StartTime").takeIf { row != null && it in times(row) }
        val old = c.sn("AppointmentId")?.takeIf { it.isNotEmpty() }?.let { store.appointment(it) ?: return fail("The appointment to change was not found.") }
        val holder = time?.let { store.taken(d.s("DoctorCode"), date, it, slotId) }
        val person = store.person(c.s("PersonId")) ?: return fail("The patient was not found.")
        when {
            !d.b("Online") -> return fail("This doctor does not take online appointments.")
            time == null -> return fail("The selected time is not offered by this doctor.")
            LocalDateTime.of(date, LocalTime.parse(time)) <= LocalDateTime.now() -> return fail("The selected time has already passed.")
            holder != null && holder !== old -> return fail("This time has just been booked by someone else. Please choose another time.")
        }
        val a = old ?: J().also { store.list("appointments").add(it); it["AppointmentId"] = store.nextId().toString() }
        a["PersonId"] = person.s("PersonId"); a["DoctorCode"] = d.s("DoctorCode"); a["FacilityId"] = c.s("FacilityId")
        a["MedicalServiceId"] = c.s("MedicalServiceId"); a["Date"] = date.format(DOT); a["Time"] = time
        a["SlotId"] = slotId; a["IsBulk"] = bulk; a["AppointmentOrderNo"] = slotId?.toString()
        a["Status"] = "F"; a["PatientEntered"] = "F"; a["IsOnlineCheckIn"] = false
        a["InsuranceType"] = if (c.s("Payer") == "1") "Insurance" else "Self-Paid"; a["GPReferral"] = c.b("GPReferral")
        if (!date.isAfter(LocalDate.now().plusDays(1)))
            store.notify(person.s("PersonId"), 6, "Would you like to check in online for your appointment on ${date.format(DOT)} at $time?",
                "AppointmentId" to a.s("AppointmentId"), "FacilityId" to c.s("FacilityId"))
        println("[stub] appointment ${a.s("AppointmentId")} for ${person.s("PersonId")}: ${d.s("DoctorCode")} ${date.format(DOT)} $time")
        return ok(obj("Appointment" to store.appointmentJson(a)), if (old != null) "Your appointment has been changed." else "Your appointment has been booked.")
    }
    session("Appointment/InsertAppointment") { c -> book(c) }
    session("Appointment/InsertAppointmentWithControl") { c -> book(c) }
    session("Appointment/DeleteAppointment") { c ->
        val a = store.appointment(c.s("AppointmentId"))
        when {
            a == null || a.s("PersonId") != c.s("PersonId") -> fail("The appointment was not found.")
            day(a.s("Date"))!! < LocalDate.now() || a.s("Status") == "T" -> fail("This appointment can no longer be cancelled.")
            else -> { store.remove("appointments", a); ok(null, "Your appointment has been cancelled.") }
        }
    }
    session("Appointment/GetPatientAppointments") { c ->
        ok(store.list("appointments").objs().filter {
            (it.s("PersonId") == c.s("PersonId") || (c.s("PersonId").isEmpty() && store.person(it.s("PersonId"))?.s("PatientId") == c.s("PatientId"))) &&
                (c.s("DoctorCode").isEmpty() || it.s("DoctorCode") == c.s("DoctorCode"))
        }.map(store::appointmentJson))
    }
    session("Appointment/GetPatientDoctors") { c ->
        val seen = store.list("appointments").objs().filter {
            it.s("PersonId") == c.s("PersonId") && (day(it.s("Date"))!! < LocalDate.now() || (it.s("Status") == "T" && it.s("PatientEntered") == "T"))
        }.map { it.s("DoctorCode") }.toSet()
        ok(store.list("doctors").objs().filter { it.s("DoctorCode") in seen }.map(store::doctorJson))
    }
    session("Appointment/SendAppointmentEmail") { c ->
        val id = store.nextId()
        store.list("appointmentRequests").add(c.body.deepCopy().also { it["Id"] = id; it["Date"] = now() })
        println("[stub] appointment request $id: ${c.body}")
        ok(id, "Your appointment request has been sent. The hospital will contact you to confirm a time.")
    }
    session("Appointment/SetAppointmentWithRn") { c ->
        val a = store.appointment(c.s("AppointmentId")) ?: return@session fail("The appointment was not found.")
        when (c.s("ApprovalType")) {
            "1" -> {
                a["IsOnlineCheckIn"] = true
                if (a.s("RN").isEmpty()) a["RN"] = "RN" + store.nextId()
                ok(1, "You have checked in online. Please scan the QR code at the clinic when you arrive.")
            }
            "2" -> { a["IsOnlineCheckIn"] = false; ok(0, "Online check-in declined.") }
            else -> fail("Please answer yes or no.")
        }
    }
    session("Appointment/SetAppointmentWithInclinic") { c ->
        val a = store.appointment(c.s("AppointmentId"))
        when {
            a == null -> fail("The appointment was not found.")
            day(a.s("Date")) != LocalDate.now() -> fail("You can only check in on the day of your appointment.")
            !a.b("IsOnlineCheckIn") -> fail("Please check in online first.")
            c.s("FacilityId").trim() != a.s("FacilityId") -> fail("This QR code belongs to another hospital.")
            a.s("Status") == "T" -> fail("You have already checked in.")
            else -> {
                val queue = store.list("appointments").objs().count {
                    it.s("DoctorCode") == a.s("DoctorCode") && day(it.s("Date")) == LocalDate.now() && it.s("Status") == "T" && it.s("PatientEntered") == "F"
                } + 1
                a["Status"] = "T"; a["PatientEntered"] = "F"; a["AppointmentOrderNo"] = queue.toString()
                ok(queue, "You are number $queue in the queue.")
            }
        }
    }
}
