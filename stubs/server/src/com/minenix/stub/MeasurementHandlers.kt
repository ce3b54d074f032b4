// Stand-in for the hospital backend: Measurement/* (health tracker values of a person, status
// computed against the type's reference range; only values entered in the app can be deleted).
package com.minenix.stub

/** "1" in range, "3" out of range, "2" no reference; blood pressure "high-low" is compared part by part. */
fun status(type: J, value: String): String {
    fun parts(s: String) = s.split('-', '/').map { it.trim().replace(',', '.').toDoubleOrNull() }
    val v = parts(value); val lo = parts(type.s("RefMin")); val hi = parts(type.s("RefMax"))
    if (type.s("RefMin").isEmpty() && type.s("RefMax").isEmpty() || v.any { it == null }) return "2"
    return if (v.indices.all { k -> (lo.getOrNull(k)?.let { v[k]!! >= it } ?: true) && (hi.getOrNull(k)?.let { v[k]!! <= it } ?: true) }) "1" else "3"
}

fun StubServer.measurementRoutes() {
    fun type(id: Int) = store.list("measurementTypes").objs().firstOrNull { it.i("Id") == id }
    fun values(personId: String, typeId: Int) = store.list("measurements").objs()
        .filter { it.s("PersonId") == personId && it.i("MeasurementTypeId") == typeId }.sortedByDescending { stamp(it.s("CreateDate")) }
    // The app reads a value's RefMin/RefMax as one number: blood pressure's give their systolic part.
    fun detail(m: J, t: J) = obj("MeasurementId" to m.s("MeasurementId"), "PersonId" to m.s("PersonId"), "MeasurementTypeName" to t.s("DisplayName"),
        "ResultValue" to m.s("ResultValue"), "RefMin" to t.s("RefMin").substringBefore('-'), "RefMax" to t.s("RefMax").substringBefore('-'),
        "MeasurementTypeId" to t.s("Id"),
        "CreateDate" to m.s("CreateDate"), "CreateDateText" to stamp(m.s("CreateDate"))?.format(TEXT_TIME).orEmpty(), "StatusId" to status(t, m.s("ResultValue")),
        "UnitName" to t.s("UnitName"), "MeasurementChannel" to m.s("MeasurementChannel"), "IsVital" to t.b("IsVital"), "IsTension" to t.b("IsTension"))

    session("Measurement/GetAllMeasurementTypes") { c ->
        ok(store.list("measurementTypes").objs().map { t ->
            val last = values(c.s("PersonId"), t.i("Id")).firstOrNull()
            obj("DisplayName" to t.s("DisplayName"), "ResultValue" to last?.s("ResultValue").orEmpty(), "RefMin" to t.s("RefMin"), "RefMax" to t.s("RefMax"),
                "Id" to t.i("Id"), "StatusId" to (last?.let { status(t, it.s("ResultValue")).toInt() } ?: 2), "UnitName" to t.s("UnitName"),
                "CreateDate" to last?.s("CreateDate"), "CreateDateText" to last?.let { stamp(it.s("CreateDate"))?.format(TEXT_TIME) },
                "MeasurementChannel" to last?.s("MeasurementChannel"), "IsVital" to t.b("IsVital"), "IsTension" to t.b("IsTension"), "HasValue" to (last != null))
        })
    }
    session("Measurement/GetSelectedMeasurementDetails") { c ->
        val t = type(c.i("MeasurementTypeId")) ?: bad(404, "The measurement type was not found.")
        ok(values(c.s("PersonId"), t.i("Id")).map { detail(it, t) })
    }
    session("Measurement/AddMeasurement") { c ->
        val t = type(c.i("MeasurementTypeId")) ?: return@session fail("The measurement type was not found.")
        val value = c.s("ResultValue").trim()
        val valid = if (t.b("IsTension")) Regex("^\\d+([.,]\\d+)?-\\d+([.,]\\d+)?$").matches(value) else Regex("^\\d+([.,]\\d+)?$").matches(value)
        when {
            !valid -> fail("Please enter a valid value.")
            stamp(c.s("CreateDate")) == null -> fail("Please enter a valid date.")
            else -> {
                store.list("measurements").add(obj("MeasurementId" to store.nextId().toString(), "PersonId" to c.s("PersonId"), "MeasurementTypeId" to t.i("Id"),
                    "ResultValue" to value, "CreateDate" to stamp(c.s("CreateDate"))!!.format(DOT_TIME), "MeasurementChannel" to "2"))
                ok(null, "The measurement has been saved.")
            }
        }
    }
    session("Measurement/DeleteMeasurement") { c ->
        val m = store.find("measurements", "MeasurementId", c.s("MeasurementId"))
        if (m == null || m.s("MeasurementChannel") != "2") obj("Success" to false, "Result" to 0, "ResultText" to "This measurement cannot be deleted.")
        else { store.remove("measurements", m); obj("Success" to true, "Result" to 1, "ResultText" to "The measurement has been deleted.") }
    }
}
