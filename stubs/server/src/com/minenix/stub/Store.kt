// Stand-in for the hospital backend: the in-memory store, seeded from stubs/server/data.json,
// plus the JSON, date, code and PDF helpers the handlers share.
package com.minenix.stub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

typealias J = JsonObject

fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> J().also { o -> v.forEach { (k, x) -> o.add(k.toString(), json(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(json(it)) } }
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg p: Pair<String, Any?>): J = J().also { o -> p.forEach { (k, v) -> o.add(k, json(v)) } }
operator fun J.set(k: String, v: Any?) = add(k, json(v))
fun J.sn(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun J.s(k: String) = sn(k) ?: ""
fun J.d(k: String) = s(k).replace(',', '.').toDoubleOrNull() ?: 0.0
fun J.i(k: String) = d(k).toInt()
fun J.b(k: String) = get(k)?.let { it.isJsonPrimitive && (it.asString == "true" || it.asString == "T" || it.asString == "1") } ?: false
fun J.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
fun J.o(k: String): J? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonArray.objs(): List<J> = map { it.asJsonObject }
fun J.copy(vararg keys: String) = obj(*keys.map { it to get(it) }.toTypedArray())

val DOT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
val DOT_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
val SLASH: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
val SLASH_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
val TEXT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)
val TEXT_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm", Locale.ENGLISH)

/** A date as the app or the seed writes it: dd.MM.yyyy, dd/MM/yyyy or yyyy-MM-dd (time part ignored). */
fun day(s: String): LocalDate? = s.trim().substringBefore(' ').let { d ->
    listOf(DOT, SLASH, DateTimeFormatter.ISO_LOCAL_DATE).firstNotNullOfOrNull { runCatching { LocalDate.parse(d, it) }.getOrNull() }
}
fun stamp(s: String): LocalDateTime? = day(s)?.let { d ->
    val t = s.trim().substringAfter(' ', "00:00").split(':')
    d.atTime(t[0].toIntOrNull() ?: 0, t.getOrNull(1)?.toIntOrNull() ?: 0)
}
fun now(): String = LocalDateTime.now().format(DOT_TIME)
fun money(v: Double) = String.format(Locale.US, "%.2f", v)

class Code(val handle: String, val purpose: String, val personId: String?, val to: String, val code: String, val payload: String?) {
    var used = false
}

class Store(file: File) {
    val data: J = JsonParser.parseString(file.readText()).asJsonObject.also { seed(it, it.o("images") ?: J()) }
    val sessions = HashMap<String, String>()
    val codes = ArrayList<Code>()
    private var seq = 10000

    fun list(name: String) = data.arr(name)
    fun nextId() = ++seq
    fun find(list: String, key: String, value: String?) = list(list).objs().firstOrNull { value != null && it.s(key) == value }
    fun person(id: String?) = find("persons", "PersonId", id)
    fun patient(id: String?) = find("persons", "PatientId", id)
    fun facility(id: String?) = find("facilities", "FacilityId", id)
    fun service(id: String?) = find("services", "MedicalServiceId", id)
    fun doctor(code: String?) = find("doctors", "DoctorCode", code)
    fun remove(list: String, o: J) = list(list).remove(o)

    /** Issues a code to a phone or e-mail address and prints it, as the hospital would send it. */
    fun sendCode(purpose: String, to: String, personId: String?, payload: String? = null): Code {
        val c = Code(UUID.randomUUID().toString(), purpose, personId, to, String.format("%06d", Random.nextInt(1_000_000)), payload)
        codes.add(c)
        println("[stub] code for $purpose to $to: ${c.code}")
        return c
    }

    /** The newest code sent to this address (or to the person with this e-mail or phone). */
    fun lastCode(to: String): String? = codes.lastOrNull { c -> c.code.isNotEmpty() &&
        (c.to.equals(to, true) || person(c.personId)?.let { it.s("Email").equals(to, true) || phone(it) == to || it.s("PhoneNumber") == to } == true)
    }?.code

    fun phone(p: J) = p.s("PhonePrefix") + p.s("PhoneNumber")

    fun takeCode(handle: String, code: String?, vararg purposes: String): Code? =
        codes.firstOrNull { it.handle == handle && !it.used && it.purpose in purposes && (code == null || it.code == code.trim()) }?.also { it.used = true }

    fun notify(personId: String, type: Int, text: String, vararg links: Pair<String, Any?>) {
        list("notifications").add(obj("PersonNotificationId" to nextId(), "Owner" to personId, "NotificationTypeId" to type,
            "NotificationText" to text, "IsRead" to false, "CreateDate" to now(), *links))
        println("[stub] notification to $personId: $text")
    }

    fun unread(personId: String?) = list("notifications").objs().count { it.s("Owner") == personId && !it.b("IsRead") }

    /** A one-page PDF with a title, text lines and JPEG pictures, base64-encoded. */
    fun pdf(title: String, lines: List<String>, jpegs: List<String> = emptyList()): String {
        val imgs = jpegs.mapNotNull { b -> runCatching { Base64.getMimeDecoder().decode(b.substringAfter("base64,")) }.getOrNull()?.let { bytes -> jpegSize(bytes)?.let { bytes to it } } }
        fun esc(s: String) = s.map { if (it.code > 255) '?' else it }.joinToString("").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val content = StringBuilder("BT /F1 16 Tf 50 790 Td (${esc(title)}) Tj /F1 11 Tf 0 -10 Td")
        lines.forEach { content.append(" 0 -16 Td (${esc(it)}) Tj") }
        content.append(" ET")
        var y = 760.0 - 16 * lines.size
        val box = if (imgs.isEmpty()) 0.0 else (y - 40) / imgs.size
        imgs.forEachIndexed { n, (_, size) ->
            val scale = minOf(495.0 / size.first, (box - 10) / size.second)
            val w = size.first * scale; val h = size.second * scale
            y -= h + 10
            content.append(String.format(Locale.US, " q %.1f 0 0 %.1f 50 %.1f cm /Im%d Do Q", w, h, y, n))
        }
        val out = ByteArrayOutputStream()
        val offsets = ArrayList<Int>()
        fun w(s: String) = out.write(s.toByteArray(Charsets.ISO_8859_1))
        fun objStart() { offsets.add(out.size()); w("${offsets.size} 0 obj\n") }
        w("%PDF-1.4\n")
        objStart(); w("<< /Type /Catalog /Pages 2 0 R >>\nendobj\n")
        objStart(); w("<< /Type /Pages /Kids [3 0 R] /Count 1 >>\nendobj\n")
        objStart(); w("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 5 0 R /Resources << /Font << /F1 4 0 R >> /XObject << ")
        imgs.indices.forEach { w("/Im$it ${6 + it} 0 R ") }
        w(">> >> >>\nendobj\n")
        objStart(); w("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>\nendobj\n")
        val c = content.toString().toByteArray(Charsets.ISO_8859_1)
        objStart(); w("<< /Length ${c.size} >>\nstream\n"); out.write(c); w("\nendstream\nendobj\n")
        imgs.forEach { (bytes, size) ->
            val cs = when (size.third) { 1 -> "DeviceGray"; 4 -> "DeviceCMYK"; else -> "DeviceRGB" }
            objStart(); w("<< /Type /XObject /Subtype /Image /Width ${size.first} /Height ${size.second} /ColorSpace /$cs /BitsPerComponent 8 /Filter /DCTDecode /Length ${bytes.size} >>\nstream\n")
            out.write(bytes); w("\nendstream\nendobj\n")
        }
        val xref = out.size()
        w("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { w(String.format("%010d 00000 n \n", it)) }
        w("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** Width, height and colour components of a baseline or progressive JPEG. */
    private fun jpegSize(b: ByteArray): Triple<Int, Int, Int>? {
        if (b.size < 4 || b[0] != 0xFF.toByte() || b[1] != 0xD8.toByte()) return null
        var i = 2
        fun u(k: Int) = b[k].toInt() and 0xFF
        while (i + 9 < b.size) {
            if (u(i) != 0xFF) return null
            val m = u(i + 1)
            if (m in 0xC0..0xCF && m != 0xC4 && m != 0xC8 && m != 0xCC)
                return Triple(u(i + 7) shl 8 or u(i + 8), u(i + 5) shl 8 or u(i + 6), u(i + 9))
            i += 2 + (u(i + 2) shl 8 or u(i + 3))
        }
        return null
    }

    /** Seed values "today", "today+3", "today-30 09:00" become dates; "@name" takes a picture from "images". */
    private fun seed(e: JsonElement, images: J) {
        val rel = Regex("^today([+-]\\d+)?( \\d\\d:\\d\\d)?$")
        fun fix(v: JsonElement): JsonElement? {
            if (!v.isJsonPrimitive || !v.asJsonPrimitive.isString) { seed(v, images); return null }
            val s = v.asString
            rel.matchEntire(s)?.let { m ->
                val d = LocalDate.now().plusDays(m.groupValues[1].toLongOrNull() ?: 0).format(DOT)
                return JsonPrimitive(d + m.groupValues[2])
            }
            return if (s.startsWith("@") && images.has(s.drop(1))) images.get(s.drop(1)) else null
        }
        if (e.isJsonObject) e.asJsonObject.entrySet().forEach { en -> fix(en.value)?.let { en.setValue(it) } }
        if (e.isJsonArray) e.asJsonArray.let { a -> (0 until a.size()).forEach { k -> fix(a[k])?.let { a[k] = it } } }
    }
}
