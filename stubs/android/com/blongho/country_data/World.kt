// Stand-in for worldCountryData (com.github.blongho:worldCountryData), which is not served here.
// Only what the app calls. It has no flag images: every ISO 3166 country gets the same placeholder
// flag (a framework drawable), an unknown code gets 0.
package com.blongho.country_data

import android.content.Context
import java.util.Locale

object World {
    /** Nothing to load: the countries come from the platform's ISO list. */
    fun init(context: Context) = Unit

    fun getFlagOf(code: String?): Int =
        if (code != null && code.uppercase() in Locale.getISOCountries()) android.R.drawable.ic_menu_myplaces else 0

    fun getWorldFlag(): Int = android.R.drawable.ic_menu_mapmode

    /** An unknown code gives the world flag. */
    fun getCountryFrom(code: String) = Country(getFlagOf(code).takeIf { it != 0 } ?: getWorldFlag())
}

class Country(val flagResource: Int)
