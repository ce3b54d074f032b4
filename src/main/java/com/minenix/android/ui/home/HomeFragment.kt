/*
 * Runs the home screen, which shows a horizontal list of the session's persons, a horizontal list
 * of hospitals and a row of shortcut tiles that open other screens. Person data is read from
 * SessionManager, and HomeViewModel refreshes it through view states that drive the swipe-refresh
 * spinner and both adapters. Location flows from the permission check or permission result into
 * LocationHelper. The helper reports back through onLocationHelperResult, which passes the
 * location to viewModel.updateLocation, and the LocationChangedState it produces fills the
 * hospital list. Every activity-result launcher is a property initializer, so each is registered
 * while the fragment is constructed. EventBus delivery is enabled from onStart until onDestroy.
 */
package com.minenix.android.ui.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.LocationResult
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.SettingsPersonType
import com.minenix.android.data.events.RefreshHomeEvent
import com.minenix.android.data.events.RefreshProfilePhotoEvent
import com.minenix.android.data.models.Hospital
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.databinding.FragmentHomeBinding
import com.minenix.android.ui.base.BaseFragment
import com.minenix.android.ui.billsandpayments.BillsAndPaymentsActivity
import com.minenix.android.ui.changeprofilephoto.ChangeProfilePhotoActivity
import com.minenix.android.ui.emos.EmosActivity
import com.minenix.android.ui.findaspecialist.FindASpecialistActivity
import com.minenix.android.ui.healthplanner.HealthPlannerActivity
import com.minenix.android.ui.healthtracker.HealthTrackerActivity
import com.minenix.android.ui.hospitaldetail.HospitalDetailActivity
import com.minenix.android.ui.idcards.IDCardsFragment
import com.minenix.android.ui.main.MainActivity
import com.minenix.android.ui.medicalreportrequests.MedicalReportRequestsActivity
import com.minenix.android.ui.notifications.NotificationsActivity
import com.minenix.android.ui.setpassword.SetPasswordActivity
import com.minenix.android.utils.getTypedExtra
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.showFirstPosition
import com.minenix.android.utils.helper.LocationHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener, LocationHelperCallback {

    /**
     * Inflated once per fragment instance, so a second onCreateView after the view is destroyed
     * returns the same root and the same already-configured views.
     */
    private val binding by lazy { FragmentHomeBinding.inflate(layoutInflater) }

    /**
     * Scoped to this fragment, so the view model and its state survive view recreation but not
     * removal of the fragment.
     */
    private val viewModel: HomeViewModel by viewModels()

    private val adapter by lazy {
        // Callbacks in order: tapping a person reloads that person, the second opens the ID cards
        // sheet and the third opens the photo chooser. A null relation does nothing in all three.
        HomePersonsAdapter(
            { relation -> relation?.let { selectPerson(it) } },
            { relation -> relation?.let { navigateToIDCards(it) } },
            { relation -> relation?.let { navigateChooseProfilePhoto(it) } }
        )
    }

    private val hospitalsAdapter by lazy {
        HomeHospitalsAdapter(::onHospitalClicked)
    }

    /**
     * Set by onHospitalClicked just before navigateToHospitalDetail reads it. Reading it before
     * any hospital is clicked throws UninitializedPropertyAccessException.
     */
    private lateinit var clickedHospital: Hospital

    /**
     * Lazy because requireActivity only works once attached. The helper receives this fragment as
     * its LocationHelperCallback.
     */
    private val locationHelper by lazy {
        LocationHelper(requireActivity(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
        setupBadge()
        setupObservers()
        // May launch SetPasswordActivity at once. The location and hospital requests below still
        // run behind it.
        checkIsPasswordRequired()
        getLocation()
        // Requested on every view creation whether or not a location has been found yet.
        viewModel.requestGetHospitalsWithMapping()
        binding.llBookAppointment.setOnClickListener { navigateToFindASpecialist() }
        binding.llMedicalRecords.setOnClickListener { navigateToMedicalRecords() }
        binding.llMedicalReportRequests.setOnClickListener { checkMrrAvailable() }
        binding.llHealthTracker.setOnClickListener { navigateToHealthTracker() }
        binding.llBillsAndPayments.setOnClickListener { navigateToBillsAndPayments() }
        binding.llHealthPlanner.setOnClickListener { navigateToPlannedCare() }
        binding.llEmos.setOnClickListener { checkEmosAvailable() }
    }

    private fun setupToolbar() {
        binding.toolbar.setHomeToolbar(
            rightIconResId = R.drawable.ic_bell_filled,
            rightIconOnClick = ::navigateToNotifications
        )
    }

    private fun setupRecyclerView() {
        binding.rvSubPersons.adapter = adapter
        binding.rvSubPersons.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener
        // is already set, which happens when the reused binding is set up again.
        if (binding.rvSubPersons.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(binding.rvSubPersons)
        }
        // Turns pull-to-refresh off while the user drags this list sideways, so that a slightly
        // diagonal drag does not start a refresh. It stays off through SETTLING and comes back on
        // only at IDLE.
        binding.rvSubPersons.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.swipeRefreshLayout.isEnabled = false
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.swipeRefreshLayout.isEnabled = true
                }
            }
        })
        binding.rvHospitals.adapter = hospitalsAdapter
        binding.rvHospitals.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        if (binding.rvHospitals.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(binding.rvHospitals)
        }
        // Same drag rule as the persons list, applied to the hospital list.
        binding.rvHospitals.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.swipeRefreshLayout.isEnabled = false
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.swipeRefreshLayout.isEnabled = true
                }
            }
        })
        // The first fill uses the unsorted subPersons. Every later refresh uses subPersonsSorted.
        adapter.updateAdapter(SessionManager.subPersons)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupBadge() {
        // With no current person the badge is 0.
        binding.toolbar.setBadge(SessionManager.currentPerson?.badge ?: 0)
    }

    private fun setupObservers() {
        // Both loading states reuse the swipe spinner as the progress indicator. Warning and error
        // states only stop it.
        viewModel.getViewState.observe(viewLifecycleOwner) {
            when (it) {
                is HomeViewState.LoadingState -> showProgress()
                is HomeViewState.HospitalsLoadingState -> showProgress()
                is HomeViewState.SuccessState -> {
                    dismissProgress()
                    // Reloads from SessionManager rather than from the state, then scrolls back to
                    // the first card. It then chains a hospital request, so each successful person
                    // load also reloads hospitals.
                    adapter.updateAdapter(SessionManager.subPersonsSorted)
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.rvSubPersons.showFirstPosition()
                    viewModel.requestGetHospitalsWithMapping()
                }
                is HomeViewState.LocationChangedState -> {
                    dismissProgress()
                    hospitalsAdapter.updateAdapter(it.sortedList)
                    binding.rvHospitals.setVisible()
                }
                is HomeViewState.LocationChangedErrorState -> {
                    dismissProgress()
                    hospitalsAdapter.updateAdapter(it.sortedList)
                    binding.rvHospitals.setVisible()
                }
                is HomeViewState.WarningState -> {
                    dismissProgress()
                }
                is HomeViewState.ErrorState -> {
                    dismissProgress()
                }
            }
        }
    }

    private fun checkIsPasswordRequired() {
        // Only the master person is checked. A RESULT_OK from SetPasswordActivity clears the flag,
        // so later view creations skip this launch.
        SessionManager.masterPerson?.let {
            if (it.isPasswordRequired) {
                navigateToSetPassword()
            }
        }
    }

    private fun selectPerson(personRelation: PersonRelation) {
        // The id may be null when the relation has no subPerson; it is passed on unchanged.
        viewModel.requestGetPerson(personRelation.subPerson?.personId)
    }

    private fun navigateToIDCards(personRelation: PersonRelation) {
        IDCardsFragment.newInstance(personRelation.subPerson?.personId).show(
            childFragmentManager,
            IDCardsFragment.TAG
        )
    }

    /**
     * Requires the host to be MainActivity, because the cast is unchecked.
     */
    private fun navigateToMedicalRecords() {
        (activity as MainActivity).fakeClickThirdTab()
    }

    private fun checkMrrAvailable() {
        // Report requests open only while the viewed person is the logged-in person. For example,
        // after selecting a sub person the ids differ and a notice dialog appears instead.
        if (SessionManager.currentPerson?.personId == SessionManager.personId) {
            navigateToMedicalReportRequests()
        } else {
            showAlertDialogTheme(
                getString(R.string.notice),
                getString(R.string.mrr_unavailable)
            )
        }
    }

    private fun navigateToMedicalReportRequests() {
        startActivity(MedicalReportRequestsActivity.createIntent(requireContext()))
    }

    private fun navigateToHealthTracker() {
        startActivity(HealthTrackerActivity.createIntent(requireContext()))
    }

    private fun navigateToBillsAndPayments() {
        startActivity(BillsAndPaymentsActivity.createIntent(requireContext()))
    }

    private fun navigateToPlannedCare() {
        startActivity(HealthPlannerActivity.createIntent(requireContext()))
    }

    private fun navigateToNotifications() {
        onNotificationActivityResult.launch(
            NotificationsActivity.createIntent(requireContext())
        )
    }

    private fun checkEmosAvailable() {
        // With no current person or no emosInfo, nothing happens at all, not even the dialog. All
        // three conditions must hold to open the screen.
        SessionManager.currentPerson?.emosInfo?.let {
            if (it.isInPatient && it.isEmosAvailable && it.emosUrl != null) {
                navigateToEmos()
            } else {
                showAlertDialogTheme(
                    getString(R.string.notice),
                    getString(R.string.emos_unavailable)
                )
            }
        }
    }

    private fun navigateToEmos() {
        startActivity(EmosActivity.createIntent(requireContext()))
    }

    private fun navigateToFindASpecialist() {
        startActivity(FindASpecialistActivity.createIntent(requireContext()))
    }

    private fun navigateToSetPassword() {
        onSetPasswordResult.launch(SetPasswordActivity.createIntent(requireContext()))
    }

    //region navigate choose photo
    private val onPhotoChangeResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result code other than OK or CANCELED is ignored.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // The posted RefreshProfilePhotoEvent also reaches this fragment's own
                    // subscriber while it is registered, and that subscriber requests sub persons
                    // again.
                    viewModel.requestGetSubPersons()
                    refreshSettingsProfilePhoto()
                }
                // On cancel the list is redrawn from cached session data with no request.
                Activity.RESULT_CANCELED -> adapter.updateAdapter(SessionManager.subPersonsSorted)
            }
        }

    private fun navigateChooseProfilePhoto(personRelation: PersonRelation) {
        // First match wins. A relation whose id equals the session id is the master, otherwise the
        // self-login flag decides, and a missing or false flag gives
        // SUB_PERSON_CAN_NOT_SELF_LOGIN.
        val type = when {
            (personRelation.subPerson?.personId) == SessionManager.personId -> {
                SettingsPersonType.MASTER_PERSON
            }
            personRelation.subPerson?.isCanSelfLogin == true -> {
                SettingsPersonType.SUB_PERSON_CAN_SELF_LOGIN
            }
            else -> {
                SettingsPersonType.SUB_PERSON_CAN_NOT_SELF_LOGIN
            }
        }
        onPhotoChangeResult.launch(ChangeProfilePhotoActivity.createIntent(
            requireContext(),
            personRelation.subPerson?.personId,
            type
        ))
    }
    //endregion

    //region navigation notifications screen selected notifications count
    private val onNotificationActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK carrying data updates the badge, using the count the notifications
            // screen puts under EXTRAS_NOTIFICATION_COUNT. Anything else leaves the old badge.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.apply {
                    binding.toolbar.setBadge(getTypedExtra<Int>(EXTRAS_NOTIFICATION_COUNT))
                }
            }
        }

    companion object {
        /**
         * Extra key shared with NotificationsActivity for returning the updated count.
         */
        const val EXTRAS_NOTIFICATION_COUNT = "EXTRAS_NOTIFICATION_COUNT"
    }
    //endregion

    //region navigation set password related functions
    private val onSetPasswordResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                SessionManager.updateMasterPersonIsPasswordRequired(false)
            }
        }
    //endregion

    //region swipe refresh
    override fun onRefresh() {
        // The gesture has already started the spinner. A later state from the view model stops it.
        viewModel.requestGetSubPersons()
    }
    //endregion

    //region navigation hospital detail
    private val hospitalDetailResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A confirmed hospital detail result switches MainActivity to its first tab.
            if (it.resultCode == Activity.RESULT_OK) {
                (activity as MainActivity).fakeClickFirstTab()
            }
        }

    private fun onHospitalClicked(hospital: Hospital) {
        clickedHospital = hospital
        navigateToHospitalDetail()
    }

    private fun navigateToHospitalDetail() {
        hospitalDetailResult.launch(
            HospitalDetailActivity.createIntent(requireContext(), clickedHospital)
        )
    }
    //endregion

    //region location related functions
    private fun getLocation() {
        // Only fine location is checked and requested.
        if (checkPermissions()) {
            getCurrentLocation()
        } else {
            requestPermissions()
        }
    }

    private fun getCurrentLocation() {
        // With permission granted but neither GPS nor network provider enabled, only a toast is
        // shown and no location is requested.
        if (isLocationEnabled()) {
            locationHelper.getLastLocation()
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_grant_permission_from_application_settings),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough. For example, GPS off with network on counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun checkPermissions() = ActivityCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestPermissions() {
        resultPermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    private val resultPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isEmpty()) return@registerForActivityResult
            for (item in result) {
                if (!item.value) return@registerForActivityResult
            }
            // Reached only when every entry is granted. This path calls the helper without the
            // isLocationEnabled check that getCurrentLocation makes.
            locationHelper.getLastLocation()
        }

    override fun onLocationHelperResult(locationResult: Any?) {
        (locationResult as LocationResult).lastLocation?.let {
            viewModel.updateLocation(it)
        }
    }
    //endregion

    //region progress and Refresh screem after choose photo
    private fun showProgress() {
        // The pull-to-refresh spinner also serves as the screen's progress indicator, so showing
        // and dismissing progress toggle the same view.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun refreshSettingsProfilePhoto() {
        EventBus.getDefault().post(RefreshProfilePhotoEvent())
    }
    //endregion

    //region event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshHomeEvent) {
        // Redraws from the cached sorted list without any network request.
        adapter.updateAdapter(SessionManager.subPersonsSorted)
    }

    /**
     * EventBus picks the overload by event class. MAIN delivery keeps the view model call on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshProfilePhotoEvent) {
        viewModel.requestGetSubPersons()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground. The guard avoids EventBus throwing when
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration outlives onStop, so events are also delivered while the fragment is in the
        // back stack or stopped.
        EventBus.getDefault().unregister(this)
    }
    //endregion
}
