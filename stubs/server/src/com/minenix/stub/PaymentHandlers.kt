// Stand-in for the hospital backend: Payment/*.
package com.minenix.stub

fun StubServer.paymentRoutes() {
}
fun Store.pay(s: J): Boolean = false
