/*
 * Shows the user's health plan entries from HealthPlannerViewModel in a RecyclerView and lets them
 * add, edit or delete entries. onCreate sets up the toolbar, list and LiveData observer before the
 * first viewModel.request(). The adapter's edit callback opens a bottom sheet whose choice either
 * opens AddHealthPlanFragment with that entry or asks the view model to delete it. When an
 * AddHealthPlanFragment closes, the DialogCloseListener callback requests the whole list again.
 */
package com.minenix.android.ui.healthplanner

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenix.android.R
import com.minenix.android.custom.MyHealth360Toolbar
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.data.models.SelfCalendar
import com.minenix.android.databinding.ActivityHealthPlannerBinding
import com.minenix.android.ui.addhealthplan.AddHealthPlanFragment
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.ui.findaspecialist.FindASpecialistActivity
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.listeners.DialogCloseListener

class HealthPlannerActivity : BaseActivity(), DialogCloseListener
{
    // Inflated lazily on first use, which is the setContentView call in onCreate.
    private val binding: ActivityHealthPlannerBinding by lazy { ActivityHealthPlannerBinding.inflate(layoutInflater) }

    private val viewModel: HealthPlannerViewModel by viewModels()

    // The first callback starts the specialist search; the second receives the SelfCalendar to
    // edit or delete.
    private val adapter: HealthPlannerAdapter by lazy {
        HealthPlannerAdapter(
            { navigateToFindASpecialist() },
            { showEditOptionDialog(it) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupStatusBar()

        setupToolbar()

        setupRecyclerView()

        // The observer is attached before the request below, so the loading and result states it
        // posts drive the progress dialog and the list.
        setupObservers()

        //Add Event click
        binding.llAddHealthPlan.setOnClickListener {
            navigateToAddHealthPlan()
        }

        //Api Call
        viewModel.request()
    }

    private fun setupStatusBar()
    {
        // Lets content draw under the status bar, which is made transparent so the gradient
        // toolbar shows through.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window?.statusBarColor = Color.TRANSPARENT
    }

    private fun setupToolbar()
    {
        binding.toolbar.apply {
            setTitle(title = getString(R.string.my_health_planner))
            setGradientBackground()

            onBackMainClick {
                // Going through the dispatcher runs any registered back callbacks, just as a
                // system back press would.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupRecyclerView()
    {
        binding.rvHealthPlanner.apply {
            layoutManager = LinearLayoutManager(this@HealthPlannerActivity)
            adapter = this@HealthPlannerActivity.adapter
        }
    }

    private fun setupObservers()
    {
        // Every state except LoadingState dismisses the progress dialog that LoadingState shows.
        viewModel.getViewState.observe(this, { state ->
            when (state) {
                HealthPlannerViewState.LoadingState -> {
                    showProgressDialog()
                }

                is HealthPlannerViewState.ErrorState -> {
                    dismissProgressDialog()

                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = state.message,
                    )
                }

                is HealthPlannerViewState.SuccessState -> {
                    dismissProgressDialog()
                    // Replaces the adapter's contents with the full list from the view model.
                    adapter.updateAdapter(state.list)
                }

                is HealthPlannerViewState.DeleteSuccessState -> {
                    dismissProgressDialog()
                    // Removes only the deleted entry locally instead of reloading the list.
                    adapter.deleteItem(state.selfCalendar)
                }
            }
        })
    }

    private fun showEditOptionDialog(selfCalendar: SelfCalendar)
    {
        // Item id 0 edits the plan, any other id deletes it
        val onIconClick: (SelectionDialogItem) -> Unit = { selectionDialogItem ->
            if (selectionDialogItem.id == 0) {
                navigateToAddHealthPlan(selfCalendar)
            } else {
                viewModel.deleteSelfCalendarRequest(selfCalendar)
            }
        }

        // The sheet's items come from the view model, so their ids must match the edit/delete
        // mapping above.
        SelectionBottomSheetDialog(items = viewModel.getEditPlanList(), onItemSelected = onIconClick).show(supportFragmentManager, "RelationsDialog")
    }

    private fun navigateToAddHealthPlan(selfCalendar: SelfCalendar? = null)
    {
        // A null selfCalendar opens the form for a new plan. This activity is passed in as the
        // DialogCloseListener for the sheet.
        val dialogFragment: BottomSheetDialogFragment = AddHealthPlanFragment.newInstance(this@HealthPlannerActivity, selfCalendar)
        dialogFragment.show(this@HealthPlannerActivity)
    }

    private fun navigateToFindASpecialist()
    {
        startActivity(FindASpecialistActivity.createIntent(this))
    }

    override fun dialogClosed(dialogFragment: BottomSheetDialogFragment, arguments: Bundle?)
    {
        // Only AddHealthPlanFragment closures trigger a reload, whether or not anything was saved.
        // The arguments bundle is ignored.
        when (dialogFragment) {
            is AddHealthPlanFragment -> {
                viewModel.request()
            }
        }
    }

    companion object
    {
        fun createIntent(context: Context): Intent
        {
            return Intent(context, HealthPlannerActivity::class.java)
        }
    }
}
