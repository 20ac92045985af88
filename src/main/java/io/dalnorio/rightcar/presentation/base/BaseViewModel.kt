package io.dalnorio.rightcar.presentation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.Failure
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.NetworkErrorResultsManager
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import timber.log.Timber

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * SupervisorJob keeps one failed background child from cancelling the others; this scope is
     * cancelled only in onCleared.
     */
    private val backgroundScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    protected val networkErrorResultsManager = NetworkErrorResultsManager()

    private val _progressDialogText = MutableLiveData<StringInner?>()
    private val _progressBarLoader = MutableLiveData<Boolean?>()

    private val _sendAnalyticsCustomEvent = SingleLiveEvent<AnalyticEvent?>()

    private var tickerChannelFirstTimer: ReceiveChannel<Unit>? = null

    /**
     * Hold progress state.
     */
    val progressDialogText: MutableLiveData<StringInner?> = _progressDialogText
    val progressBarLoader: MutableLiveData<Boolean?> = _progressBarLoader

    /**
     * Sending analytic event.
     */
    val sendAnalyticsCustomEvent: SingleLiveEvent<AnalyticEvent?> = _sendAnalyticsCustomEvent

    /**
     * Coroutine error handler
     */
    private val errorCoroutineHandler = CoroutineExceptionHandler { _, exception ->
        if (exception !is CancellationException) {
            CrashlyticsUtils.sendThrowableNonFatal(exception)
        } else {
            Timber.e(exception)
        }
    }

    /**
     * Hold the [Disposable] instances.
     */
    private val compositeDisposable = CompositeDisposable()

    /** Add given RxJava disposable object to [compositeDisposable] */
    protected fun addDisposable(disposable: Disposable?) {
        // A null disposable throws here instead of being silently dropped.
        compositeDisposable.add(disposable!!)
    }

    /**
     * Start coroutine, which was created via [viewModelScope], from outside.
     * @param block: coroutine body.
     */
    fun launchAtViewModelScope(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(errorCoroutineHandler) {
            block.invoke(this)
        }
    }

    /**
     * Launch [block] in [backgroundScope].
     * @param block: suspend CoroutineScope.() -> Unit - coroutine block body
     */
    protected fun initBackgroundObserverIO(block: suspend CoroutineScope.() -> Unit) {
        // No errorCoroutineHandler here, unlike launchAtViewModelScope, so failures in these
        // blocks are not sent to Crashlytics by this class.
        backgroundScope.launch { block.invoke(this) }
    }

    /**
     * Show progress.
     * @param resStringMessage [Int].
     */
    fun showProgressDialog(resStringMessage: Int = R.string.message_please_waiting) {

        // Posts only when the text differs from the current value, so repeated calls for the same
        // message do not re-notify observers.
        _progressDialogText.postValueIfDiff(StringInner.createStringRes(resStringMessage))
    }

    /**
     * Clear loading.
     */
    fun clearProgressDialog() {
        _progressDialogText.postValue(null)
    }

    /**
     * Show loader.
     */
    protected fun showProgressBarLoader() {
        _progressBarLoader.postValue(true)
    }

    /**
     * Clear loader.
     */
    protected fun clearProgressBarLoader() {
        // Null, not false, marks the loader as cleared.
        _progressBarLoader.postValue(null)
    }

    /**
     * Start sending analytics event.
     */
    protected fun startSendingAnalyticsCustomEvent(customEvent: AnalyticEvent) {
        _sendAnalyticsCustomEvent.postValue(customEvent)
    }

    /**
     * Clean sending analytics event.
     */
    fun clearSendAnalyticsCustomEvent() {
        // Resets the event to null after it has been handled.
        _sendAnalyticsCustomEvent.postValue(null)
    }

    /**
     * Return [Boolean] if loading now
     */
    protected fun isLoadingNow(): Boolean {
        // Reads value directly, so a show or clear posted but not yet delivered to the main thread
        // is not seen yet.
        return progressDialogText.value != null
    }

    val currentRequestError: SingleLiveEvent<NetworkErrorResultsManager.RequestErrorData>
        get() = networkErrorResultsManager.currentLoadingError

    fun addNewRequestError(failure: Failure?, requestTag: String) {
        networkErrorResultsManager.addError(failure, requestTag)
    }

    fun applyRequestErrorCallback(requestTag: String) {
        networkErrorResultsManager.startCallback(requestTag)
    }

    fun clearCurrentError(requestTag: String) {
        networkErrorResultsManager.clearError(requestTag)
    }

    /**
     * Start timer for repeated actions.
     * @param initialDelayInSeconds [Long] delay between an observer starts and first tick execution.
     * @param timerDelayInSeconds [Long] delay between ticks, means delay between [action] executions.
     * @param action [Unit] body, which need execute on each timer iteration.
     */
    protected fun startFirstTimerForUpdate(
        initialDelayInSeconds: Long = 30,
        timerDelayInSeconds: Long = 30,
        action: () -> Unit
    ) {

        // Cancels any running ticker first, so a restart never leaves two timers firing the same
        // action.
        stopFirstTimerForUpdate()

        if (tickerChannelFirstTimer == null) {

            // Ticker channel emits first after the initial delay, then every timerDelayInSeconds;
            // defaults give a tick at 30s, 60s, 90s and so on.
            tickerChannelFirstTimer = ticker(
                delayMillis = TimeUnit.SECONDS.toMillis(timerDelayInSeconds),
                initialDelayMillis = TimeUnit.SECONDS.toMillis(initialDelayInSeconds)
            )
        }

        launchAtViewModelScope {

            // The field is read when the coroutine starts, so a stop called before that makes the
            // coroutine return without ticking.
            tickerChannelFirstTimer?.run {
                // Loop ends when the channel is cancelled by stopFirstTimerForUpdate or when
                // viewModelScope is cancelled, so action stops running with the timer.
                for (tick in this) {
                    action.invoke()
                }
            } ?: return@launchAtViewModelScope
        }
    }

    /**
     * Return [Boolean] if timerFirst is running.
     */
    protected fun isTimerActiveNow() = tickerChannelFirstTimer != null

    /**
     * Stop the update timer.
     */
    protected fun stopFirstTimerForUpdate() {

        tickerChannelFirstTimer?.run {
            // The field is set to null inside run, so isTimerActiveNow reports false after
            // stopping.
            cancel()
            tickerChannelFirstTimer = null
        } ?: return
    }

    /**
     * Unsubscribe from all observable when the system kill ViewModel class instance, and cancel
     * backgroundScope.
     */
    override fun onCleared() {
        // Rx subscriptions are disposed before the scopes and the timer are cancelled.
        compositeDisposable.dispose()
        super.onCleared()

        backgroundScope.cancel()
        stopFirstTimerForUpdate()
    }
}
