// Stand-in for the hospital backend: Report/*.
package com.minenix.stub

fun StubServer.reportRoutes() {
}
