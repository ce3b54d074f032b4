// Stand-in for the hospital backend: Appointment/*.
package com.minenix.stub

fun StubServer.appointmentRoutes() {
}
