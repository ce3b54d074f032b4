/*
 * Shows one person's ID cards in a bottom sheet and lets the user add a card of a chosen type,
 * delete a card after confirming, or open an insurance card's document as a PDF. The person id
 * comes in through newInstance and is kept in the arguments. onViewCreated restores it, passes it
 * to the view model, wires the toolbar, list and observer, then asks for the list. Every result
 * comes back through one observed view state, and finishing the add-card screen with RESULT_OK
 * reloads the list.
 */
package com.minenix.android.ui.idcards

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenix.android.R
import com.minenix.android.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.minenix.android.data.enums.PersonIDCardType
import com.minenix.android.data.models.PersonIDCard
import com.minenix.android.databinding.FragmentIdCardsBinding
import com.minenix.android.ui.addnewcard.AddNewCardActivity
import com.minenix.android.ui.base.BaseBottomSheetDialogFragment
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.listeners.DialogCloseListener
import com.minenix.android.utils.show
import com.minenix.android.utils.showAlertDialogTheme
import java.io.File

class IDCardsFragment(
) : BaseBottomSheetDialogFragment() {

    companion object {
        // Canonical name of the companion object's class
        val TAG = IDCardsFragment.javaClass.canonicalName
        private const val ARG_PERSON_ID = "ARG_PERSON_ID"

        /**
         * A null personId becomes an empty string. The id goes into both the field and the
         * arguments bundle, but the close listener lives only in the field, so it does not survive
         * re-creation of the sheet.
         */
        fun newInstance(personId: String?, closeListener: DialogCloseListener? = null): IDCardsFragment {
            val fragment = IDCardsFragment()
            fragment.closeListener = closeListener
            fragment.personID = personId ?: ""
            fragment.arguments = bundleOf(ARG_PERSON_ID to fragment.personID)
            return fragment
        }
    }

    /**
     * Inflated once per fragment instance from the fragment's own layoutInflater rather than the
     * one passed to onCreateView, so every onCreateView call returns the same root view.
     */
    private val binding by lazy { FragmentIdCardsBinding.inflate(layoutInflater) }
    private val viewModel: IDCardsViewModel by viewModels()

    /**
     * A tap goes to checkPersonIDCardType, and a long press asks to confirm deletion of that
     * card's id.
     */
    private val idCardsAdapter by lazy {
        IDCardsAdapter(
            onItemClick = { personIDCard -> checkPersonIDCardType(personIDCard) },
            onItemLongClick = { personIDCard ->
                showDeleteConfirmDialog(personIDCard.id)
            }
        )
    }
    /**
     * Stays empty until newInstance or the arguments fill it in.
     */
    private var personID: String = ""
    private var closeListener: DialogCloseListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is ignored, and the binding's root is shown instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system re-creates takes its person back from its arguments, and the
        // fragment that shows it as the listener when that fragment is one.
        arguments?.getString(ARG_PERSON_ID)?.let { personID = it }
        // A listener given to newInstance takes precedence over the parent fragment.
        if (closeListener == null) closeListener = parentFragment as? DialogCloseListener
        viewModel.updateSelectedPersonId(personID)
        setupToolbar()
        setupRecyclerView()
        setupObservers()

        binding.btnAddNewCard.setOnClickListener {
            showSelectCardTypeDialog()
        }
        // Runs after setupObservers, so the loading and result states have an observer in place.
        viewModel.requestGetIDCards()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one triggered by the toolbar's close action.
        closeListener?.dialogClosed(this)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.id_cards))
            setPopupToolbar { dismiss() }
        }
    }

    private fun setupRecyclerView() {
        binding.rvIDCards.apply {
            adapter = idCardsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupObservers() {
        // Observed with the fragment itself as lifecycle owner. Every handled state except
        // LoadingState hides the progress dialog, and unhandled states are ignored.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is IDCardsViewState.LoadingState -> showProgressDialog()

                is IDCardsViewState.SuccessState -> {
                    dismissProgressDialog()
                    idCardsAdapter.updateAdapter(state.list)
                }

                is IDCardsViewState.GetDetailSuccessState -> {
                    dismissProgressDialog()
                    // A null document hides the progress dialog without saving or opening
                    // anything.
                    state.documentFile?.run {
                        saveFile(this)
                    }
                }

                is IDCardsViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        message = state.message,
                        false,
                        showNegativeButton = false
                    )
                }

                is IDCardsViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.notice),
                        message = state.message,
                        false,
                        showNegativeButton = false
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * saveBase64File returns a nullable File; when it returns null, nothing is opened and the user
     * sees no message.
     */
    private fun saveFile(documentFile: String) {
        val file = FileUtils.saveBase64File(
            requireContext(),
            documentFile
        )

        file?.let { openFile(it) }
    }

    private fun openFile(file: File) {
        try {
            // The file is exposed through the FileProvider authority as a content URI, and the
            // MIME type is always application/pdf whatever the bytes contain.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.minenix.android.provider",
                        file
                    ),
                    "application/pdf"
                )
                // Without this read grant, the viewer app could not open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        } catch (e: Exception) {
            // Any exception here, such as no installed app handling PDFs, ends in the same
            // pdf_reader_not_found toast.
            e.printStackTrace()
            activity?.runOnUiThread {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.pdf_reader_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun checkPersonIDCardType(personIDCard: PersonIDCard) {
        // Only INSURANCE_CARD leads to a detail request, so tapping a card of any other type does
        // nothing.
        val type = PersonIDCardType.Companion.fromInt(personIDCard.cardTypeId)
        when (type) {
            PersonIDCardType.INSURANCE_CARD -> {
                getPersonIDCardDetail(personIDCard)
            }

            else -> {}
        }
    }

    private fun getPersonIDCardDetail(personIDCard: PersonIDCard) {
        viewModel.requestGetPersonIDCardDetail(personIDCard.id)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it starts. A cancelled add screen leaves the list as it was.
     */
    private val resultAddNewCard = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.requestGetIDCards()
        }
    }

    private fun showSelectCardTypeDialog() {
        // Each choice passes its id and its localized name, resolved from resId, on to the
        // add-card screen.
        SelectionBottomSheetDialog(
            title = getString(R.string.select_id_card),
            items = viewModel.getCardTypeList(),
            onItemSelected = { cardTypeItem ->
                navigateToAddNewCard(
                    cardTypeItem.id,
                    getString(cardTypeItem.resId)
                )
            }).show(requireActivity())
    }

    private fun showDeleteConfirmDialog(cardId: Int) {
        // The labels are swapped relative to the callbacks: the positive button reads "no" and
        // does nothing, while the negative button reads "yes" and requests the deletion.
        showAlertDialogTheme(
            title = getString(R.string.delete),
            message = getString(R.string.delete_confirm_dialog_text),
            positiveButtonText = getString(R.string.no),
            negativeButtonText = getString(R.string.yes),
            onNegativeButtonClick = { viewModel.requestDeleteIDCard(cardId) },
            showNegativeButton = true
        )
    }

    /**
     * cardId here is the selected card type's id, sent as idCardId.
     */
    private fun navigateToAddNewCard(cardId: Int, cardName: String) {
        resultAddNewCard.launch(
            AddNewCardActivity.createIntent(
                context = requireContext(),
                personId = viewModel.selectedPersonId,
                idCardId = cardId,
                idCardName = cardName,
            )
        )
    }
}
