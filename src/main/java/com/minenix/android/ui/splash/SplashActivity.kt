/*
 * Shows the launch screen: a three-step logo animation runs while the view model checks the app
 * version, and the screen then opens the main or login screen and closes itself. onCreate prepares
 * the window, stores device details in SessionManager, creates the notification channel once,
 * starts the animation chain and only then asks for the version check. View-state results and the
 * end of the animation can arrive in either order, and the two boolean flags let whichever comes
 * second start navigation. A biometric state shows a prompt whose outcomes feed back into the view
 * model or the same navigation path, and an update state sends the user to the store.
 */
package com.minenix.android.ui.splash

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.databinding.ActivitySplashBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.login.LoginActivity
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme

class SplashActivity : BaseActivity(), Animation.AnimationListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the root exists
     * before any animation or observer touches views.
     */
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SplashViewModel>()

    /**
     * Set only when the final fade-in ends; read by checkIsAnimationsEnded to decide whether a
     * ready state can navigate at once.
     */
    private var isAnimationsEnded: Boolean = false
    /**
     * Set when a ready state arrives before the animations finish, so onAnimationEnd knows it must
     * navigate itself. Example: state ready at 1 s, fade-in ends at 2 s, this flag is true and the
     * fade-in end calls navigateToNextScreen.
     */
    private var isWaitingAnimationsEnd: Boolean = false

    /**
     * Assigned in loadAnimation and compared against the instance passed to onAnimationEnd, so
     * each must be the same object that was started.
     */
    private lateinit var zoomInAnimation: Animation
    private lateinit var zoomOutAnimation: Animation
    private lateinit var fadeInAnimation: Animation

    /**
     * The observer and animation listeners are attached before checkVersion, so a result can be
     * handled whether it comes before or after the animation ends.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setFullScreen()
        setupDeviceInfo()
        setupObservers()
        setNotificationChannels()
        loadAnimation()
        checkVersion()
    }

    /**
     * Uses the legacy system UI flags to hide the status and navigation bars in immersive mode
     * while keeping the layout stable.
     */
    private fun setFullScreen() {
        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Stores the secure Android ID and a "manufacturer model" string, for example "X Y" for
     * manufacturer X and model Y; setFirebaseUserId runs after both updates.
     */
    private fun setupDeviceInfo() {
        SessionManager.updateDeviceId(
            Settings.Secure.getString(
                contentResolver, Settings.Secure.ANDROID_ID
            )
        )
        SessionManager.updateDeviceInfo(Build.MANUFACTURER + " " + Build.MODEL)
        mFirebaseUtils.setFirebaseUserId()
    }

    private fun setupObservers() {
        // Observation is tied to this activity's lifecycle. A success state does not navigate
        // directly but goes through the animation check.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is SplashViewState.SuccessState -> checkIsAnimationsEnded()
                is SplashViewState.BiometricAuthenticationState -> showBiometricAuthenticationPrompt()
                is SplashViewState.ErrorState -> {
                    showAlertDialogTheme(
                        getString(R.string.error),
                        state.message,
                        isCancelable = false,
                    )
                }
                is SplashViewState.WarningState -> {
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        state.message,
                        isCancelable = false,
                    )
                }
                is SplashViewState.UpdateState -> {
                    // The update dialog's positive button opens the store listing and finishes
                    // this screen.
                    showAlertDialogTheme(
                        title = getString(R.string.new_version_available),
                        message = state.message,
                        isCancelable = false,
                        positiveButtonText = getString(R.string.update),
                        onPositiveButtonClick = {
                            checkAppFlavor()
                        },
                    )
                }
            }
        }
    }

    private fun setNotificationChannels() {
        // The stored flag is set after the first run even on devices below API 26, where
        // addNotificationChannel does nothing, so the channel is not retried there later.
        if (!SessionManager.isNotificationChannelsCreated()) {
            addNotificationChannel(getString(R.string.default_notifications))
            SessionManager.updateNotificationChannelsCreated(true)
        }
    }

    /**
     * The same string serves as the channel id, user-visible name and description.
     */
    private fun addNotificationChannel(channel: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                channel,
                channel,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = channel
                enableLights(true)
                enableVibration(true)
                lightColor = Color.parseColor("#799CAF")
                this.vibrationPattern = longArrayOf(500)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

            // The channel whose id is the app name is deleted before the new one is created.
            notificationManager.deleteNotificationChannel(getString(R.string.app_name))
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * All three animations share this activity as their listener; only the zoom-in is started
     * here, and onAnimationEnd starts the rest.
     */
    private fun loadAnimation() {
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_zoom_in)
        zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_zoom_out)
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in)

        zoomInAnimation.setAnimationListener(this)
        zoomOutAnimation.setAnimationListener(this)
        fadeInAnimation.setAnimationListener(this)

        binding.ivMyhIcon.startAnimation(zoomInAnimation)
    }

    private fun checkVersion() {
        viewModel.requestCheckVersion()
    }

    private fun checkAppFlavor() {
        openStore()
    }

    private fun openAppCenter() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://appcenter.example/download"))
        startActivity(browserIntent)
        finish()
    }

    /**
     * Tries the market scheme first; if no app handles it, the web listing URL is opened instead.
     * The screen finishes in both cases.
     */
    private fun openStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
        finish()
    }

    /**
     * Callbacks run on the main executor, so they can touch views and the view model directly.
     */
    private fun getBiometricPrompt(): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(this)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                // Both view model requests are made on success; their outcome arrives through the
                // observed view state.
                viewModel.requestInsertMobileAppUser()
                viewModel.requestGetPerson()
            }

            // Any terminal error, including the user dismissing the prompt, clears the session
            // cache and continues down the normal navigation path.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                SessionManager.clearCache()
                checkIsAnimationsEnded()
            }

            // Runs for a single unrecognized attempt, not only a final failure, and offers a
            // sign-out dialog.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                showSignOutPopup(R.string.biometric_prompt_unknown_error)
            }
        }

        return BiometricPrompt(this, executor, callback)
    }

    /**
     * Allows the same authenticators that showBiometricAuthenticationPrompt checks. Because device
     * credentials are allowed, no negative button is set, as the builder does not accept one in
     * that case.
     */
    private fun getPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_prompt_title))
            .setSubtitle(getString(R.string.biometric_prompt_subtitle))
            .setDescription(getString(R.string.biometric_prompt_description))
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or
                        BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )
            .build()
    }

    /**
     * Only BIOMETRIC_SUCCESS shows the prompt; every other status, including unlisted ones, shows
     * a sign-out dialog with a matching message.
     */
    private fun showBiometricAuthenticationPrompt() {
        when (
            BiometricManager.from(this).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or
                        BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )
        ) {
            BiometricManager.BIOMETRIC_SUCCESS -> getBiometricPrompt().authenticate(getPromptInfo())
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN ->
                showSignOutPopup(R.string.biometric_prompt_unknown_error)
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                showSignOutPopup(R.string.biometric_prompt_not_supported_error)
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                showSignOutPopup(R.string.biometric_prompt_unavailable_error)
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                showSignOutPopup(R.string.biometric_prompt_not_registered_error)
            else -> showSignOutPopup(R.string.biometric_prompt_unknown_error)
        }
    }

    /**
     * The positive button clears the session cache and continues navigation, just as an
     * authentication error does.
     */
    private fun showSignOutPopup(@StringRes message: Int) {
        val title = getString(R.string.notice)
        val messageText = getString(message)
        showAlertDialogTheme(
            title,
            messageText,
            positiveButtonText = getString(R.string.sign_out_uppercase),
            onPositiveButtonClick = {
                SessionManager.clearCache()
                checkIsAnimationsEnded()
            },
        )
    }

    /**
     * Either navigates now or records that navigation is owed once the fade-in ends.
     */
    private fun checkIsAnimationsEnded() {
        if (isAnimationsEnded) {
            navigateToNextScreen()
        } else {
            isWaitingAnimationsEnd = true
        }
    }

    private fun navigateToNextScreen() {
        // Waits 1500 ms on the main looper, then picks the destination from the logged-in state at
        // that moment. finish removes the launch screen from the back stack.
        Handler(Looper.getMainLooper()).postDelayed({
            when {
                SessionManager.isUserLogged() -> navigateToMain()
                else -> navigateToLogin()
            }
            finish()
        }, 1500)
    }

    private fun navigateToMain() {
        startActivity(MainActivity.createIntent(this))
    }

    /**
     * Forwards the unauthorized flag this screen was started with, defaulting to false when the
     * extra is absent.
     */
    private fun navigateToLogin() {
        startActivity(
            LoginActivity.createIntent(
                context = this,
                isUnauthorized = intent.getBooleanExtra(EXTRAS_DATA_IS_UNAUTHORIZED, false)
            )
        )
    }

    override fun onAnimationStart(animation: Animation?) { /* Not Used */ }

    // Chains icon zoom in -> zoom out -> text fade in, then moves on if the view state is already ready
    override fun onAnimationEnd(animation: Animation?) {
        binding.let { binding ->
            when (animation) {
                zoomInAnimation -> binding.ivMyhIcon.startAnimation(zoomOutAnimation)
                zoomOutAnimation -> {
                    binding.ivMyhText.apply {
                        // The text is made visible just before its fade-in starts.
                        setVisible()
                        startAnimation(fadeInAnimation)
                    }
                }
                fadeInAnimation -> {
                    // Marks the chain as complete, so a ready state that arrives later navigates
                    // right away through checkIsAnimationsEnded.
                    isAnimationsEnded = true
                    if (isWaitingAnimationsEnd) {
                        navigateToNextScreen()
                    }
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) { /* Not Used */ }

    companion object {

        private const val EXTRAS_DATA_IS_UNAUTHORIZED = "EXTRAS_DATA_IS_UNAUTHORIZED"

        /**
         * Builds the intent that starts this screen; navigateToLogin reads the unauthorized extra
         * back out.
         */
        fun createIntent(context: Context, isUnauthorized: Boolean = false) =
            Intent(context, SplashActivity::class.java).apply {
                putExtra(EXTRAS_DATA_IS_UNAUTHORIZED, isUnauthorized)
            }
    }
}
