/*
 * Collects a registration form, passes each radio choice to RegisterViewModel as it changes, and
 * on the register button first gets a reCAPTCHA token through SafetyHelper before reading every
 * field and calling viewModel.register. The view model's state LiveData drives the screen: loading
 * shows a progress dialog, success launches OTP verification for a result, and the member, error,
 * warning and validation states show dialogs. Error and warning states clear the stored token, so
 * the next tap asks for a fresh reCAPTCHA. When OTP verification returns RESULT_OK, this activity
 * sets RESULT_OK itself and finishes, passing the success back to its own caller.
 */
package com.minenix.android.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.minenix.android.R
import com.minenix.android.data.enums.OTPConfirmationType
import com.minenix.android.databinding.ActivityRegisterBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.forgotpassword.ForgotPasswordActivity
import com.minenix.android.ui.generic.GenericDatePickerDialog
import com.minenix.android.ui.otp.OTPVerificationActivity
import com.minenix.android.ui.webview.WebViewActivity
import com.minenix.android.utils.hideKeyboard
import com.minenix.android.utils.makeLinks
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.helper.BirthdateHelper
import com.minenix.android.utils.helper.SafetyHelper

class RegisterActivity : BaseActivity() {

    private val binding by lazy { ActivityRegisterBinding.inflate(layoutInflater) }
    private val viewModel: RegisterViewModel by viewModels()

    /**
     * Created as a property initializer because the Activity Result API requires registration
     * before the activity is STARTED; any result other than RESULT_OK leaves the form open for
     * another try.
     */
    private val otpResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            returnResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding inflates on its first access here, so every setup call below works on
        // the views that are actually on screen.
        setContentView(binding.root)
        setupToolbar()

        setupNationality()
        setupIdentityNumber()
        setupBirthDatePicker()
        setupGender()
        setupMarketingConsent()
        setupAgreement()
        setupObservers()

        binding.btnRegister.setOnClickListener { view ->
            checkRecaptcha()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.create_my_profile))
            onBackClick { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupNationality(){
        binding.rgNationality.setOnCheckedChangeListener { _, i ->
            if (i == binding.rbCitizen.id){
                viewModel.updateNationality(1)
            } else if (i == binding.rbNonCitizen.id){
                viewModel.updateNationality(0)
            }
        }
        // Runs after the listener is attached, so if citizen was not already checked the listener
        // fires and the view model starts with nationality 1; checking before attaching the
        // listener would leave the view model unset.
        binding.rgNationality.check(binding.rbCitizen.id)
    }

    private fun setupIdentityNumber() {
        binding.edtIdentityNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs after every edit but fills the birthdate only at exactly six digits, so typing
            // a seventh digit keeps the derived date, while deleting back down to six overwrites
            // any date picked by hand; non-citizens (0) and non-digit text never trigger it.
            override fun afterTextChanged(s: Editable?) {
                // For citizens, the first six digits of the ID number give the birthdate
                if (s?.length == 6 && viewModel.nationality == 1 && TextUtils.isDigitsOnly(s)){
                    binding.edtBirthdate.setText(BirthdateHelper.getBirthdateFromIDNumber(s.toString()))
                }
            }

        })
    }

    private fun setupBirthDatePicker() {
        binding.edtBirthdate.apply {
            setOnClickListener { view ->
                hideKeyboard(view)

                // The keyboard is hidden first so that it does not stay open over the picker,
                // which is given this EditText.
                GenericDatePickerDialog(this).show(this@RegisterActivity)
            }
        }
    }

    private fun setupGender(){
        // Maps the buttons to gender codes 1, 2 and 3; nothing is checked here by default, so the
        // view model keeps its own starting gender until the user picks one.
        binding.rgGender.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.rbMale.id){
                viewModel.updateGender(1)
            } else if (checkedId == binding.rbFemale.id){
                viewModel.updateGender(2)
            } else if(checkedId == binding.rbPreferNotToSay.id){
                viewModel.updateGender(3)
            }
        }
    }

    private fun setupMarketingConsent(){
        // Agree maps to 1 and not agree to 0; as with gender, no default choice is set here.
        binding.rgMarketingConsent.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.rbAgree.id){
                viewModel.updateMarketingConsent(1)
            } else if(checkedId == binding.rbNotAgree.id){
                viewModel.updateMarketingConsent(0)
            }
        }
    }

    private fun setupAgreement(){
        binding.tvAgreement.apply {
            // Ties the agreement string to a handler that opens the document in WebViewActivity,
            // with that same string as its title.
            makeLinks(
                Pair(getString(R.string.user_agreement), View.OnClickListener {
                    startActivity(WebViewActivity.createIntent(this@RegisterActivity, getString(R.string.user_agreement), "https://portal.example/Aggreements/useraggreement.html"))
                })
            )
        }

        binding.tvPDPN.apply {
            makeLinks(
                Pair(getString(R.string.personal_data_protection_notice), View.OnClickListener {
                    startActivity(WebViewActivity.createIntent(this@RegisterActivity, context.getString(R.string.personal_data_protection_notice), "https://portal.example/Aggreements/privacypolicy.html"))
                })
            )
        }
    }

    private fun setupObservers(){
        viewModel.getViewState.observe(this){ state ->
            if (state is RegisterViewState.LoadingState){
                showProgressDialog()
            } else if (state is RegisterViewState.SuccessState){
                dismissProgressDialog()
                navigateToOTP(state.validationCode)
            } else if (state is RegisterViewState.MemberState) {
                dismissProgressDialog()
                showAlertDialogTheme(
                    getString(R.string.notice),
                    state.message,
                    false,
                    true,
                    getString(R.string.register),
                    { finish() },
                    true,
                    getString(R.string.forgot_password),
                    { navigateToForgotPassword() })
            } else if (state is RegisterViewState.ErrorState){
                dismissProgressDialog()
                // Dropping the token makes the next register tap run reCAPTCHA again instead of
                // reusing the old token; the member and validation states keep it.
                viewModel.updateRecaptchaToken(null)
                showAlertDialogTheme(getString(R.string.error), state.message, false, showNegativeButton = false)
            } else if (state is RegisterViewState.WarningState){
                dismissProgressDialog()
                viewModel.updateRecaptchaToken(null)
                showAlertDialogTheme(getString(R.string.notice), state.message, false, showNegativeButton = false)
            } else if (state is RegisterViewState.ValidationState){
                dismissProgressDialog()
                // Each entry is a string resource id, resolved and joined so that every error
                // appears on its own line.
                showAlertDialogTheme(getString(R.string.notice), state.validationErrorList.joinToString(separator = "\n") {getString(it)}, false, showNegativeButton = false)
            }
        }
    }

    /**
     * A verified token is reused across taps, so after one check each later tap goes straight to
     * register until an error or warning clears it.
     */
    fun checkRecaptcha() {
        if(viewModel.recaptchaToken == null) {
            showRecaptcha()
        } else {
            register()
        }
    }

    private fun showRecaptcha(){
        SafetyHelper(
            this,
            onVerified = {
                viewModel.updateRecaptchaToken(it)
                checkRecaptcha()
            },
            onError = {
                viewModel.updateRecaptchaToken(null)
            }).showRecaptcha()
    }

    private fun register(){
        val name = binding.edtName.text.toString()
        val idNumber = binding.edtIdentityNumber.text.toString()
        val birthdate = binding.edtBirthdate.text.toString()
        val email = binding.edtEmail.text.toString()
        val countryCode = binding.edtPhone.currentCountryCode
        // A missing number becomes an empty string, and its validity is read separately, so the
        // view model decides how to report a bad phone.
        val phone = binding.edtPhone.currentPhoneNumber ?: ""
        val validPhone = binding.edtPhone.isValid()
        val password = binding.edtPassword.text.toString()
        val confirmPassword = binding.edtConfirmPassword.text.toString()
        val agreement = binding.cbAgreement.isChecked

        // Values are passed untrimmed, and all checks are left to the view model.
        viewModel.register(name, idNumber, birthdate, email, countryCode, phone, validPhone, password, confirmPassword, agreement)
    }

    fun navigateToForgotPassword(){
        // The email is trimmed before it prefills the forgot-password screen.
        startActivity(ForgotPasswordActivity.createIntent(this, binding.edtEmail.text.toString().trim()))
    }

    private fun navigateToOTP(validationCode: String?){
        // Launched through otpResult, so the OTP screen's result comes back to the callback
        // declared above.
        otpResult.launch(OTPVerificationActivity.createIntent(this, validationCode, OTPConfirmationType.REGISTER, true))
    }

    private fun returnResult(){
        // Sets RESULT_OK with no data, so the caller learns only that registration finished.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, RegisterActivity::class.java)
    }
}
