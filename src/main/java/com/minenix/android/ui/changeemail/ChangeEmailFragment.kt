package com.minenix.android.ui.changeemail

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.minenix.android.R
import com.minenix.android.databinding.FragmentChangeEmailBinding
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.ui.emailverification.EmailVerificationActivity
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.showAlertDialogTheme

class ChangeEmailFragment: BaseBottomSheetDialogFragment() {

    /**
     * The binding is inflated once per fragment instance from the fragment's own layoutInflater,
     * so onCreateView ignores the inflater and container it receives.
     */
    private val binding by lazy { FragmentChangeEmailBinding.inflate(layoutInflater) }
    private val viewModel: ChangeEmailViewModel by viewModels()

    private var closeListener: DialogCloseListener? = null

    companion object {

        /**
         * Inside the companion object, javaClass is the companion's own class, so this tag ends in
         * ".Companion".
         */
        val TAG: String? = javaClass.canonicalName

        /**
         * Creates a new instance of the ChangeEmailFragment with a listener.
         *
         * @param closeListener A listener stored with the fragment.
         * @return A new instance of the ChangeEmailFragment.
         */
        fun newInstance(closeListener: DialogCloseListener): ChangeEmailFragment {
            return ChangeEmailFragment().apply {
                // The listener is kept in a plain field and is set only through newInstance.
                this.closeListener = closeListener
            }
        }
    }

    /**
     * Registers a for result callback to handle the result of the verification activity.
     * If the result is successful, the fragment is dismissed.
     */
    private val resultVerification =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK closes the sheet. A cancelled or failed verification leaves it
                // open with the entered email still in place.
                closeListener?.dialogClosed(this)
                dismiss()
            }
        }

    /**
     * Called to create the view hierarchy associated with the fragment.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views.
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState The saved instance state from the previous occurrence of the fragment.
     * @return The root View of the fragment's binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Called immediately after onCreateView.
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState The saved instance state from the previous occurrence of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupObservers()
        binding.btnNext.setOnClickListener { sendConfirmationCode() }
    }

    /**
     * Sets up the toolbar by setting the title and dismissing the fragment from the toolbar's popup action.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.change_email))
            setPopupToolbar {
                dismiss()
            }
        }
    }

    /**
     * Sets up the observer to monitor changes in the view state.
     */
    private fun setupObservers() {
        // Every state except LoadingState hides the progress dialog first, so the dialog never
        // stays up once a result arrives.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is ChangeEmailViewState.SuccessState -> {
                    dismissProgressDialog()
                    // A success with a null token hides the progress dialog but does not navigate.
                    viewState.validationToken?.let {
                        navigateToEmailValidation(it)
                    }
                }
                is ChangeEmailViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        viewState.message
                    )
                }
                is ChangeEmailViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        viewState.message
                    )
                }
                is ChangeEmailViewState.LoadingState -> {
                    showProgressDialog()
                }
                is ChangeEmailViewState.ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.notice),
                        viewState.validationErrorList.joinToString("\n") {
                            getString(it) }
                    )
                }
            }
        }
    }

    /**
     * Sends a confirmation code to the entered email address.
     */
    private fun sendConfirmationCode() {
        viewModel.sendConfirmationCode(email = binding.edtEmail.text.toString())
    }

    /**
     * Navigates to the [EmailVerificationActivity] after passing the validation token as an argument.
     */
    private fun navigateToEmailValidation(validationToken: String) {
        resultVerification.launch(
            EmailVerificationActivity.createIntent(
                requireContext(),
                validationToken
            )
        )
    }
}
