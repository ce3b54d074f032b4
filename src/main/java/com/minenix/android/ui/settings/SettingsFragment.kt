/*
 * Shows the settings screen: a header built from SessionManager's current person, entries that
 * open the settings sub screens and agreement pages, and log out. The header is drawn from the
 * session when the view is created and drawn again on each success state. A refetch is started by
 * either a RESULT_OK from manage profiles or a RefreshProfilePhotoEvent. The fragment receives
 * those events only between onViewCreated and onDestroyView. Log out asks for confirmation first;
 * on the log out state it clears the session cache and restarts at login.
 */
package com.minenix.android.ui.settings

import android.app.Activity
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.events.RefreshProfilePhotoEvent
import com.minenix.android.databinding.FragmentSettingsBinding
import com.minenix.android.ui.base.BaseFragment
import com.minenix.android.ui.login.LoginActivity
import com.minenix.android.ui.settings.feedback.FeedbackActivity
import com.minenix.android.ui.settings.manageprofiles.ManageProfilesActivity
import com.minenix.android.ui.settings.marketingconsent.MarketingConsentActivity
import com.minenix.android.ui.settings.postasuggestion.PostASuggestionActivity
import com.minenix.android.ui.settings.securityandlogin.SecurityAndLoginActivity
import com.minenix.android.ui.verify.AccountVerificationDialog
import com.minenix.android.ui.webview.WebViewActivity
import com.minenix.android.utils.showAlertDialogTheme
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingsFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that span
     * throws.
     */
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<SettingsViewModel>()

    // Manage profiles reports RESULT_OK when a profile changed, so the header is loaded again.
    private val manageProfilesResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Fetches the person again so the view model's success state redraws the header.
            if (it.resultCode == Activity.RESULT_OK) requestPerson()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so each view registers once with EventBus,
        // which throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
        binding.toolbar.setTitle(getString(R.string.settings))
        setupObservers()
        setupView()
        setProfile()
    }

    override fun onDestroyView() {
        // Unregistered before the binding is cleared, so no refresh starts for a view that is
        // gone.
        EventBus.getDefault().unregister(this)
        _binding = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so states stop arriving once the view, and with it the
        // binding, is destroyed.
        viewModel.getViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is SettingsViewState.LoadingState -> showProgressDialog()
                is SettingsViewState.SuccessState -> {
                    dismissProgressDialog()
                    setProfile()
                }
                is SettingsViewState.LogOutState -> {
                    dismissProgressDialog()
                    // The session is cleared before login opens. finishAffinity then finishes this
                    // activity and the ones below it with the same affinity, so back cannot return
                    // to signed-in screens.
                    SessionManager.clearCache()
                    startActivity(LoginActivity.createIntent(requireContext()))
                    requireActivity().finishAffinity()
                }
                is SettingsViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.notice), viewState.message)
                }
                is SettingsViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), viewState.message)
                }
            }
        }
    }

    private fun setupView() {
        binding.apply {
            // Shows the app's versionName as read from the package manager.
            tvVersion.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            btnManageProfiles.setOnClickListener {
                // Launched for a result so a changed profile reloads the header.
                manageProfilesResult.launch(ManageProfilesActivity.createIntent(requireContext()))
            }
            llMarketingConsent.setOnClickListener {
                startActivity(MarketingConsentActivity.createIntent(requireContext()))
            }
            llSecurityAndLogin.setOnClickListener {
                startActivity(SecurityAndLoginActivity.createIntent(requireContext()))
            }
            llPostASuggestion.setOnClickListener {
                startActivity(PostASuggestionActivity.createIntent(requireContext()))
            }
            llSubmitFeedback.setOnClickListener {
                startActivity(FeedbackActivity.createIntent(requireContext()))
            }
            llUserAgreement.setOnClickListener {
                startActivity(WebViewActivity.createIntent(requireContext(), getString(R.string.user_agreement), "https://portal.example/Aggreements/useraggreement.html"))
            }
            llPDPN.setOnClickListener {
                startActivity(WebViewActivity.createIntent(requireContext(), getString(R.string.personal_data_protection_notice), "https://portal.example/Aggreements/privacypolicy.html"))
            }
            ivProfileVerifyStatus.setOnClickListener {
                AccountVerificationDialog(requireContext()).show()
            }
            btnLogOut.setOnClickListener {
                // The log out request runs only on the positive button. Cancelling or dismissing
                // the alert does nothing.
                showAlertDialogTheme(getString(R.string.log_out), getString(R.string.sign_out_confirm_dialog_text), showNegativeButton = true) {
                    viewModel.requestLogout()
                }
            }
        }
    }

    private fun requestPerson() {
        // Uses SessionManager.personId when no current person is set.
        viewModel.requestGetPerson(SessionManager.currentPerson?.personId ?: SessionManager.personId)
    }

    private fun setProfile() {
        val person = SessionManager.currentPerson
        binding.apply {
            // listOfNotNull drops a missing first or last name, so one name shows without a stray
            // space and no names give empty text.
            tvUserName.text = listOfNotNull(person?.firstname, person?.lastname).joinToString(" ")
            // The photo is decoded from Base64 into bytes for Glide. If loading fails, the
            // placeholder drawable is shown instead.
            Glide.with(ivProfile)
                .asBitmap()
                .load(Base64.decode(person?.photoBase64 ?: "", Base64.DEFAULT))
                .error(R.drawable.ic_profile_photo_placeholder)
                .into(ivProfile)
            // The comparison with true makes a null person show the unverified icon.
            ivProfileVerifyStatus.setImageResource(
                if (person?.isVerifiedAccount() == true) R.drawable.ic_verified_account else R.drawable.ic_unverified_account
            )
            // Counts sub persons who are not the signed-in person and cannot log in themselves. An
            // entry with a null subPerson is never counted, because null == false is false.
            val dependents = SessionManager.subPersons.count {
                it.subPerson?.personId != SessionManager.personId && it.subPerson?.isCanSelfLogin == false
            }
            // The count is filled into the formatted resource string.
            tvDependentCount.text = getString(R.string.dependent_profiles_formatted).format(dependents)
        }
    }

    /**
     * Delivered on the main thread. The event starts a refetch rather than redrawing directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshProfilePhotoEvent) {
        requestPerson()
    }
}
