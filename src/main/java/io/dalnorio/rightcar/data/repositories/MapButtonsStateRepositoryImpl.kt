/*
 * Exposes map-button preference streams from UserPreferences, each with a last-value cache, and
 * makes writes to those preferences run one at a time. Each of the seven read flows is built once
 * at construction by wrapping a UserPreferences flow with createCachedFlow. That wrapper replays
 * the cached value to a new collector, records every upstream value into its AtomicReference, and
 * on upstream failure stores a type-specific default from createDefaultInstance. Every write
 * method goes through startWithMutexLock, which returns true on success or false after reporting a
 * non-fatal error.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.prefs.BackToMyRentalsFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.FilterFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.GeoPointToggleFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.QrScannerFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.RegionFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.SearchNearFromPrefs
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@Singleton
class MapButtonsStateRepositoryImpl @Inject constructor(
    private val userPreferences: UserPreferences
): MapButtonsStateRepository {

    /**
     * Held for the whole suspending preference write, so a second write call waits for the first
     * to finish instead of interleaving with it.
     */
    private val updateLock = Mutex()

    // Кэш для моментального доступа к данным
    private val cachedConstructorRegionFromPrefs = AtomicReference<RegionFromPrefs?>()
    /**
     * These references start out null, so a collector that arrives before any value has been seen
     * gets no replayed emission and only receives upstream values. Each reference is shared by
     * every collector of its flow.
     */
    private val cachedRegionFromPrefs = AtomicReference<RegionFromPrefs?>(null)
    private val cachedConstructorGeoPointToggleFromPrefs = AtomicReference<GeoPointToggleFromPrefs?>(null)
    private val cachedConstructorQrScannerFromPrefs = AtomicReference<QrScannerFromPrefs?>(null)
    private val cachedConstructorSearchNearFromPrefs = AtomicReference<SearchNearFromPrefs?>(null)
    private val cachedConstructorBackToMyRentalsFromPrefs = AtomicReference<BackToMyRentalsFromPrefs?>(null)
    private val cachedConstructorFilterFromPrefs = AtomicReference<FilterFromPrefs?>(null)



    init {
        Timber.e("MapButtonsStateRepositoryImpl init")
    }

    /**
     * The cached flows must be declared below the AtomicReference fields. Property initializers
     * run in order, and createCachedFlow captures cacheRef at this point. Building the flow only
     * sets up operators; nothing is collected until a caller collects it.
     */
    private val regionFromPrefsFlow: Flow<RegionFromPrefs> = userPreferences.regionFromPrefsFlow
        .createCachedFlow(cachedRegionFromPrefs)
    /**
     * Every caller gets the same cold Flow instance. Each collection runs the operator chain on
     * its own but writes into the one shared cache.
     */
    override fun getRegionFromPrefsFlow() = regionFromPrefsFlow

    private val constructorRegionFromPrefsFlow: Flow<RegionFromPrefs> = userPreferences.constructorRegionFromPrefsFlow
        .createCachedFlow(cachedConstructorRegionFromPrefs)
    override fun getConstructorRegionFromPrefsFlow() = constructorRegionFromPrefsFlow

    private val constructorGeoPointToggleFromPrefsFlow: Flow<GeoPointToggleFromPrefs> = userPreferences.constructorGeoPointToggleFromPrefsFlow
        .createCachedFlow(cachedConstructorGeoPointToggleFromPrefs)
    override fun getConstructorGeoPointToggleFromPrefsFlow() = constructorGeoPointToggleFromPrefsFlow

    private val constructorSearchNearFromPrefsFlow: Flow<SearchNearFromPrefs> = userPreferences.constructorSearchNearFromPrefsFlow
        .createCachedFlow(cachedConstructorSearchNearFromPrefs)
    override fun getConstructorSearchNearFromPrefsFlow() = constructorSearchNearFromPrefsFlow

    private val constructorBackToMyRentalsFromPrefsFlow: Flow<BackToMyRentalsFromPrefs> = userPreferences.constructorBackToMyRentalsFromPrefsFlow
        .createCachedFlow(cachedConstructorBackToMyRentalsFromPrefs)
    override fun getConstructorBackToMyRentalsFromPrefsFlow() = constructorBackToMyRentalsFromPrefsFlow

    private val constructorQrScannerFromPrefsFlow: Flow<QrScannerFromPrefs> = userPreferences.constructorQrScannerFromPrefsFlow
        .createCachedFlow(cachedConstructorQrScannerFromPrefs)
    override fun getConstructorQrScannerFromPrefsFlow() = constructorQrScannerFromPrefsFlow

    private val constructorFilterFromPrefsFlow: Flow<FilterFromPrefs> = userPreferences.constructorFilterFromPrefsFlow
        .createCachedFlow(cachedConstructorFilterFromPrefs)
    override fun getConstructorFilterFromPrefsFlow() = constructorFilterFromPrefsFlow




    /**
     * The flags are forwarded in the same order. The result is true only if the write finished
     * without throwing.
     */
    override suspend fun saveMapButtonsSetup(
        isRegionEnabled: Boolean,
        isFilterEnabled: Boolean,
        isQrScannerEnabled: Boolean,
        isSearchCloseEnabled: Boolean,
        isGeoPointSwitcherEnabled: Boolean
    ): Boolean = startWithMutexLock {
        userPreferences.saveMapButtonsSetup(
            isRegionEnabled,
            isFilterEnabled,
            isQrScannerEnabled,
            isSearchCloseEnabled,
            isGeoPointSwitcherEnabled
        )
    }

    override suspend fun updateConstructorMapButtonsVisibleState(
        isRegionBtnVisible: Boolean,
        isFilterButtonVisible: Boolean,
        isQrScannerBtnVisible: Boolean,
        isSearchNearBtnVisible: Boolean,
        isBackToMyRentalsBtnVisible: Boolean
    ): Boolean = startWithMutexLock {
        userPreferences.updateConstructorMapButtonsVisibleState(
            isRegionBtnVisible,
            isFilterButtonVisible,
            isQrScannerBtnVisible,
            isSearchNearBtnVisible,
            isBackToMyRentalsBtnVisible
        )
    }

    override suspend fun updateConstructorGeoPointToggleBtnActivate(isActivate: Boolean): Boolean =
        startWithMutexLock {
            userPreferences.updateConstructorGeoPointToggleBtnActivate(isActivate)
        }


    override suspend fun updateConstructorFilterModelInfo(modelNames: String, modelIds: String): Boolean = startWithMutexLock {
        userPreferences.updateConstructorFilterModelInfo(modelNames, modelIds)
    }

    override suspend fun clearConstructorFilterModelInfo(): Boolean = startWithMutexLock {
        userPreferences.clearConstructorFilterModelInfo()
    }

    override suspend fun clearAllFiltersModelInfo(): Boolean = startWithMutexLock {
        userPreferences.clearAllFiltersModelInfo()
    }


    /**
     * onStart sits upstream of onEach, so a replayed value is also re-stored and passes through
     * distinctUntilChanged. Example: the cache holds A and upstream then emits A, then B. The
     * collector sees A once, because the duplicate is dropped, and then sees B.
     */
    private inline fun <reified T : Any> Flow<T>.createCachedFlow(cacheRef: AtomicReference<T?>): Flow<T> {
        return onStart {
            cacheRef.get()?.let {
                println("### emit from cache of type: ${cacheRef.get()}")
                emit(it)
            }
        }
        .onEach {
            println("### saved into cache: $it")
            cacheRef.set(it)
        }
            .distinctUntilChanged()
            .catch {
            println("### emit DEFAULT from CATCH type ${cacheRef.get()}")

            cacheRef.set(createDefaultInstance<T>())
        }
    }

    /**
     * Dispatches on the reified class. Any type not listed throws IllegalArgumentException, and
     * when that happens inside the catch above, it propagates to the collector.
     */
    private inline fun <reified T> createDefaultInstance(): T {
        return when (T::class) {
            RegionFromPrefs::class -> RegionFromPrefs.getDefault() as T
            FilterFromPrefs::class -> FilterFromPrefs.getDefault() as T
            GeoPointToggleFromPrefs::class -> GeoPointToggleFromPrefs.getDefault() as T
            QrScannerFromPrefs::class -> QrScannerFromPrefs.getDefault() as T
            SearchNearFromPrefs::class -> SearchNearFromPrefs.getDefault() as T
            BackToMyRentalsFromPrefs::class -> BackToMyRentalsFromPrefs.getDefault() as T
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    // Runs the block under the update lock; failures other than cancellation are reported and yield false
    private suspend inline fun startWithMutexLock(block: () -> Unit): Boolean {
        // withLock releases the mutex in a finally block. This means the non-local returns inside
        // the inlined block, as well as any exception, still unlock it.
        updateLock.withLock {
            try {
                block()
                return true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception is reported as non-fatal and swallowed. Callers learn of the
                // failure only through the false result.
                CrashlyticsUtils.sendThrowableNonFatal(e)
                return false
            }
        }
    }


}
