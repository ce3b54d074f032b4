// Stand-in for the hospital backend: Person/* (sign-in and account, profiles and sub-persons, access
// requests, notifications, health planner, ID cards, and the contract documents: COS, RCF, GL).
package com.minenix.stub

import java.time.LocalDate
import java.time.Period
import java.util.UUID

val CARD_TYPES = mapOf(1 to "Identification Card", 2 to "Passport", 5 to "Insurance Card")

fun Store.newSession(personId: String) = UUID.randomUUID().toString().also { sessions[it] = personId }

fun Store.personJson(p: J): J {
    val pid = p.s("PersonId")
    val birth = day(p.s("BirthDate"))
    val cards = list("idCards").objs().filter { it.s("PersonId") == pid && it.i("Status") == 1 }
    val stay = list("episodes").objs().firstOrNull { it.s("PatientId") == p.s("PatientId") && it.b("Inpatient") && it.s("DischargeDate").isEmpty() }
    return p.copy("PersonId", "Firstname", "Lastname", "BirthDate", "Email", "Gender", "PhonePrefix", "PhoneNumber", "ActivationState",
        "PatientId", "BsnNumber", "PhotoBase64", "PhotoMimeType", "PhotoContentType", "Nationality").also {
        it["IpAddress"] = null
        it["IsCanSelfLogin"] = p.has("Password")
        it["Age"] = birth?.let { b -> Period.between(b, LocalDate.now()).years }
        it["BirthDateText"] = birth?.format(DOT) ?: p.sn("BirthDate")
        it["Badge"] = unread(pid)
        it["IsPasswordRequired"] = p.b("IsPasswordRequired")
        it["MarketingConsent"] = p.b("MarketingConsent")
        it["IsCardStatusApproved"] = cards.any { c -> c.i("CardTypeId") == 1 || c.i("CardTypeId") == 2 }
        it["IsInsuranceCardStatusApproved"] = cards.any { c -> c.i("CardTypeId") == 5 }
        it["EmosInfo"] = obj("IsInpatient" to (stay != null), "IsEmosAvailable" to (stay?.has("EmosUrl") == true), "EmosUrl" to stay?.sn("EmosUrl"))
    }
}

fun Store.relation(id: Int) = list("relations").objs().firstOrNull { it.i("Id") == id }
fun Store.bsnTaken(bsn: String, except: String?) = list("persons").objs().any { it.s("BsnNumber").equals(bsn.trim(), true) && it.s("PersonId") != except }
fun Store.emailTaken(email: String, except: String?) = list("persons").objs().any { it.s("Email").equals(email.trim(), true) && it.s("PersonId") != except }
fun Store.appointment(id: String?) = find("appointments", "AppointmentId", id)

private fun img(data: String?, type: String?): String =
    if (data.isNullOrEmpty()) "" else "<img style='max-width:240px' src='${if (data.startsWith("data:")) data else (type?.takeIf { it.startsWith("data:") } ?: "data:image/png;base64") + "," + data}'/>"

fun page(title: String, rows: List<Pair<String, Any?>>, extra: String = "") =
    "<html><body><h2>$title</h2><table>" + rows.joinToString("") { (k, v) -> "<tr><td><b>$k</b></td><td>${v ?: ""}</td></tr>" } + "</table>$extra</body></html>"

fun StubServer.personRoutes() {
    // Sign-in and account
    open("Person/RegisterV3") { c ->
        when {
            c.s("Captcha").isBlank() -> fail("Please confirm that you are not a robot.")
            c.s("Email").isBlank() || c.s("Password").isEmpty() -> fail("E-mail and password are required.")
            store.emailTaken(c.s("Email"), null) -> fail("You are already a member. You can log in or reset your password.",
                obj("PersonId" to null, "IsMember" to true, "ValidationCode" to null))
            store.bsnTaken(c.s("BsnNumber"), null) -> fail("This NRIC / passport number is already registered.")
            else -> {
                val id = store.nextId().toString()
                val p = obj("PersonId" to id, "PatientId" to "MRN$id", "Firstname" to c.s("Firstname"), "Lastname" to c.s("Lastname"),
                    "Email" to c.s("Email").trim(), "Password" to c.s("Password"), "BirthDate" to c.s("Birthdate"), "Gender" to c.i("Gender"),
                    "PhonePrefix" to c.s("PhonePrefix"), "PhoneNumber" to c.s("PhoneNumber"), "Nationality" to c.i("Nationality"),
                    "BsnNumber" to c.s("BsnNumber").trim(), "MarketingConsent" to (c.i("MarketingConsent") == 1), "ActivationState" to 1, "Inactive" to true)
                store.list("persons").add(p)
                val code = store.sendCode("REGISTER", store.phone(p), id)
                ok(obj("PersonId" to id, "IsMember" to false, "ValidationCode" to code.handle))
            }
        }
    }
    open("Person/AuthV3") { c ->
        val p = store.list("persons").objs().firstOrNull { it.has("Password") && it.s("Email").equals(c.s("Email").trim(), true) }
        when {
            p == null || p.s("Password") != c.s("Password") -> fail("The e-mail or password is incorrect.")
            else -> {
                val pid = p.s("PersonId")
                val device = c.header("DeviceId") ?: c.header("FcmToken") ?: ""
                val known = !p.b("Inactive") && device.isNotEmpty() && p.arr("Devices").objs().any { it.s("DeviceId") == device || it.s("FcmToken") == device }
                if (known) ok(obj("Token" to store.newSession(pid), "PersonId" to pid, "IsOTPRequired" to false, "ValidationCode" to null))
                else ok(obj("Token" to null, "PersonId" to null, "IsOTPRequired" to true,
                    "ValidationCode" to store.sendCode("FIRST_LOGIN", store.phone(p), pid).handle))
            }
        }
    }
    open("Person/OTPConfirmation") { c ->
        val purposes = when (c.i("ConfirmationType")) { 7 -> arrayOf("REGISTER"); 8 -> arrayOf("FIRST_LOGIN"); else -> arrayOf("REGISTER", "FIRST_LOGIN") }
        val code = store.takeCode(c.s("ValidationCode"), c.s("ConfirmationCode"), *purposes)
        val p = store.person(code?.personId)
        if (p == null) fail("The verification code is not correct.")
        else {
            p.remove("Inactive")
            ok(obj("Token" to store.newSession(p.s("PersonId")), "PersonId" to p.s("PersonId")))
        }
    }
    session("Person/Logout") { c -> store.sessions.remove(c.header("Authorization")?.removePrefix("Bearer ")?.trim()); ok(null, "Logged out.") }
    session("Person/InsertMobileAppUser") { c ->
        val p = store.person(c.sn("PersonId")?.ifEmpty { null } ?: c.me) ?: bad(404, "Person not found.")
        val devices = p.arr("Devices")
        devices.objs().firstOrNull { it.s("DeviceId") == c.s("DeviceId") }?.let { devices.remove(it) }
        devices.add(c.body.copy("DeviceId", "FcmToken", "DeviceOs", "DeviceOsVersion", "DeviceLanguage", "DeviceModel", "AppVersion", "AppLanguage"))
        ok()
    }
    session("Person/SetPassword") { c ->
        val p = store.person(c.sn("PersonId") ?: c.me) ?: bad(404, "Person not found.")
        when {
            c.s("NewPassword").isEmpty() -> fail("Please enter a password.")
            c.s("NewPassword") != c.s("ConfirmPassword") -> fail("The passwords do not match.")
            else -> { p["Password"] = c.s("NewPassword"); p["IsPasswordRequired"] = false; ok(null, "Your password has been set.") }
        }
    }
    session("Person/SendConfirmationCodeChangePassword") { c ->
        val p = store.person(c.sn("PersonId")?.ifEmpty { null } ?: c.me) ?: bad(404, "Person not found.")
        when {
            p.s("Password") != c.s("OldPassword") -> fail("Your current password is not correct.")
            c.s("NewPassword").isEmpty() -> fail("Please enter a new password.")
            else -> ok(obj("ValidationToken" to store.sendCode("CHANGE_PASSWORD", store.phone(p), p.s("PersonId"), c.s("NewPassword")).handle))
        }
    }
    session("Person/ChangePasswordWithOtp") { c ->
        val code = store.takeCode(c.s("ValidationToken"), c.s("Code"), "CHANGE_PASSWORD")
        val p = store.person(code?.personId)
        when {
            p == null -> fail("The verification code is not correct.")
            code?.payload != c.s("NewPassword") -> fail("The new password does not match the one you entered before.")
            else -> { p["Password"] = c.s("NewPassword"); ok(null, "Your password has been changed.") }
        }
    }
    session("Person/SendConfirmationCodeEmail") { c ->
        val email = c.s("NewEmail").trim()
        when {
            !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email) -> fail("Please enter a valid e-mail address.")
            store.emailTaken(email, c.me) -> fail("This e-mail address is already in use.")
            else -> ok(obj("ValidationToken" to store.sendCode("CHANGE_EMAIL", email, c.me, email).handle))
        }
    }
    session("Person/ConfirmConfirmationCodeEmail") { c ->
        val code = store.takeCode(c.s("ValidationToken"), c.s("ConfirmationCode"), "CHANGE_EMAIL")
        val p = store.person(code?.personId)
        when {
            p == null -> fail("The verification code is not correct.")
            store.emailTaken(code!!.payload!!, p.s("PersonId")) -> fail("This e-mail address is already in use.")
            else -> { p["Email"] = code.payload; ok(null, "Your e-mail address has been changed.") }
        }
    }
    session("Person/SendSuggestion") { c ->
        if (c.s("Subject").isBlank() || c.s("Message").isBlank()) fail("Please enter a subject and a message.")
        else {
            val id = store.nextId()
            store.list("suggestions").add(obj("Id" to id, "PersonId" to c.me, "Subject" to c.s("Subject"), "Message" to c.s("Message"), "Date" to now()))
            ok(id.toString(), "Thank you for your suggestion.")
        }
    }
    session("Person/CreateMarketingConsent") { c ->
        val p = store.person(c.s("PersonId")) ?: bad(404, "Person not found.")
        p["MarketingConsent"] = c.i("IsAccepted") == 1
        store.list("consents").add(obj("PersonId" to p.s("PersonId"), "IsAccepted" to c.i("IsAccepted"), "Date" to now()))
        ok(p.s("PersonId"))
    }

    // Profiles
    session("Person/GetPersonById") { c -> ok(store.personJson(store.person(c.s("PersonId")) ?: bad(404, "Person not found."))) }
    session("Person/UpdatePerson") { c ->
        val p = store.person(c.s("PersonId")) ?: bad(404, "Person not found.")
        when {
            !c.s("Email").equals(p.s("Email"), true) && c.s("Email").isNotEmpty() -> fail("Please change your e-mail address with a verification code.")
            store.bsnTaken(c.s("BsnNumber"), p.s("PersonId")) -> fail("This NRIC / passport number is already registered.")
            else -> {
                p["Firstname"] = c.s("Firstname"); p["Lastname"] = c.s("Lastname"); p["BirthDate"] = c.s("Birthdate"); p["Gender"] = c.i("Gender")
                p["PhonePrefix"] = c.s("PhonePrefix"); p["PhoneNumber"] = c.s("PhoneNumber"); p["Nationality"] = c.i("Nationality")
                p["BsnNumber"] = c.s("BsnNumber").trim()
                ok(null, "Your profile has been updated.")
            }
        }
    }
    session("Person/UpdatePersonProfilePhoto") { c ->
        val p = store.person(c.s("PersonId")) ?: bad(404, "Person not found.")
        p["PhotoBase64"] = c.sn("Base64"); p["PhotoMimeType"] = c.sn("MimeType"); p["PhotoContentType"] = c.sn("ContentType")
        ok(null, "Profile photo updated.")
    }
    session("Person/DeletePersonPhoto") { c ->
        val p = store.person(c.s("PersonId")) ?: bad(404, "Person not found.")
        listOf("PhotoBase64", "PhotoMimeType", "PhotoContentType").forEach { p.remove(it) }
        ok(null, "Profile photo deleted.")
    }
    session("Person/PersonDegreeProximities") { ok(store.list("relations")) }

    // Sub-persons and profile access (links: DEPENDENT profiles and SHARE requests between own accounts)
    fun links() = store.list("links").objs()
    fun relationJson(l: J) = store.relation(l.i("ProximityId"))
    session("Person/GetSubPersons") { c ->
        // The master's own entry comes first: the app finds the signed-in person in this list.
        val self = store.person(c.s("PersonId"))?.let { obj("Id" to 0, "PersonDegreeProximity" to null, "SubPerson" to store.personJson(it)) }
        ok(listOfNotNull(self) + links().filter { it.s("MasterPersonId") == c.s("PersonId") && it.s("State") == "APPROVED" }.mapNotNull { l ->
            store.person(l.s("SubPersonId"))?.let { obj("Id" to l.i("Id"), "PersonDegreeProximity" to relationJson(l), "SubPerson" to store.personJson(it).also { j ->
                // A dependent is reached through its master: the app shows (read-only) and checks its e-mail and phone.
                if (l.s("Kind") == "DEPENDENT") listOf("Email", "PhonePrefix", "PhoneNumber").filter { k -> j.s(k).isEmpty() }.forEach { k -> j[k] = self?.o("SubPerson")?.sn(k) }
            }) }
        })
    }
    session("Person/GetMasterPersons") { c ->
        ok(links().filter { it.s("SubPersonId") == c.s("PersonId") && it.s("Kind") == "SHARE" && it.s("State") == "APPROVED" }.mapNotNull { l ->
            store.person(l.s("MasterPersonId"))?.let {
                obj("Id" to l.i("Id"), "PersonDegreeProximity" to relationJson(l), "MasterPerson" to store.personJson(it),
                    "SubPerson" to store.person(l.s("SubPersonId"))?.let(store::personJson))
            }
        })
    }
    session("Person/GetWaitingProfileShareRequest") { c ->
        ok(links().filter { it.s("SubPersonId") == c.s("PersonId") && it.s("State") == "PENDING" }.mapNotNull { l ->
            store.person(l.s("MasterPersonId"))?.let {
                obj("MergeId" to l.s("Id"), "PersonId" to it.s("PersonId"), "PersonIdRel" to l.s("SubPersonId"),
                    "PersonName" to "${it.s("Firstname")} ${it.s("Lastname")}".trim(), "PersonRelation" to relationJson(l)?.s("ProximityName").orEmpty())
            }
        })
    }
    session("Person/CreateSubPerson") { c ->
        if (store.bsnTaken(c.s("BsnNumber"), null)) fail("A profile with this NRIC / passport number already exists. Please request profile access instead.")
        else {
            val id = store.nextId().toString()
            store.list("persons").add(obj("PersonId" to id, "PatientId" to "MRN$id", "Firstname" to c.s("Firstname"), "Lastname" to c.s("Lastname"),
                "BirthDate" to c.s("Birthdate"), "Gender" to c.i("Gender"), "Nationality" to c.i("Nationality"), "BsnNumber" to c.s("BsnNumber").trim(), "ActivationState" to 1))
            store.list("links").add(obj("Id" to store.nextId(), "MasterPersonId" to c.s("PersonId"), "SubPersonId" to id,
                "ProximityId" to c.i("ProximityId"), "Kind" to "DEPENDENT", "State" to "APPROVED"))
            ok(obj("PersonId" to id, "IsMember" to false, "ValidationCode" to null), "The profile has been added.")
        }
    }
    session("Person/UpdateSubPerson") { c ->
        val l = links().firstOrNull { it.s("MasterPersonId") == c.s("MasterPersonId") && it.s("SubPersonId") == c.s("SubPersonId") }
        val p = store.person(c.s("SubPersonId"))
        when {
            l == null || p == null -> fail("This profile is not linked to your account.")
            p.has("Password") -> fail("This person manages the profile with an own account.")
            p.i("ActivationState") == 2 || p.i("ActivationState") == 3 -> fail("A verified profile cannot be changed.")
            store.bsnTaken(c.s("BsnNumber"), p.s("PersonId")) -> fail("This NRIC / passport number is already registered.")
            else -> {
                listOf("Firstname", "Lastname", "PhonePrefix", "PhoneNumber").forEach { p[it] = c.s(it) }
                p["BirthDate"] = c.s("Birthdate"); p["Gender"] = c.i("Gender"); p["Nationality"] = c.i("Nationality"); p["BsnNumber"] = c.s("BsnNumber").trim()
                l["ProximityId"] = c.i("ProximityId")
                ok(null, "The profile has been updated.")
            }
        }
    }
    session("Person/DeleteSubPerson") { c ->
        val l = links().firstOrNull { it.s("MasterPersonId") == c.s("MasterPersonId") && it.s("SubPersonId") == c.s("SubPersonId") }
        if (l == null) fail("This profile is not linked to your account.")
        else {
            store.remove("links", l)
            if (l.s("Kind") == "DEPENDENT") store.person(l.s("SubPersonId"))?.let { store.remove("persons", it) }
            ok(null, "The profile has been removed.")
        }
    }
    session("Person/CreateSubPersonRequest") { c ->
        val target = store.list("persons").objs().firstOrNull { it.has("Password") && it.s("BsnNumber").equals(c.s("BsnNumber").trim(), true) }
        when {
            target == null -> fail("No member with this NRIC / passport number was found.")
            target.s("PersonId") == c.s("PersonId") -> fail("You cannot request access to your own profile.")
            links().any { it.s("MasterPersonId") == c.s("PersonId") && it.s("SubPersonId") == target.s("PersonId") } -> fail("You have already requested access to this profile.")
            else -> {
                val requester = store.person(c.s("PersonId"))
                store.list("links").add(obj("Id" to store.nextId(), "MasterPersonId" to c.s("PersonId"), "SubPersonId" to target.s("PersonId"),
                    "ProximityId" to c.i("ProximityId"), "Kind" to "SHARE", "State" to "PENDING"))
                store.notify(target.s("PersonId"), 1, "${requester?.s("Firstname").orEmpty()} ${requester?.s("Lastname").orEmpty()} asks to access your profile.".trim())
                ok(null, "Your request has been sent.")
            }
        }
    }
    fun pending(c: Call) = links().firstOrNull { it.i("Id") == c.i("MergeId") && it.s("State") == "PENDING" && it.s("SubPersonId") == c.me }
    session("Person/ApproveSubPersonRequest") { c ->
        pending(c)?.let { it["State"] = "APPROVED"; ok(null, "Access approved.") } ?: fail("The request was not found.")
    }
    session("Person/DenySubPersonRequest") { c ->
        pending(c)?.let { store.remove("links", it); ok(null, "Access denied.") } ?: fail("The request was not found.")
    }
    session("Person/DeleteMasterPerson") { c ->
        links().firstOrNull { it.i("Id") == c.i("MergeId") && it.s("SubPersonId") == c.me && it.s("Kind") == "SHARE" }
            ?.let { store.remove("links", it); ok(null, "Access removed.") } ?: fail("The access was not found.")
    }

    // Notifications
    session("Person/GetPersonNotifications") { c ->
        val all = store.list("notifications").objs().filter { it.s("Owner") == c.s("PersonId") }.sortedByDescending { stamp(it.s("CreateDate")) }
        val page = all.drop(c.i("StartIndex")).take(c.i("RecordCount").takeIf { it > 0 } ?: 10).map { n ->
            n.deepCopy().also { it.remove("Owner"); it["PersonId"] = null; it["CreateDateText"] = stamp(n.s("CreateDate"))?.format(TEXT_TIME) }
        }
        ok(obj("PersonNotifications" to page, "TotalCount" to all.size, "Badge" to store.unread(c.s("PersonId"))))
    }
    session("Person/ReadPersonNotification") { c ->
        val ids = c.arr("PersonNotificationIds").map { it.asInt }.toSet()
        store.list("notifications").objs().filter { it.s("Owner") == c.s("PersonId") && it.i("PersonNotificationId") in ids }.forEach { it["IsRead"] = true }
        ok(obj("Badge" to store.unread(c.s("PersonId"))))
    }

    // Health planner
    fun calendar(c: Call, key: String) = store.list("calendar").objs().firstOrNull { it.i("Id") == c.i(key) && it.s("PersonId") == c.s("PersonId") }
    fun actionName(id: Int) = store.list("actionTypes").objs().firstOrNull { it.i("Id") == id }?.s("ActionTypeName")
    session("Person/GetCalendarActionTypes") { ok(store.list("actionTypes")) }
    session("Person/GetSelfCalendarV2") { c ->
        ok(store.list("calendar").objs().filter { it.s("PersonId") == c.s("PersonId") }.sortedBy { day(it.s("ActionDate")) }.map {
            it.copy("Id", "ActionDate", "ActionTypeId", "Detail").also { o -> o["ActionTypeName"] = actionName(it.i("ActionTypeId")).orEmpty() }
        })
    }
    session("Person/CreateSelfCalendar") { c ->
        if (day(c.s("ActionDate")) == null || actionName(c.i("ActionTypeId")) == null) bad(400, "Please choose a date and a reminder type.")
        store.list("calendar").add(obj("Id" to store.nextId(), "PersonId" to c.s("PersonId"), "ActionDate" to c.s("ActionDate"),
            "ActionTypeId" to c.i("ActionTypeId"), "Detail" to c.s("Detail")))
        ok(null, "The reminder has been added.")
    }
    session("Person/UpdateSelfCalendar") { c ->
        val e = calendar(c, "CalendarId") ?: bad(404, "The reminder was not found.")
        if (day(c.s("ActionDate")) == null || actionName(c.i("ActionTypeId")) == null) bad(400, "Please choose a date and a reminder type.")
        e["ActionDate"] = c.s("ActionDate"); e["ActionTypeId"] = c.i("ActionTypeId"); e["Detail"] = c.s("Detail")
        ok(null, "The reminder has been updated.")
    }
    session("Person/DeleteSelfCalendar") { c ->
        store.remove("calendar", calendar(c, "CalendarID") ?: bad(404, "The reminder was not found."))
        ok(null, "The reminder has been deleted.")
    }

    // ID cards
    fun card(c: Call) = store.list("idCards").objs().firstOrNull { it.i("Id") == c.i("CardId") && it.s("PersonId") == c.s("PersonId") }
    session("Person/GetPersonIDCards") { c ->
        ok(store.list("idCards").objs().filter { it.s("PersonId") == c.s("PersonId") }.map {
            it.copy("Id", "CardTypeId", "Status", "IsUploadedFromPO", "ApprovalDate").also { o ->
                o["CardTypeName"] = CARD_TYPES[it.i("CardTypeId")]; o["DocumentContentType"] = "application/pdf"; o["DocumentName"] = "card_${it.s("Id")}.pdf"
            }
        })
    }
    session("Person/GetPersonIDCardDetail") { c ->
        val k = card(c) ?: return@session fail("The card was not found.")
        val p = store.person(k.s("PersonId"))
        ok(obj("DocumentBase64" to store.pdf(CARD_TYPES[k.i("CardTypeId")].orEmpty(), listOf("${p?.s("Firstname")} ${p?.s("Lastname")}",
            "NRIC / passport: ${p?.s("BsnNumber")}"), listOfNotNull(k.sn("FrontPhoto"), k.sn("BackPhoto")))))
    }
    session("Person/InsertIDCard") { c ->
        if (c.i("CardTypeId") !in CARD_TYPES || c.s("FrontPhoto").isEmpty()) fail("Please add a photo of the card.")
        else {
            val id = store.nextId()
            store.list("idCards").add(obj("Id" to id, "PersonId" to c.s("PersonId"), "CardTypeId" to c.i("CardTypeId"), "Status" to 0,
                "IsUploadedFromPO" to true, "FrontPhoto" to c.s("FrontPhoto"), "BackPhoto" to c.sn("BackPhoto"), "ApprovalDate" to null))
            ok(id.toString(), "The card has been sent for verification.")
        }
    }
    session("Person/DeleteIDCard") { c ->
        val k = card(c)
        if (k == null || !k.b("IsUploadedFromPO")) fail("This card cannot be deleted.") else { store.remove("idCards", k); ok(k.s("Id")) }
    }

    // GL / insurance documents of an appointment
    session("Person/InsertPatientPODocument") { c ->
        val a = store.appointment(c.s("AppointmentId")) ?: return@session fail("The appointment was not found.")
        if (c.arr("DocumentList").size() == 0) return@session fail("Please add at least one page.")
        val id = store.nextId().toString()
        a["InsuranceDocument"] = obj("Id" to id, "Status" to 1, "DocumentName" to "GL_$id.pdf", "DocumentContentType" to "application/pdf",
            "DocumentType" to (c.sn("DocumentType") ?: "6"), "DocumentNumber" to null, "ApprovalProcess" to "Waiting for verification",
            "RejectMessage" to null, "ApprovalDate" to null)
        a["InsurancePages"] = c.arr("DocumentList")
        ok(id, "The document has been sent for verification.")
    }
    fun poAppointment(id: String) = store.list("appointments").objs().firstOrNull { it.o("InsuranceDocument")?.s("Id") == id }
    session("Person/GetPersonPODocumentDetail") { c ->
        val a = poAppointment(c.s("DocumentId")) ?: return@session fail("The document was not found.")
        ok(obj("DocumentBase64" to store.pdf("Guarantee letter / insurance document", listOf("Appointment ${a.s("AppointmentId")}",
            "Status: ${a.o("InsuranceDocument")?.s("ApprovalProcess")}"), a.arr("InsurancePages").map { it.asString })))
    }
    session("Person/DeletePatientPODocument") { c ->
        val a = poAppointment(c.s("DocumentId"))
        when {
            a == null -> fail("The document was not found.")
            a.o("InsuranceDocument")?.i("Status") == 2 -> fail("A verified document cannot be deleted.")
            else -> { a.remove("InsuranceDocument"); a.remove("InsurancePages"); ok(c.s("DocumentId")) }
        }
    }

    // Condition of service (COS) and refund consent form (RCF)
    session("Person/GetConditionOfServiceDocumentById") { c ->
        val t = c.body.o("TemplateDatas") ?: J()
        val f = store.facility(c.s("FacilityId"))
        ok(obj("DocumentHTML" to page("Condition of Service - ${f?.s("FacilityName").orEmpty()}", listOf(
            "Patient" to t.sn("PersonName"), "NRIC / passport" to t.sn("PersonNRIC"), "Appointment" to c.s("AppointmentId"),
            "Signed on" to t.sn("PatientSignaturedDate"), "Attendant" to t.sn("AttendantName"),
            "Attendant phone" to "${t.s("AttendantPhonePrefix")}${t.s("AttendantPhone")}", "Attendant relation" to t.sn("AttendantPersonRelation"),
            "Personal data consent" to if (t.b("KVKKPermission")) "Yes" else "No", "Marketing consent" to if (t.b("MarketingPermission")) "Yes" else "No"),
            "<p>I agree to the hospital's conditions of service.</p>" + img(t.sn("PersonSignature"), t.sn("PhotoContentType")) + img(t.sn("AttendantSignature"), t.sn("PhotoContentType")))))
    }
    session("Person/SendConditionOfServiceSms") { c ->
        val a = store.appointment(c.s("AppointmentId")) ?: return@session fail("The appointment was not found.")
        val p = store.person(c.s("PersonId"))
        a["ConditionOfService"] = obj("Id" to store.nextId(), "PersonId" to c.s("PersonId"), "AppointmentId" to c.s("AppointmentId"),
            "PersonName" to "${p?.s("Firstname").orEmpty()} ${p?.s("Lastname").orEmpty()}".trim(), "PersonPhone" to p?.let(store::phone),
            "PatientId" to p?.sn("PatientId"), "PersonNRIC" to p?.sn("BsnNumber"), "CreatedDate" to now(),
            "KVKKPermission" to c.b("KVKKPermission"), "MarketingPermission" to c.b("MarketingPermission"), "AttendantName" to c.sn("AttendantName"),
            "AttendantPhonePrefix" to c.sn("AttendantPhonePrefix"), "AttendantPhone" to c.sn("AttendantPhone"), "AttendantStatusId" to 1,
            "PersonSignature" to c.sn("PersonSignature"), "PatientSignaturedDate" to now(), "PhotoMimeType" to c.sn("MimeType"),
            "PhotoContentType" to c.sn("ContentType"), "DocumentInformation" to null)
        if (c.s("AttendantPhone").isNotEmpty()) println("[stub] SMS to ${c.s("AttendantPhonePrefix")}${c.s("AttendantPhone")}: please confirm the condition of service for appointment ${c.s("AppointmentId")}")
        ok(null, "The condition of service has been sent.")
    }
    val rcfKeys = arrayOf("PayerTypeId", "PayerPersonRelation", "RefundType", "PayerName", "PayeeName", "PayeeNRIC", "BankAccountNo", "BankName", "PayeeEmail",
        "PayerPhonePrefix", "PayerPhone", "CreditCardHolderName", "CreditCardNumber", "CreditCardExpireDate", "ChequeAddress", "Remarks", "KVKKPermission", "MarketingPermission")
    session("Person/GetRefundConsentFormDocumentById") { c ->
        val t = c.body.o("TemplateDatas") ?: J()
        val refund = mapOf(1 to "Credit card", 2 to "Cash", 3 to "EFT", 4 to "Cheque")[t.i("RefundType")]
        ok(obj("DocumentHTML" to page("Refund Consent Form", listOf("Appointment" to c.s("AppointmentId"), "Refund method" to refund) +
            rcfKeys.filter { it != "RefundType" && t.sn(it) != null }.map { it to t.s(it) },
            img(t.sn("PayerSignature"), t.sn("ContentType")) + img(t.sn("PersonSignature"), t.sn("ContentType")))))
    }
    session("Person/SendRefundConsentFormSms") { c ->
        val a = store.appointment(c.s("AppointmentId")) ?: return@session fail("The appointment was not found.")
        val p = store.person(c.s("PersonId"))
        a["RefundConsentForm"] = c.body.copy(*rcfKeys).also {
            it["Id"] = store.nextId(); it["PersonId"] = c.s("PersonId"); it["AppointmentId"] = c.s("AppointmentId"); it["PayerStatus"] = 1
            it["PersonName"] = "${p?.s("Firstname").orEmpty()} ${p?.s("Lastname").orEmpty()}".trim(); it["PersonPhonePrefix"] = p?.sn("PhonePrefix")
            it["PersonPhone"] = p?.sn("PhoneNumber"); it["PersonSignature"] = c.sn("PersonSignature"); it["MimeType"] = c.sn("MimeType")
            it["ContentType"] = c.sn("ContentType"); it["PersonSignaturedDate"] = now(); it["DocumentInformation"] = null
        }
        if (c.i("PayerTypeId") != 1 && c.s("PayerPhone").isNotEmpty()) println("[stub] SMS to ${c.s("PayerPhonePrefix")}${c.s("PayerPhone")}: please sign the refund consent form for appointment ${c.s("AppointmentId")}")
        ok(null, "The refund consent form has been sent.")
    }
}
