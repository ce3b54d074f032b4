/*
 * Shows a read-only list of unbilled charges that the caller passes in through the launching
 * intent. createIntent packs the list as a parcelable array extra, and onCreate reads it back
 * under the same key. onCreate sets the bound layout first, then the toolbar, then the
 * RecyclerView with its adapter, and last hands the list to the adapter. The key is private to the
 * companion, so callers go through createIntent to supply the list.
 */
package com.minenix.android.ui.unbilledcharges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenix.android.R
import com.minenix.android.data.models.UnbilledCharge
import com.minenix.android.databinding.ActivityUnbilledChargesBinding
import com.minenix.android.ui.base.BaseActivity
import com.minenix.android.utils.getTypedExtra

class UnbilledChargesActivity : BaseActivity() {

    companion object {
        private const val EXTRAS_DATA_UNBILLED_CHARGE_LIST = "EXTRAS_DATA_UNBILLED_CHARGE_LIST"
        /**
         * putParcelableArrayListExtra takes an ArrayList of Parcelable items, which is why the
         * parameter is an ArrayList rather than a List.
         */
        fun createIntent(context: Context,unbilledChargeList: ArrayList<UnbilledCharge>): Intent {
            val intent = Intent(context, UnbilledChargesActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRAS_DATA_UNBILLED_CHARGE_LIST,unbilledChargeList)
            return intent
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, when layoutInflater
     * is available.
     */
    private val binding by lazy { ActivityUnbilledChargesBinding.inflate(layoutInflater) }


    private val unbilledChargesAdapter by lazy { UnbilledChargesAdapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the setup calls below, because they configure views inside this
        // binding.
        setContentView(binding.root)
        setupToolbar()
        setupRecyclerView()
        setList()
    }

    private fun setupToolbar() = binding.toolbar.run {
        setTitle(context.getString(R.string.unbilled_charges))
        onBackClick {
            // Going through the dispatcher runs any registered back callbacks, the same as the
            // system back button.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        binding.rvUnbilledCharges.run {
            adapter = unbilledChargesAdapter
            layoutManager = LinearLayoutManager(this@UnbilledChargesActivity)
        }
    }

    /**
     * Reads the list under the same key that createIntent wrote.
     */
    private fun setList() {
        unbilledChargesAdapter.updateAdapter(
            intent.getTypedExtra(EXTRAS_DATA_UNBILLED_CHARGE_LIST)
        )
    }
}
