/*
 * Keeps the courier's subscribed objects on the map current by polling the repository every 30
 * seconds while the screen is resumed. The bundle's items are shown first. onResume starts the
 * loop and onPause cancels it. Each tick replaces lastKnownCourierObjects and posts changed
 * markers to showedObjects. Failed requests are recorded under the "objects" key, and the retry
 * callback for that key restarts the loop.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.dalnorio.rightcar.domain.models.courier.CourierObjectDomain
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.CourierMapObjectsBundle
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.map.MarkersMapper
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val RESPONSE_OBJECTS = "objects"

class CourierMapViewModel(
    courierMapObjectsBundle: CourierMapObjectsBundle,
    private val useCase: CourierMapUseCase
) : BaseViewModel() {

    /**
     * Holds the only polling loop: startTimerForUpdates cancels any previous loop before assigning
     * a new one, and the field is null after onPause.
     */
    private var updateJob: Job? = null

    private var lastKnownCourierObjects: List<CourierObjectDomain> = courierMapObjectsBundle.items
    /**
     * True until the first onResume, which delays the first request because the bundle has already
     * supplied data.
     */
    private var isInitNow = true

    // region mutex - для последовательной загрузки данных
    private val loadMutex = Mutex()
    // endregion

    private val _showedObjects = MutableLiveData<List<FreeMarker>>()
    val showedObjects: MutableLiveData<List<FreeMarker>> get() = _showedObjects

    private val _initMapCameraPositionEvent = SingleLiveEvent<List<LatLngNew>>()
    val initMapCameraPositionEvent: SingleLiveEvent<List<LatLngNew>> get() = _initMapCameraPositionEvent

    /**
     * The "objects" key matches the key passed to addNewRequestError, so retrying a failed load
     * restarts polling.
     */
    init {
        // region обновляем коллбэки для повтора запросов при ошибке
        networkErrorResultsManager.updateRequestCallbacks(mapOf<String, () -> Unit>(
            "objects" to { launchAtViewModelScope { startTimerForUpdates() } }
        ))
        // endregion
    }

    /**
     * Draws the bundle's objects, or the latest loaded ones, and frames the camera on them once
     * the map exists.
     */
    fun onMapReady() {
        showObjectsAtMap(lastKnownCourierObjects)
        initCameraPosition()
    }

    fun onResume() {
        launchAtViewModelScope {
            if (isInitNow) {
                isInitNow = false
                // On the first resume the bundle's objects are fresh, so the first request waits
                // 30 s; later resumes fetch at once.
                startTimerForUpdates(initialDelaySeconds = 30L)
            } else {
                startTimerForUpdates()
            }
        }
    }

    fun onPause() {
        launchAtViewModelScope {
            stopTimerForUpdates()
        }
    }

    // region Базовый таймер для запросов
    private suspend fun stopTimerForUpdates() {
        updateJob?.cancelAndJoin()
        updateJob = null
    }

    private suspend fun startTimerForUpdates(
        initialDelaySeconds: Long = 0,
        intervalTimeInSeconds: Long = 30L
    ) {
        // Cancelling and joining first means repeated resumes or retries never leave two loops
        // running.
        stopTimerForUpdates()

        updateJob = viewModelScope.launch {
            if (initialDelaySeconds > 0) {
                // Converts seconds to milliseconds, so 30 becomes 30000 ms.
                delay(initialDelaySeconds * 1000)
            }

            while (isActive) {
                safelyLoadData()
                delay(intervalTimeInSeconds * 1000)
            }
        }
    }
    // endregion

    // region Загрузка данных
    private suspend fun safelyLoadData() {
        // A tick that finds the lock held is skipped, not queued behind it.
        if (loadMutex.isLocked) return

        loadMutex.withLock {
            try {
                loadPersonalObjects()
            } catch (cancellationException: CancellationException) {
                Timber.e("safelyLoadData CancellationException: $cancellationException")
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }

    private fun loadPersonalObjects() {
        launchAtViewModelScope {
            showProgressDialog()
            val getPersonalObjectsAsync = async(Dispatchers.IO) {
                useCase.loadCourierPersonalSubscriptions()
            }
            getPersonalObjectsAsync.await().apply {
                if (isSuccess) {
                    // Keeps at most one object: the result of getObjectInfo in a list, or an empty
                    // list when data or that object is null, which clears the markers.
                    lastKnownCourierObjects = data
                        ?.getObjectInfo()
                        ?.let { listOf(it) } ?: listOf()

                    showObjectsAtMap(lastKnownCourierObjects)
                } else {
                    addNewRequestError(failure, "objects")
                }
            }
            // Runs after both branches, so the progress dialog is cleared on failure too.
            clearProgressDialog()
        }
    }
    // endregion

    private fun showObjectsAtMap(lastKnownCourierObjects: List<CourierObjectDomain>) {
        val mappedList = MarkersMapper.getCourierObjectsAsFreeMarkers(lastKnownCourierObjects)

        // An equal marker list is not posted again, so observers do not redraw after an unchanged
        // poll.
        if (_showedObjects.value != mappedList) {
            _showedObjects.postValue(mappedList)
        }
    }

    private fun initCameraPosition() {
        val list = ArrayList<LatLngNew>()
        // Objects without a position are dropped, and with none left the event carries an empty
        // list.
        lastKnownCourierObjects.forEach {
            it.position?.let {
                list.add(it)
            }
        }

        if (_initMapCameraPositionEvent.value != list) {
            _initMapCameraPositionEvent.postValue(list)
        }
    }

    fun clearInitMapCameraPositionEvent() {
        _initMapCameraPositionEvent.call()
    }
}
