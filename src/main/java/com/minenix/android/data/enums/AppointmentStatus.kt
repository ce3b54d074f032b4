/*
 * Lists the states an appointment can be in, including the self check-in stages.
 */
package com.minenix.android.data.enums

enum class AppointmentStatus {
    WAITING_QUEUE,
    SELF_CHECK_IN_NOT_READY,
    SELF_CHECK_IN_WAITING_DAY,
    SELF_CHECK_IN_READY,
    NOT_COMPLETED,
    COMPLETED
}
