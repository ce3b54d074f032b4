// Stand-in for the hospital backend: Common/* (version check, facility list, forgot password).
// These calls carry the app's Basic placeholder credentials, which are accepted whatever they are.
package com.minenix.stub

fun StubServer.commonRoutes() {
    open("Common/CheckVersion") { c ->
        val v = store.list("versions").objs().firstOrNull { it.s("Type").equals(c.s("Type"), true) && it.s("Version") == c.s("Version") }
        val supported = v?.b("Supported") == true
        obj("Success" to true, "Result" to obj("Success" to true, "Result" to obj("HasRecord" to supported),
            "ResultText" to if (supported) null else "A new version of the app is available. Please update to continue."))
    }
    open("Common/GetFacilitiesWithMapping") {
        ok(store.list("facilities").objs().map {
            it.copy("FacilityId", "FacilityName", "ImgUrl", "Address", "EmergencyCall", "Email", "Phone", "WebSiteUrl", "Latitude", "Longitude")
        })
    }
    open("Common/SendConfirmationCodeV2") { c ->
        val p = store.list("persons").objs().firstOrNull { it.s("Email").equals(c.s("Email").trim(), true) }
        when {
            c.s("Captcha").isBlank() -> fail("Please confirm that you are not a robot.")
            p == null || !p.has("Password") -> fail("No account is registered with this e-mail address.")
            else -> { store.sendCode("PASSWORD_RESET", p.s("Email"), p.s("PersonId")); ok(null, "A verification code has been sent.") }
        }
    }
    open("Common/CheckConfirmationCode") { c ->
        val code = store.codes.lastOrNull { it.purpose == "PASSWORD_RESET" && !it.used && it.to.equals(c.s("Email").trim(), true) }
        if (code == null || code.code != c.s("Code").trim()) fail("The verification code is not correct.")
        else {
            code.used = true
            val grant = Code(java.util.UUID.randomUUID().toString(), "PASSWORD_RESET_GRANT", code.personId, code.to, "", null)
            store.codes.add(grant)
            ok(grant.handle)
        }
    }
    open("Common/ChangePassword") { c ->
        val grant = store.takeCode(c.s("ValidationCode"), null, "PASSWORD_RESET_GRANT")
        val p = store.person(grant?.personId)
        when {
            p == null -> fail("The password reset request has expired. Please start again.")
            c.s("NewPassword").isEmpty() -> fail("Please enter a new password.")
            else -> { p["Password"] = c.s("NewPassword"); ok(null, "Your password has been changed.") }
        }
    }
}
