/*
 * Runs the booking rental flow in a single activity. It picks the first screen from the launch
 * extras and wires two view models. Callbacks from its fragments and bottom sheets go either to
 * the navigation controller or to the booking view model. An invite key takes precedence over a
 * booking id, and accepting the invite switches the activity to the rental screen. Each view-model
 * LiveData event is cleared as soon as it is handled. The support object id is kept on the
 * activity so that retrying after a loading error reloads the same object.
 */
package io.dalnorio.rightcar.presentation.activities.booking.rental

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityBaseBinding
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.domain.models.inner.navigation.BookingFinishResultSealed
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.extensions.onBackButtonPressed
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBookingRentalController
import io.dalnorio.rightcar.presentation.fragments.booking.inviteView.BookingInviteViewFragment
import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosFragment
import io.dalnorio.rightcar.presentation.fragments.booking.rental.BookingRentalFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.cancel.BookingCancelConfirmationBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishConfirmationBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants.BookingParticipantsBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.models.bundles.CommandBookingData
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.InstructionsShowBundle
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingRentalScreenEventsSealed
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory
import io.dalnorio.rightcar.utils.analytics.events.common.CommonAnalyticsEvent
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.performance.PerformanceUtils
import javax.inject.Inject

/**
 * Implements every hosted fragment's interaction listener, so each screen and bottom sheet calls
 * back here instead of navigating by itself.
 */
class BookingRentalActivity : BaseActivity(),
    BookingRentalFragment.OnFragmentInteractionListener,
    BookingInviteViewFragment.OnFragmentInteractionListener,
    BookingRentalStopPhotosFragment.OnFragmentInteractionListener,
    BookingCancelConfirmationBottomFragment.OnFragmentInteractionListener,
    BookingFinishConfirmationBottomFragment.OnFragmentInteractionListener,
    BookingFinishResultBottomFragment.OnFragmentInteractionListener,
    BookingInviteBottomFragment.OnFragmentInteractionListener,
    BookingParticipantsBottomFragment.OnFragmentInteractionListener,
    CommandBottomSheetFragment.OnFragmentInteractionListener {

    companion object {
        /**
         * Extra keys are private, so callers must build launch intents through the two factory
         * methods below.
         */
        private const val EXTRA_BOOKING_ID = "booking_id"
        private const val EXTRA_BOOKING_INVITE_KEY = "invite_key"
        private const val EXTRA_FROM_HISTORY = "from_history"

        /**
         * Puts no invite key, so onCreate takes the rental-info branch; fromHistory only changes
         * how the back press ends the activity.
         */
        fun newInstance(
            context: Context, bookingId: String, fromHistory: Boolean = false
        ): Intent {
            val intent = Intent(context, BookingRentalActivity::class.java)
            intent.putExtra(EXTRA_BOOKING_ID, bookingId)
            intent.putExtra(EXTRA_FROM_HISTORY, fromHistory)
            return intent
        }

        /**
         * Only the invite key is set here, which is why the booking id starts empty for invite
         * launches.
         */
        fun newInstanceForInvite(context: Context, inviteKey: String): Intent {
            val intent = Intent(context, BookingRentalActivity::class.java)
            intent.putExtra(EXTRA_BOOKING_INVITE_KEY, inviteKey)
            return intent
        }
    }

    lateinit var binding: ActivityBaseBinding

    @Inject
    lateinit var navigationController: NavigationBookingRentalController

    @Inject
    lateinit var viewModelFactory: BookingRentalViewModelFactory

    /**
     * Assigned in initViewModels; a listener callback that reaches it before onCreate has called
     * initViewModels would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BookingRentalViewModel

    @Inject
    lateinit var supportContactsViewModelFactory: SupportContactsLoadingViewModelFactory

    private lateinit var supportContactsViewModel: SupportContactsLoadingViewModel

    /**
     * The last object id requested for support contacts, kept here because the view model's
     * selection is reset to null after an error.
     */
    private var supportObjectId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PerformanceUtils.addTraceForTheFirstFrameDoneRendering(
            binding.root, "booking_rental_activity"
        )
        // A missing extra becomes "", and a blank or whitespace-only key also counts as no invite,
        // so both fall to the rental-info branch.
        val bookingInviteKey = intent?.getStringExtra(EXTRA_BOOKING_INVITE_KEY).orEmpty()
        if (bookingInviteKey.isNotBlank()) {
            navigationController.initNavigationWithInviteView(bookingInviteKey)
        } else {
            navigationController.initNavigationWithRentalInfo()
        }
        // The view models are set up only after the first screen is chosen, and the booking id
        // they get comes from the intent.
        initViewModels()
        // When opened from history and only the rental screen is left, report the update back
        onBackButtonPressed {
            // Example: with a bottom sheet open over the rental screen, the fragment list holds
            // two entries, so the lambda returns false and this back press is not handled here.
            if (intent?.getBooleanExtra(EXTRA_FROM_HISTORY, false) == true && supportFragmentManager.fragments.size == 1) {
                val result = Intent()
                // The caller reads this literal key from the result, so the string must stay the
                // same on both sides.
                result.putExtra("booking_history_is_updated", true)
                setResult(RESULT_OK, result)
                finish()
                true
            } else {
                false
            }
        }

    }

    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    private fun initViewModels() {
        // For invite launches this is an empty string until the invite is accepted, since
        // newInstanceForInvite never puts a booking id.
        val bookingId = intent?.getStringExtra(EXTRA_BOOKING_ID).orEmpty()
        supportContactsViewModel = ViewModelProvider(
            this, supportContactsViewModelFactory
        ).get(SupportContactsLoadingViewModel::class.java)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[BookingRentalViewModel::class.java]
        // The id is set before any observer is registered, so the view model holds it before
        // events from these observers arrive.
        viewModel.bookingId = bookingId

        viewModel.progressDialogText.observe(this) {
            handleProgressDialogText(it)
        }

        viewModel.currentRequestError.observe(this) { error ->
            error?.let {
                // The error is cleared before it is handled because LiveData redelivers its last
                // value to a new observer; without this, the same snack bar would show again after
                // the activity is recreated.
                viewModel.clearCurrentError(error.requestTag)
                // An invalidated token cannot be retried, so it logs out instead of offering the
                // retry snack bar.
                if (error.failure.isTokenInvalidate()) {
                    logout()
                } else {
                    // The retry button calls back into the view model with the failed request's
                    // tag, so the view model decides which request to repeat.
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = error.failureAsNetworkResult,
                        view = binding.root,
                        activity = this,
                        onClickListenerUpdate = {
                            viewModel.applyRequestErrorCallback(error.requestTag)
                        },
                    )
                }
            }
        }

        viewModel.commonSealedEvent.observe(this) { event ->
            event?.let {
                // The same consume-once rule as for errors: the event is cleared first, so a
                // re-observation does not open the dialog twice.
                viewModel.clearCommonSealedEvent()
                when (event) {
                    is BookingRentalScreenEventsSealed.OpenBookingCancelConfirmationDialog -> {
                        navigationController.openCancelConfirmationDialog(
                            event.isPaymentRequiredStatus
                        )
                    }
                    is BookingRentalScreenEventsSealed.OpenBookingFinishConfirmationDialog -> {
                        // A false flag is consumed without opening anything.
                        if (event.data) {
                            navigationController.openFinishConfirmationDialog()
                        }
                    }
                    is BookingRentalScreenEventsSealed.OpenBookingParticipantsScreen -> {
                        navigationController.openBookingParticipantsBottomDialog(
                            event.data
                        )
                    }
                    is BookingRentalScreenEventsSealed.OpenBookingFinishResultDialog -> {
                        navigationController.openFinishResultDialog(
                            event.data
                        )
                    }
                    is BookingRentalScreenEventsSealed.OpenBookingRentalStopPhotosResult -> {
                        // An empty bundle is dropped and no stop-photos screen is added.
                        if (event.bookingRentalStopPhotosBundle.isNotEmpty()) {
                            navigationController.addBookingRentalStopPhotosFragment(
                                event.bookingRentalStopPhotosBundle
                            )
                        }
                    }
                }
            }
        }

        supportContactsViewModel.progressDialogText.observe(this) {
            // A null or blank text hides the dialog, so clearing the text in the view model is how
            // it signals that loading is over.
            val text = it?.getReadyText(this)
            if (text.isNullOrBlank()) {
                hideProgressDialog()
            } else {
                showProgressDialog(text)
            }
        }

        supportContactsViewModel.openSupportBottomDialogEvent.observe(this) { data ->
            data?.let {
                // The event is cleared only after the dialog is opened.
                navigationController.openSupportBottomDialog(data)
                supportContactsViewModel.clearOpenSupportBottomDialogEvent()
            }
        }

        supportContactsViewModel.supportContactsLoadingErrors.observe(this) {
            it?.let {
                // The id is copied into a local before the snack bar is built, so the retry
                // reselects the object that failed even if supportObjectId changes later.
                val objectId = supportObjectId
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it,
                    view = binding.root,
                    activity = this,
                    onClickListenerUpdate = {
                        supportContactsViewModel.setupSelectedObjectId(objectId)
                        supportContactsViewModel.loadSupportContactsInfo()
                    }
                )
                // After the error is shown, the view model's error and selection are cleared; a
                // retry therefore has to set the selected object again before it loads.
                supportContactsViewModel.clearSupportContactsLoadingErrors()
                supportContactsViewModel.setupSelectedObjectId(null)
            }
        }
    }


    override fun handleSuccessCommand() {

    }

    /**
     * Stores the id for error retries, then selects it and starts loading; the result arrives
     * through the openSupportBottomDialogEvent observer.
     */
    override fun openSupportBottomFragment(objectId: String) {
        supportObjectId = objectId
        supportContactsViewModel.setupSelectedObjectId(objectId)
        supportContactsViewModel.loadSupportContactsInfo()
    }

    override fun openMyBookingsScreen(sourceEvent: String) {
        // The history screen slides in from the right, and this activity finishes so that it does
        // not stay below it.
        startActivity(BoShHistoryActivity.newInstance(this, sourceEvent))
        addAnimationTransition(
            R.anim.slide_in_right_300, R.anim.slide_out_left_300
        )
        finish()
    }

    override fun goToMainScreen() {
        // Only finishes this activity, so whichever screen is below it in the task is shown.
        finish()
    }

    override fun openInstructionsScreen(bundle: InstructionsShowBundle) {
        navigationController.openInstructionsScreen(bundle)
    }

    /**
     * Switches an invite launch into a normal rental launch once the invite is accepted.
     */
    override fun openBookingRentalFragmentAfterAcceptInvite(bookingId: String) {
        viewModel.bookingId = bookingId
        // The intent's extras are rewritten so later reads of this intent find a booking id and no
        // invite key, and so take the rental branch.
        intent?.putExtra(EXTRA_BOOKING_ID, bookingId)
        intent?.removeExtra(EXTRA_BOOKING_INVITE_KEY)
        navigationController.initNavigationWithRentalInfo(true)
    }

    override fun openDocumentView(document: DocumentWithContent) {
        navigationController.openReaderDocumentView(document)
    }

    override fun openPaymentWebFragment(paymentUrl: String) {
        navigationController.openPaymentWebScreen(paymentUrl)
    }

    override fun openInviteBottomFragment(bookingId: String) {
        navigationController.openBookingInviteBottomDialog(bookingId)
    }

    override fun onMediaContentClicked(mediaContentClick: MediaContentClick) {
        navigationController.handleMediaContentClick(mediaContentClick)
    }

    override fun openRouteFullInfoBottomDialog(fullDescriptionDataSealed: FullDescriptionDataSealed) {
        // The route description dialog gets the booking route-info analytics bundle, so its events
        // are attributed to this screen.
        navigationController.openDescriptionWithMediaDialogFragment(
            fullDescriptionDataSealed,
            CommonAnalyticsEvent.getAnalyticsBundleDataForBookingRouteInfo()
        )

    }

    override fun showBottomDialogWithObjectCommand(commandBookingData: CommandBookingData) {
        navigationController.openCommandSenderBottomFragment(commandBookingData)
    }

    override fun onCancelBookingApproved() {
        // The approval only reaches the view model; any dialogs that follow come back through
        // commonSealedEvent.
        viewModel.handleCancelConfirmationApprove()
    }

    override fun onFinishBookingApproved() {
        viewModel.handleFinishConfirmationApprove()
    }

    override fun openBookingFinishResultDialog(bookingFinishResultDialog: BookingFinishResultSealed.BookingFinishResult) {
        // A fragment can open the finish result directly as well as through the
        // OpenBookingFinishResultDialog event, and both paths use the same controller call.
        navigationController.openFinishResultDialog(
            bookingFinishResultDialog
        )
    }

    override fun openDocumentsBottomDialog(bundle: DocumentsBottomDialogBundle) {
        navigationController.openDocumentsBottomFragment(bundle)
    }

    override fun handleTimerDownAtFeedbackScreen() {
        // The stop-photos screen is closed before the view model is told the timer reached zero.
        navigationController.closeBookingRentalStopPhotosScreen()
        viewModel.handleTimerZeroState()
    }
}
