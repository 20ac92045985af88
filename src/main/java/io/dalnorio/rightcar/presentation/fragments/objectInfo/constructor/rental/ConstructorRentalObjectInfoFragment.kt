/*
 * Shows the information card for the currently selected rented object and turns user actions on it
 * into calls to several view models. ConstructorRentalObjectInfoViewModel,
 * ConstructorRentalFlowViewModel and RentSummaryViewModel are shared with the host activity, while
 * the documents and instructions loaders belong to this fragment alone. Data flows one way: the
 * activity pushes rentals in through updateViewPagerData, the object view model publishes a
 * ConstructorRentalObjectInfoScreenUiState flow, and handleUiState redraws only the sections that
 * differ from the previously handled state. Navigation, dialogs, progress and logout are delegated
 * to the host through OnFragmentInteractionListener. initViews must run before initViewModel so
 * that every adapter exists before the first state is drawn.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetLayoutRentedConstructorNewBinding
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.domain.models.inner.HelperButtonDataSealed
import io.dalnorio.rightcar.domain.models.inner.HelperButtonDocuments
import io.dalnorio.rightcar.domain.models.inner.HelperButtonInstructions
import io.dalnorio.rightcar.domain.models.inner.HelperButtonInsurance
import io.dalnorio.rightcar.domain.models.inner.HelperButtonSupport
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingRentalsFullInfoDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateResumed
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModel
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModelFactory
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView
import io.dalnorio.rightcar.presentation.models.bundles.CommandSharingData
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.InstructionsShowBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenEventsSealed
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenUiState
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModel
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModel
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModel
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory
import io.dalnorio.rightcar.utils.adapters.CommandMiniAdapter
import io.dalnorio.rightcar.utils.adapters.InspectionBadgeAdapter
import io.dalnorio.rightcar.utils.adapters.MultiRentHeadersAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MyOuterHorizontalSpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffDetailsAdapterForCard
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.managers.constructor.buttons.RentalButtonConfig
import io.dalnorio.rightcar.utils.permissions.PermissionCameraAndStorageHelper
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityContract
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityInputSettings
import javax.inject.Inject

/**
 * Binds the views in onCreateView, wires adapters and listeners in initViews and subscribes to the
 * view models in initViewModel; after that, drawing is driven entirely by handleUiState.
 */
class ConstructorRentalObjectInfoFragment: DaggerFragment() {

    /**
     * Reassigned on every onCreateView, so callbacks that read it always work on the current view
     * hierarchy.
     */
    private lateinit var binding: BottomSheetLayoutRentedConstructorNewBinding

    /**
     * The host activity, set in onAttach and cleared in onDetach, so every call through it uses ?.
     * and does nothing while detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var viewModelFactory: ConstructorRentalObjectInfoViewModelFactory
    /**
     * Obtained with the activity as ViewModelProvider owner, so the same instance is shared with
     * the activity and with other fragments that ask the activity for it, and it outlives this
     * fragment's view.
     */
    private lateinit var viewModel: ConstructorRentalObjectInfoViewModel

    @Inject
    lateinit var rentalViewModelFactory: ConstructorRentalFlowViewModelFactory
    /**
     * Also activity scoped; used here for multi-rent title clicks, periodic update timers, the
     * rent-stop feedback screen and skipping the next on-resume refresh.
     */
    private lateinit var rentalViewModel: ConstructorRentalFlowViewModel

    @Inject
    lateinit var rentSummaryViewModelFactory: RentSummaryViewModelFactory
    /**
     * Activity scoped; this fragment only writes the summary into it through setRentSummary and
     * does not observe it.
     */
    private lateinit var rentSummaryViewModel: RentSummaryViewModel

    @Inject
    lateinit var documentsLoadViewModelFactory: DocumentsLoadViewModelFactory
    /**
     * Scoped to this fragment, unlike the three above, so its progress, errors and intents belong
     * only to this screen.
     */
    private lateinit var documentsLoadViewModel: DocumentsLoadViewModel

    @Inject
    lateinit var instructionsLoadViewModelFactory: InstructionsLoadViewModelFactory
    private lateinit var instructionsLoadViewModel: InstructionsLoadViewModel

    /**
     * Drives binding.recyclerViewMultiRent; it receives its data from
     * viewModel.rentalMultiRentTitles and its clicks go to rentalViewModel.
     */
    private lateinit var titlesAdapter: MultiRentHeadersAdapter

    private lateinit var tariffDetailsAdapter: TariffDetailsAdapterForCard
    private lateinit var inspectionBadgeAdapter: InspectionBadgeAdapter

    private lateinit var commandsAdapter: CommandMiniAdapter

    /**
     * The last state passed to handleUiState, used as the baseline for the per-section change
     * checks; null means nothing has been drawn yet, so every section compares as changed.
     */
    private var previewStateUi: ConstructorRentalObjectInfoScreenUiState? = null

    /**
     * Created in initViews together with the views; it checks camera and storage permission before
     * the camera is started in handleUiState.
     */
    private var permissionHelper: PermissionCameraAndStorageHelper? = null

    // first is the photo position (-1 when there is none), second is the file name
    private val cameraLauncher = registerForActivityResult(CameraActivityContract()) { resultPair ->
        if (!resultPair.second.isNullOrBlank() && resultPair.first != -1) {
            // The file is looked up or created again from the returned name and handed to the view
            // model as an absolute path together with the returned position.
            val imageFile = CameraPermissionHelper.getOrCreateImageFile(requireContext(), resultPair.second.toString())
            viewModel.handlePhotoFromCamera(resultPair.first, imageFile.absolutePath)
        }
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement
     * OnFragmentInteractionListener, so later code can assume a listener whenever the fragment is
     * attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Dropping the reference keeps the detached fragment from holding the activity and makes later
     * listener?. calls no-ops.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through the view-binding class; passing false leaves it to the fragment
        // machinery to add the root to the container.
        binding = BottomSheetLayoutRentedConstructorNewBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view hierarchy is blank, so the baseline is reset; otherwise a state equal to the
        // one drawn before the view was recreated would skip every section and leave the fresh
        // views empty.
        previewStateUi = null
        initViews()
        initViewModel()
    }

    /**
     * Builds adapters, item decorations and click listeners; the click lambdas read viewModel and
     * rentalViewModel only when invoked, so they may be created before initViewModel assigns those
     * properties.
     */
    private fun initViews() {
        // Spacing in pixels converted with toDp: 8 for small gaps and 16 for large ones, reused by
        // the tariff list and the command list below.
        val smallSpace = 8.toDp(requireContext())
        val largeSpace = 16.toDp(requireContext())

        tariffDetailsAdapter = TariffDetailsAdapterForCard()
        with(binding.rentInfoLayout.objectTariffInfoCard) {
            tariffDetailsRV.adapter = tariffDetailsAdapter
            tariffDetailsRV.addItemDecoration(
                MySpaceItemDecoration(
                    smallSpace,
                    MySpaceItemDecoration.Orientation.VERTICAL
                )
            )

            // The icon does not open anything directly; the view model answers with an
            // OpenTariffFullInfoScreen event that handleUiState forwards to the listener.
            tariffInfoIcon.setOnClickListener {
                viewModel.startOpenTariffScreenIntent()
            }
        }

        with(binding.rentInfoLayout.ratePhotosAddingView) {
            // Passes null when taking a new photo and the existing PhotoInspectionInfo when
            // replacing one; the view model answers with a StartCameraTakePhotoEvent handled in
            // handleUiState.
            setClickListener(object : CustomPhotosAddingView.Listener {
                override fun useCamera() {
                    viewModel.useCamera(null)
                }

                override fun useCameraForUpdate(photoInfo: PhotoInspectionInfo) {
                    viewModel.useCamera(photoInfo)
                }

                override fun deletePhoto(photoInfo: PhotoInspectionInfo) {
                    viewModel.deletePhoto(photoInfo)
                }
            })
        }

        // Each badge toggle is sent to the view model, and the updated badges come back through
        // rateBadgesUiState instead of being changed locally.
        inspectionBadgeAdapter = InspectionBadgeAdapter { item ->
            viewModel.updateSwitchItemInfo(item)
        }
        binding.rentInfoLayout.checkboxesRV.let {
            val space = 4.toDp(binding.root.context)
            it.adapter = inspectionBadgeAdapter
            it.addItemDecoration(
                MySpaceItemDecoration(
                    space,
                    MySpaceItemDecoration.Orientation.HORIZONTAL
                )
            )
            // Nested scrolling is turned off so this inner list does not scroll on its own inside
            // the outer scrolling layout.
            it.isNestedScrollingEnabled = false
        }

        // Only RentCommand.ServerCommand items open the command sender; clicks on every other
        // RentCommand type are ignored.
        commandsAdapter = CommandMiniAdapter { item ->
            when (item) {
                is RentCommand.ServerCommand -> viewModel.startOpenCommandSenderScreen(item.command)
                else -> {}
            }
        }
        binding.rentInfoLayout.commandRV.run {
            addItemDecoration(
                MyOuterHorizontalSpaceItemDecoration(
                    smallSpace,
                    largeSpace
                )
            )
            adapter = commandsAdapter
            isNestedScrollingEnabled = false
        }

        // Title clicks go to the activity-scoped flow view model, which owns choosing among
        // several simultaneous rentals.
        titlesAdapter = MultiRentHeadersAdapter {
            rentalViewModel.handleMultiRentTitleAdapterClick(it)
        }
        binding.recyclerViewMultiRent.adapter = titlesAdapter

        // Each edit of the comment goes straight to the view model, which keeps the text;
        // handleUiState only pushes text back into the card when rateUserCommentUiState changes.
        binding.rentInfoLayout.viewUserCommentCard.setOnCommentChangedListener {
            viewModel.handleUserComment(it)
        }


        // The cast requires the host activity to be a BaseActivity; a different host makes it
        // throw here.
        val activity = activity as BaseActivity
        permissionHelper = PermissionCameraAndStorageHelper(activity, this, childFragmentManager)
    }

    /**
     * Obtains the five view models and subscribes to them; LiveData observers use
     * viewLifecycleOwner so they stop with the view and are not duplicated when the view is
     * recreated.
     */
    private fun initViewModel() {
        // The activity is required as the ViewModelProvider owner for the shared view models;
        // during onViewCreated it is normally present.
        val activity = activity ?: throw Exception("Invalid Activity")

        viewModel = ViewModelProvider(activity, viewModelFactory)
            .get(ConstructorRentalObjectInfoViewModel::class.java)

        rentalViewModel = ViewModelProvider(activity, rentalViewModelFactory)
            .get(ConstructorRentalFlowViewModel::class.java)

        rentSummaryViewModel = ViewModelProvider(activity, rentSummaryViewModelFactory)
            .get(RentSummaryViewModel::class.java)

        // Passing this instead of the activity gives the documents and instructions loaders this
        // fragment's lifetime.
        documentsLoadViewModel = ViewModelProvider(this, documentsLoadViewModelFactory)
            .get(DocumentsLoadViewModel::class.java)

        instructionsLoadViewModel = ViewModelProvider(this, instructionsLoadViewModelFactory)
            .get(InstructionsLoadViewModel::class.java)

        // Progress text is resolved against the current context; null or blank text hides the
        // dialog and any other text shows it. The documents and instructions loaders below use the
        // same rule.
        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            val text = it?.getReadyText(binding.root.context)
            // For example, an emitted value whose ready text is empty hides the dialog instead of
            // showing one without a message.
            when (!text.isNullOrBlank()) {
                true -> listener?.showProgressDialog(text)
                else -> listener?.hideProgressDialog()
            }
        }

        // Each error is shown as a snackbar whose update action re-runs the failed request by its
        // requestTag.
        viewModel.currentRequestError.observe(viewLifecycleOwner) { error ->
            error?.let {

                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    error.failureAsNetworkResult, binding.root, requireActivity(),
                    onClickListenerUpdate = {
                        viewModel.applyRequestErrorCallback(error.requestTag)
                    }

                )

                // Cleared right after showing because LiveData hands its last value to each new
                // observer; without this the same error would be shown again after the view is
                // recreated.
                viewModel.clearCurrentError(error.requestTag)
            }

        }

        // A null value leaves the timer view in whatever state it already has; only non-null data
        // makes it visible and updates it.
        viewModel.objectRentalTimerLiveData.observe(viewLifecycleOwner) { timerData ->
            if (timerData != null) {
                binding.rentInfoLayout.rentalTimerView.let {
                    it.changeVisibility(true)

                    it.updateSharingRentalTimerData(timerData)
                }
            }
        }

        // A null list is ignored, so the adapter keeps its previous titles.
        viewModel.rentalMultiRentTitles.observe(viewLifecycleOwner) {
            titlesAdapter.updateData(
                it ?: return@observe
            )
        }

        // The only consumer of rentalScreenUiState; each emitted state goes through handleUiState.
        // The launcher is tied to the fragment itself rather than to viewLifecycleOwner.
        this@ConstructorRentalObjectInfoFragment.launchWhenAtLeastLifecycleStateResumed {
            viewModel.rentalScreenUiState.collect { handleUiState(it) }
        }

        //region DOCUMENTS LOAD VIEW MODEL
        documentsLoadViewModel.progressDialogText.observe(viewLifecycleOwner) {
            val text = it?.getReadyText(binding.root.context)
            when (!text.isNullOrBlank()) {
                true -> listener?.showProgressDialog(text)
                else -> listener?.hideProgressDialog()
            }
        }

        // Unlike the object view model's errors, these are checked for an invalidated token first,
        // which logs the user out instead of showing a snackbar.
        documentsLoadViewModel.currentRequestError.observe(viewLifecycleOwner) { error ->
            error?.let {

                // The logout branch does not call clearCurrentError, so only errors shown as a
                // snackbar are cleared.
                if (error.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        error.failureAsNetworkResult, binding.root, requireActivity(),
                        onClickListenerUpdate = {
                            documentsLoadViewModel.applyRequestErrorCallback(error.requestTag)
                        }

                    )

                    // Cleared after showing so a re-attached observer does not show the same error
                    // twice.
                    documentsLoadViewModel.clearCurrentError(error.requestTag)
                }


            }
        }

        // The intent is cleared before the dialog opens so a re-delivered value cannot open the
        // documents dialog a second time.
        documentsLoadViewModel.openDocumentsScreenIntent.observe(viewLifecycleOwner) {
            if (it != null) {
                documentsLoadViewModel.clearOpenDocumentsScreenIntent()
                listener?.openDocumentsBottomDialog(it)
            }
        }
        //endregion

        //region INSTRUCTIONS LOAD VIEW MODEL
        instructionsLoadViewModel.progressDialogText.observe(viewLifecycleOwner) {
            val text = it?.getReadyText(binding.root.context)
            when (!text.isNullOrBlank()) {
                true -> listener?.showProgressDialog(text)
                else -> listener?.hideProgressDialog()
            }
        }

        // Same handling as the documents loader: token failures log out, others show a snackbar
        // with retry and are then cleared.
        instructionsLoadViewModel.currentRequestError.observe(viewLifecycleOwner) { error ->
            error?.let {

                if (error.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        error.failureAsNetworkResult, binding.root, requireActivity(),
                        onClickListenerUpdate = {
                            instructionsLoadViewModel.applyRequestErrorCallback(error.requestTag)
                        }

                    )

                    instructionsLoadViewModel.clearCurrentError(error.requestTag)
                }


            }
        }

        // Cleared first for the same reason as the documents intent, so the instructions screen
        // opens once per request.
        instructionsLoadViewModel.openInstructionsScreenIntent.observe(viewLifecycleOwner) {
            if (it != null) {
                instructionsLoadViewModel.clearOpenInstructionsScreenIntent()
                listener?.openInstructionsScreen(it)
            }
        }
        //endregion
    }



    /**
     * Each of the four helper buttons is shown only when the list holds a helper of its type, and
     * find uses the first match when there are several. A null or empty list hides the whole
     * helper layout.
     */
    private fun showHelpers(helpers: List<HelperButtonDataSealed>?){
        with(binding.rentInfoLayout.additionalHelpersLayout) {
            if (!helpers.isNullOrEmpty()) {
                root.changeVisibility(true)

                // The cast inside the click listener cannot fail, because find only returns an
                // element that passed the same is check.
                helpers.find { it is HelperButtonInstructions }.let { helperData ->
                    if (helperData == null) {
                        helperInstructions.changeVisibility(false)
                    } else {
                        helperInstructions.changeVisibility(true)

                        helperInstructions.setOnClickListener {
                            // The second argument to loadInstructionsByInstructionId is false; the
                            // resulting bundle returns through openInstructionsScreenIntent and is
                            // opened by the listener.
                            val instructionId = (helperData as HelperButtonInstructions).instructionId
                            instructionsLoadViewModel.loadInstructionsByInstructionId(
                                instructionId,
                                false
                            )
                        }
                    }
                }

                // The insurance info is handed straight to the host; nothing is loaded here.
                helpers.find { it is HelperButtonInsurance }.let { helperData ->
                    if (helperData == null) {
                        helperInsurance.changeVisibility(false)
                    } else {
                        helperInsurance.changeVisibility(true)

                        helperInsurance.setOnClickListener {
                            val insuranceInfo = (helperData as HelperButtonInsurance).insuranceInfo

                            listener?.showInsuranceRentalCurrentFragment(insuranceInfo)
                        }
                    }
                }

                // Support takes only the objectId from the helper and leaves showing the support
                // sheet to the host.
                helpers.find { it is HelperButtonSupport }.let { helperData ->
                    if (helperData == null) {
                        helperSupport.changeVisibility(false)
                    } else {
                        helperSupport.changeVisibility(true)

                        helperSupport.setOnClickListener {
                            val objectId = (helperData as HelperButtonSupport).objectId
                            listener?.openSupportBottomFragment(objectId)
                        }
                    }
                }

                // Documents are loaded first through the fragment's documents loader; the dialog
                // opens only when openDocumentsScreenIntent fires.
                helpers.find { it is HelperButtonDocuments }.let { helperData ->
                    if (helperData == null) {
                        helperDocuments.changeVisibility(false)
                    } else {
                        helperDocuments.changeVisibility(true)

                        helperDocuments.setOnClickListener {
                            // The value read is rentalId, even though it is stored in a variable
                            // named objectId.
                            val objectId = (helperData as HelperButtonDocuments).rentalId
                            documentsLoadViewModel.loadSharingRentalDocuments(objectId)
                        }
                    }
                }

            } else {
                // When the whole layout is hidden the individual buttons keep their previous
                // visibility and listeners.
                root.changeVisibility(false)
            }
        }
    }

    /**
     * Entry point for the host: the data goes to the view model, and the screen changes only when
     * the resulting state comes back through rentalScreenUiState.
     */
    fun updateViewPagerData(
        rentalsInfo: SharingRentalsFullInfoDomain,
        isCanAddMoreObjects: Boolean
    ){
        viewModel.updateObjects(rentalsInfo, isCanAddMoreObjects)
    }


    /**
     * The click handler captures objectId, so the buttons are re-set whenever the button list or
     * the object changes.
     */
    private fun showButtons(buttonsList: List<RentalButtonConfig>?, objectId: String) {
        // An empty or null list hides the buttons view without clearing it, so earlier buttons
        // remain inside it but are not visible.
        with(binding.rentInfoLayout.rentalButtonsView) {
            if (!buttonsList.isNullOrEmpty()) {
                this.setButtons(buttonsList
                ) { buttonActionConfig ->
                    viewModel.handleRentalButtonClick(buttonActionConfig, objectId)
                }

                this.changeVisibility(true)
            } else {
                this.changeVisibility(false)
            }
        }
    }

    /**
     * Redraws the screen from one state by comparing each section with previewStateUi and touching
     * views only for sections that changed; a few cheap parts (current amount and comments-block
     * visibility) are set on every call. The state is stored as the new baseline at the end.
     */
    fun handleUiState(current: ConstructorRentalObjectInfoScreenUiState,) {

        // Without an object id nothing is drawn and previewStateUi is not updated, so the next
        // state with an id is still compared with the last one that was drawn.
        val objectId = current.getObjectId() ?: return

        //region OBSERVE OBJECT TOP CURRENT TOTAL AMOUNT
        with(binding.rentInfoLayout.currentRentalAmount) {
            // Updated on every state without a change check, because the amount text depends on
            // the state as a whole rather than on one field.
            this.changeText(current.getRentalCurrentAmount(requireContext()))
        }
        //endregion


        //region OBSERVE RENTAL DEBTOR
        if (current.rentalDebtorInfo != previewStateUi?.rentalDebtorInfo || objectId != previewStateUi?.getObjectId()) {
            // Redrawn when the object changes as well as when the debtor info changes, because the
            // pay listener captures objectId.
            with(binding.rentInfoLayout.rentalDebtorCard) {
                if (current.rentalDebtorInfo == null) {
                    root.changeVisibility(false)
                } else {
                    // A failed payment comes back as an OpenRentalDebtorBottomScreen event whose
                    // retry calls payRentalDebtor again with the event's own objectId.
                    debtorPayAction.setOnClickListener {
                        viewModel.payRentalDebtor(objectId)
                    }

                    root.changeVisibility(true)
                    debtorUnits.changeText(current.rentalDebtorInfo.currency)
                    debtorValue.changeText(current.rentalDebtorInfo.getAmount())
                }
            }
        }
        //endregion

        //region OBSERVE LOCK CODE OBJECT
        if (current.lockCodeInfoUi != previewStateUi?.lockCodeInfoUi) {
            // setLockCodeInfoUI also receives a null value, so hiding the lock-code block when no
            // info exists is left to the view.
            with(binding.rentInfoLayout.viewLockCode) {
                setLockCodeInfoUI(current.lockCodeInfoUi)
            }
        }

        //endregion


        //region OBSERVE CAR INFO SHARING VIEW
        if (current.objectCardViewData != previewStateUi?.objectCardViewData) {
            with(binding.rentInfoLayout) {
                // The sharing view and its surrounding block are always shown or hidden together.
                if (current.objectCardViewData != null) {

                    objectInfoSharingView.setObjectInfo(current.objectCardViewData)

                    objectInfoSharingView.changeVisibility(true)
                    objectInfoBlock.changeVisibility(true)
                } else {
                    objectInfoSharingView.changeVisibility(false)
                    objectInfoBlock.changeVisibility(false)
                }
            }
        }
        //endregion

        //region OBSERVE COMMANDS
        if (current.commands != previewStateUi?.commands) {
            // A null list is passed to the adapter as empty, so old commands are cleared, and the
            // list is hidden whenever there are no commands.
            commandsAdapter.updateData(current.commands ?: emptyList())
            with(binding.rentInfoLayout.commandRV) {
                this.changeVisibility(!current.commands.isNullOrEmpty())
            }
        }
        //endregion

        //region OBSERVE OBJECT CURRENT HOLD INFO
        if (current.holdInfo != previewStateUi?.holdInfo) {
            // showTextOrGoneView receives null when there is no hold info, which hides the
            // description.
            with(binding.rentInfoLayout.reservedStateHoldDescription) {
                this.showTextOrGoneView(current.holdInfo?.getReadyText(requireContext()))
            }
        }
        //endregion

        //region OBSERVE OBJECT RATE FOR RENTAL DATA
        if (current.ratePhotosUiState != previewStateUi?.ratePhotosUiState) {
            with(binding.rentInfoLayout) {
                val currentPhotos = current.ratePhotosUiState?.photos
                // Photos appear only when the list has items; otherwise the view is hidden and its
                // photos reset to an empty list so old photos cannot reappear when it is shown
                // again.
                if (!currentPhotos.isNullOrEmpty()) {
                    with(binding.rentInfoLayout.ratePhotosAddingView) {
                        this.changeVisibility(true)
                        updateTitle(current.ratePhotosUiState?.getLabel())
                        updatePhotosInfo(currentPhotos)
                    }
                } else {
                    with(binding.rentInfoLayout.ratePhotosAddingView) {
                        this.changeVisibility(false)
                        updatePhotosInfo(listOf())
                    }
                }
            }
        }


        if (current.rateBadgesUiState != previewStateUi?.rateBadgesUiState) {
            with(binding.rentInfoLayout) {
                val currentBadges = current.rateBadgesUiState?.items
                // Label and helper are each shown only when they have text, and the list is
                // refilled only when there are badges; with no badges all three views are hidden.
                if (!currentBadges.isNullOrEmpty()) {
                    with(binding.rentInfoLayout.checkboxesLabel) {
                        this.showTextOrGoneView(
                            current.rateBadgesUiState?.label
                        )
                    }
                    with(binding.rentInfoLayout.checkboxesHelper) {
                        this.showTextOrGoneView(
                            current.rateBadgesUiState?.helper
                        )
                    }

                    inspectionBadgeAdapter.updateData(currentBadges)

                    checkboxesRV.changeVisibility(true)

                } else {
                    checkboxesLabel.changeVisibility(false)
                    checkboxesHelper.changeVisibility(false)
                    checkboxesRV.changeVisibility(false)
                }
            }
        }

        if (current.rateUserCommentUiState != previewStateUi?.rateUserCommentUiState) {
            with(binding.rentInfoLayout.viewUserCommentCard) {
                // A null comment state hides the card; otherwise the text from the state is put
                // back into the card.
                if (current.rateUserCommentUiState == null) {
                    this.changeVisibility(false)
                } else {
                    this.changeVisibility(true)

                    updateComment(current.rateUserCommentUiState.userText)
                }
            }
        }

        with(binding.rentInfoLayout.rateCommentsBlockLayout) {
            // The outer block stays visible if either badges or the comment exist; for example,
            // badges null with a comment present gives true. It is recalculated on every call so
            // it always matches both checks above.
            val isCommentsBlockVisible = current.rateBadgesUiState != null || current.rateUserCommentUiState != null
            this.changeVisibility(isCommentsBlockVisible)
        }

        if (current.ratedHelperIsVisible != previewStateUi?.ratedHelperIsVisible) {
            // The view follows the flag directly; the flag is not nullable here, so there is no
            // separate hide branch.
            with(binding.rentInfoLayout.ratedHelperBlock) {
                this.changeVisibility(current.ratedHelperIsVisible)
            }
        }
        //endregion

        //region OBSERVE OBJECT BUTTONS
        if (current.buttons != previewStateUi?.buttons || objectId != previewStateUi?.getObjectId()) {
            // Checks the object id as well as the list, since two objects may carry equal button
            // lists while their handlers must target different ids.
            showButtons(current.buttons, objectId)
        }
        //endregion

        //region SHOW ADDRESS
        if (current.addressData != previewStateUi?.addressData) {
            // Called even when addressData is null, so how an absent address is shown is left to
            // addressCardView.
            binding.rentInfoLayout.addressCardView.setFullAddress(
                current.addressData,
                requireActivity()
            )
        }
        //endregion

        //region SHOW TARIFF
        if (current.tariffMiniInfo != previewStateUi?.tariffMiniInfo) {
            with(binding.rentInfoLayout.objectTariffInfoCard) {
                // The card is shown only when there are tariff details; a tariff with a name but
                // no details keeps the card hidden.
                if (!current.tariffMiniInfo?.getTariffDetails().isNullOrEmpty()) {
                    root.changeVisibility(true)

                    tariffLabel.changeText(
                        current.tariffMiniInfo?.getTariffNameWithPattern(requireContext())
                    )

                    // The details are read again inside let so the adapter receives them only when
                    // they are not null.
                    current.tariffMiniInfo?.getTariffDetails()?.let {
                        tariffDetailsAdapter.updateData(it)
                    }
                } else {
                    root.changeVisibility(false)
                }
            }
        }

        //endregion

        //region SHOW HELPERS
        if (current.helpers != previewStateUi?.helpers) {
            // Only a changed helper list rebuilds the buttons and their click listeners.
            showHelpers(current.helpers)
        }
        //endregion

        //region OBSERVE SCREEN EVENTS
        if (current.screenEvent != previewStateUi?.screenEvent) {
                // The event is cleared in the view model before it is acted on, and the change
                // check above means the same event object is not handled again from an identical
                // following state.
                viewModel.clearScreenEvent()

            // Every event type is handled here, with null as an explicit do-nothing branch, so the
            // when covers all cases.
            when (current.screenEvent) {
                is ConstructorRentalObjectInfoScreenEventsSealed.OpenRentalSummaryScreen -> {
                    // Only stores the summary in the shared view model; opening the summary screen
                    // is left to whoever observes RentSummaryViewModel.
                    rentSummaryViewModel.setRentSummary(current.screenEvent.data)
                }

                is ConstructorRentalObjectInfoScreenEventsSealed.OpenMaterialDialogWithError -> {
                    // The dialog is skipped when the message resolves to null or blank text.
                    val text = current.screenEvent.data.getReadyText(requireContext())
                    if (!text.isNullOrBlank()) {
                        MaterialDialogsHelper.createAndShowAlertDialog(
                            binding.root.context,
                            null,
                            text,
                            binding.root.context.resources.getString(R.string.action_ok)
                        )
                    }
                }

                is ConstructorRentalObjectInfoScreenEventsSealed.OpenRentStopPhotosScreen -> {
                    // Forwarded to the activity-scoped flow view model together with the event's
                    // stop-photos bundle.
                    rentalViewModel.openRentStopFeedbackScreen(current.screenEvent.sharingRentalStopPhotosBundle)
                }

                is ConstructorRentalObjectInfoScreenEventsSealed.OpenReserveCancelConfirmationDialog -> {
                    // Title and both action labels come from string resources; the dialog has no
                    // message text.
                    val title = resources.getString(R.string.cancel_reserve_title_dialog)
                    val negativeActionTitle = resources.getString(R.string.cancel_reserve_action_negative)
                    val positiveActionTitle = resources.getString(R.string.cancel_reserve_action_positive)

                    // The lambda passed last calls reservedToCancelReserve with true and with the
                    // objectId of the state that raised the event.
                    MaterialDialogsHelper.createAndShowAlertDialog(
                        requireContext(),
                        title,
                        null,
                        positiveActionTitle,
                        negativeActionTitle,
                        null,
                        true,
                        {
                            viewModel.reservedToCancelReserve(objectId, true)
                        }
                    )
                }

                is ConstructorRentalObjectInfoScreenEventsSealed.OpenRentalStopConfirmationDialog -> {
                    val title = resources.getString(R.string.finish_rent_title_dialog)
                    val negativeActionTitle = resources.getString(R.string.finish_rent_action_negative)
                    val positiveActionTitle = resources.getString(R.string.finish_rent_action_positive)

                    // Built like the reserve-cancel dialog; its lambda calls startFinishRental
                    // with true for this objectId.
                    MaterialDialogsHelper.createAndShowAlertDialog(
                        requireContext(),
                        title,
                        null,
                        positiveActionTitle,
                        negativeActionTitle,
                        null,
                        true,
                        {
                            viewModel.startFinishRental(objectId, true)
                        }
                    )

                }

                is ConstructorRentalObjectInfoScreenEventsSealed.StartUpdateCommonObjectsState -> {
                    // Restarts periodic refresh of all objects in the shared flow view model
                    // rather than reloading this card alone.
                    rentalViewModel.startTimerForUpdates()
                }

                is ConstructorRentalObjectInfoScreenEventsSealed.OpenCommandSenderScreen -> {
                    // The command data travels inside the event, so the host needs nothing else
                    // from this fragment to show the sender.
                    listener?.showBottomDialogWithObjectCommand(current.screenEvent.commandSharingData)
                }

                is ConstructorRentalObjectInfoScreenEventsSealed.OpenTariffFullInfoScreen -> {
                    listener?.openTariffFullBottomScreen(current.screenEvent.tariffFullInfo)
                }

                is ConstructorRentalObjectInfoScreenEventsSealed.OpenRentalDebtorBottomScreen -> {

                    // On success both the button and the dismiss action restart the update timer;
                    // on failure the button retries the payment and there is no dismiss action.
                    if (current.screenEvent.isSuccess){

                        //Show success message. Update objects data
                        listener?.openRentalDebtorBottomDialogFragment(
                            null,
                            { rentalViewModel.startTimerForUpdates() },
                            { rentalViewModel.startTimerForUpdates() },
                        )

                    } else {

                        //Show error message with retry action
                        listener?.openRentalDebtorBottomDialogFragment(
                            current.screenEvent.messageError,
                            { viewModel.payRentalDebtor(current.screenEvent.objectId) },
                            null
                        )

                    }
                }

                is ConstructorRentalObjectInfoScreenEventsSealed.OpenSnackbarWithError -> {
                    // Unlike the request-error snackbars above, this one is shown without an
                    // update callback, so it offers no retry.
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        current.screenEvent.result,
                        binding.root,
                        activity
                    )
                }

                is ConstructorRentalObjectInfoScreenEventsSealed.StartCameraTakePhotoEvent -> {
                    // The launch block runs only when camera and storage permission are available,
                    // and the helper gets the permission through the activity and child fragment
                    // manager given in initViews.
                    permissionHelper?.launchIfCameraAndStoragePermissionGranted({
                        // Called before the camera activity starts, so the flag is already set by
                        // the time this screen is resumed after the camera closes.
                        rentalViewModel.setSkipOnResumeUpdateStateNextTime()
                        with(current.screenEvent.photoItem) {
                            // Position and file name go to the camera activity and come back in
                            // the result pair handled by cameraLauncher; selfie mode is on if the
                            // photo item is either a selfie gesture or a selfie passport.
                            cameraLauncher.launch(
                                CameraActivityInputSettings(
                                    fileName,
                                    innerPosition,
                                    isItSelfieGesture() || isItSelfiePassport(),
                                    selphieGesture,
                                    photoMaxSize,
                                    viewModel.userLastLatLng
                                )
                            )
                        }
                    })
                }

                // Reached when the event goes from present to null, for example after
                // clearScreenEvent, and nothing needs to be done.
                null -> {
                    //do nothing
                }
            }
        }
        //endregion

        previewStateUi = current
    }



    companion object {
        /**
         * Sets an empty arguments Bundle; all data arrives later through the view models and
         * updateViewPagerData.
         */
        fun newInstance(): ConstructorRentalObjectInfoFragment =
            ConstructorRentalObjectInfoFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * The contract a host activity must meet; onAttach rejects any other host. Every call from
     * this fragment goes through a null-checked listener.
     */
    interface OnFragmentInteractionListener {
        /**
         * messageError is null for the success dialog; the click listener is required and the
         * dismiss listener may be null, as in the failure case.
         */
        fun openRentalDebtorBottomDialogFragment(
            messageError: String?,
            onClickListener: View.OnClickListener,
            onDialogDismissListener: View.OnClickListener?
        )

        fun openInstructionsScreen(bundle: InstructionsShowBundle)
        fun openSupportBottomFragment(objectId: String)
        fun showInsuranceRentalCurrentFragment(insuranceInfo: InsuranceInfo)
        /**
         * Called with non-blank text only, because the observers above call hideProgressDialog for
         * null or blank text.
         */
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()

        fun openDocumentsBottomDialog(bundle: DocumentsBottomDialogBundle)
        fun openDocumentView(document: DocumentWithContent)
        fun logout()

        fun showBottomDialogWithObjectCommand(commandSharingData: CommandSharingData)
        fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfoBundle)
    }


}
