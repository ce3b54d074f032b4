// Stand-in for the hospital backend: Measurement/*.
package com.minenix.stub

fun StubServer.measurementRoutes() {
}
