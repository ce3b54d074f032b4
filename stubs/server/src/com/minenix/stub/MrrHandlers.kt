// Stand-in for the hospital backend: Mrr/*.
package com.minenix.stub

fun StubServer.mrrRoutes() {
}
