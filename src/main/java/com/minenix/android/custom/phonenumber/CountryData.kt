/*
 * Loads countries from the countrycodes.json asset, keeps only those World has a flag for, and
 * returns an Observable that emits the whole list once. The lookups below run that load on the
 * calling thread and search the list.
 */
package com.minenix.android.custom.phonenumber

import android.content.Context
import com.blongho.country_data.World
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

fun getCountry(context: Context): Observable<List<PhoneNumber>> {
    World.init(context)
    return Observable.create<List<PhoneNumber>> { emitter ->
        val json: String = context.assets.open("countrycodes.json")
            .bufferedReader().use { it.readText() }

        val list = mutableListOf<PhoneNumber>()
        // Parsing waits until the Observable is subscribed. The inner stream runs on the io
        // scheduler, so the list is emitted from that thread once iteration completes.
        val countriesJson: Observable<PhoneNumber> =  Observable.fromIterable(Gson().fromJson(json, object : TypeToken<List<PhoneNumber>>() {}.type))
        countriesJson.subscribeOn(Schedulers.io())
            .doOnComplete {
            emitter.onNext(list)
            emitter.onComplete()
        }.subscribe {
            val flag: Int = World.getFlagOf(it?.code)
            // without flag then implies that it is an invalid country
            if (flag != 0) {
                list.add(
                    PhoneNumber(
                        name = it.name,
                        dialCode = it.dialCode,
                        code = it.code,
                        flagResource = flag
                    )
                )
            }
        }
    }
}

fun getCountryByMap(context: Context, code: String): PhoneNumber? {
    // toList wraps the one emitted list in a second list, and single() unwraps it. This holds
    // because getCountry emits exactly one list.
    return getCountry(context).toList().blockingGet().single().firstOrNull { it.code == code }
}

fun getCountryByMapDialCode(context: Context, dialCode: String): PhoneNumber? {
    return getCountry(context).toList().blockingGet().single().firstOrNull { it.dialCode == dialCode }
}
