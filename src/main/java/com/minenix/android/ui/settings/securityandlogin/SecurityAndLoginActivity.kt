/*
 * Shows the security and login settings, with a switch that turns biometric login on or off; a
 * change is stored only after the user passes a BiometricPrompt. Toggling the switch calls
 * showBiometricPrompt, which checks whether the device can authenticate with strong or weak
 * biometrics or the device credential. If it can't, the screen toasts the reason and calls
 * setupBiometricLoginSwitch to put the switch back to the value stored in SessionManager. On
 * success the callback writes the new value to SessionManager, and on an authentication error the
 * switch is reset the same way.
 */
package com.minenix.android.ui.settings.securityandlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.databinding.ActivitySecurityAndLoginBinding
import com.minenix.android.ui.base.BaseActivity

class SecurityAndLoginActivity : BaseActivity() {

  private val binding by lazy { ActivitySecurityAndLoginBinding.inflate(layoutInflater) }

  /**
   * Companion obj
   */
  companion object {
    fun createIntent(context: Context) = Intent(context, SecurityAndLoginActivity::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    setupToolbar()
    setupBiometricLoginSwitch()
  }

  private fun setupToolbar() {
    binding.toolbar.apply {
      setTitle(context.getString(R.string.security_and_login_ampersand))
      onBackClick { onBackPressedDispatcher.onBackPressed() }
    }
  }

  private fun getBiometricPrompt(isChecked: Boolean): BiometricPrompt {
    // Callbacks run on the main thread, so they can reset the switch and show toasts directly.
    val executor = ContextCompat.getMainExecutor(this)
    val callback = object : BiometricPrompt.AuthenticationCallback() {
      override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Cancelling or dismissing the prompt also ends here, so the switch snaps back to the
        // stored setting.
        setupBiometricLoginSwitch()
      }

      override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        SessionManager.updateBiometricLogin(isChecked)
      }

      // A rejected attempt only shows a toast; the prompt stays open for another try, so the
      // switch is not reset here.
      override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Toast.makeText(
          this@SecurityAndLoginActivity,
          getString(R.string.biometric_prompt_unknown_error),
          Toast.LENGTH_LONG
        ).show()
      }
    }
    return BiometricPrompt(this, executor, callback)
  }

  private fun getPromptInfo(): BiometricPrompt.PromptInfo {
    val biometricAuthenticators = BIOMETRIC_STRONG or
      BIOMETRIC_WEAK or
      // Because DEVICE_CREDENTIAL is in the set, the builder must not get a negative button text;
      // the system offers the PIN, pattern or password fallback itself.
      DEVICE_CREDENTIAL

    return BiometricPrompt.PromptInfo.Builder()
      .setTitle(getString(R.string.biometric_prompt_title))
      .setSubtitle(getString(R.string.biometric_prompt_subtitle))
      .setDescription(getString(R.string.biometric_prompt_description))
      .setAllowedAuthenticators(biometricAuthenticators)
      .build()
  }

  private fun showBiometricPrompt(isChecked: Boolean) {
    // The same authenticator set as in getPromptInfo is checked, so the prompt is shown only when
    // it can actually run.
    when (BiometricManager.from(this).canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL)) {
      BiometricManager.BIOMETRIC_SUCCESS -> {
        val biometricPrompt = getBiometricPrompt(isChecked)
        biometricPrompt.authenticate(getPromptInfo())
      }
      BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
        Toast.makeText(
          this,
          getString(R.string.biometric_prompt_not_supported_error),
          Toast.LENGTH_LONG
        ).show()
        setupBiometricLoginSwitch()
      }
      BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
        Toast.makeText(
          this,
          getString(R.string.biometric_prompt_unavailable_error),
          Toast.LENGTH_LONG
        ).show()
        setupBiometricLoginSwitch()
      }
      BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
        Toast.makeText(
          this,
          getString(R.string.biometric_prompt_not_registered_error),
          Toast.LENGTH_LONG
        ).show()
        setupBiometricLoginSwitch()
      }
      else -> {
        Toast.makeText(
          this,
          getString(R.string.biometric_prompt_unknown_error),
          Toast.LENGTH_LONG
        ).show()
        setupBiometricLoginSwitch()
      }
    }
  }

  private fun setupBiometricLoginSwitch() {
    binding.switchBiometricLogin.apply {
      isChecked = SessionManager.isBiometricLoginActive
      // Skips the toggle animation, so a reset looks instant.
      jumpDrawablesToCurrentState()
      // Setting isChecked above fires the listener left by the previous call. Comparing with the
      // stored value turns that reset into a no-op instead of a new prompt.
      setOnCheckedChangeListener { _, isChecked ->
        // prevent possible dead loop when setting `isChecked`
        if (isChecked != SessionManager.isBiometricLoginActive) showBiometricPrompt(isChecked)
      }
    }
  }
}
