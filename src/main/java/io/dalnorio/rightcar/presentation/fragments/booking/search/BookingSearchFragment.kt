/*
 * A booking search screen where the user picks a date and a time range, runs a search and sees the
 * available time intervals, the bookable objects and a media gallery. Taps are passed to
 * BookingSearchViewModel, which answers in two ways: one-shot events through LiveData, each
 * cleared before it is acted on, and a BookingSearchUiState flow that is rendered by
 * handleNewUIState. handleNewUIState compares each state with the last one kept in
 * previousStateUI, so only changed parts of the layout are touched. Navigation, progress dialogs
 * and logout go to the host through OnFragmentInteractionListener, which onAttach requires the
 * host to implement.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentBookingSearchBinding
import io.dalnorio.rightcar.domain.models.booking.time.BookingTimePickerDomain
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeTextColorRes
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.picker.CustomTimePickerBottomSheet
import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingSearchObjectsForMapBundle
import io.dalnorio.rightcar.presentation.ui_states.BookingSearchUiState
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.adapters.BookingRegionIntervalsAdapter
import io.dalnorio.rightcar.utils.adapters.BookingSearchObjectsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.spannable.SpannableHelper
import io.dalnorio.rightcar.utils.time.other.TimeRangeUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Фрагмент с поиском интервалов и объектов для бронирования
 * */
class BookingSearchFragment : DaggerFragment() {

    companion object {
        /**
         * Builds the fragment with an empty argument bundle; nothing in this class reads
         * arguments.
         */
        fun newInstance(): BookingSearchFragment {
            val args = Bundle()

            val fragment = BookingSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by Dagger injection, which DaggerFragment performs in onAttach, so it is ready before
     * initViewModel runs in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: BookingSearchViewModelFactory
    private lateinit var viewModel: BookingSearchViewModel
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: FragmentBookingSearchBinding
    private lateinit var timeIntervalsAdapter: BookingRegionIntervalsAdapter
    private lateinit var objectsAdapter: BookingSearchObjectsAdapter
    /**
     * The last state rendered into the current view; null means nothing has been drawn yet, which
     * makes every section of handleNewUIState redraw.
     */
    private var previousStateUI: BookingSearchUiState? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time if the host cannot receive navigation and dialog callbacks,
        // instead of failing later at the first callback.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that callbacks arriving after detach become no-ops through the safe calls on
        // listener.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBookingSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view, for example after returning from the back stack, has fresh widgets;
        // without this reset the diff against the old state would skip filling them.
        previousStateUI = null
        // initViews must run first because the adapters it creates are used by handleNewUIState,
        // which the flow collection in initViewModel can call at once.
        initViews()
        initViewModel()
    }

    private fun initViews() {
        binding.toolbarView.apply {
            setTitleText(
                StringInner.createStringRes(R.string.booking_search_screen_title)
            )
            setOnBackClickListener {
                performBackPress()
            }
        }

        binding.dateValue.setOnClickListener {
            viewModel.startChangeDateIntent()
        }

        binding.timeFromValue.setOnClickListener {
            viewModel.startChangeTimeFromIntent()
        }

        binding.timeToValue.setOnClickListener {
            viewModel.startChangeTimeToIntent()
        }

        binding.searchAction.setOnClickListener {
            viewModel.handleButtonActionClick()
        }

        binding.goToMapBtn.setOnClickListener {
            viewModel.handleStartMapBtnClick()
        }

        binding.dateReset.setOnClickListener {
            // The result views are hidden right away, in addition to whatever state the view model
            // emits after the reset.
            viewModel.handleButtonResetClick()
            hideResultsViews()
        }

        // Each tapped interval is passed unchanged to the view model, which decides what follows,
        // such as opening the create screen.
        timeIntervalsAdapter = BookingRegionIntervalsAdapter {
            viewModel.handleBookingTimeIntervalClick(it)
        }

        objectsAdapter = BookingSearchObjectsAdapter {
            viewModel.handleBookingObjectClick(it)
        }

        binding.bookingIntervalsRV.apply {
            adapter = timeIntervalsAdapter
            // A spacing of 4 is converted with toDp for the current context; the interval list
            // uses horizontal spacing and the object list vertical.
            val spaceItemDecoration = MySpaceItemDecoration(
                4.toDp(binding.root.context),
                MySpaceItemDecoration.Orientation.HORIZONTAL
            )
            addItemDecoration(spaceItemDecoration)
            // Nested scrolling is turned off on both lists, so scroll gestures are not passed on
            // to a nested-scrolling parent.
            isNestedScrollingEnabled = false
        }

        binding.bookingObjectsRV.apply {
            adapter = objectsAdapter
            val spaceItemDecoration = MySpaceItemDecoration(
                4.toDp(binding.root.context),
                MySpaceItemDecoration.Orientation.VERTICAL
            )
            addItemDecoration(spaceItemDecoration)
            isNestedScrollingEnabled = false
        }

        binding.mediaGalleryView.setOnContentClickListener {
            listener?.onMediaContentClicked(it)
        }
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment, so it outlives view recreation and
        // configuration changes while the fragment stays alive.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BookingSearchViewModel::class.java)

        viewModel.progressDialogText.observe(viewLifecycleOwner, { progressText ->
            val textMessage = progressText?.getReadyText(binding.root.context)

            // A null or blank resolved text hides the progress dialog; any other text shows it
            // with that message.
            if (!textMessage.isNullOrBlank()) {
                listener?.showProgressDialog(textMessage)
            } else {
                listener?.hideProgressDialog()
            }
        })

        viewModel.currentRequestError.observe(viewLifecycleOwner, { requestErrorData ->
            if (requestErrorData != null) {
                // The error is cleared before it is handled, so the same error is not shown again
                // when the observer is attached to a new view.
                viewModel.clearCurrentError(requestErrorData.requestTag)
                // An invalidated token ends the session through the host; every other failure
                // shows a snackbar whose update action asks the view model to retry the request
                // with the same tag.
                if (requestErrorData.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = requestErrorData.failureAsNetworkResult,
                        view = binding.root,
                        activity = requireActivity(),
                        onClickListenerUpdate = {
                            viewModel.applyRequestErrorCallback(requestErrorData.requestTag)
                        }
                    )
                }
            }
        })


        launchWhenAtLeastLifecycleStateStarted {
            // Each emitted state is rendered in full by handleNewUIState.
            viewModel.bookingSearchUiState.collect {
                handleNewUIState(it)
            }
        }

        viewModel.openBookingCreateScreenEvent.observe(viewLifecycleOwner, { bookingPreCreateInfo ->
            if (bookingPreCreateInfo == null) return@observe
            viewModel.clearOpenBookingCreateScreenEvent()
            listener?.openBookingCreateScreen(bookingPreCreateInfo)
        })

        viewModel.openCalendarChangeDateEvent.observe(viewLifecycleOwner, { datePickerData ->
            if (datePickerData == null) return@observe
            viewModel.clearOpenCalendarChangeDateEvent()
            val datePickerTitle = binding.root.context.resources.getString(
                R.string.booking_search_screen_date_picker_title
            )

            // The picker receives an upper date limit and the current selection in milliseconds,
            // and the chosen date comes back as a string for the view model to parse.
            val maxDate = datePickerData.getMaxDateMilliSeconds()
            val selectedDate = datePickerData.getSelectedDateTimestamp()

            MaterialDialogsHelper.createAndShowDatePickerDialog(
                title = datePickerTitle,
                fragmentManager = childFragmentManager,
                tag = "date_picker",
                maxDateUtcMilliSeconds = maxDate,
                selectedDateMilliSeconds = selectedDate,
                onDialogDatePickerClicked = { newDateString ->
                    viewModel.handleDatePickerResult(newDateString)
                }
            )
        })

        viewModel.openTimePickerForTimeFromEvent.observe(viewLifecycleOwner, { timePickerData ->
            if (timePickerData == null) return@observe
            viewModel.clearOpenTimePickerForTimeFromEvent()
            // The start and end fields share one picker and differ only in which view model
            // handler gets the result.
            showTimePickerDialogNP(timePickerData) {
                viewModel.handleTimePickerFromResult(it)
            }
        })

        viewModel.openTimePickerForTimeToEvent.observe(viewLifecycleOwner, { timePickerData ->
            if (timePickerData == null) return@observe
            viewModel.clearOpenTimePickerForTimeToEvent()
            showTimePickerDialogNP(timePickerData) {
                viewModel.handleTimePickerToResult(it)
            }
        })

        viewModel.openSearchResultsMapEvent.observe(viewLifecycleOwner, { searchForMapBundle ->
            if (searchForMapBundle == null) return@observe
            viewModel.clearOpenSearchResultsMapEvent()
            listener?.openBookingSearchMapResultsScreen(searchForMapBundle)
        })
    }

    /**
     * Hides only the object results, their count and the map button; the interval list and its
     * placeholder are left as they are.
     */
    private fun hideResultsViews() {
        binding.apply {
            blankResultObjects.changeVisibility(false)
            bookingObjectsRV.changeVisibility(false)
            goToMapBtn.changeVisibility(false)
            objectsCount.changeVisibility(false)
        }
    }

    private fun showTimePickerDialog(
        timePickerData: BookingTimePickerDomain,
        onTimeReady: (String) -> Unit
    ) {
        // Each bound is split by TimeRangeUtils.parseTimeString into an hour and minute pair; this
        // variant also passes the current time as the first selection.
        val (minHour, minMinute) = TimeRangeUtils.parseTimeString(timePickerData.minRequiredTime)
        val (maxHour, maxMinute) = TimeRangeUtils.parseTimeString(timePickerData.maxRequiredTime)
        val (currentHour, currentMinute) = TimeRangeUtils.parseTimeString(timePickerData.currentTime)
        val timePickerTitle = binding.root.context.resources.getString(
            R.string.booking_search_screen_time_picker_title
        )
        // Formats the chosen time as zero-padded hours and minutes, so hour 9 and minute 5 become
        // "09:05" before going to onTimeReady.
        val callback: (Int, Int) -> Unit = { hour, minute ->
            val formattedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
            onTimeReady(formattedTime)
        }

        CustomTimePickerBottomSheet(
            title = timePickerTitle,
            minHour = minHour,
            minMinute = minMinute,
            maxHour = maxHour,
            maxMinute = maxMinute,
            selectedHourInit = currentHour,
            selectedMinuteInit = currentMinute,
            onTimeSelected = callback
        ).show(childFragmentManager, "time_picker_dialog")
    }

    /**
     * Unlike showTimePickerDialog, this variant passes no first selection and gives the dialog an
     * error text along with the min and max limits.
     */
    private fun showTimePickerDialogNP(
        timePickerData: BookingTimePickerDomain,
        onTimeReady: (String) -> Unit
    ) {
        val (minHour, minMinute) = TimeRangeUtils.parseTimeString(timePickerData.minRequiredTime)
        val (maxHour, maxMinute) = TimeRangeUtils.parseTimeString(timePickerData.maxRequiredTime)
        val timePickerTitle = binding.root.context.resources.getString(
            R.string.booking_search_screen_time_picker_title
        )
        val timePickerToastMessage = binding.root.context.resources.getString(
            R.string.booking_search_screen_time_picker_error
        )
        val callback: (Int, Int) -> Unit = { hour, minute ->
            val formattedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
            onTimeReady(formattedTime)
        }

        // The dialog is built from requireContext, so it must be shown while the fragment is
        // attached.
        MaterialDialogsHelper.createAndShowTimePickerDialog(
            title = timePickerTitle,
            errorText = timePickerToastMessage,
            context = requireContext(),
            minHour = minHour,
            minMinute = minMinute,
            maxHour = maxHour,
            maxMinute = maxMinute,
            onTimePicked = callback
        )
    }

    /**
     * Each section below redraws only when its own fields differ from previousStateUI, so
     * unchanged widgets are not rebound on every emission.
     */
    internal fun handleNewUIState(newUIState: BookingSearchUiState) {
        // обновляем дату, если она поменялась
        if (newUIState.selectedDate != previousStateUI?.selectedDate) {
            binding.dateValue.changeText(newUIState.selectedDate)
        }

        // There is no explicit null check here; on the first render
        // previousStateUI?.workingTimeFrom is null, so the label is drawn unless both new times
        // are null.
        if (newUIState.workingTimeFrom != previousStateUI?.workingTimeFrom
            || newUIState.workingTimeTo != previousStateUI?.workingTimeTo
        ) {
            binding.workingHoursHelper.changeText(
                newText = SpannableHelper.getSpannableTextForBookingSliderLabel(
                    context = requireContext(),
                    hoursFrom = newUIState.workingTimeFrom,
                    hoursTo = newUIState.workingTimeTo
                )
            )
        }

        if (previousStateUI == null
            || newUIState.selectedTimeFrom != previousStateUI?.selectedTimeFrom
            || newUIState.isSelectedTimeFromValid != previousStateUI?.isSelectedTimeFromValid
        ) {
            binding.timeFromValue.apply {
                changeText(newUIState.selectedTimeFrom)
                // A valid start time is shown in the link accent colour and an invalid one in red;
                // the end time below follows the same rule.
                val colorRes = if (newUIState.isSelectedTimeFromValid) {
                    R.color.color_accent_links
                } else {
                    R.color.color_red
                }
                changeTextColorRes(colorRes)
            }
        }

        if (previousStateUI == null
            || newUIState.selectedTimeTo != previousStateUI?.selectedTimeTo
            || newUIState.isSelectedTimeToValid != previousStateUI?.isSelectedTimeToValid
        ) {
            binding.timeToValue.apply {
                changeText(newUIState.selectedTimeTo)
                val colorRes = if (newUIState.isSelectedTimeToValid) {
                    R.color.color_accent_links
                } else {
                    R.color.color_red
                }
                changeTextColorRes(colorRes)
            }
        }

        if (previousStateUI == null
            || newUIState.isSearchEnabled != previousStateUI?.isSearchEnabled
        ) {
            binding.searchAction.changeEnabledState(newUIState.isSearchEnabled)
        }

        if (previousStateUI == null
            || newUIState.isResetButtonVisible != previousStateUI?.isResetButtonVisible
        ) {
            binding.dateReset.changeVisibility(newUIState.isResetButtonVisible)
        }

        // On the first render the safe call yields null, which never equals the Boolean loading
        // flag, so this section also always runs then.
        if (previousStateUI?.isBookingIntervalsLoading != newUIState.isBookingIntervalsLoading
            || previousStateUI?.bookingIntervals != newUIState.bookingIntervals
        ) {
            when {
                // Loading takes priority over an empty result; the empty placeholder is made
                // invisible rather than shown while data loads.
                newUIState.isBookingIntervalsLoading -> {
                    binding.bookingIntervalsRV.changeVisibility(false)
                    binding.blankResultIntervals.changeVisibilityInvisible()
                }
                newUIState.bookingIntervals.isEmpty() -> {
                    binding.bookingIntervalsRV.changeVisibility(false)
                    binding.blankResultIntervals.changeVisibility(true)
                }
                else -> {
                    binding.bookingIntervalsRV.changeVisibility(true)
                    binding.blankResultIntervals.changeVisibility(false)
                    // The adapter is refreshed only when intervals are present, so a hidden list
                    // can keep its previous items.
                    timeIntervalsAdapter.updateData(newUIState.bookingIntervals)
                }
            }
        }

        if (previousStateUI == null
            || newUIState.bookingObjects != previousStateUI?.bookingObjects
            || newUIState.isBookingObjectsVisible != previousStateUI?.isBookingObjectsVisible
        ) {
            if (!newUIState.isBookingObjectsVisible) {
                hideResultsViews()
            } else {
                // The plural form is chosen by the count and the same count fills the placeholder
                // as text, so 3 objects picks the resource form for 3 with "3" inserted.
                val foundCount = newUIState.bookingObjects.size
                val myFoundText = binding.root.context.resources.getQuantityString(
                    R.plurals.booking_search_result_objects_plural,
                    foundCount,
                    foundCount.toString()
                )
                binding.objectsCount.apply {
                    changeVisibility(true)
                    changeText(myFoundText)
                }
                // The adapter is refreshed even for an empty list, so earlier results are cleared
                // before the placeholder is shown.
                objectsAdapter.updateData(newUIState.bookingObjects)
                // With no objects, the blank placeholder replaces the list and the map button is
                // hidden, since there is nothing to show on the map.
                if (newUIState.bookingObjects.isEmpty()) {
                    binding.apply {
                        bookingObjectsRV.changeVisibility(false)
                        blankResultObjects.changeVisibility(true)
                        goToMapBtn.changeVisibility(false)
                    }
                } else {
                    binding.apply {
                        bookingObjectsRV.changeVisibility(true)
                        blankResultObjects.changeVisibility(false)
                        goToMapBtn.changeVisibility(true)
                    }
                }
            }
        }

        if (previousStateUI == null
            || newUIState.isGalleryMediaVisible != previousStateUI?.isGalleryMediaVisible
            || newUIState.galleryMediaContent != previousStateUI?.galleryMediaContent
        ) {
            // A false visibility flag is treated like empty content, so the gallery is hidden in
            // both cases and its data is left unchanged.
            val mediaContent = if (newUIState.isGalleryMediaVisible) {
                newUIState.galleryMediaContent
            } else {
                emptyList()
            }

            if (mediaContent.isEmpty()) {
                binding.mediaGalleryView.changeVisibility(false)
            } else {
                binding.mediaGalleryView.apply {
                    changeVisibility(true)
                    updateData(mediaContent)
                }
            }
        }

        // Saved only after every section has run, so the next call compares against what the view
        // now shows.
        previousStateUI = newUIState
    }

    /**
     * The host's side of the screen: navigation targets, the progress dialog and session end.
     */
    interface OnFragmentInteractionListener {
        fun onMediaContentClicked(mediaContentClick: MediaContentClick)
        fun openBookingCreateScreen(bookingPreCreateInfoBundle: BookingPreCreateInfoBundle)
        fun openBookingSearchMapResultsScreen(bookingSearchObjectsForMapBundle: BookingSearchObjectsForMapBundle)
        /**
         * Declared nullable, though this fragment passes only non-blank text and calls
         * hideProgressDialog otherwise.
         */
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        /**
         * Called when a request fails with an invalidated token.
         */
        fun logout()
    }
}
