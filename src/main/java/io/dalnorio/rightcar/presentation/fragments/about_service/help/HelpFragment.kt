/*
 * Shows a help screen with a toolbar and a list of support items, and opens the FAQ, WhatsApp,
 * Telegram or phone when an item is tapped. The host activity must implement
 * OnFragmentInteractionListener. It supplies the progress dialog and FAQ navigation. After the
 * view is created, the fragment builds the toolbar and adapter, then gets HelpViewModel from the
 * injected factory. It observes three LiveData streams: contact-loading errors, the visible item
 * list and the progress-dialog text.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentHelpBinding
import io.dalnorio.rightcar.domain.models.inner.support.SupportEnumType
import io.dalnorio.rightcar.domain.models.inner.support.SupportItem
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.ContactsUtils
import io.dalnorio.rightcar.utils.adapters.SupportItemsAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class HelpFragment: DaggerFragment() {

    private lateinit var binding: FragmentHelpBinding
    private lateinit var supportItemsAdapter: SupportItemsAdapter

    @Inject
    lateinit var viewModelFactory: HelpViewModelFactory
    /**
     * Assigned in initViewModel, so sendGetContactsRequest works only after onViewCreated has run.
     */
    lateinit var viewModel: HelpViewModel

    /**
     * Set only between onAttach and onDetach. Every call uses a safe call, so callbacks arriving
     * while detached are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    companion object {
        fun newInstance(): HelpFragment {
            return HelpFragment()
        }
    }

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openFaqFragment()
        fun logout()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface makes the fragment crash at attach time,
        // not later at first use.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first because it creates supportItemsAdapter, which the list observer set
        // up in initViewModel writes to.
        initViews()
        initViewModel()
    }

    private fun initViews() {
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)

            toolbarTitle.text = resources.getString(R.string.help_toolbar_title)

            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
        }

        // For the three social types, additionalData must be a String. Any other value makes the
        // cast throw when the item is tapped.
        supportItemsAdapter = SupportItemsAdapter {
            when (it.type) {
                SupportEnumType.FAQ -> {
                    listener?.openFaqFragment()
                }
                SupportEnumType.SOCIAL_WHATSAPP -> {
                    ContactsUtils.openWhatsApp(binding.root.context, it.additionalData as String)
                }
                SupportEnumType.SOCIAL_TELEGRAM -> {
                    ContactsUtils.openSupportTelegram(binding.root.context, it.additionalData as String)
                }
                SupportEnumType.SOCIAL_PHONE -> {
                    ContactsUtils.openPhoneApp(binding.root.context, it.additionalData as String)
                }
            }
        }

        binding.rvHelp.adapter = supportItemsAdapter
    }

    private fun sendGetContactsRequest() {
        // The dialog opens with a null message. The progressDialogText observer later replaces the
        // text or hides the dialog.
        listener?.showProgressDialog(null)
        viewModel.loadContactsInfo()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(HelpViewModel::class.java)

        // A result is handled once. Clearing the LiveData stops the same error from showing again
        // when the observer next receives a value. Successful results are consumed without any UI.
        viewModel.contactsNegativeResultLiveData.observe(
            viewLifecycleOwner,
            { result: NetworkResultNew<ContactsResponse?>? ->
                result?.let { nResult ->
                    viewModel.clearContactsNegativeResultLiveData()

                    // Only failures show a snackbar. Its update action sends the contacts request
                    // again.
                    if (!nResult.isSuccess) {
                        // retry action of the error snackbar repeats the contacts request
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            nResult,
                            binding.root,
                            activity,
                            onClickListenerUpdate = {
                                sendGetContactsRequest()
                            }
                        )
                    }
                }
            }
        )

        viewModel.viewedList.observe(
            viewLifecycleOwner,
            { incomeList: List<SupportItem>? ->
                incomeList?.let { income ->
                    if (income.isEmpty()) {
                        binding.cardForSupport.changeVisibility(false)

                    } else {
                        binding.cardForSupport.changeVisibility(true)

                        showContacts(income)
                    }
                }
            }
        )

        viewModel.progressDialogText.observe(
            viewLifecycleOwner,
            { it ->
                val text: String? = it?.getReadyText(binding.root.context)

                // Text that is null or blank, for example "" or "  ", hides the dialog. Any other
                // text shows the dialog or updates its message.
                if (!text.isNullOrBlank()) {
                    listener?.showProgressDialog(text)

                } else {
                    listener?.hideProgressDialog()
                }
            }
        )
    }

    private fun showContacts(result: List<SupportItem>) {
        // The adapter receives the full list each time and does not merge it with earlier data.
        supportItemsAdapter.updateData(result)
    }

}
