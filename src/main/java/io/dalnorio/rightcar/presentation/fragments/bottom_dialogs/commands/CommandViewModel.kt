/*
 * Sends one remote command for a rental car, picking the sharing, booking or courier path from the
 * subtype of the command data the ViewModel was built with, and exposes the dialog texts and
 * per-path request results to the screen. The dialog UI state is derived once from that same data
 * when the ViewModel is constructed. Calling sendCommand dispatches to one variant, which shows
 * progress, runs the gateway call on the IO dispatcher, reports the outcome to analytics, and then
 * posts the result to that variant's own single-shot event. Each event has a matching clear method
 * that calls call() on it.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inner.LockCodeInfoUi
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.CommandBookingData
import io.dalnorio.rightcar.presentation.models.bundles.CommandCourierData
import io.dalnorio.rightcar.presentation.models.bundles.CommandDataSealed
import io.dalnorio.rightcar.presentation.models.bundles.CommandSharingData
import io.dalnorio.rightcar.presentation.ui_states.CommandBottomDialogUiState
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel of the command bottom dialog: sends the command described by the sharing,
 * booking or courier command data.
 */
@Suppress("SpellCheckingInspection")
class CommandViewModel(
    private val commandData: CommandDataSealed,
    private val gatewayNew: GatewayNew,
    private val restGateway: RestGateway,
) : BaseViewModel() {

    /**
     * Built once during construction from the constructor's command data, so the titles do not
     * change when sendCommand runs.
     */
    private val _commandBottomDialogUiState =
        MutableStateFlow(generateCommandBottomDialogUiState(commandData))
    /**
     * Returns the backing flow instance itself, typed as MutableStateFlow, so collectors see the
     * same state object this class holds.
     */
    val  commandBottomDialogUiState: MutableStateFlow<CommandBottomDialogUiState>
        get() = _commandBottomDialogUiState

    /**
     * Each of the three variants has its own event, so an observer only receives results for the
     * path matching the command data's subtype.
     */
    private val _commandSharingSendingRequestSingleData = SingleLiveEvent<NetworkResultNew<Message>>()
    val commandSharingSendingRequestSingleData: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _commandSharingSendingRequestSingleData

    private val _commandBookingSendingRequestSingleData = SingleLiveEvent<NetworkResultNew<Any>>()
    val commandBookingSendingRequestSingleData: SingleLiveEvent<NetworkResultNew<Any>>
        get() = _commandBookingSendingRequestSingleData

    private val _commandCourierSendingRequestSingleData = SingleLiveEvent<NetworkResultNew<Any>>()
    val commandCourierSendingRequestSingleData: SingleLiveEvent<NetworkResultNew<Any>>
        get() = _commandCourierSendingRequestSingleData

    /**
     * The when covers the three subtypes of CommandDataSealed, so exactly one variant runs per
     * call; calling it again sends the command again.
     */
    fun sendCommand() {
        when (commandData) {
            is CommandSharingData -> startSharingVariant(commandData)
            is CommandBookingData -> startBookingVariant(commandData)
            is CommandCourierData -> startCourierVariant(commandData)
        }
    }

    /**
     * The sharing path checks only the command name. If it is null or blank, nothing happens: no
     * progress, no analytics event and no posted result.
     */
    private fun startSharingVariant(commandData: CommandSharingData) {
        val objectId = commandData.objectId
        val commandServerName = commandData.commandServerName

        if (!commandServerName.isNullOrBlank()) {
            launchAtViewModelScope {
                showProgressDialog()

                // Awaiting the async block right away suspends this coroutine until the
                // IO-dispatched gateway call returns, so the steps below always see the finished
                // result.
                val nrn = async(Dispatchers.IO) {
                    return@async gatewayNew.sendObjectCommand(objectId, commandServerName)
                }.await()

                //analytics create and send
                val analyticsBundleData = commandData.analyticsBundleData
                // The analytics event is built for both success and failure. The success flag and
                // the exception message both come from the same result.
                val requestExecuteEventDataHolder =
                    FlowSharingRentalAnalyticsEvent.generateCommandRequestExecuteEvent(
                        chapter = analyticsBundleData.chapter,
                        isSuccess = nrn.isSuccess,
                        errorMessage = nrn.getExceptionMessageForAnalytics(),
                        commandName = commandServerName,
                        sourceEvent = analyticsBundleData.sourceEventNotNull
                    )
                startSendingAnalyticsCustomEvent(requestExecuteEventDataHolder)

                // On success the sharing path leaves the progress dialog showing. The booking and
                // courier paths clear it in both cases.
                if (!nrn.isSuccess) clearProgressDialog()
                // The result is posted only if it differs (by equals) from the event's current
                // value. For example, posting an equal result twice in a row delivers it only
                // once, unless the value changed in between, such as through
                // clearCommandSharingSendingRequestSingleData.
                if (_commandSharingSendingRequestSingleData.value != nrn) {
                    _commandSharingSendingRequestSingleData.postValue(nrn)
                }
            }
        }
    }

    private fun startBookingVariant(commandData: CommandBookingData) {
        val bookingId = commandData.bookingId
        val commandServerName = commandData.commandServerName

        // The booking path needs both the booking id and the command name to be non-blank.
        // Otherwise the call returns silently, with no progress and no result.
        if (!bookingId.isNullOrBlank()) {
            if (!commandServerName.isNullOrBlank()) {
                launchAtViewModelScope {
                    showProgressDialog()

                    val nrn = async(Dispatchers.IO) {
                        restGateway.bookingCommandSend(bookingId, commandServerName)
                    }.await()

                    //analytics create and send
                    val analyticsBundleData = commandData.analyticsBundleData
                    val requestExecuteEventDataHolder =
                        FlowSharingRentalAnalyticsEvent.generateCommandRequestExecuteEvent(
                            chapter = analyticsBundleData.chapter,
                            isSuccess = nrn.isSuccess,
                            errorMessage = nrn.getExceptionMessageForAnalytics(),
                            commandName = commandServerName,
                            sourceEvent = analyticsBundleData.sourceEventNotNull
                        )
                    startSendingAnalyticsCustomEvent(requestExecuteEventDataHolder)

                    // Progress is cleared before posting, whatever the outcome.
                    clearProgressDialog()
                    if (_commandBookingSendingRequestSingleData.value != nrn) {
                        _commandBookingSendingRequestSingleData.postValue(nrn)
                    }
                }
            }
        }
    }

    private fun startCourierVariant(commandData: CommandCourierData) {
        val objectId = commandData.objectId
        val commandServerName = commandData.commandServerName

        // The courier path, like the booking path, does nothing unless both the object id and the
        // command name are non-blank.
        if (!objectId.isNullOrBlank()) {
            if (!commandServerName.isNullOrBlank()) {
                launchAtViewModelScope {
                    showProgressDialog()

                    val nrn = async(Dispatchers.IO) {
                        restGateway.sendCommandToCourierPersonalObject(objectId, commandServerName)
                    }.await()

                    //analytics create and send
                    val analyticsBundleData = commandData.analyticsBundleData
                    val requestExecuteEventDataHolder =
                        FlowSharingRentalAnalyticsEvent.generateCommandRequestExecuteEvent(
                            chapter = analyticsBundleData.chapter,
                            isSuccess = nrn.isSuccess,
                            errorMessage = nrn.getExceptionMessageForAnalytics(),
                            commandName = commandServerName,
                            sourceEvent = analyticsBundleData.sourceEventNotNull
                        )
                    startSendingAnalyticsCustomEvent(requestExecuteEventDataHolder)

                    clearProgressDialog()
                    // Uses the postValueIfDiff extension here, where the other two paths write the
                    // comparison inline.
                    _commandCourierSendingRequestSingleData.postValueIfDiff(nrn)
                }
            }
        }
    }

    //SingleLiveData clear
    fun clearCommandSharingSendingRequestSingleData() {
        // The observer calls this after consuming a result, so the event's value changes before
        // the next command's result arrives.
        _commandSharingSendingRequestSingleData.call()
    }

    fun clearCommandBookingSendingRequestSingleData() {
        _commandBookingSendingRequestSingleData.call()
    }

    fun clearCommandCourierSendingRequestSingleData() {
        _commandCourierSendingRequestSingleData.call()
    }

    /**
     * Null texts become empty strings, and lock code info is carried only for sharing data. For
     * example, booking data with a null dialogTitle, a null dialogDescription and the commandTitle
     * "Open" gives a state with an empty title and description, a null lockCodeInfoUi and the
     * command title "Open".
     */
    private fun generateCommandBottomDialogUiState(commandData: CommandDataSealed): CommandBottomDialogUiState {
        var dialogTitle = ""
        var dialogDescription = ""
        var commandTitle = ""
        var lockCodeInfoUi: LockCodeInfoUi? = null

        // The three branches read the same three text fields. Only the sharing branch also sets
        // lockCodeInfoUi, so it stays null for booking and courier data.
        when (commandData) {
            is CommandSharingData -> {
                dialogTitle = commandData.dialogTitle ?: ""
                dialogDescription = commandData.dialogDescription ?: ""
                commandTitle = commandData.commandTitle ?: ""
                lockCodeInfoUi = commandData.lockCodeInfoUi
            }
            is CommandBookingData -> {
                dialogTitle = commandData.dialogTitle ?: ""
                dialogDescription = commandData.dialogDescription ?: ""
                commandTitle = commandData.commandTitle ?: ""
            }
            is CommandCourierData -> {
                dialogTitle = commandData.dialogTitle ?: ""
                dialogDescription = commandData.dialogDescription ?: ""
                commandTitle = commandData.commandTitle ?: ""
            }
        }

        return CommandBottomDialogUiState(
            dialogTitle = dialogTitle,
            dialogDescription = dialogDescription,
            lockCodeInfoUi = lockCodeInfoUi,
            commandTitle = commandTitle,
        )
    }
}
