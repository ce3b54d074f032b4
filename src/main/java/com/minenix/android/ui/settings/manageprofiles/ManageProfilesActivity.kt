/*
 * Shows the signed-in master person's profile header and two lists of other profiles: dependent
 * profiles that cannot log in on their own and shared profiles that can. Both are drawn from
 * SessionManager by setupInfo and setSubProfileList. Taps open action bottom sheets, child dialog
 * fragments or activities, and their results come back through dialogClosed or the activity-result
 * callback, which trigger view-model reloads. View-model states drive the swipe-refresh spinner
 * and the redraws. The isAnyUpdate flag records whether anything changed, so that leaving the
 * screen hands RESULT_OK back to the caller only in that case.
 */
package com.minenix.android.ui.settings.manageprofiles

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Base64

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.enums.PersonActionType
import com.minenix.android.data.enums.SettingsPersonType
import com.minenix.android.data.events.RefreshHomeEvent
import com.minenix.android.data.events.RefreshProfilePhotoEvent
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.databinding.ActivityManageProfilesBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.changeemail.ChangeEmailFragment
import com.minenix.android.ui.changepassword.ChangePasswordFragment
import com.minenix.android.ui.changeprofilephoto.ChangeProfilePhotoActivity
import com.minenix.android.ui.profile.AddNewProfileFragment
import com.minenix.android.ui.profile.EditProfileFragment
import com.minenix.android.ui.settings.SettingsPersonsAdapter
import com.minenix.android.ui.settings.profileaccess.ProfileAccessActivity
import com.minenix.android.ui.settings.requestprofileaccess.RequestProfileAccessFragment
import com.minenix.android.ui.verify.AccountVerificationDialog
import com.minenix.android.utils.addOnBackPressedListener
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.setTextUnderLine
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.show
import com.minenix.android.utils.listeners.DialogCloseListener

import org.greenrobot.eventbus.EventBus

class ManageProfilesActivity : BaseActivity(), DialogCloseListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so later binding
     * reads reuse the same view tree.
     */
    private val binding by lazy {
        ActivityManageProfilesBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<ManageProfilesViewModel>()

    /**
     * Both adapters share the same callbacks: a row's select action switches to that sub-person's
     * id, and its settings action opens the per-person action sheet.
     */
    private val dependentProfilesAdapter by lazy {
        SettingsPersonsAdapter(
            onSelectClick = {
                selectPerson(it.subPerson?.personId)
            },
            onSettingsClick = {
                showUserActionDialog(it)
            }
        )
    }

    private val sharedProfilesAdapter by lazy {
        SettingsPersonsAdapter(
            onSelectClick = {
                selectPerson(it.subPerson?.personId)
            },
            onSettingsClick = {
                showUserActionDialog(it)
            }
        )
    }

    /**
     * Set to true by select, delete, pull-to-refresh and the add or edit dialog callbacks, and
     * never reset. It is read only in returnResult.
     */
    private var isAnyUpdate: Boolean = false

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. A RESULT_OK from the photo screen reloads the
     * sub-persons and tells other screens to redraw the photo.
     */
    private val resultContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.requestGetSubPersons()
                refreshProfilePhoto()
            }
        }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ManageProfilesActivity::class.java)
        }
    }

    /**
     * When nothing changed, the result is left at the activity default (RESULT_CANCELED). The
     * activity finishes either way.
     */
    private fun returnResult() {
        if (isAnyUpdate) {
            setResult(RESULT_OK)
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The toolbar back button also goes through onBackPressedDispatcher, so both back paths
        // end here.
        addOnBackPressedListener {
            returnResult()
        }

        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()

        // Draws immediately from cached session data, before any view-model response arrives.
        setupInfo()
        setSubProfileList()

        // set on click listeners
        binding.btnRequestToViewProfile.setOnClickListener {
            navigateToRequestToViewProfile()
        }

        binding.btnProfileAccess.setOnClickListener {
            navigateToProfileAccess()
        }

        binding.btnAddDependent.setOnClickListener {
            navigateToAddNewProfile()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.manage_profiles))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        binding.rvDependentProfiles.apply {
            adapter = dependentProfilesAdapter
            layoutManager = LinearLayoutManager(this@ManageProfilesActivity)
        }

        binding.rvSharedProfiles.apply {
            adapter = sharedProfilesAdapter
            layoutManager = LinearLayoutManager(this@ManageProfilesActivity)
        }
    }

    private fun setupObservers() {
        // Loading shows the refresh spinner, and every other state hides it before it acts.
        viewModel.getViewState.observe(this) {
            when (it) {
                is ManageProfilesViewState.LoadingState -> {
                    showProgress()
                }
                is ManageProfilesViewState.SuccessState -> {
                    dismissProgress()
                    setupInfo()
                    setSubProfileList()
                    // Home redraws its person cards from the session, which may now name another current person.
                    EventBus.getDefault().post(RefreshHomeEvent())
                }
                is ManageProfilesViewState.DeletePersonState -> {
                    dismissProgress()
                    // The person is removed from the session before redrawing, because setupInfo
                    // and setSubProfileList read only the session.
                    SessionManager.deleteSubPerson(it.subPersonId)
                    setupInfo()
                    setSubProfileList()
                    isAnyUpdate = true
                }
                is ManageProfilesViewState.ErrorState -> {
                    dismissProgress()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = it.message,
                        isCancelable = false
                    )
                }
                is ManageProfilesViewState.WarningState -> {
                    dismissProgress()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = it.message,
                        isCancelable = false
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the header from the session. loggedInPerson is the relation whose sub-person id
     * equals the master's id, and the edit icon uses it. The other entries are split by
     * isCanSelfLogin, so every non-master entry must carry a sub-person with a non-null flag, or
     * the !! throws.
     */
    private fun setupInfo() {
        val masterPerson = SessionManager.masterPerson
        val firstname = masterPerson?.firstname
        val lastname = masterPerson?.lastname
        val subPersons = SessionManager.subPersons
        val loggedInPerson = subPersons.firstOrNull {
            it.subPerson?.personId == masterPerson?.personId
        }

        val dependentProfiles = subPersons
            .filter {
                it.subPerson?.personId != masterPerson?.personId && !it.subPerson?.isCanSelfLogin!!
            }

        val sharedProfiles = subPersons
            .filter {
                it.subPerson?.personId != masterPerson?.personId && it.subPerson?.isCanSelfLogin!!
            }

        // set profile info
        binding.apply {
            ivPersonPhoto.apply {
                // Glide shows the placeholder when the decoded bytes cannot be loaded as a bitmap.
                Glide.with(this.context)
                    .asBitmap()
                    .load(Base64.decode(masterPerson?.photoBase64 ?: "", Base64.DEFAULT))
                    .error(R.drawable.ic_profile_photo_placeholder)
                    .into(this)
            }

            // name
            tvPersonFullName.text = if (lastname != null) {
                "$firstname $lastname"
            } else {
                firstname
            }

            // verify status
            ivProfileVerifyStatus.apply {
                setImageResource(
                    if (masterPerson?.isVerifiedAccount() == true) {
                        R.drawable.ic_verified_account
                    } else {
                        R.drawable.ic_unverified_account
                    }
                )

                setOnClickListener {
                    AccountVerificationDialog(this.context).show()
                }
            }

            // selection interactivity
            if (masterPerson != SessionManager.currentPerson) {
                tvSelect.apply {
                    setTextColor(ContextCompat.getColor(this.context, R.color.blue))
                    text = getString(R.string.switch_to_this_profile)
                    setTextUnderLine()

                    setOnClickListener {
                        selectPerson(masterPerson?.personId)
                    }
                }
            } else {
                tvSelect.apply {
                    setTextColor(ContextCompat.getColor(this.context, R.color.bali_hai))
                    text = getString(R.string.selected)
                    // Clears only the underline bit and keeps any other paint flags already set.
                    paintFlags = tvSelect.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }
            }

            // menu
            ivEdit.setOnClickListener {
                loggedInPerson?.apply {
                    showUserActionDialog(this)
                }
            }

            // profiles
            tvDependentProfiles.text =
                getString(R.string.dependent_profiles_formatted).format(dependentProfiles.size)
            tvSharedProfiles.text =
                getString(R.string.profiles_shared_with_you_formatted).format(sharedProfiles.size)
        }
    }

    /**
     * Repeats the dependent/shared split from setupInfo, hides each section header when its list
     * is empty, and hands the lists to the adapters. The header text is set in setupInfo, so the
     * two are called together.
     */
    private fun setSubProfileList() {
        val subPersons = SessionManager.subPersons

        val dependentProfiles = subPersons.filter {
            it.subPerson?.personId != SessionManager.masterPerson?.personId && !it.subPerson?.isCanSelfLogin!!
        }

        val sharedProfiles = subPersons.filter {
            it.subPerson?.personId != SessionManager.masterPerson?.personId && it.subPerson?.isCanSelfLogin!!
        }

        binding.apply {
            if (dependentProfiles.isEmpty()) {
                tvDependentProfiles.setGone()
            } else {
                tvDependentProfiles.setVisible()
            }

            if (sharedProfiles.isEmpty()) {
                tvSharedProfiles.setGone()
            } else {
                tvSharedProfiles.setVisible()
            }
        }

        dependentProfilesAdapter.updateAdapter(dependentProfiles)
        sharedProfilesAdapter.updateAdapter(sharedProfiles)
    }

    private fun showUserActionDialog(personRelation: PersonRelation) {
        // The person type comes from the row's id, the session's personId and the self-login flag.
        // The menu items also depend on whether this row is the current person.
        val personType = SettingsPersonType.findPersonType(
            personRelation.subPerson?.personId,
            SessionManager.personId,
            personRelation.subPerson?.isCanSelfLogin
        )

        SelectionBottomSheetDialog(
            title = personRelation.subPerson?.firstname,
            items = SettingsPersonType.getPersonTypeList(
                personType,
                personRelation.subPerson?.personId == SessionManager.currentPerson?.personId
            ),
            onItemSelected = {
                when (it.id) {
                    // Any id not matched below does nothing.
                    PersonActionType.CHANGE_PROFILE_PHOTO.id -> {
                        navigateToChangeProfilePhoto(personRelation, personType)
                    }
                    PersonActionType.CHANGE_PASSWORD.id -> {
                        ChangePasswordFragment.newInstance(this).show(this)
                    }
                    PersonActionType.CHANGE_EMAIL.id -> {
                        ChangeEmailFragment.newInstance(this).show(this)
                    }
                    // Edit and info open the same fragment and differ only by the person type
                    // passed along.
                    PersonActionType.EDIT_PROFILE.id, PersonActionType.INFO.id -> {
                        navigateToEditProfile(personRelation, personType)
                    }
                    PersonActionType.DELETE.id -> {
                        showDeleteConfirmDialog(personRelation.subPerson?.personId)
                    }
                }
            }
        ).show(this)
    }

    private fun navigateToRequestToViewProfile() {
        RequestProfileAccessFragment.newInstance(this).show(this)
    }

    private fun navigateToProfileAccess() {
        startActivity(ProfileAccessActivity.createIntent(this))
    }

    private fun navigateToAddNewProfile() {
        AddNewProfileFragment.newInstance(this).show(this)
    }

    private fun navigateToChangeProfilePhoto(
        personRelation: PersonRelation,
        personType: SettingsPersonType
    ) {
        // Launched through resultContract so that a successful change reloads the lists.
        resultContract.launch(
            ChangeProfilePhotoActivity.createIntent(
                this,
                personRelation.subPerson?.personId,
                personType
            )
        )
    }

    private fun navigateToEditProfile(
        personRelation: PersonRelation,
        personType: SettingsPersonType
    ) {
        // Runs only when an id exists. Inside apply, this is the id string, so the activity has to
        // be qualified.
        personRelation.subPerson?.personId?.apply {
            EditProfileFragment.newInstance(this@ManageProfilesActivity, this, personType)
                .show(this@ManageProfilesActivity)
        }
    }

    /**
     * Confirming with a null id sends no request.
     */
    private fun showDeleteConfirmDialog(personId: String?) {
        showAlertDialogTheme(
            title = getString(R.string.delete),
            message = getString(R.string.delete_confirm_dialog_text),
            showNegativeButton = true,
            negativeButtonText = getString(R.string.no),
            positiveButtonText = getString(R.string.yes),
            onPositiveButtonClick = {
                personId?.apply {
                    viewModel.requestDeleteSubPerson(this)
                }
            }
        )
    }

    /**
     * Only these three fragment types are handled, and closing any other dialog, such as password
     * change or access request, changes nothing here.
     */
    override fun dialogClosed(fragment: BottomSheetDialogFragment, data: Bundle?) {
        when (fragment) {
            is ChangeEmailFragment -> {
                // Redraws from the session only, with no reload, and does not mark an update.
                setSubProfileList()
            }
            is AddNewProfileFragment -> {
                viewModel.requestGetSubPersons()
                isAnyUpdate = true
                // Shows the dependents header before the reloaded list arrives. The success state
                // then re-evaluates its visibility through setSubProfileList.
                binding.tvDependentProfiles.setVisible()
            }
            is EditProfileFragment -> {
                viewModel.requestGetSubPersons()
                isAnyUpdate = true
            }
        }
    }

    private fun selectPerson(personId: String?) {
        // Marked before the request, so even a failed switch makes back return RESULT_OK.
        isAnyUpdate = true

        viewModel.requestGetPerson(personId)
    }

    private fun showProgress() {
        // The swipe-refresh indicator doubles as the progress display for every request.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun refreshProfilePhoto() {
        val event = RefreshProfilePhotoEvent()
        EventBus.getDefault().post(event)
    }

    override fun onRefresh() {
        // A manual refresh counts as an update even when the data comes back unchanged.
        isAnyUpdate = true
        viewModel.requestGetSubPersons()
    }
}
