/*
 * Renders a bottom-sheet screen for one selected object in a constructor rental flow, showing
 * subscription, object card, address, tariffs, insurance, documents and a single action button. It
 * collects SharingReserveScreenUiState values from a fragment-scoped view model and redraws only
 * the sections that differ from the last rendered state, which it keeps in previewStateUI. Clicks
 * go back to that view model or to an activity-scoped rental flow view model, and one-shot screen
 * events go to the hosting activity through OnFragmentInteractionListener. The host must implement
 * that interface before attach, and updateData only works after onViewCreated has created the view
 * model.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetLayoutSelectConstructorBinding
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateResumed
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModel
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModelFactory
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonConstructorStart
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonRegistrationFull
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonRegistrationResend
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonReserve
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffWarningBundle
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorSelectedObjectInfoScreenEventsSealed
import io.dalnorio.rightcar.presentation.ui_states.constructor.SharingReserveScreenUiState
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.ObjectInfoManager
import io.dalnorio.rightcar.utils.adapters.TariffMiniAdapterNew
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.request_contracts.InsurancePreReserveContract
import io.dalnorio.rightcar.utils.request_contracts.InsurancePreReserveInputSettings
import io.dalnorio.rightcar.utils.request_contracts.TariffConstructorActivityInputSettings
import javax.inject.Inject

/**
 * Navigation and dialogs are delegated to the host activity through the listener; this fragment
 * only starts the insurance pre-reserve screen itself, through an activity result launcher whose
 * result goes to the same view model handler as the insurance switch.
 */
class ConstructorSelectedObjectInfoFragment : DaggerFragment() {

    // ----------------------------- Fields ----------------------------- //

    private var listener: OnFragmentInteractionListener? = null

    /**
     * Assigned in onCreateView and reused by every later view access, so no view code may run
     * before the view is created.
     */
    private lateinit var binding: BottomSheetLayoutSelectConstructorBinding

    @Inject
    lateinit var viewModelFactory: ConstructorSelectedObjectInfoViewModelFactory
    /**
     * Scoped to this fragment in initViewModel, so it survives view recreation but not fragment
     * destruction.
     */
    private lateinit var viewModel: ConstructorSelectedObjectInfoViewModel

    @Inject
    lateinit var rentalViewModelFactory: ConstructorRentalFlowViewModelFactory
    /**
     * Obtained with the activity as owner, so the activity and any fragment that asks the same way
     * get this instance.
     */
    private lateinit var rentalViewModel: ConstructorRentalFlowViewModel

    /**
     * Shared between the RecyclerView and the adapter, which receives it in its constructor.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var tariffMiniAdapter: TariffMiniAdapterNew
    // ---------------------> Register Contracts <---------------------- //
    private val insurancePreReserveLauncher =
        registerForActivityResult(InsurancePreReserveContract()) { result ->
            viewModel.handleInsuranceCheckedState(result.isInsuranceActive)
        }
    // ----------------------- Fields for Ui State ----------------------- //
    private var previewStateUI: SharingReserveScreenUiState? = null

    // ---------------------------- Constructor ---------------------------- //
    companion object {
        /**
         * Arguments are set to an empty Bundle; the selected object is passed later through
         * updateData, not through arguments.
         */
        fun newInstance() = ConstructorSelectedObjectInfoFragment().apply {
            arguments = Bundle()
        }
    }

    // ---------------------------- Lifecycle ---------------------------- //
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement OnFragmentInteractionListener fails
        // immediately with a RuntimeException instead of failing later on a null listener.
        if (context is OnFragmentInteractionListener) listener = context else throw RuntimeException(
            "$context must implement OnFragmentInteractionListener"
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference after detach turns every later listener?.call into a no-op
        // instead of calling into a detached activity.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so the lateinit viewModel is already set when this is reached.
        viewModel.onResume()
    }

    /**
     * The fragment's own layoutInflater is used instead of the inflater parameter; the result is
     * kept in binding before its root is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BottomSheetLayoutSelectConstructorBinding.inflate(layoutInflater, container, false).apply {
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view starts with default widget states, so the previous state is dropped to
        // make the first handleUiState call compare against null and redraw every section.
        previewStateUI = null
        // Order matters: the views and adapter must exist before initViewModel starts observing,
        // because observers and the state collector touch binding and tariffMiniAdapter.
        initViews()
        initViewModel()
        initFragmentResultListeners()
    }

    private fun initViews() {
        // Tariffs scroll horizontally; the false flag keeps the normal left-to-right item order.
        linearLayoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // The second callback argument is ignored; only the clicked tariff is passed to the view
        // model.
        tariffMiniAdapter = TariffMiniAdapterNew(linearLayoutManager) { tariffInfo, _ ->
            viewModel.onTariffAdapterClick(tariffInfo)
        }

        // The 8 value is turned into pixels for the current display density before it is used as
        // the gap between tariff items.
        val itemDecorationSpace = 8.toDp(binding.root.context)
        val itemDecoration = MySpaceItemDecoration(
            space = itemDecorationSpace,
            orientation = MySpaceItemDecoration.Orientation.HORIZONTAL
        )
        binding.tariffsRV.apply {
            adapter = tariffMiniAdapter
            // Declares that item changes do not change the RecyclerView's own size, so the list
            // can skip remeasuring itself on adapter updates.
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.modelInfoButton.setOnClickListener {
            viewModel.handleOnModelInfoClickListener()
        }
        binding.actionDocuments.setOnClickListener {
            viewModel.handleOnDocumentsClick()
        }
        binding.goBackToObjectsListBtn.setOnClickListener {
            // Handled by the shared rental view model, because leaving the selected object affects
            // the whole flow and not only this screen.
            rentalViewModel.handleGoToObjectsListButtonClick()
        }
        binding.insuranceCheckMore.setOnClickListener {
            viewModel.showInsurancePreReserveFragment()
        }
        binding.subscriptionActiveLayout.root.setOnClickListener {
            // Both subscription layouts open the same screen with the same source string.
            listener?.openSubscriptionsActivity("object_info_fragment")
        }
        binding.subscriptionForBuyLayout.root.setOnClickListener {
            // Only the buy layout notifies the view model before the subscriptions screen opens;
            // the active-subscription click skips this call.
            viewModel.activateIsNeedUpdateViewAfterSubscriptionScreen()

            listener?.openSubscriptionsActivity("object_info_fragment")
        }
    }

    private fun initViewModel() {
        // Must run before initFragmentResultListeners and before onResume, both of which use
        // viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[ConstructorSelectedObjectInfoViewModel::class.java]
        val activity = activity
        // Throws when the fragment has no activity, because the rental view model needs the
        // activity as its owner.
        if (activity == null) throw Exception("Invalid Activity")
        rentalViewModel = ViewModelProvider(activity, rentalViewModelFactory)[ConstructorRentalFlowViewModel::class.java]

        viewModel.progressDialogText.observe(viewLifecycleOwner) { progressDialogTextData ->
            val text = progressDialogTextData?.getReadyText(binding.root.context)
            // A null data object or blank text hides the progress dialog; any other text shows it
            // with that message.
            if (!text.isNullOrBlank()) {
                listener?.showProgressDialog(text)
            } else {
                listener?.hideProgressDialog()
            }
        }
        viewModel.currentRequestError.observe(viewLifecycleOwner) { errorData ->
            errorData?.let { data ->
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = data.failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onClickListenerUpdate = {
                        viewModel.applyRequestErrorCallback(data.requestTag)
                    },
                )
                // The error is cleared right after the snackbar is shown, so the LiveData does not
                // redeliver it to a later observer; the retry callback keeps its own requestTag.
                viewModel.clearCurrentError(data.requestTag)
            }
        }

        // Every state emitted by reserveScreenUiState goes through handleUiState, which is the
        // only place that writes previewStateUI.
        this@ConstructorSelectedObjectInfoFragment.launchWhenAtLeastLifecycleStateResumed {
            viewModel.reserveScreenUiState.collect { currentUiState ->
                handleUiState(currentUiState)
            }
        }
    }

    private fun initFragmentResultListeners() {
        // Listens for the result sent when the tariff warning dialog closes.
        setFragmentResultListener("request_start_reserve_after_tariff_warning_shows") { _, bundle ->
            val requestResult = bundle.getBoolean("bundle_start_reserve_after_tariff_warning_shows")
            // getBoolean returns false for a missing key, so only an explicit true continues the
            // reservation; anything else leaves it stopped.
            if (requestResult) {
                viewModel.continueReserveObjectAfterTariffWarningShow()
            }
        }
    }

    // ---------------------------- Progress ---------------------------- //
    private fun showLocalProgress() = binding.loaderLayout.changeVisibility(true)
    /**
     * Used by handleUiState, which sets the loader's visibility from localProgressShows on every
     * state.
     */
    private fun hideLocalProgress() = binding.loaderLayout.changeVisibility(false)

    // ----------------------------- Public API ----------------------------- //
    fun updateData(selectedObject: SelectedObject) {
        // Fails with an uninitialized property error if called before onViewCreated, because
        // viewModel is assigned there.
        viewModel.initSelectedObjectInfo(selectedObject)
    }

    // ----------------------------- UI ----------------------------- //
    private fun handleUiState(currentUiState: SharingReserveScreenUiState) = with(binding) {
        // --------------- Subscription view info -------------- //
        if (currentUiState.subscriptionViewInfo != previewStateUI?.subscriptionViewInfo) {
            // Each section redraws only when its slice of state is not equal to the same slice of
            // previewStateUI. When both are null, as with a null subscriptionViewInfo on the first
            // render, the section is skipped and its views keep their layout defaults.
            when {
                //  No subscription
                currentUiState.subscriptionViewInfo == null -> {
                    subscriptionActiveLayout.root.changeVisibility(false)
                    subscriptionForBuyLayout.root.changeVisibility(false)

                    // With no subscription only the main swipe content is shown; the two
                    // subscription variants hide it and show their own layout instead.
                    mainContentSwipeView.changeVisibility(true)
                }
                // Need Buy subscription
                !currentUiState.subscriptionViewInfo.isSubscriptionBought() -> {
                    // Not bought: the content background switches to the subscription-colored
                    // drawable and the buy layout shows the payment text.
                    binding.subscriptionContentLayout.background = MaterialResourceUtils.getDrawableFromResources(
                        binding.root,
                        R.drawable.bottom_background_corners_top_subscription_color_24
                    )

                    subscriptionActiveLayout.root.changeVisibility(false)
                    mainContentSwipeView.changeVisibility(false)

                    subscriptionForBuyLayout.apply {
                        subscriptionLabel.text = currentUiState.subscriptionViewInfo.getTextForPay(requireContext())
                        root.changeVisibility(true)
                    }
                }
                // Have bought subscription
                else -> {
                    // Bought: the background goes back to the plain background drawable and the
                    // active layout shows the valid-to date and the amount.
                    binding.subscriptionContentLayout.background = MaterialResourceUtils.getDrawableFromResources(
                        binding.root,
                        R.drawable.bottom_background_corners_top_background_color_24
                    )

                    subscriptionForBuyLayout.root.changeVisibility(false)
                    mainContentSwipeView.changeVisibility(false)

                    subscriptionActiveLayout.apply {
                        subscriptionLabel.changeText(currentUiState.subscriptionViewInfo.getTextForBoughtValidTo(requireContext()))
                        subscriptionAmount.changeText(currentUiState.subscriptionViewInfo.getTextForBoughtAmount(requireContext()))

                        root.changeVisibility(true)
                    }
                }
            }
        }
        // --------------- Object info -------------- //
        if (currentUiState.objectInfo != previewStateUI?.objectInfo) {
            // A null objectInfo leaves the card unchanged, and so does a null result from
            // getSharingObjectCardViewData.
            currentUiState.objectInfo?.let { objectInfoData ->
                val sharingObjectCardViewData = ObjectInfoManager.getSharingObjectCardViewData(
                    rentalStatus = objectInfoData.status,
                    modelName = objectInfoData.modelName,
                    modelImageLink = objectInfoData.modelImageLink,
                    parameters = objectInfoData.objectCardParameters
                )
                if (sharingObjectCardViewData != null) {
                    objectInfoSharingView.setObjectInfo(objectCardViewData = sharingObjectCardViewData)
                }
            }
            // The back button is reevaluated only when objectInfo changes, so a change to the
            // rental view model's answer alone does not reach the screen.
            goBackToObjectsListBtn.changeVisibility(rentalViewModel.isGoBackToObjectListButtonNeedShow())
        }
        // ---------- PhotosAndCharacteristics ---------- //
        if (previewStateUI == null || currentUiState.isPhotosAndCharacteristicsVisible != previewStateUI?.isPhotosAndCharacteristicsVisible) {
            // Shows or hides the block that holds modelInfoButton.
            modelInfoLayout.changeVisibility(currentUiState.isPhotosAndCharacteristicsVisible)
        }
        // --------------- Address info -------------- //
        if (currentUiState.addressData != previewStateUI?.addressData) {
            // Called with the current addressData even when it is null; the address view decides
            // how to show a missing address.
            addressCardView.setFullAddress(
                addressData = currentUiState.addressData,
                activity = requireActivity()
            )
        }
        // --------------- Tariffs info -------------- //
        if (currentUiState.tariffsInfoUi != previewStateUI?.tariffsInfoUi) {
            // A missing tariffs object and an empty tariff list both hide the label and the list;
            // otherwise the adapter gets the list together with the index of the selected tariff.
            val tariffsInfo = currentUiState.tariffsInfoUi
            val tariffs = tariffsInfo?.getTariffs()

            if (tariffsInfo == null || tariffs.isNullOrEmpty()) {
                tariffsLabel.changeVisibility(false)
                tariffsRV.changeVisibility(false)
            } else {
                tariffsLabel.changeVisibility(true)
                tariffsRV.changeVisibility(true)
                tariffMiniAdapter.updateData(
                    data = tariffs,
                    positionSelected = tariffsInfo.getPositionOfSelectedTariff()
                )
            }
        }
        // --------------- Insurance info -------------- //
        if (currentUiState.insuranceInfoUi != previewStateUI?.insuranceInfoUi) {
            // A null insurance state hides the whole card. Otherwise the switch mirrors
            // isSwitchActive, and both a manual toggle and the pre-reserve screen's result report
            // the new value through handleInsuranceCheckedState.
            val insuranceInfoUi = currentUiState.insuranceInfoUi
            if (insuranceInfoUi == null) {
                insuranceCard.changeVisibility(false)
            } else {
                val info = insuranceInfoUi.getInsuranceInfo()
                insuranceLabel.changeText(info.name)
                insuranceCard.changeVisibility(true)
                insuranceCost.text = info.getClearAmountWithCurrency()
                insuranceSwitch.apply {
                    isChecked = insuranceInfoUi.isSwitchActive()
                    setOnCheckedChangeListener { _, isChecked ->
                        viewModel.handleInsuranceCheckedState(isChecked)
                    }
                }
            }
        }
        // ---------------------- Documents --------------------- //
        if (previewStateUI == null || currentUiState.documentsButtonVisible != previewStateUI?.documentsButtonVisible) {
            // Visibility of the documents button, whose click asks the view model to open the
            // documents dialog.
            actionDocuments.changeVisibility(currentUiState.documentsButtonVisible)
        }
        // --------------------- Action Buttons --------------------- //
        val buttonVariant = currentUiState.buttonVariant
        // One physical button serves all four variants; each branch sets its text, enabled flag
        // and a click listener that sends that exact variant back to the view model.
        if (buttonVariant != previewStateUI?.buttonVariant) {
            when (buttonVariant) {
                null -> {
                    // A null variant hides the button without removing its click listener, so a
                    // later variant replaces both the text and the listener.
                    btnObjectReserveStart.changeVisibilityInvisible()
                }
                is ButtonReserve -> {
                    btnObjectReserveStart.apply {
                        changeText(context.resources.getString(R.string.action_reserve_object))
                        changeEnabledState(buttonVariant.isEnabled)
                        changeVisibility(true)

                        setOnClickListener { viewModel.handleButtonActionClick(buttonVariant) }
                    }
                }
                is ButtonConstructorStart -> {
                    btnObjectReserveStart.apply {
                        changeText(context.resources.getString(R.string.action_tariff_constructor_start))
                        changeEnabledState(buttonVariant.isEnabled)
                        changeVisibility(true)

                        setOnClickListener { viewModel.handleButtonActionClick(buttonVariant) }
                    }
                }
                is ButtonRegistrationFull -> {
                    btnObjectReserveStart.apply {
                        // Unlike the first two branches, this one reads resources from the button
                        // itself and not through its context.
                        changeText(resources.getString(R.string.action_registration_start))
                        changeEnabledState(buttonVariant.isEnabled)
                        changeVisibility(true)

                        setOnClickListener {
                            viewModel.handleButtonActionClick(buttonVariant)
                        }
                    }
                }
                is ButtonRegistrationResend -> {
                    btnObjectReserveStart.apply {
                        changeText(resources.getString(R.string.action_registration_required_start))
                        changeEnabledState(buttonVariant.isEnabled)
                        changeVisibility(true)

                        setOnClickListener { viewModel.handleButtonActionClick(buttonVariant) }
                    }
                }
            }
        }

        // --------------- Screen Event -------------- //
        if (currentUiState.screenEvent != previewStateUI?.screenEvent && currentUiState.screenEvent != null) {
            // ---> Clear Screen Event!!! <---
            viewModel.clearScreenEvent()
            // Reached only for a non-null event that differs from the previous one, and the event
            // is cleared in the view model first, so each event is dispatched at most once. The
            // null branch only makes the when exhaustive over the nullable subject.
            when (val screenEvent = currentUiState.screenEvent) {
                is ConstructorSelectedObjectInfoScreenEventsSealed.OpenModelInfoEvent -> {
                    // Model info opens with analytics data tagged with the constructor chapter
                    // name.
                    listener?.openModelInfoBottomFragment(
                        modelShowedInfo = screenEvent.data,
                        analyticsBundleData = AnalyticsBundleData(FlowSharingRentalAnalyticsEvent.chapterNameForConstructor)
                    )
                }
                is ConstructorSelectedObjectInfoScreenEventsSealed.OpenRegistrationScreen -> {
                    listener?.openRegistrationScreen(screenEvent.data)
                }
                is ConstructorSelectedObjectInfoScreenEventsSealed.OpenTariffConstructorScreen -> {
                    listener?.openTariffConstructorScreen(screenEvent.data)
                }
                is ConstructorSelectedObjectInfoScreenEventsSealed.OpenTariffFullInfoScreen -> {
                    listener?.openTariffFullBottomScreen(screenEvent.data)
                }
                is ConstructorSelectedObjectInfoScreenEventsSealed.OpenTariffWarningScreen -> {
                    listener?.openTariffWarningBottomDialogFragment(screenEvent.data)
                }
                is ConstructorSelectedObjectInfoScreenEventsSealed.OpenDocumentsDialog -> {
                    listener?.openDocumentsBottomDialog(screenEvent.data)
                }
                is ConstructorSelectedObjectInfoScreenEventsSealed.OpenInsurancePreReserveScreen -> {
                    // The only event handled inside this fragment; the result comes back through
                    // insurancePreReserveLauncher with the chosen insurance state.
                    insurancePreReserveLauncher.launch(
                        InsurancePreReserveInputSettings(
                            insuranceInfo = screenEvent.insuranceInfo,
                            isInsuranceActive = screenEvent.isInsuranceActive
                        )
                    )
                }
                is ConstructorSelectedObjectInfoScreenEventsSealed.UpdateSelectedObjectInfoForRentalFlow -> {
                    // Passes the loaded object info to the activity-scoped rental view model, so
                    // the rest of the flow sees the same object.
                    rentalViewModel.updateSelectedObjectWithObjectInfo(screenEvent.objectInfo)
                }
                is ConstructorSelectedObjectInfoScreenEventsSealed.UpdateStateAfterReserveObjectEvent -> {
                    // Hands the reserved object's id to the host to move the rent flow on.
                    listener?.updateRentFlowAfterReserveObject(screenEvent.objectId)
                }
                null -> {}
            }
        }

        // --------------- Progress -------------- //
        if (currentUiState.localProgressShows) {
            // Not diffed: the loader visibility is set again on every state.
            showLocalProgress()
        } else {
            hideLocalProgress()
        }

        // Stored last, so every comparison above uses the state rendered before this one.
        previewStateUI = currentUiState
    }

    // -------------------- OnFragmentInteractionListener -------------------- //
    interface OnFragmentInteractionListener {
        /**
         * Both subscription clicks in this fragment send the same source string.
         */
        fun openSubscriptionsActivity(sourceEvent: String)
        fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo, analyticsBundleData: AnalyticsBundleData)
        fun openTariffConstructorScreen(tariffConstructorInputData: TariffConstructorActivityInputSettings)
        fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo)
        /**
         * Called only with non-blank text; null or blank text leads to hideProgressDialog instead.
         */
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        /**
         * Receives the object id carried by the reserve-completed screen event.
         */
        fun updateRentFlowAfterReserveObject(objectId: String)
        fun openTariffWarningBottomDialogFragment(tariffWarningBundle: TariffWarningBundle)
        fun openDocumentsBottomDialog(bundle: DocumentsBottomDialogBundle)
        fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfoBundle)
    }
}
