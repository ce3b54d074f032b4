/*
 * Shows a bottom sheet form for requesting profile access: the user picks citizen or non-citizen,
 * chooses a relation from a selection sheet and types an identity number. Nationality and relation
 * are pushed into RequestProfileAccessViewModel as soon as they change, but the identity number is
 * read only when send is tapped. The view model's state stream drives a progress dialog and
 * alerts. Once the success alert is dismissed, the sheet reports to the DialogCloseListener given
 * to newInstance and closes itself.
 */
package com.minenix.android.ui.settings.requestprofileaccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.minenix.android.R
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.databinding.FragmentRequestProfileAccessBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import com.minenix.android.utils.hideKeyboard
import com.minenix.android.utils.listeners.DialogCloseListener

class RequestProfileAccessFragment : BaseBottomSheetDialogFragment() {

    companion object {
        val TAG = javaClass.canonicalName

        /**
         * Use this factory to create the sheet, since newInstance is the only place closeListener
         * is assigned.
         */
        fun newInstance(closeListener: DialogCloseListener): RequestProfileAccessFragment =
            RequestProfileAccessFragment().apply {
                this.closeListener = closeListener
            }
    }

    private var closeListener: DialogCloseListener? = null

    internal val viewModel: RequestProfileAccessViewModel by viewModels()

    /**
     * Created once per fragment instance from the fragment's own inflater, and reused by
     * onCreateView and every setup method.
     */
    private val binding by lazy {
        FragmentRequestProfileAccessBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call's returned view is ignored; the sheet's content is always binding.root.
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // The nationality listener must be attached before its default check, so that the view
        // model receives the starting value.
        setupNationality()
        setupRelations()

        setupObservers()

        binding.btnSend.setOnClickListener {
            onButtonSendClicked()
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(context.getString(R.string.request_profile_access))
            setPopupToolbar {
                dismiss()
            }
        }
    }

    private fun setupNationality() {
        with(binding.rgNationality) {
            // 1 = citizen, 0 = non-citizen
            setOnCheckedChangeListener { _, checkedRadioButton ->
                when (checkedRadioButton) {
                    binding.rbCitizen.id -> {
                        viewModel.updateNationality(1)

                    }
                    binding.rbNonCitizen.id -> {
                        viewModel.updateNationality(0)
                    }
                }
            }

            // Checking citizen here fires the listener above, so the view model starts with
            // nationality 1 before the user touches anything.
            this.check(binding.rbCitizen.id)
        }
    }

    private fun setupRelations() {
        with(binding.edtRelation) {
            setOnClickListener {
                // Hides the soft keyboard before opening the list, so it does not stay over the
                // selection sheet.
                context.hideKeyboard(it)
                SelectionBottomSheetDialog(
                    items = viewModel.relationList,
                    onItemSelected = { item ->
                        viewModel.updateSelectedRelation(item.id)
                        this.setText(item.name)
                    }
                ).show(requireActivity())
            }
        }
    }

    private fun setupObservers() {
        // Uses the fragment as lifecycle owner, so updates stop arriving once the fragment is
        // destroyed.
        viewModel.getViewState.observe(this) { viewState ->

            if (viewState is ProfileShownRequestViewState.LoadingState) {
                // LoadingState is the only state that opens the progress dialog; every other
                // handled state closes it first.
                showProgressDialog()

            } else if (viewState is ProfileShownRequestViewState.SuccessState) {
                dismissProgressDialog()

                showAlertDialogTheme(
                    title = getString(R.string.success),
                    message = getString(R.string.request_profile_access_success_message),
                    onDismiss = {
                        closeListener?.dialogClosed(this)
                        dismiss()
                    }
                )

            } else if (viewState is ProfileShownRequestViewState.GetRelationsState) {
                dismissProgressDialog()

            } else if (viewState is ProfileShownRequestViewState.ErrorState) {
                dismissProgressDialog()

                showAlertDialogTheme(
                    title = getString(R.string.error),
                    message = viewState.message,
                )

            } else if (viewState is ProfileShownRequestViewState.WarningState) {
                dismissProgressDialog()

                showAlertDialogTheme(
                    title = getString(R.string.notice),
                    message = viewState.message,
                )

            } else if (viewState is ProfileShownRequestViewState.ValidationState) {
                dismissProgressDialog()

                // Each validation error is a string resource id, shown one per line; two ids give
                // "first message\nsecond message".
                val message = viewState.validationErrorList.joinToString("\n") { resource ->
                    getString(resource)
                }

                showAlertDialogTheme(
                    title = getString(R.string.notice),
                    message = message,
                )
            }
        }
    }

    private fun onButtonSendClicked() {
        // Sends only the raw identity text; nationality and relation are already held by the view
        // model from earlier input.
        viewModel.createSubPersonWatch(binding.edtIdentityNumber.text.toString())
    }
}
