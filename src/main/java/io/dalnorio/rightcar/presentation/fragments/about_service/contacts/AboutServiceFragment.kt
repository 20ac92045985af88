/*
 * Builds the about-service screen: a toolbar with a back button, the app version, a powered-by
 * link, and three lists for support contacts, social contacts and documents, all fed by
 * AboutServiceViewModel through LiveData. onAttach first captures the host as
 * OnFragmentInteractionListener. onViewCreated then builds the views and adapters before creating
 * the view model and registering observers. Item clicks go to the view model, which posts a
 * one-shot value. The fragment acts on that value and then clears it. Progress dialogs, logout and
 * opening documents are passed to the host activity.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.contacts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentAboutServiceBinding
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.getSpannableTextForPoweredBy
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.extensions.openUrl
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.ContactsUtils
import io.dalnorio.rightcar.utils.NetworkErrorResultsManager
import io.dalnorio.rightcar.utils.adapters.ContactsItemsAdapter
import io.dalnorio.rightcar.utils.adapters.DocumentsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class AboutServiceFragment : DaggerFragment() {

    companion object {
        fun newInstance() = AboutServiceFragment()
    }

    private lateinit var binding: FragmentAboutServiceBinding
    private lateinit var adapterDocuments: DocumentsAdapter
    private lateinit var adapterSocialContacts: ContactsItemsAdapter
    private lateinit var adapterSupportContacts: ContactsItemsAdapter
    /**
     * Set in onAttach and reset to null in onDetach, so every call goes through ?. and does
     * nothing while the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Assigned in initViewModel after initViews has run. The adapter click lambdas read this
     * property only when an item is clicked, not when the adapters are built.
     */
    lateinit var viewModel: AboutServiceViewModel

    @Inject
    lateinit var viewModelFactory: AboutServiceViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAboutServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapters are created here so they are already assigned when the observers registered
        // in initViewModel call updateData on them.
        initViews()

        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws at attach time if the host activity does not implement the listener, instead of
        // failing silently later.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        binding.toolbarView.run {
            setBackVisible(true)
            setOnBackClickListener {
                performBackPress()
            }
        }

        // The version name is inserted into the pattern_version string resource.
        binding.versionApp.text = getString(R.string.pattern_version, BuildConfigUtils.versionName)

        binding.poweredBy.apply {
            text = getSpannableTextForPoweredBy(requireContext())
            setOnClickListener { activity?.openUrl("https://vendor.example") }
        }

        // Both contact lists route clicks to the same view model handler, which decides what to
        // open from the clicked item.
        adapterSocialContacts = ContactsItemsAdapter { viewModel.handleOnContactItemClick(it) }
        adapterSupportContacts = ContactsItemsAdapter { viewModel.handleOnContactItemClick(it) }
        adapterDocuments = DocumentsAdapter { viewModel.handleOnDocumentItemClick(it) }

        // One decoration instance, 4 dp converted to pixels with the view's context, is shared by
        // the two horizontal contact lists.
        val decorationItems =
            MySpaceItemDecoration(4.toDp(binding.root.context), MySpaceItemDecoration.Orientation.HORIZONTAL)
        binding.contactsRV.run {
            adapter = adapterSupportContacts
            addItemDecoration(decorationItems)
            isNestedScrollingEnabled = false
        }
        binding.socialRV.run {
            adapter = adapterSocialContacts
            addItemDecoration(decorationItems)
            isNestedScrollingEnabled = false
        }
        // The documents list gets its own vertical decoration with 8 dp spacing instead of the
        // shared horizontal one.
        binding.documentsRV.run {
            adapter = adapterDocuments
            addItemDecoration(
                MySpaceItemDecoration(
                    8.toDp(binding.root.context),
                    MySpaceItemDecoration.Orientation.VERTICAL
                )
            )
            isNestedScrollingEnabled = false
        }
    }

    private fun initViewModel() {
        // The factory injected by Dagger builds the view model, scoped to this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[AboutServiceViewModel::class.java]

        // A null value or a blank resolved string hides the progress dialog. Any other text is
        // shown in the host's dialog.
        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            val text = it?.getReadyText(binding.root.context)
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(text)
            }
        }

        // The error is cleared by its tag before it is handled, so it is not delivered again when
        // the view is recreated. An invalidated token logs the user out without showing a
        // snackbar. Any other failure shows a snackbar whose retry action re-runs the request
        // callback stored under the same tag.
        viewModel.currentRequestError.observe(viewLifecycleOwner) { error: NetworkErrorResultsManager.RequestErrorData? ->
            error?.let { fullFailure ->
                fullFailure.requestTag.let { viewModel.clearCurrentError(it) }
                if (fullFailure.failure.isTokenInvalidate()) {
                    listener?.logout()
                    return@observe
                }
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    fullFailure.failureAsNetworkResult,
                    binding.root,
                    requireActivity(),
                    onClickListenerUpdate = {
                        viewModel.applyRequestErrorCallback(fullFailure.requestTag)
                    }
                )
            }
        }

        // A null or empty list hides the whole section and skips updateData. The adapter keeps its
        // old items, but they are not visible.
        viewModel.socialCardItems.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                adapterSocialContacts.updateData(it)
                binding.socialLayout.changeVisibility(true)
            } else {
                binding.socialLayout.changeVisibility(false)
            }
        }

        viewModel.supportCardItems.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                adapterSupportContacts.updateData(it)
                binding.contactLayout.changeVisibility(true)
            } else {
                binding.contactLayout.changeVisibility(false)
            }
        }

        viewModel.documentsLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.documentsLayout.changeVisibility(true)
                adapterDocuments.updateData(it)
            } else {
                binding.documentsLayout.changeVisibility(false)
            }
        }

        // One-shot pattern: the email app is opened once, then the value is cleared, so a later
        // re-subscription does not open it again. Blank values are ignored.
        viewModel.openEmailIntent.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                ContactsUtils.openEmailApp(binding.root, it, activity)
                viewModel.clearOpenEmailIntent()
            }
        }
        viewModel.openPhoneIntent.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                ContactsUtils.openPhoneApp(binding.root.context, it)
                viewModel.clearOpenPhoneIntent()
            }
        }
        // The pair's first and second values are passed, in that order, as the two arguments to
        // openMapsIntent.
        viewModel.openMapsIntent.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            activity?.openMapsIntent(it.first, it.second)
            viewModel.clearOpenAddressIntent()
        }
        // Telegram links pass true to openSocialAppLinks. Other social apps pass false in the next
        // observer.
        viewModel.openTelegramApplicationIntent.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                ContactsUtils.openSocialAppLinks(binding.root.context, it, true)
                viewModel.clearOpenTelegramApplicationIntent()
            }
        }
        viewModel.openAnotherApplicationIntent.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                ContactsUtils.openSocialAppLinks(binding.root.context, it, false)
                viewModel.clearOpenAnotherApplicationIntent()
            }
        }
        // Unlike the other actions, this value is cleared before the host is asked to open the
        // document.
        viewModel.openDocumentIntent.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            viewModel.clearOpenDocumentIntent()
            listener?.openDocumentView(it)
        }
    }

    /**
     * Contract the host activity must implement. onAttach enforces it.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun logout()
        fun openDocumentView(document: DocumentWithContent)
    }
}
