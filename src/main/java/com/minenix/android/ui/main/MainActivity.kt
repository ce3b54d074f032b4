/*
 * Hosts four tab screens in one container and switches between them from a bottom navigation view.
 * Each tab fragment stays in the fragment manager once added, and only its visibility changes.
 * onCreate fills the fragment list before anything else, because showFragment walks only that
 * list. It then wires the navigation listener and, on a fresh start, picks the first tab from the
 * launch intent. An intent from createIntent can open the appointments tab and set a flag that
 * other code reads and clears through the public accessors.
 */
package com.minenix.android.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.minenix.android.R
import com.minenix.android.databinding.ActivityMainBinding
import com.minenix.android.ui.appointments.AppointmentsFragment
import com.minenix.android.ui.home.HomeFragment
import com.minenix.android.ui.reports.ReportsFragment
import com.minenix.android.ui.settings.SettingsFragment
import com.minenix.android.utils.setSelectedTab

class MainActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Set to true only when a fresh launch carries the appointment extra; otherwise it changes
     * only through updateIsFromAppointment.
     */
    private var isFromAppointment = false
    fun getIsFromAppointment(): Boolean = isFromAppointment
    fun updateIsFromAppointment(value: Boolean) {
        this.isFromAppointment = value
    }
    private val fragmentList = mutableListOf<Fragment>()
    // A screen that the system re-creates takes back the tab fragments it restored, found by their tags.
    private val homeFragment by lazy { restoredFragment() ?: HomeFragment() }
    private val appointmentsFragment by lazy { restoredFragment() ?: AppointmentsFragment() }
    private val reportsFragment by lazy { restoredFragment() ?: ReportsFragment() }
    private val settingsFragment by lazy { restoredFragment() ?: SettingsFragment() }

    /**
     * Uses the same simple class name as getFragmentTag, so a restored HomeFragment tagged
     * "HomeFragment" is found again; returns null when no fragment has that tag or its type
     * differs.
     */
    private inline fun <reified T : Fragment> restoredFragment() = supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as? T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Reading each lazy property here creates or restores all four fragments, so showFragment
        // can compare against the same instances later.
        initFragments()

        setupStatusBar()
        setupBottomNavigationView()
        // A screen that the system re-creates keeps the tab that its restored fragments and menu show.
        if (savedInstanceState != null) return

        // A missing extra reads as false, so a plain launch opens the home tab.
        val isDataFromGetAppointment = intent.getBooleanExtra(EXTRAS_DATA_FROM_GET_APPOINTMENT, false)
        if (isDataFromGetAppointment) {
            updateIsFromAppointment(true)
            // Selects the tab on the navigation view instead of calling showFragment directly, so
            // the highlighted menu item matches the screen.
            fakeClickSecondTab()
        } else { showFragment(homeFragment) }
    }

    private fun setupStatusBar() {
        window.apply {
            // Lets the layout extend under the status bar; with the transparent color below,
            // content shows through it.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun initFragments() {
        fragmentList.apply {
            add(homeFragment)
            add(appointmentsFragment)
            add(reportsFragment)
            add(settingsFragment)
        }
    }

    /**
     * Example: the first switch to reports adds it with tag "ReportsFragment" and shows it, then
     * hides whichever tabs were added. Later switches only show and hide, so each tab keeps its
     * state. Fragments not yet added are skipped.
     */
    private fun showFragment(selectedFragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        for (fragment in fragmentList) {
            if (selectedFragment == fragment) {
                if (!selectedFragment.isAdded) {
                    fragmentTransaction.add(binding.fragmentContainerView.id, selectedFragment, getFragmentTag(selectedFragment))
                }
                fragmentTransaction.show(selectedFragment)
            } else if (fragment.isAdded) {
                fragmentTransaction.hide(fragment)
            }
        }
        // commit runs the transaction later on the main thread rather than at once.
        fragmentTransaction.commit()
    }

    private fun setupBottomNavigationView() {

        // Returning true marks the tapped item as selected; an unknown id returns false and leaves
        // the selection unchanged.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    showFragment(homeFragment)
                    true
                }
                R.id.navigation_appointments -> {
                    showFragment(appointmentsFragment)
                    true
                }
                R.id.navigation_records -> {
                    showFragment(reportsFragment)
                    true
                }
                R.id.navigation_settings -> {
                    showFragment(settingsFragment)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Public so other screens can move the user back to the home tab.
     */
    fun fakeClickFirstTab() {
        binding.bottomNavigationView.setSelectedTab(R.id.navigation_home)
    }

    private fun fakeClickSecondTab() {
        binding.bottomNavigationView.setSelectedTab(R.id.navigation_appointments)
    }

    fun fakeClickThirdTab() {
        binding.bottomNavigationView.setSelectedTab(R.id.navigation_records )
    }

    private fun getFragmentTag(fragment: Fragment): String {
        return fragment.javaClass.simpleName
    }

    companion object {
        private const val EXTRAS_DATA_FROM_GET_APPOINTMENT = "EXTRAS_DATA_FROM_GET_APPOINTMENT"
        /**
         * The extra is always written, so the receiver never has to rely on a missing value.
         */
        fun createIntent(context: Context, fromGetAppointment: Boolean = false): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRAS_DATA_FROM_GET_APPOINTMENT, fromGetAppointment)
            return intent
        }
    }
}
