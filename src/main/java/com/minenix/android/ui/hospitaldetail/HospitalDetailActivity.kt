/*
 * Shows the hospital passed in the launching intent and turns each contact row into an implicit
 * platform intent: dial, email, map or browser. onCreate reads the hospital from the extra keyed
 * by the companion's constant and stores it in the lateinit field before any listener is attached,
 * so every click handler sees it set. Booking an appointment checks the session: a logged-in user
 * goes to specialist search, otherwise the screen closes with RESULT_OK.
 */
package com.minenix.android.ui.hospitaldetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.minenix.android.application.SessionManager
import com.minenix.android.data.models.Hospital
import com.minenix.android.databinding.ActivityHospitalDetailBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.findaspecialist.FindASpecialistActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setTextUnderLine

class HospitalDetailActivity : BaseActivity() {
    companion object {
        private const val EXTRAS_DATA_HOSPITAL = "EXTRAS_DATA_HOSPITAL"

        /**
         * Callers should launch through this so the extra key always matches the one onCreate
         * reads back.
         */
        fun createIntent(context: Context, hospital: Hospital): Intent {
            val intent = Intent(context, HospitalDetailActivity::class.java)
            intent.putExtra(EXTRAS_DATA_HOSPITAL, hospital)
            return intent
        }
    }

    /**
     * Lazy because layoutInflater is not usable while the activity is being constructed; the first
     * access here is setContentView in onCreate.
     */
    private val binding: ActivityHospitalDetailBinding by lazy {
        ActivityHospitalDetailBinding.inflate(layoutInflater)
    }

    private lateinit var hospital: Hospital

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before the listeners below are attached, since each closure reads this lateinit
        // field.
        hospital = intent.getTypedExtra(EXTRAS_DATA_HOSPITAL)
        setupToolbar(hospital.facilityName)
        binding.apply {
            Glide.with(this@HospitalDetailActivity)
                .load(hospital.imgUrl)
                .into(imgHospital)
            tvHospitalName.text = hospital.facilityName
            tvAddress.text = hospital.address
            // The emergency button and the Call us row both use callPhone, but with different
            // numbers from the hospital.
            btnEmergencyCall.setOnClickListener { callPhone(hospital.emergencyCall) }
            btnBookAppointment.setOnClickListener { checkUserIsLoggedIn() }
            tvEmailUs.setTextUnderLine()
            tvCallUs.setTextUnderLine()
            tvDirections.setTextUnderLine()
            tvVisitWebsite.setTextUnderLine()
            llEmail.setOnClickListener { sendEmail(hospital.email) }
            llCall.setOnClickListener { callPhone(hospital.phone) }
            llDirections.setOnClickListener { openNavigation(hospital) }
            llWebsite.setOnClickListener { goToWebsite(hospital.webSiteUrl) }
        }
    }

    private fun setupToolbar(title: String) {
        binding.toolbar.apply {
            setTitle(title)
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun sendEmail(email: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        emailIntent.type = "message/rfc822"
        startActivity(emailIntent)
    }

    private fun callPhone(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(callIntent)
    }

    private fun openNavigation(hospital: Hospital) {
        val latitude = hospital.latitude
        val longitude = hospital.longitude
        val facilityName = hospital.facilityName

        // With latitude 40.1, longitude -3.2 and name A, this gives geo:40.1,-3.2?z=17.75&q= plus
        // the encoded form of 40.1,-3.2(A). The parenthesised name labels the pin, and encoding
        // keeps spaces or commas in the name from breaking the query.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("geo:$latitude,$longitude?z=17.75&q=" + Uri.encode("$latitude,$longitude($facilityName)"))
        )
        startActivity(intent)
    }

    private fun goToWebsite(webSiteUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webSiteUrl)))
    }

    private fun checkUserIsLoggedIn() {
        // A logged-in user opens specialist search and this screen stays open; otherwise the
        // screen finishes with RESULT_OK and no data.
        val userLogged = SessionManager.isUserLogged()
        if (userLogged) {
            navigateToFindASpecialist()
        } else if (!userLogged) {
            returnResult()
        }
    }

    private fun navigateToFindASpecialist() {
        startActivity(FindASpecialistActivity.createIntent(this))
    }

    private fun returnResult() {
        setResult(RESULT_OK)
        finish()
    }
}
