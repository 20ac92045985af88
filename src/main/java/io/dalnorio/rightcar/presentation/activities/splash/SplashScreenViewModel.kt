/*
 * Runs the splash screen's startup chain: setup, profile, active subscriptions, notifications and
 * adverts, one after another. Each step starts the next only when it succeeds, then one
 * destination event is posted. Each loader shows the progress dialog and runs its repository call
 * on the IO dispatcher. On an ordinary failure it clears the dialog and reports the error under
 * the key that init pairs with that loader. After setup, a token-invalid result skips the
 * remaining steps and routes to Login or HowToUse. Navigation is held back until timeToStart, so
 * the splash stays visible for at least two seconds.
 */
package io.dalnorio.rightcar.presentation.activities.splash

import io.dalnorio.rightcar.data.repositories.AdvertsRepository
import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.time.core.TimeCore
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class SplashScreenViewModel(
    private val isNeedOpenHowToUse: Boolean,
    private val profileRepository: ProfileRepository,
    private val advertsRepository: AdvertsRepository,
    private val rentalFlowsRepository: RentalFlowsRepository,
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    /**
     * Set once by compareAndSet when setup reports an invalid token, so setup repeats at most one
     * extra time; it is never reset.
     */
    private val setupForbidden = AtomicBoolean(false)

    /**
     * Flags set as steps succeed; handleRefreshButtonEvent resumes the chain at the first flag
     * that is still false.
     */
    private var innerLoadingState = InnerLoadingState()

    /**
     * Holds the inverse of the profile's isDocuments, so true means documents are still needed;
     * absent profile data also yields true.
     */
    private var isProfileDocumentNeed: Boolean = false

    /**
     * Starts true and stays true when setup has no registration data; only false lets the
     * registration screen be chosen.
     */
    private var isSkipRegistration: Boolean = true

    private val _openNextActivityEvent = SingleLiveEvent<ActivityNext>()
    internal val openNextActivityEvent: SingleLiveEvent<ActivityNext> get() = _openNextActivityEvent

    /**
     * Delegates.notNull throws if this is read before assignment; init sets it before
     * loadSetupNew, so later reads find it set.
     */
    private var timeToStart by Delegates.notNull<Long>()

    private val initDelayTimeInMillis = 2000

    init {
        // Each key is the same string its loader passes to addNewRequestError, pairing a failed
        // request with the function that repeats it.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "setup" to ::loadSetupNew,
                "profile" to ::loadProfile,
                "subscriptions_active" to ::loadSubscriptions,
                "notifications" to ::loadNotifications,
                "adverts" to ::loadAdverts
            )
        )

        // Example: built at 10,000 ms, timeToStart is 12,000; if loading ends at 11,200,
        // navigation waits 800 ms.
        timeToStart = TimeCore.currentTimestamp + initDelayTimeInMillis

        loadSetupNew()
    }

    fun clearOpenNextActivityEvent() {
        _openNextActivityEvent.call()
    }

    fun handleRefreshButtonEvent() {
        if (isLoadingNow()) return

        showProgressDialog()
        // Later steps need no separate calls, because each loader starts the next one on success.
        when {
            !innerLoadingState.isSetupLoaded -> loadSetupNew()
            !innerLoadingState.isProfileLoaded -> loadProfile()
            !innerLoadingState.isSubscriptionsLoaded -> loadSubscriptions()
            !innerLoadingState.isNotificationsLoaded -> loadNotifications()
        }
    }

    private fun loadSetupNew() {
        showProgressDialog()
        launchAtViewModelScope {
            // The async block is awaited at once, so the request runs on IO while this coroutine
            // suspends for its result.
            val loadingSetupDef = async(Dispatchers.IO) {
                profileRepository.getSetupV2()
            }.await()

            if (loadingSetupDef.isSuccess) {
                innerLoadingState.isSetupLoaded = true
                isSkipRegistration = loadingSetupDef.data?.registration?.registrationSkip ?: true
                loadProfile()
                return@launchAtViewModelScope
            } else if (loadingSetupDef.isTokenInvalidate && setupForbidden.compareAndSet(false, true)){
                // retry the setup request only once after the token was invalidated
                loadSetupNew()
                return@launchAtViewModelScope
            }

            // Reached on an ordinary failure, or on a second invalid-token result once
            // setupForbidden is already set.
            clearProgressDialog()

            addNewRequestError(loadingSetupDef.failure, "setup")
        }
    }

    private fun loadProfile() {
        showProgressDialog()
        launchAtViewModelScope {
            val loadingProfileDef = async(Dispatchers.IO) {
                profileRepository.getProfile(true)
            }.await()

            if (loadingProfileDef.isSuccess) {
                innerLoadingState.isProfileLoaded = true
                // Example: isDocuments true ends as false, so registration is not forced; false or
                // missing ends as true.
                isProfileDocumentNeed = loadingProfileDef.data?.profile?.isDocuments ?: false
                isProfileDocumentNeed = !isProfileDocumentNeed
                loadSubscriptions()
                return@launchAtViewModelScope
            } else if (loadingProfileDef.isTokenInvalidate) {
                handleNextStepAfterLoadingData(false)
                return@launchAtViewModelScope
            }

            clearProgressDialog()

            addNewRequestError(loadingProfileDef.failure, "profile")
        }
    }

    private fun loadSubscriptions() {
        showProgressDialog()
        launchAtViewModelScope {
            val loadingSubscriptionsDef = async(Dispatchers.IO) {
                profileRepository.getProfileSubscriptionsActive()
            }.await()

            if (loadingSubscriptionsDef.isSuccess) {
                innerLoadingState.isSubscriptionsLoaded = true
                loadNotifications()
                return@launchAtViewModelScope
            } else if (loadingSubscriptionsDef.isTokenInvalidate) {
                handleNextStepAfterLoadingData(false)
                return@launchAtViewModelScope
            }

            clearProgressDialog()

            addNewRequestError(loadingSubscriptionsDef.failure, "subscriptions_active")
        }
    }

    private fun loadNotifications() {
        showProgressDialog()
        launchAtViewModelScope {
            val loadingNotificationsDef = async(Dispatchers.IO) {
                notificationRepository.getNotifications()
            }.await()

            if (loadingNotificationsDef.isSuccess) {
                loadAdverts()
                return@launchAtViewModelScope
            } else if (loadingNotificationsDef.isTokenInvalidate) {
                handleNextStepAfterLoadingData(false)
                return@launchAtViewModelScope
            }

            clearProgressDialog()

            addNewRequestError(loadingNotificationsDef.failure, "notifications")
        }
    }

    private fun loadAdverts() {
        showProgressDialog()
        launchAtViewModelScope {
            val loadingAdvertsDef = async(Dispatchers.IO) {
                advertsRepository.loadAdverts()
            }.await()

            if (loadingAdvertsDef.isSuccess) {
                handleNextStepAfterLoadingData()
                return@launchAtViewModelScope
            } else if (loadingAdvertsDef.isTokenInvalidate) {
                handleNextStepAfterLoadingData(false)
                return@launchAtViewModelScope
            }

            clearProgressDialog()

            addNewRequestError(loadingAdvertsDef.failure, "adverts")
        }
    }

    /**
     * The default true serves the full-success path; false is passed by every token-invalid branch
     * after setup.
     */
    private fun handleNextStepAfterLoadingData(isTokenValid: Boolean = true) {
        clearProgressDialog()

        if (isTokenValid) {
            // Registration is chosen only when setup forbids skipping and documents are still
            // needed; otherwise Main is posted.
            if (!isSkipRegistration) {
                if (isProfileDocumentNeed) {
                    startNextActivityEvent(ActivityNext.Registration())
                    return
                }
            }

            launchAtViewModelScope {
                val onCurrentRental = rentalFlowsRepository.getAvailableFlows().first()
                val isCourierServiceEnabled = rentalFlowsRepository.isCourierServiceEnabled()
                // Main carries the first available rental flow and the courier-service flag.
                startNextActivityEvent(ActivityNext.Main(onCurrentRental, isCourierServiceEnabled))
            }
            return
        }

        // With an invalid token, HowToUse is shown only on the first app open and only when the
        // view model was created with isNeedOpenHowToUse.
        if (isNeedOpenHowToUse) {
            launchAtViewModelScope {
                val isFirstOpen = async(Dispatchers.IO) {
                    profileRepository.isThisTheFirstOpenApp()
                }.await()
                if (!isFirstOpen) {
                    startNextActivityEvent(ActivityNext.Login())
                    return@launchAtViewModelScope
                }
                // The flag is marked before the event is posted, so the first open is recorded
                // even while the event waits for the splash delay.
                profileRepository.setIsThisTheFirstOpenAppComplete()
                startNextActivityEvent(ActivityNext.HowToUse())
            }
            return
        }

        startNextActivityEvent(ActivityNext.Login())
    }

    private fun startNextActivityEvent(value: ActivityNext) {
        // Every destination goes through this, so none is posted before timeToStart.
        handleActionWithDelayIfNeed {
            _openNextActivityEvent.postValueIfDiff(value)
        }
    }

    // keeps the splash screen visible until timeToStart has passed
    private fun handleActionWithDelayIfNeed(action: () -> Unit) {
        // A zero or negative difference means the minimum time has passed, and the action runs at
        // once.
        val timeToDelay = timeToStart - TimeCore.currentTimestamp
        if (timeToDelay > 0) {
            launchAtViewModelScope {
                // The delay is awaited inside the view-model-scope coroutine, and action then runs
                // in that coroutine.
                async(Dispatchers.IO) { delay(timeToDelay) }.await()
                action()
            }
        } else
            action()
    }

    /**
     * Mutable flags in one instance, updated in place by the loaders.
     */
    data class InnerLoadingState(
        var isSetupLoaded: Boolean = false,
        var isProfileLoaded: Boolean = false,
        var isSubscriptionsLoaded: Boolean = false,
        var isNotificationsLoaded: Boolean = false
    )
}
