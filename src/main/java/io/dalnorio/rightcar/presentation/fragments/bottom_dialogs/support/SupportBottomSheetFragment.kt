/*
 * Shows the support options as a bottom sheet. It reads a ContactsResponse from its arguments, has
 * the injected assisted factory build a SupportViewModel from it, and shows the view model's item
 * list in a RecyclerView inside a card. Dagger injection happens in onAttach. The adapter is built
 * in onViewCreated before the view model is observed. A tapped item is routed by its type to the
 * FAQ screen or to a ContactsUtils helper.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.databinding.BottomSheetFragmentSupportBinding
import io.dalnorio.rightcar.domain.models.inner.support.SupportEnumType
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.showView
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.ContactsUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.SupportItemsAdapter
import javax.inject.Inject

class SupportBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach and used only in initViewModel, which runs
     * later, in onViewCreated.
     */
    @Inject
    lateinit var viewModelInnerFactory: SupportViewModelFactory.Factory

    lateinit var viewModel: SupportViewModel
    private lateinit var binding: BottomSheetFragmentSupportBinding
    private lateinit var supportItemsAdapter: SupportItemsAdapter

    companion object {
        private const val EXTRA_CONTACTS = "extra_contacts"

        /**
         * Stores the contacts as a Parcelable under EXTRA_CONTACTS. initViewModel reads them back
         * from the arguments, so they are restored whenever the fragment is recreated.
         */
        fun newInstance(contacts: ContactsResponse): SupportBottomSheetFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_CONTACTS, contacts)

            val fragment = SupportBottomSheetFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory field is set before any later
        // lifecycle callback can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the observer set up in initViewModel calls
        // supportItemsAdapter.updateData, and that lateinit adapter only exists once initViews has
        // run.
        initViews()
        initViewModel()
    }

    private fun initViewModel() {
        // From API 33 the typed getParcelable overload is used, and older versions use the generic
        // form. Either branch yields null when there are no arguments or no entry under the key.
        val contacts = if (BuildConfigUtils.isAtLeastT33()) {
            arguments?.getParcelable(
                EXTRA_CONTACTS,
                ContactsResponse::class.java
            )
        } else {
            arguments?.getParcelable<ContactsResponse?>(EXTRA_CONTACTS)
        }

        // Without contacts, the sheet reports a non-fatal event, closes itself and leaves
        // viewModel unassigned.
        if (contacts == null) {
            CrashlyticsUtils.sendThrowableNonFatal("SupportBottomSheetFragment initViewModel contacts is null")
            dismiss()
            return
        }
        val factory = viewModelInnerFactory.create(contacts)
        // The provider is scoped to this fragment, so the factory only builds a new view model
        // when none is stored for it yet.
        viewModel = ViewModelProvider(this, factory)[SupportViewModel::class.java]
        // The observer is bound to the view lifecycle, so it stops with the sheet's view. A null
        // list is ignored. An empty list makes the card invisible, so it still takes up layout
        // space.
        viewModel.viewedList.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe

            if (it.isEmpty()) {
                binding.cardForSupport.changeVisibilityInvisible()
            } else {
                supportItemsAdapter.updateData(it)
                binding.cardForSupport.showView()
            }
        }
    }

    private fun initViews() {
        // additionalData is cast to String for the contact types. The view model sets it to the
        // Telegram, WhatsApp or phone string that was found non-blank.
        supportItemsAdapter = SupportItemsAdapter { item ->
            when (item.type) {
                SupportEnumType.FAQ -> {
                    val intent = FaqActivity.newInstance(binding.root.context, "bottom_support_fragment", true)
                    startActivity(intent)
                }

                SupportEnumType.SOCIAL_WHATSAPP -> {
                    ContactsUtils.openWhatsApp(binding.root.context, item.additionalData as String)
                }

                SupportEnumType.SOCIAL_TELEGRAM -> {
                    ContactsUtils.openSupportTelegram(binding.root.context, item.additionalData as String)
                }

                SupportEnumType.SOCIAL_PHONE -> {
                    ContactsUtils.openPhoneApp(binding.root.context, item.additionalData as String)
                }
            }
        }
        binding.rvHelp.apply {
            adapter = supportItemsAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }
}
