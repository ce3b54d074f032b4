// Stand-in for the hospital backend: HTTP server, routing, session check and response envelope.
// The tests start it in their JVM; `main` runs it as its own process (see README, "Stand-ins").
package com.minenix.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class HttpError(val code: Int, message: String) : Exception(message)

fun bad(code: Int, text: String): Nothing = throw HttpError(code, text)
fun ok(result: Any? = null, text: String? = null) = obj("Success" to true, "Result" to result, "ResultText" to text)
fun fail(text: String, result: Any? = null) = obj("Success" to false, "Result" to result, "ResultText" to text)

/** One request: query values and JSON body, read by name (body keys also case-insensitively). */
class Call(val ex: HttpExchange, val store: Store, val query: Map<String, String>, val body: J) {
    var me: String? = null
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun sn(k: String): String? = query[k] ?: body.sn(k) ?: body.entrySet().firstOrNull { it.key.equals(k, true) }?.let { body.sn(it.key) }
    fun s(k: String) = sn(k) ?: ""
    fun i(k: String) = s(k).toDoubleOrNull()?.toInt() ?: 0
    fun d(k: String) = s(k).replace(',', '.').toDoubleOrNull() ?: 0.0
    fun b(k: String) = s(k) == "true" || s(k) == "1"
    fun arr(k: String) = body.arr(k)
    val base get() = "http://" + (header("Host") ?: "localhost:${ex.localAddress.port}") + "/"
}

class StubServer(port: Int = 0, dataFile: File = File(System.getProperty("stub.data", "stubs/server/data.json"))) {
    val store = Store(dataFile)
    private val server: HttpServer = HttpServer.create(InetSocketAddress(port), 0)
    private val routes = HashMap<String, Pair<Boolean, (Call) -> Any?>>()
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    val url get() = "http://localhost:${server.address.port}/"

    /** Paths that need the session token issued at login, OTP or register. */
    fun session(path: String, fn: (Call) -> Any?) { routes[path] = true to fn }
    /** Paths that take no token (FcmToken only, nothing, or the app's Basic placeholder). */
    fun open(path: String, fn: (Call) -> Any?) { routes[path] = false to fn }

    init {
        commonRoutes(); personRoutes(); appointmentRoutes(); paymentRoutes(); mrrRoutes(); measurementRoutes(); reportRoutes()
        server.createContext("/") { ex -> handle(ex) }
    }

    fun start() = apply { server.start(); println("[stub] hospital backend stand-in on $url") }
    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        var code = 200
        val out = try {
            val path = ex.requestURI.path.trim('/')
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            if (path.startsWith("pay/")) return payPage(ex, path, text)
            val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { J() }
            val call = Call(ex, store, query, body)
            val (auth, fn) = routes[path] ?: bad(404, "Unknown endpoint $path")
            if (auth) {
                val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
                call.me = store.sessions[token] ?: bad(401, "Your session has ended. Please log in again.")
            }
            fn(call)
        } catch (e: HttpError) {
            code = e.code; fail(e.message ?: "Error")
        } catch (e: Exception) {
            e.printStackTrace(); code = 500; fail("Server error: $e")
        }
        send(ex, code, gson.toJson(out), "application/json; charset=utf-8")
    }

    private fun send(ex: HttpExchange, code: Int, text: String, type: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The pay page GetPaymentUrls hands out: Pay records the payment, Cancel goes to the fail URL. */
    private fun payPage(ex: HttpExchange, path: String, form: String) {
        val parts = path.split('/')
        val s = store.find("paymentSessions", "Id", parts.getOrNull(1))
        if (s == null) return send(ex, 404, "<html><body>Unknown payment</body></html>", "text/html")
        val action = parts.getOrNull(2) ?: ""
        if (action == "pay" || action == "cancel") {
            val paid = action == "pay" && (s.s("State") == "PAID" || s.s("State") == "PENDING" && store.pay(s))
            val target = if (paid) s.s("SuccessURL") else s.s("FailURL")
            if (action == "cancel" && s.s("State") == "PENDING") s["State"] = "CANCELLED"
            ex.responseHeaders.set("Location", target)
            ex.sendResponseHeaders(302, -1); ex.close(); return
        }
        val html = when (action) {
            "success" -> "<h2>Payment successful</h2><p>Receipt ${s.s("ReceiptNo")}</p>"
            "fail" -> "<h2>Payment not completed</h2>"
            else -> "<h2>${s.s("FacilityName")}</h2><p>Episode ${s.s("RN")}</p><p>Amount: ${s.s("Currency")} ${s.s("Amount")}</p>" +
                "<form method='post' action='/pay/${s.s("Id")}/pay'><button id='pay' type='submit'>Pay</button></form>" +
                "<p><a id='cancel' href='/pay/${s.s("Id")}/cancel'>Cancel</a></p>"
        }
        send(ex, 200, "<html><head><meta name='viewport' content='width=device-width'></head><body>$html</body></html>", "text/html; charset=utf-8")
    }
}

fun main(args: Array<String>) {
    StubServer((args.firstOrNull() ?: System.getProperty("stub.port") ?: "8080").toInt()).start()
    Thread.currentThread().join()
}
