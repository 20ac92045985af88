/*
 * Bottom sheet that lists documents passed in through its arguments and reports a chosen document
 * back to whoever opened it. showNewInstanceIfNotExists first registers a fragment-result listener
 * on the given FragmentManager, then shows a new instance carrying the bundle. onViewCreated reads
 * the bundle back, fills the header and the RecyclerView, and hands the list to
 * DocumentInfoViewModel. Clicks go to the view model, and when it emits a DocumentWithContent the
 * fragment publishes it as a fragment result, which the listener unpacks and passes to
 * onDocumentClicked. Request errors from the view model show a snackbar whose update action goes
 * back to the view model.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentDocumentsBinding
import io.dalnorio.rightcar.domain.models.documents.DocumentSealed
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent.DocumentInfoViewModel
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent.DocumentInfoViewModelFactory
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.DocumentsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper

import javax.inject.Inject

class DocumentsBottomDialogFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: DocumentInfoViewModelFactory

    lateinit var viewModel: DocumentInfoViewModel

    private lateinit var binding: BottomSheetFragmentDocumentsBinding

    private lateinit var documentsAdapter: DocumentsAdapter

    override fun onAttach(context: Context) {
        // This fills viewModelFactory, which initViewModel reads later in onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColorForBackground()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetFragmentDocumentsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed getParcelable overload exists only from API 33
        val data = arguments?.let {
            if (BuildConfigUtils.isAtLeastT33())
                it.getParcelable(EXTRA_DOCUMENTS_LIST, DocumentsBottomDialogBundle::class.java)
            else @Suppress("DEPRECATION") it.getParcelable<Parcelable>(
                EXTRA_DOCUMENTS_LIST
            ) as? DocumentsBottomDialogBundle
        }

        // On missing arguments the method stops after logging, so initViews and initViewModel
        // never run and documentsAdapter and viewModel stay unassigned.
        if (data == null) {
            CrashlyticsUtils.sendThrowableNonFatal("arguments?.parcelable(EXTRA_DOCUMENTS_LIST) is null")
            return
        }

        setInitExpandedState(binding.root, true)
        // initViews must come first: initViewModel calls showDocuments, which uses
        // documentsAdapter, and initViews creates it.
        initViews(data)
        initViewModel(data)
    }

    private fun initViews(data: DocumentsBottomDialogBundle) {
        with(binding) {
            title.changeText(data.getTitleText(requireContext()))
            helper.showTextOrGoneView(data.getHelperText(requireContext()))
            dialogClose.setOnClickListener { dismiss() }

            // The lambda reads viewModel only when a click happens, after initViewModel has
            // assigned it.
            documentsAdapter = DocumentsAdapter { clickedDocument ->
                viewModel.handleOnDocumentClick(clickedDocument)
            }

            val largeMargin = 12.toDp(root.context)
            val itemDecoration = MySpaceItemDecoration(
                largeMargin, MySpaceItemDecoration.Orientation.VERTICAL
            )

            binding.documentsRV.apply {
                // This tells RecyclerView that adapter changes do not alter the list's own size.
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(itemDecoration)
                adapter = documentsAdapter
            }
        }
    }

    private fun initViewModel(data: DocumentsBottomDialogBundle) {
        viewModel = ViewModelProvider(this, viewModelFactory).get(DocumentInfoViewModel::class.java)

        // A null list is treated as empty, so showDocuments hides documentsLayout.
        val documents = data.documents ?: listOf()

        // The bundle's list is shown at once, and later documentsLiveData values replace it.
        // Observers bound to viewLifecycleOwner stop when the view is destroyed.
        showDocuments(documents)
        viewModel.setDocumentsFromBundle(documents)
        viewModel.documentsLiveData.observe(viewLifecycleOwner) {
            showDocuments(it)
        }

        viewModel.currentRequestError.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                val failureAsNetworkResult = error.failureAsNetworkResult

                // The update action captures error.requestTag, so it still names this request
                // after clearCurrentError runs for the same tag below.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onClickListenerUpdate = {
                        viewModel.applyRequestErrorCallback(error.requestTag)
                    })

                viewModel.clearCurrentError(error.requestTag)
            }
        }

        viewModel.onDocumentInfoReadyEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                // The event is cleared before the document is sent on. Null values, which the
                // check above skips, are never forwarded.
                viewModel.clearOnDocumentInfoReadyEvent()
                startFragmentResultEvent(it)
            }
        }
    }

    private fun showDocuments(documents: List<DocumentSealed>) {
        // An empty list hides the whole documents layout and leaves the adapter's data untouched.
        // A non-empty list shows the layout and replaces the adapter data through updateData.
        if (documents.isEmpty()) {
            binding.documentsLayout.changeVisibility(false)
        } else {
            binding.documentsLayout.changeVisibility(true)
            documentsAdapter.updateData(documents)
        }
    }

    /**
     * The result goes to the FragmentManager this sheet was shown in, where
     * showNewInstanceIfNotExists registered the listener for this key.
     */
    private fun startFragmentResultEvent(document: DocumentWithContent) {
        setFragmentResult(
            REQUEST_DOCUMENT_SHOW_EVENT, bundleOf(BUNDLE_DOCUMENT_SHOW to document)
        )
    }

    interface OnFragmentInteractionListener {

        fun openDocumentView(document: DocumentWithContent)
    }

    companion object {
        private const val EXTRA_DOCUMENTS_LIST = "documents_new_list"
        private const val NAVIGATION_TAG = "documents_bottom"
        private const val REQUEST_DOCUMENT_SHOW_EVENT = "request_document_show_event"
        private const val BUNDLE_DOCUMENT_SHOW = "bundle_document_show"

        fun showNewInstanceIfNotExists(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            documentBundle: DocumentsBottomDialogBundle,
            onDocumentClicked: (DocumentWithContent) -> Unit
        ) {
            // When a sheet with this tag already exists, nothing is registered or shown, and the
            // listener set when that sheet was opened stays in place.
            if (fragmentManager.findFragmentByTag(NAVIGATION_TAG) is DocumentsBottomDialogFragment) {
                return
            }

            with(fragmentManager) {
                // The listener is bound to lifecycleOwner. FragmentManager delivers results only
                // while that owner is at least started and drops the listener when it is
                // destroyed. Registering again for the same key replaces the earlier listener.
                setFragmentResultListener(
                    REQUEST_DOCUMENT_SHOW_EVENT, lifecycleOwner
                ) { _, bundle ->
                    (if (BuildConfigUtils.isAtLeastT33())
                        bundle.getParcelable(BUNDLE_DOCUMENT_SHOW, DocumentWithContent::class.java)
                    else @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>(
                        BUNDLE_DOCUMENT_SHOW
                    ) as? DocumentWithContent)
                        ?.let { document ->
                            onDocumentClicked.invoke(document)
                        }
                }

                // Showing with NAVIGATION_TAG is what lets the lookup at the top of this method
                // find the sheet next time.
                newInstance(documentBundle).show(this, NAVIGATION_TAG)
            }
        }

        /**
         * Passing the bundle as fragment arguments lets it survive recreation, so onViewCreated
         * can read it again after a configuration change.
         */
        private fun newInstance(documentsBottomDialogBundle: DocumentsBottomDialogBundle) =
            DocumentsBottomDialogFragment().apply {

                val args = Bundle()
                args.putParcelable(EXTRA_DOCUMENTS_LIST, documentsBottomDialogBundle)
                arguments = args
            }
    }
}
