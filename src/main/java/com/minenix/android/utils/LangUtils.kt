package com.minenix.android.utils

import java.util.Locale

object LangUtils {
    // The device language as a tag such as "en-US".
    fun getDeviceLanguage(): String = Locale.getDefault().toLanguageTag()
}
