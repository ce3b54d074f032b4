/*
 * Shows a list of past appointments that a view model supplies as view states, which this activity
 * observes and renders. onCreate inflates the layout, wires the toolbar, pull-to-refresh and the
 * list, and registers the state observer before it calls request(). Each later pull calls
 * request() again. A loading state opens a progress dialog, and every other state closes it before
 * it shows the list or an alert.
 */
package com.minenix.android.ui.appointments.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenix.android.R
import com.minenix.android.databinding.ActivityAppointmentHistoryBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.setGone
import com.minenix.android.utils.setVisible
import com.minenix.android.utils.showAlertDialogTheme
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AppointmentHistoryActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Callers start this screen through this intent, which carries no extras.
         */
        fun createIntent(context: Context) =
            Intent(context, AppointmentHistoryActivity::class.java)
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, and reused after
     * that.
     */
    private val binding: ActivityAppointmentHistoryBinding by lazy {
        ActivityAppointmentHistoryBinding.inflate(layoutInflater)
    }

    /**
     * The viewModels() delegate keeps the same instance across configuration changes.
     */
    private val viewModel: AppointmentHistoryViewModel by viewModels()
    private val appointmentsAdapter: AppointmentHistoryAdapter by lazy { AppointmentHistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        // Observers are registered before request() so that the states it emits get rendered.
        setupObservers()
        viewModel.request()
    }

    private fun setupToolbar() = with(binding.toolbar) {
        setTitle(getString(R.string.appointment_history))
        onBackClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        with(binding.rvAppointments) {
            adapter = appointmentsAdapter
            layoutManager = LinearLayoutManager(this@AppointmentHistoryActivity)
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(this) {
            when (it) {
                is AppointmentHistoryViewState.LoadingState -> {
                    showProgressDialog()
                }

                is AppointmentHistoryViewState.SuccessState -> {
                    dismissProgressDialog()
                    appointmentsAdapter.updateAdapter(it.appointments)
                    // An empty result hides the list and shows the empty text, and a non-empty
                    // result does the reverse, so neither view keeps the visibility from an
                    // earlier result.
                    when(it.appointments.isEmpty()) {
                        true -> {
                            binding.rvAppointments.setGone()
                            binding.tvEmptyText.setVisible()
                        }

                        false -> {
                            binding.rvAppointments.setVisible()
                            binding.tvEmptyText.setGone()
                        }
                    }
                }

                is AppointmentHistoryViewState.ErrorState -> {
                    dismissProgressDialog()
                    // Errors and warnings differ only in the dialog title, and the message comes
                    // from the state itself.
                    showAlertDialogTheme(
                        getString(R.string.error),
                        it.message
                    )
                }

                is AppointmentHistoryViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        it.message
                    )
                }
            }
        }
    }

    override fun onRefresh() {
        // The swipe spinner is cleared at once, so any progress shown for the reload comes from
        // the view states, as on the first load.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.request()
    }
}
