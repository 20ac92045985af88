/*
 * Shows the booking home screen: a region button with the timezone difference, a preview of the
 * user's bookings and a media gallery. Its own view model supplies the screen state as a flow,
 * plus progress and error LiveData. A region view model handles region loading and selection, and
 * a booking view model is shared with the hosting activity. Every navigation, progress dialog and
 * logout goes through the host activity's listener, which onAttach requires. handleUiState
 * compares each state with the last one it drew, so only changed sections are redrawn.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.databinding.FragmentBookingMainBinding
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingViewModel
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingViewModelFactory
import io.dalnorio.rightcar.presentation.ui_states.BookingMainUiState
import io.dalnorio.rightcar.presentation.viewmodels.regions.RegionsViewModel
import io.dalnorio.rightcar.presentation.viewmodels.regions.RegionsViewModelFactory
import io.dalnorio.rightcar.utils.adapters.BookingMyBookingsAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.time.other.BookingTimeUtils
import javax.inject.Inject

class BookingMainFragment : DaggerFragment() {
    /**
     * Contract the host activity must implement; the fragment never navigates on its own.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openBookingSearchScreen()
        fun openBookingViewScreen(bookingId: String)
        fun openMyBookingsScreen(sourceEvent: String)
        fun onMediaContentClicked(mediaContentClick: MediaContentClick)
        fun logout()
    }

    /**
     * Null before onAttach and after onDetach; every call uses ?. so events arriving while
     * detached are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    companion object {
        fun newInstance() = BookingMainFragment().apply { arguments = Bundle() }
    }

    /**
     * Filled by DaggerFragment's injection during onAttach, so these are ready before
     * onViewCreated uses them.
     */
    @Inject lateinit var viewModelFactory: BookingMainViewModelFactory
    @Inject lateinit var mainRentViewModelFactory: BookingViewModelFactory
    @Inject lateinit var regionsViewModelFactory: RegionsViewModelFactory

    private lateinit var viewModel: BookingMainViewModel
    private lateinit var regionsViewModel: RegionsViewModel
    /**
     * Scoped to the activity in initViewModel, so it is the same instance the host activity uses.
     */
    private lateinit var mainRentViewModel: BookingViewModel

    private fun initFragmentResultListeners(){

    }

    private lateinit var binding: FragmentBookingMainBinding
    private lateinit var bookingsAdapter: BookingMyBookingsAdapter

    /**
     * Last state drawn by handleUiState; null means nothing is drawn yet, so the next state
     * redraws every section.
     */
    private var previewUiState: BookingMainUiState? = null
    private var isNeedUpdateOnResume: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Fails fast on attach rather than silently ignoring every click later.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBookingMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment can outlive its view, for example on the back stack; a freshly inflated
        // view must get a full render, not a diff against the old one.
        previewUiState = null
        initViews()
        initViewModel()
        initFragmentResultListeners()
    }

    override fun onResume() {
        super.onResume()

        viewModel.handleOnResumeFragment()
    }

    override fun onPause() {
        super.onPause()

        viewModel.handleOnPauseFragment()
    }

    //region INITIALISATION
    private fun initViews(){
        binding.toolbarView.apply {
            setOnMenuClickListener {
                // The toolbar menu is routed through the activity-scoped view model, not the
                // listener.
                mainRentViewModel.openDriverNavigation()
            }
        }
        binding.apply {
            regionBtn.setOnClickListener {
                // This only starts loading; the selector dialog opens later, when
                // openRegionsSelectorDialogIntent emits.
                regionsViewModel.loadRegions()
            }
            searchBtn.setOnClickListener {
                listener?.openBookingSearchScreen()
            }
            bookingsViewAll.setOnClickListener {
                isNeedUpdateOnResume = true
                listener?.openMyBookingsScreen("booking_main_fragment")
            }
            mediaGalleryView.setOnContentClickListener { mediaContent ->
                listener?.onMediaContentClicked(mediaContent)
            }
        }
        // Items that are not BookingItemInfoMiniDomain, or have a null id, are ignored.
        bookingsAdapter = BookingMyBookingsAdapter { data ->
            (data as? BookingItemInfoMiniDomain)?.getId()?.let { bookingId ->
                isNeedUpdateOnResume = true
                listener?.openBookingViewScreen(bookingId = bookingId)
            }
        }
        binding.myBookingsRV.adapter = bookingsAdapter

        // Pull-to-refresh reuses the resume reload; the spinner stops at once, and loading is
        // shown through the progress dialog instead.
        binding.swipeRefresh.initForLoading {
            viewModel.handleOnResumeFragment()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun initViewModel() {
        // Throws if the fragment is detached; onViewCreated runs only while it is attached.
        mainRentViewModel = activity?.run {
            ViewModelProvider(this, mainRentViewModelFactory)
                .get(BookingViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        regionsViewModel = ViewModelProvider(this, regionsViewModelFactory)
            .get(RegionsViewModel::class.java)

        viewModel = ViewModelProvider(this, viewModelFactory).get(BookingMainViewModel::class.java)

        // Null or blank text hides the dialog, and any other text shows it with that title.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { uiText ->
            val title = uiText?.getReadyText(binding.root.context)
            if (title.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(title)
            }
        }
        viewModel.currentRequestError.observe(viewLifecycleOwner) { requestError ->
            requestError?.let {
                // Cleared first because LiveData redelivers its last value to new observers; a
                // recreated view would otherwise show the same error again.
                viewModel.clearCurrentError(requestTag = requestError.requestTag)

                // An invalidated token logs the user out. Other failures show a snackbar whose
                // retry reruns the request with the same tag.
                if (requestError.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = requestError.failureAsNetworkResult,
                        view = binding.root,
                        activity = requireActivity(),
                        onClickListenerUpdate = { viewModel.applyRequestErrorCallback(requestError.requestTag) }
                    )
                }
            }
        }

        // Same handling as above, for region requests.
        regionsViewModel.currentRequestError.observe(viewLifecycleOwner) { requestError ->
            requestError?.let {
                regionsViewModel.clearCurrentError(requestTag = requestError.requestTag)

                if (requestError.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = requestError.failureAsNetworkResult,
                        view = binding.root,
                        activity = requireActivity(),
                        onClickListenerUpdate = { regionsViewModel.applyRequestErrorCallback(requestError.requestTag) }
                    )
                }
            }
        }
        // Collected only while at least STARTED. Each stored region updates the button title and
        // the UTC difference label.
        launchWhenAtLeastLifecycleStateStarted {
            regionsViewModel.regionFromPrefsFlow.collect { regionFromPrefs: RegionFromPrefs ->
                binding.regionBtn.showTextOrGoneView(regionFromPrefs.getTitleRegion())
                binding.regionTimezoneDiff.showTextOrGoneView(
                    BookingTimeUtils.getUtcIfDifferentTimeZone(regionFromPrefs.getRegionTimeZoneId())
                )
            }
        }
        regionsViewModel.openRegionsSelectorDialogIntent.observe(viewLifecycleOwner) {
            it ?: return@observe

            // Cleared before showing, so redelivery on view recreation does not reopen the dialog.
            regionsViewModel.clearRegionsSelectorDialogIntent()

            // The pair holds the region list and the id of the region currently selected.
            MaterialDialogsHelper.createdAndShowRegionsSelectorDialog(
                context = requireContext(),
                regions = it.first,
                currentRegionId = it.second,
                onDialogSelectorRegionClicked = { region ->
                    regionsViewModel.changeRegion(region)
                })
        }
        regionsViewModel.reloadObjectsAfterChangeRegionEvent.observe(viewLifecycleOwner) {
            // Comparing with true also treats null as false; here the event is only acknowledged
            // and reset.
            if (true == it) {
                regionsViewModel.clearReloadObjectsAfterChangeRegionEvent()
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.bookingMainUiState.collect { state: BookingMainUiState ->
                handleUiState(state)
            }
        }
    }
    //endregion

    //region EVENTS
    private fun handleUiState(current: BookingMainUiState){
        // Lists are compared with equals, so an identical list skips the redraw. A null
        // bookingList leaves the section as it was.
        if(current.bookingList != previewUiState?.bookingList){
            current.bookingList?.let { bookingList ->
                if(bookingList.isEmpty()){
                    binding.blankResultBookings.changeVisibility(isVisible = true)
                    binding.myBookingsRV.changeVisibility(isVisible = false)
                    binding.bookingsViewAll.changeVisibility(isVisible = false)
                }
                else if(bookingList.size > 2) {
                    bookingsAdapter.updateData(bookingList.subList(0,2))
                    binding.blankResultBookings.changeVisibility(isVisible = false)
                    binding.myBookingsRV.changeVisibility(isVisible = true)
                    binding.bookingsViewAll.changeVisibility(isVisible = true)
                }else{
                    bookingsAdapter.updateData(bookingList)
                    binding.blankResultBookings.changeVisibility(isVisible = false)
                    binding.myBookingsRV.changeVisibility(isVisible = true)
                    binding.bookingsViewAll.changeVisibility(isVisible = false)
                }
            }
        }

        if(current.galleryMediaContent != previewUiState?.galleryMediaContent){
            // An empty gallery is just hidden, and its old data is left in place.
            if(current.galleryMediaContent.isEmpty()){
                binding.mediaGalleryView.changeVisibility(isVisible = false)
            }else{
                binding.mediaGalleryView.changeVisibility(isVisible = true)
                binding.mediaGalleryView.updateData(current.galleryMediaContent)
            }
        }

        // Kept as the baseline for the next comparison.
        previewUiState = current
    }
    //endregion
}
