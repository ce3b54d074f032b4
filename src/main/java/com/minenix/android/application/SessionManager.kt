/*
 * Keeps the signed-in state in one private preferences file named "session". Absent plain values
 * read as "" or false. Persons and the sub-person list are stored as Gson JSON and parsed again on
 * every read. Writers call apply(), so the next getter in this process sees the change at once
 * while the disk write runs in the background. Any getter or writer called before init throws,
 * since prefs is still unset.
 */
package com.minenix.android.application

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation

/**
 * The signed-in state, kept in SharedPreferences so it survives a restart. Persons are stored as
 * JSON. init must run first; the Application does that in onCreate.
 */
object SessionManager {
    /**
     * Renaming a key leaves values saved under the old name unread, and clearCache would stop
     * removing them.
     */
    private const val KEY_TOKEN = "token"
    private const val KEY_PERSON_ID = "personId"
    private const val KEY_FCM_TOKEN = "fcmToken"
    private const val KEY_DEVICE_ID = "deviceId"
    private const val KEY_DEVICE_INFO = "deviceInfo"
    private const val KEY_REMEMBER_ME = "rememberMe"
    private const val KEY_BIOMETRIC_LOGIN = "biometricLogin"
    private const val KEY_NOTIFICATION_CHANNELS = "notificationChannelsCreated"
    private const val KEY_MASTER_PERSON = "masterPerson"
    private const val KEY_CURRENT_PERSON = "currentPerson"
    private const val KEY_SUB_PERSONS = "subPersons"

    private lateinit var prefs: SharedPreferences
    private val gson = Gson()

    fun init(context: Context) {
        prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    }

    val token: String get() = prefs.getString(KEY_TOKEN, null) ?: ""
    val personId: String get() = prefs.getString(KEY_PERSON_ID, null) ?: ""
    val fcmToken: String get() = prefs.getString(KEY_FCM_TOKEN, null) ?: ""
    val deviceId: String get() = prefs.getString(KEY_DEVICE_ID, null) ?: ""
    val isRememberMeActive: Boolean get() = prefs.getBoolean(KEY_REMEMBER_ME, false)
    val isBiometricLoginActive: Boolean get() = prefs.getBoolean(KEY_BIOMETRIC_LOGIN, false)

    /**
     * Parsed anew on each access, so each read returns a separate object; editing it changes
     * nothing stored until it is passed to updateMasterPerson.
     */
    val masterPerson: Person?
        get() = prefs.getString(KEY_MASTER_PERSON, null)?.let { gson.fromJson(it, Person::class.java) }
    val currentPerson: Person?
        get() = prefs.getString(KEY_CURRENT_PERSON, null)?.let { gson.fromJson(it, Person::class.java) }
    val subPersons: List<PersonRelation>
        get() = prefs.getString(KEY_SUB_PERSONS, null)
            ?.let { gson.fromJson(it, Array<PersonRelation>::class.java).toList() } ?: emptyList()

    // The current person comes first; the persons list hides "select" on its first row.
    val subPersonsSorted: List<PersonRelation>
        get() {
            // Booleans sort false before true, so descending puts the match first, and the stable
            // sort keeps the others in order: [A, B, C] with current person B gives [B, A, C].
            // With no current person the id is null, so a relation with a null subPerson also
            // counts as a match.
            val currentPersonId = currentPerson?.personId
            return subPersons.sortedByDescending { it.subPerson?.personId == currentPersonId }
        }

    /**
     * Gives the first relation with that id when several match, and null when none does.
     */
    fun getSubPerson(personId: String): PersonRelation? =
        subPersons.firstOrNull { it.subPerson?.personId == personId }

    fun isUserLogged(): Boolean = token.isNotEmpty()

    fun isNotificationChannelsCreated(): Boolean = prefs.getBoolean(KEY_NOTIFICATION_CHANNELS, false)

    fun updateToken(token: String) = prefs.edit().putString(KEY_TOKEN, token).apply()

    fun updatePersonId(personId: String) = prefs.edit().putString(KEY_PERSON_ID, personId).apply()

    fun updateFcmToken(fcmToken: String) = prefs.edit().putString(KEY_FCM_TOKEN, fcmToken).apply()

    /**
     * A null deviceId removes the key, as putString with null does, so deviceId then reads as "".
     */
    fun updateDeviceId(deviceId: String?) = prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply()

    fun updateDeviceInfo(deviceInfo: String) = prefs.edit().putString(KEY_DEVICE_INFO, deviceInfo).apply()

    fun updateRememberMe(isActive: Boolean) = prefs.edit().putBoolean(KEY_REMEMBER_ME, isActive).apply()

    fun updateBiometricLogin(isActive: Boolean) = prefs.edit().putBoolean(KEY_BIOMETRIC_LOGIN, isActive).apply()

    fun updateNotificationChannelsCreated(isCreated: Boolean) =
        prefs.edit().putBoolean(KEY_NOTIFICATION_CHANNELS, isCreated).apply()

    /**
     * A null person removes the key, so masterPerson then reads as null.
     */
    fun updateMasterPerson(person: Person?) =
        prefs.edit().putString(KEY_MASTER_PERSON, person?.let { gson.toJson(it) }).apply()

    fun updateCurrentPerson(person: Person?) =
        prefs.edit().putString(KEY_CURRENT_PERSON, person?.let { gson.toJson(it) }).apply()

    fun updateSubPersons(subPersons: List<PersonRelation>?) =
        prefs.edit().putString(KEY_SUB_PERSONS, subPersons?.let { gson.toJson(it) }).apply()

    /**
     * Does nothing when no master person is stored; otherwise sets the photo on the parsed copy
     * and writes the whole person back as JSON.
     */
    fun updateMasterPersonPhoto(photo: String) {
        masterPerson?.let { updateMasterPerson(it.apply { photoBase64 = photo }) }
    }

    fun updateMasterPersonIsPasswordRequired(isRequired: Boolean) {
        masterPerson?.let { updateMasterPerson(it.apply { isPasswordRequired = isRequired }) }
    }

    fun updateMasterPersonMarketingConsent(isAccepted: Boolean) {
        masterPerson?.let { updateMasterPerson(it.apply { marketingConsent = isAccepted }) }
    }

    /**
     * Rewrites the list without each relation whose sub person has this id; relations with a null
     * sub person are kept, and an unknown id writes the list back unchanged.
     */
    fun deleteSubPerson(subPersonId: String) =
        updateSubPersons(subPersons.filter { it.subPerson?.personId != subPersonId })

    /**
     * Signs out: drops the token and person data. The device id, device info, FCM token and the
     * notification channels flag belong to the install and are kept.
     */
    fun clearCache() {
        prefs.edit()
            .remove(KEY_TOKEN)
            .remove(KEY_PERSON_ID)
            .remove(KEY_REMEMBER_ME)
            .remove(KEY_BIOMETRIC_LOGIN)
            .remove(KEY_MASTER_PERSON)
            .remove(KEY_CURRENT_PERSON)
            .remove(KEY_SUB_PERSONS)
            .apply()
    }
}
