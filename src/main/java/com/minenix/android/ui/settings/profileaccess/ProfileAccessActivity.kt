/*
 * Shows two lists: pending requests to view the user's profile, and the users already allowed to
 * view it. One observer on the view model's view-state LiveData drives both lists. Loading starts
 * with getPendingRequests; both pending states (list or empty) then call request() to load the
 * allowed users, so the pending list is filled before the allowed list. Approve, deny and delete
 * clicks remove the row locally before asking the view model. Successful actions and swipe-refresh
 * restart the same chain from getPendingRequests.
 */
package com.minenix.android.ui.settings.profileaccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.minenix.android.R
import com.minenix.android.data.models.WaitingProfileShare
import com.minenix.android.databinding.ActivityProfileAccessBinding
import com.minenix.android.network.responses.personresponses.GetMasterPersonsResponseItem
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme

class ProfileAccessActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private val binding by lazy { ActivityProfileAccessBinding.inflate(layoutInflater) }
    private val viewModel: ManageProfileAccessViewModel by viewModels()


    /**
     * Created lazily, so it exists before setupRecyclerViews attaches it. Callbacks are passed as
     * method references in the constructor's order: deny first, then approve.
     */
    private val pendingRequestsAdapter by lazy {
        PendingRequestAdapter(this::onDenyClicked, this::onApproveClicked)
    }
    private val allowedUsersAdapter by lazy {
        AllowedToViewMyProfileAdapter(this::onDelete)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerViews()
        setupObservers()
        // Only pending requests are requested here. The allowed-users request follows from the
        // pending-state branches in the observer.
        viewModel.getPendingRequests()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.profile_access))
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerViews() {
        binding.rvPending.apply {
            adapter = pendingRequestsAdapter
            layoutManager = LinearLayoutManager(this@ProfileAccessActivity)
        }
        binding.rvAllowed.apply {
            adapter = allowedUsersAdapter
            layoutManager = LinearLayoutManager(this@ProfileAccessActivity)
        }
    }

    private fun setupObservers() {
        // Bound to the activity's lifecycle, so states are delivered only while the screen is
        // started.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is AllowedToViewMyProfilesViewState.LoadingState -> {
                    showProgressDialog()
                }

                is AllowedToViewMyProfilesViewState.SuccessState -> {
                    dismissProgressDialog()
                    allowedUsersAdapter.updateAdapter(state.list)
                    showAllowedUsers()
                    binding.llContent.setVisible()
                }

                is AllowedToViewMyProfilesViewState.ActionSuccessState -> {
                    dismissProgressDialog()
                    // The item was already passed to deleteItem in the click handler. Reloading
                    // pending requests also reloads the allowed list through the request() call in
                    // the pending branches, which shows a newly approved user.
                    pendingRequestsAdapter.deleteItem(state.item)
                    viewModel.getPendingRequests()

                }

                is AllowedToViewMyProfilesViewState.PendingRequestsState -> {
                    // The progress dialog is neither shown nor dismissed here. Dismissal is left
                    // to the allowed-list states that follow request().
                    pendingRequestsAdapter.updateAdapter(state.list)
                    showPendingRequests()
                    viewModel.request()
                }

                is AllowedToViewMyProfilesViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        state.message
                    )
                }

                is AllowedToViewMyProfilesViewState.WarningState -> {
                    // Unlike ErrorState, confirming the warning closes the whole screen.
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice), state.message,
                        onPositiveButtonClick = { finish() }
                    )
                }

                is AllowedToViewMyProfilesViewState.DeleteSuccessState -> {
                    // After a deletion, both lists are reloaded starting from the pending
                    // requests.
                    dismissProgressDialog()
                    allowedUsersAdapter.deleteItem(state.item)
                    viewModel.getPendingRequests()
                }

                is AllowedToViewMyProfilesViewState.EmptySuccessState -> {
                    dismissProgressDialog()
                    showEmptyState()
                    // llContent becomes visible only once the allowed-list result arrives, whether
                    // empty or not.
                    binding.llContent.setVisible()
                }
                is AllowedToViewMyProfilesViewState.EmptyPendingRequestsState -> {
                    showEmptyPendingRequests()
                    viewModel.request()
                }
            }
        }
    }

    private fun showEmptyState() {
        binding.tvAllowedUsersEmptyText.setVisible()
        binding.rvAllowed.setGone()
    }

    private fun showAllowedUsers() {
        binding.tvAllowedUsersEmptyText.setGone()
        binding.rvAllowed.setVisible()
    }

    private fun showEmptyPendingRequests(){
        // The same TextView serves as the empty message and as the header above the pending list.
        // Only the RecyclerView is hidden, never the text.
        binding.tvPendingRequestEmptyText.text = getString(R.string.there_are_no_pending_request)
        binding.rvPending.setGone()
    }

    private fun showPendingRequests(){
        binding.tvPendingRequestEmptyText.text = getString(R.string.the_following_users_are_request_view_profile)
        binding.rvPending.setVisible()
    }

    private fun onDenyClicked(item: WaitingProfileShare) {
        // The row disappears at once, before the view model reports any result. Approve and delete
        // follow the same order.
        pendingRequestsAdapter.deleteItem(item)
        viewModel.requestDeny(item)
    }

    private fun onApproveClicked(item: WaitingProfileShare) {
        pendingRequestsAdapter.deleteItem(item)
        viewModel.requestApprove(item)
    }

    private fun onDelete(item: GetMasterPersonsResponseItem) {
        allowedUsersAdapter.deleteItem(item)
        viewModel.requestDelete(item)
    }

    override fun onRefresh() {
        // The swipe spinner is stopped immediately. The progress dialog from LoadingState stands
        // in as the loading indicator.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.getPendingRequests()
    }

    companion object {
        /**
         * Builds an explicit Intent that carries no extras, since the screen loads all of its data
         * itself.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ProfileAccessActivity::class.java)
        }
    }

}
