/*
 * Reports a failed appointment insert to the emitter as an error Resource value rather than
 * through onError, so the stream still ends normally.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.InsertAppointmentResponse
import io.reactivex.ObservableEmitter

internal class AppointmentErrorHandler(
    private val emitter: ObservableEmitter<Resource<InsertAppointmentResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(e)))
        // Must follow onNext; the emitter ignores values pushed after completion.
        emitter.onComplete()
    }
}
