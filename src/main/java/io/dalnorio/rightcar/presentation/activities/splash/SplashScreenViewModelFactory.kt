/*
 * Supplies the splash screen view model through Dagger assisted injection. The caller passes the
 * isNeedOpenHowToUse flag into Factory.create, Dagger fills in the four repositories, and
 * getViewModel hands all five values to a new SplashScreenViewModel.
 */
package io.dalnorio.rightcar.presentation.activities.splash

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.AdvertsRepository
import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class SplashScreenViewModelFactory @AssistedInject constructor(
        @Assisted(tag) private val isNeedOpenHowToUse: Boolean,
        private val profileRepository: ProfileRepository,
        private val advertsRepository: AdvertsRepository,
        private val rentalFlowsRepository: RentalFlowsRepository,
        private val notificationRepository: NotificationRepository
) : BaseViewModelFactory<SplashScreenViewModel>() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) isNeedOpenHowToUse: Boolean): SplashScreenViewModelFactory
    }

    /**
     * Builds a fresh SplashScreenViewModel on every call, using the flag and repositories fixed
     * when this factory was created.
     */
    override fun getViewModel(): SplashScreenViewModel {
        return SplashScreenViewModel(
                isNeedOpenHowToUse,
                profileRepository,
                advertsRepository,
                rentalFlowsRepository,
                notificationRepository
        )
    }

    companion object {
        /**
         * Pairs the assisted constructor parameter with the factory parameter, so both annotations
         * must use this same value.
         */
        private const val tag = "tagged"
    }

}
