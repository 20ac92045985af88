/*
 * Shows the booking creation screen for one object: dates, intervals, slots, gallery, address,
 * description, payment method and the main action button. The arguments bundle is read once the
 * view exists, the toolbar and lists are set up, and then two view models are created. Clicks go
 * to the booking view model. Its one-shot LiveData events and a collected UI state flow come back
 * as dialogs, host navigation calls or partial view updates. A second view model handles route
 * lookups for the address card. All navigation and progress display go through the host's
 * OnFragmentInteractionListener.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentBookingCreateBinding
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeTextColorRes
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.models.bundles.BookingCreateResultBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.ui_states.BookingCreateScreenButtonState
import io.dalnorio.rightcar.presentation.ui_states.BookingCreateUiState
import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModelFactory
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.BookingIntervalWithAmountAdapter
import io.dalnorio.rightcar.utils.adapters.BookingSlotsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MyOuterHorizontalSpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.glide.GlideUtils
import io.dalnorio.rightcar.utils.time.other.BookingTimeUtils
import javax.inject.Inject

/**
 * Host-driven screen; it must be created through newInstance so that onViewCreated finds its init
 * bundle.
 */
class BookingCreateFragment : DaggerFragment() {

    private lateinit var binding: FragmentBookingCreateBinding
    private lateinit var viewModel: BookingCreateViewModel

    /**
     * Set in onAttach and cleared in onDetach, so every call on it uses ?. and does nothing while
     * detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Last UI state rendered by handleUiState, used as the baseline for its field-by-field
     * comparisons.
     */
    private var previewStateUI: BookingCreateUiState? = null

    private lateinit var intervalsAdapter: BookingIntervalWithAmountAdapter
    private lateinit var slotsAdapter: BookingSlotsAdapter

    private lateinit var linearLayoutManagerIntervals: LinearLayoutManager
    private lateinit var linearLayoutManagerSlots: LinearLayoutManager

    /**
     * Factory that builds a view-model factory bound to the init bundle.
     */
    @Inject
    lateinit var viewModelFactoryInner: BookingCreateViewModelFactory.Factory

    private lateinit var routeInfoLoadingViewModel: RouteInfoLoadingViewModel

    @Inject
    lateinit var routeInfoLoadingViewModelFactory: RouteInfoLoadingViewModelFactory

    /**
     * The host context, usually the activity, must implement the listener. Any other host fails
     * here with a RuntimeException rather than later on the first callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragmentLocal = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        listener = parentFragmentLocal
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs before onResume, so viewModel is already initialized when onResume calls into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A recreated view has a fresh binding, so the baseline is dropped and the next state is
        // rendered against null instead of being skipped as unchanged.
        previewStateUI = null

        // On API 33 and above the typed getParcelable is used; below that, the untyped call plus a
        // safe cast. A missing bundle or a wrong type gives null, and the !! then throws
        // NullPointerException.
        val initData = arguments?.let { args ->
            if (BuildConfigUtils.isAtLeastT33()) {
                args.getParcelable(
                    EXTRA_INIT_DATA,
                    BookingPreCreateInfoBundle::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<android.os.Parcelable>(EXTRA_INIT_DATA) as? BookingPreCreateInfoBundle
            }
        }!!

        // Views are wired before the view models exist, but their click lambdas only read
        // viewModel when tapped, which happens after initViewModels has run.
        initViews(initData.objectInfo.modelName)
        initViewModels(initData)
    }

    override fun onResume() {
        super.onResume()

        // Lets the view model react each time the screen comes back to the foreground, for example
        // after returning from the payment method screen.
        viewModel.handleOnResumeFragment()
    }

    private fun initViews(modelName: String) {

        binding.toolbarView.apply {
            setTitleText(modelName)
            setOnBackClickListener { performBackPress() }
        }

        binding.changeDateCardView.setOnClickListener {
            viewModel.startChangeDateIntent()
        }

        binding.actionBtn.setOnClickListener {
            viewModel.handleOnMainActionClick()
        }

        binding.preferredPaymentCard.setOnClickListener {
            viewModel.handleOnPaymentCardClick()
        }

        val context = binding.root.context

        linearLayoutManagerIntervals = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Each adapter receives its layout manager as well as the list; item taps are forwarded
        // unchanged to the matching view model handler.
        intervalsAdapter = BookingIntervalWithAmountAdapter(
            layoutManager = linearLayoutManagerIntervals,
            listener = { intervalInfo ->
                viewModel.handleOnIntervalClick(intervalInfo)
            }
        )

        val intervalsSpaceItemDecoration = MySpaceItemDecoration(
            space = 8.toDp(context),
            orientation = MySpaceItemDecoration.Orientation.HORIZONTAL
        )

        val slotsSpaceItemDecoration = MyOuterHorizontalSpaceItemDecoration(
            spaceLeft = 8.toDp(context),
            spaceRight = 8.toDp(context)
        )

        linearLayoutManagerSlots = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        slotsAdapter = BookingSlotsAdapter(
            layoutManager = linearLayoutManagerSlots,
            listener = { slotInner ->
                viewModel.handleOnSlotClick(slotInner)
            }
        )


        // Nested scrolling is off and overscroll glow is removed, so these horizontal lists do not
        // take part in the outer container's scrolling.
        binding.selectIntervalRV.apply {
            adapter = intervalsAdapter
            layoutManager = linearLayoutManagerIntervals
            addItemDecoration(intervalsSpaceItemDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
        }

        binding.selectSlotRV.apply {
            adapter = slotsAdapter
            layoutManager = linearLayoutManagerSlots
            addItemDecoration(slotsSpaceItemDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
        }

        binding.mediaGalleryView.setOnContentClickListener {
            listener?.onMediaContentClicked(it)
        }

        // Sets the about link's visibility once from the build flag; the UI state never changes
        // it.
        hardcodeViewsVisibility()

        binding.actionDocuments.setOnClickListener {
            viewModel.handleOnDocumentsClick()
        }
    }

    private fun hardcodeViewsVisibility() {
        val isRtkApp = BuildConfigUtils.isApplicationRtk
        // Visible only when BuildConfigUtils.isApplicationRtk is true; the click passes
        // ANALYTIC_TAG as the source event.
        binding.helperOpenAboutAs.changeVisibility(isRtkApp)
        binding.helperOpenAboutAs.setOnClickListener {
            listener?.openAboutAsScreen(ANALYTIC_TAG)
        }
    }

    private fun initViewModels(initData: BookingPreCreateInfoBundle) {

        // ViewModelProvider keyed on this fragment returns the existing instance after recreation.
        // A new factory is built from initData each time, but it only produces a view model when
        // none exists yet.
        viewModel = viewModelFactoryInner.create(initData).let {
            ViewModelProvider(
                owner = this,
                factory = it
            )[BookingCreateViewModel::class.java]
        }

        routeInfoLoadingViewModel = ViewModelProvider(
            owner = this,
            factory = routeInfoLoadingViewModelFactory
        )[RouteInfoLoadingViewModel::class.java]

        // Both view models drive the same host progress dialog, so whichever emits last decides
        // its state. A null or blank text hides it, and anything else shows it with that message.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { text ->
            val textReady = text?.getReadyText(
                context = binding.root.context
            )
            if (textReady.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(
                    message = textReady
                )
            }
        }

        // An invalidated token logs out and returns early, with no snackbar and no clear call. Any
        // other error shows a snackbar whose update action replays the failed request by its tag,
        // and is then cleared by that tag.
        viewModel.currentRequestError.observe(viewLifecycleOwner) { error ->
            error ?: return@observe

            if (error.failure.isTokenInvalidate()) {
                listener?.logout()
                return@observe
            }

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = error.failureAsNetworkResult,
                view = binding.root,
                activity = requireActivity(),
                onClickListenerUpdate = {
                    viewModel.applyRequestErrorCallback(error.requestTag)
                }
            )
            viewModel.clearCurrentError(error.requestTag)
        }

        // Each one-shot event below is cleared in the view model before it is handled, so the same
        // value is not acted on twice if the observer receives it again.
        viewModel.openCalendarChangeDateEvent.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            viewModel.clearOpenCalendarChangeDateEvent()
            // The picker receives the upper bound and the current selection as millisecond
            // timestamps; the chosen date comes back through handleDatePickerResult.
            MaterialDialogsHelper.createAndShowDatePickerDialog(
                title = binding.root.context.resources.getString(R.string.booking_search_screen_date_picker_title),
                fragmentManager = childFragmentManager,
                tag = "date_picker",
                maxDateUtcMilliSeconds = data.getMaxDateMilliSeconds(),
                selectedDateMilliSeconds = data.getSelectedDateTimestamp(),
                onDialogDatePickerClicked = { dateMillisecond ->
                    viewModel.handleDatePickerResult(dateMillisecond)
                }
            )
        }

        viewModel.showBookingCreateResultDialog.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            viewModel.clearShowBookingCreateResultDialog()

            // Published before the result dialog opens, so a fragment listening on
            // "request_bookings_update" learns that its booking list needs reloading.
            setFragmentResult(
                requestKey = "request_bookings_update",
                result = bundleOf(
                    "bundle_bookings_update_need" to true
                )
            )

            listener?.openBookingCreateResultDialog(data)
        }

        viewModel.startChangePaymentTypeScreenEvent.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            viewModel.clearStartChangePaymentTypeScreenEvent()

            listener?.openChangePaymentMethodScreen()
        }

        viewModel.showBookingPaymentWebViewDialog.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            viewModel.clearShowBookingPaymentWebViewDialog()

            // Only the first component of the event pair is used, as the redirect URL;
            // withGoToMain is always true from this screen.
            listener?.openPaymentWebFragment(
                redirectUrl = data.first,
                withGoToMain = true
            )
        }

        viewModel.openDocumentsDialogEvent.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            viewModel.clearOpenDocumentsDialogEvent()

            listener?.openDocumentsBottomDialog(data)
        }

        // Every emission of the booking UI state flow goes through handleUiState while the
        // extension keeps the collection running.
        launchWhenAtLeastLifecycleStateStarted(
            block = {
                viewModel.bookingCreateScreenUiState.collect { state ->

                    handleUiState(uiState = state)
                }
            }
        )

        routeInfoLoadingViewModel.progressDialogText.observe(viewLifecycleOwner) { text ->
            val textReady = text?.getReadyText(
                context = binding.root.context
            )
            if (textReady.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(
                    message = textReady
                )
            }
        }

        // Same handling as the booking view model's errors, except that retry and clear go to the
        // route view model.
        routeInfoLoadingViewModel.currentRequestError.observe(viewLifecycleOwner) { error ->
            error ?: return@observe

            if (error.failure.isTokenInvalidate()) {
                listener?.logout()
                return@observe
            }

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = error.failureAsNetworkResult,
                view = binding.root,
                activity = requireActivity(),
                onClickListenerUpdate = {
                    routeInfoLoadingViewModel.applyRequestErrorCallback(error.requestTag)
                }
            )
            routeInfoLoadingViewModel.clearCurrentError(error.requestTag)
        }

        routeInfoLoadingViewModel.openRouteWithAnotherApp.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            routeInfoLoadingViewModel.clearOpenRouteWithAnotherAppEvent()

            // Goes through activity?., so a detached fragment opens no maps app; the extension
            // takes the parameter spelled lontitude.
            activity?.openMapsIntent(
                latitude = data.latitude,
                lontitude = data.longitude
            )
        }

        routeInfoLoadingViewModel.openRouteFullInfoBottomFragment.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            routeInfoLoadingViewModel.clearOpenRouteFullInfoBottomFragmentEvent()

            listener?.openRouteFullInfoBottomDialog(
                fullDescriptionDataSealed = data
            )
        }
    }

    // Only the parts that changed since the previously rendered state are updated
    private fun handleUiState(uiState: BookingCreateUiState) {
        // Each field is compared with the previous state's field using equals. On the first render
        // the baseline is null, so fields that are null in the first state are skipped and their
        // views keep their layout defaults.
        uiState.apply {

            if (selectedDate != previewStateUI?.selectedDate) {
                binding.changeDateCardView.setValueText(
                    value = uiState.selectedDate,
                )

                // A null selected date passes an empty string to the time-zone helper. The
                // helper's result is shown, or the label is hidden.
                val utcDiff =
                    BookingTimeUtils.getUtcIfDifferentTimeZone(uiState.selectedDate?.timeZoneDiffUTC ?: "")
                binding.regionTimezoneDiff.showTextOrGoneView(utcDiff)
            }

            if (galleryFullData != previewStateUI?.galleryFullData) {
                // The gallery is shown only when its data exists and reports content; otherwise it
                // is hidden and its previous data is left in place.
                if (galleryFullData != null && galleryFullData.isNotEmptyContent()) {
                    binding.mediaGalleryView.changeVisibility(true)
                    binding.mediaGalleryView.updateData(galleryFullData)
                } else {
                    binding.mediaGalleryView.changeVisibility(false)
                }
            }

            if (intervals != previewStateUI?.intervals) {
                intervalsAdapter.updateData(uiState.intervals)
            }

            if (slots != previewStateUI?.slots) {
                // Three cases: null hides both the list and the empty message, an empty list shows
                // only the message, and a non-empty list shows the list and refills the adapter.
                // When null or empty, the adapter keeps its old items while hidden.
                slots.let { slotsValue ->
                    if (slotsValue == null) {
                        binding.selectSlotRV.changeVisibility(false)
                        binding.blankResultSlots.changeVisibility(false)
                    } else {
                        if (slotsValue.isEmpty()) {
                            binding.selectSlotRV.changeVisibility(false)
                            binding.blankResultSlots.changeVisibility(true)
                        } else {
                            binding.selectSlotRV.changeVisibility(true)
                            binding.blankResultSlots.changeVisibility(false)
                            slotsAdapter.updateData(slotsValue)
                        }
                    }
                }
            }

            if (addressData != previewStateUI?.addressData) {
                // The click callback captures objectId and addressData from this state. It is
                // re-bound only when addressData changes, so a later objectId change alone does
                // not reach the route request.
                binding.addressCardView.setFullAddress(uiState.addressData, requireActivity()) { _, _ ->
                    routeInfoLoadingViewModel.setupSelectedRouteInfoAndStartRequest(
                        routeId = uiState.objectId,
                        addressData = addressData
                    )
                }
            }

            if (modelDescription != previewStateUI?.modelDescription) {
                val descriptionText = (modelDescription ?: "")
                if (descriptionText.isBlank()) {
                    binding.descriptionBlock.changeVisibility(false)
                } else {
                    binding.descriptionBlock.changeVisibility(true)
                    binding.descriptionBlockContent.changeText(descriptionText)
                }
            }

            if (buttonState != previewStateUI?.buttonState) {
                // JustReserve hides the helper and takes its enabled flag from the state.
                // NeedAddPaymentMethod always enables the button, and NeedChangeSlotOrPayment
                // always disables it. A null state changes nothing, so the last button setup
                // stays.
                when(buttonState) {
                    is BookingCreateScreenButtonState.JustReserve -> {
                        binding.actionHelper.changeVisibility(false)
                        binding.actionBtn.apply {
                            changeText(buttonState.getButtonText(requireContext()))
                            changeEnabledState(buttonState.isEnabled())
                        }
                    }
                    is BookingCreateScreenButtonState.NeedAddPaymentMethod -> {
                        binding.actionHelper.apply {
                            // The first component of the pair goes to showTextOrGoneView, which
                            // shows or hides the helper; the second is a color resource.
                            val (isVisible, color) = buttonState.getHelperTextWithColor(requireContext())
                            showTextOrGoneView(isVisible)
                            changeTextColorRes(color)
                        }
                        binding.actionBtn.apply {
                            changeText(buttonState.getButtonText(requireContext()))
                            changeEnabledState(true)
                        }
                    }
                    is BookingCreateScreenButtonState.NeedChangeSlotOrPayment -> {
                        binding.actionHelper.apply {
                            val (isVisible, color) = buttonState.getHelperTextWithColor(requireContext())
                            showTextOrGoneView(isVisible)
                            changeTextColorRes(color)
                        }
                        binding.actionBtn.apply {
                            changeText(buttonState.getButtonText(requireContext()))
                            changeEnabledState(false)
                        }
                    }
                    null -> {}
                }
            }

            if (preferredPaymentMethod != previewStateUI?.preferredPaymentMethod) {
                if (preferredPaymentMethod == null) {
                    binding.preferredPaymentCard.changeVisibility(false)
                } else {
                    // A missing image link is passed on as an empty string. Load failures fall
                    // back to the broken-image drawable, and the image is cached on disk in both
                    // original and resized forms.
                    GlideUtils.loadImageWithDefaultDrawable(
                        view = binding.preferredPaymentImage,
                        url = preferredPaymentMethod.getImageLink() ?: "",
                        defaultDrawable = R.drawable.ic_img_broken,
                        diskCacheStrategy = DiskCacheStrategy.ALL
                    )
                    binding.preferredPaymentCard.changeVisibility(true)
                }
            }
        }

        // Saved only after all updates, so the next call compares against the state that is now on
        // screen.
        previewStateUI = uiState
    }

    /**
     * Callbacks the host implements; this fragment does no navigation or dialog display of its own
     * beyond the date picker and the error snackbar.
     */
    interface OnFragmentInteractionListener {
        fun onMediaContentClicked(mediaContentClick: MediaContentClick)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openBookingCreateResultDialog(bookingCreateResultBundle: BookingCreateResultBundle)
        fun logout()
        fun openChangePaymentMethodScreen()
        fun openAboutAsScreen(sourceEvent: String)
        fun openPaymentWebFragment(redirectUrl: String, withGoToMain: Boolean)
        fun openDocumentsBottomDialog(bundle: DocumentsBottomDialogBundle)
        fun openRouteFullInfoBottomDialog(fullDescriptionDataSealed: FullDescriptionDataSealed)
    }

    companion object {
        /**
         * The key under which newInstance stores the bundle and onViewCreated reads it back.
         */
        private const val EXTRA_INIT_DATA = "init_data"

        fun newInstance(bookingPreCreateInfoBundle: BookingPreCreateInfoBundle) = BookingCreateFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_INIT_DATA, bookingPreCreateInfoBundle)
            }
        }

        /**
         * Passed as the source event when the about screen is opened from this fragment.
         */
        private const val ANALYTIC_TAG = "booking_create_screen"
    }
}
