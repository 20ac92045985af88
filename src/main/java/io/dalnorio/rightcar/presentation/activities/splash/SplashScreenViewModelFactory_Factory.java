/*
 * Builds SplashScreenViewModelFactory objects from a run-time boolean plus four repositories:
 * profile, adverts, rental flows and notifications. The boolean is passed in by the caller of get,
 * and the repositories come from the stored providers. This class does not implement the Factory
 * interface used by the other builders, since its get takes an argument; it is reached through
 * SplashScreenViewModelFactory_Factory_Impl, which forwards the interface's create(boolean) to
 * get.
 */
package io.dalnorio.rightcar.presentation.activities.splash;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.AdvertsRepository;
import io.dalnorio.rightcar.data.repositories.NotificationRepository;
import io.dalnorio.rightcar.data.repositories.ProfileRepository;
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository;

public final class SplashScreenViewModelFactory_Factory {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  private final Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public SplashScreenViewModelFactory_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.advertsRepositoryProvider = advertsRepositoryProvider;
    this.rentalFlowsRepositoryProvider = rentalFlowsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public SplashScreenViewModelFactory get(boolean isNeedOpenHowToUse) {
    // The flag is passed through unchanged in first position, followed by one fresh read of each
    // provider; get(true) becomes newInstance(true, profile, adverts, rentalFlows, notification),
    // and each call builds a separate factory.
    return newInstance(isNeedOpenHowToUse, profileRepositoryProvider.get(), advertsRepositoryProvider.get(), rentalFlowsRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static SplashScreenViewModelFactory_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<RentalFlowsRepository> rentalFlowsRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SplashScreenViewModelFactory_Factory(profileRepositoryProvider, advertsRepositoryProvider, rentalFlowsRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * The parameter order here, boolean first, must stay in step with the
   * SplashScreenViewModelFactory constructor and with the call in get.
   */
  public static SplashScreenViewModelFactory newInstance(boolean isNeedOpenHowToUse,
      ProfileRepository profileRepository, AdvertsRepository advertsRepository,
      RentalFlowsRepository rentalFlowsRepository, NotificationRepository notificationRepository) {
    return new SplashScreenViewModelFactory(isNeedOpenHowToUse, profileRepository, advertsRepository, rentalFlowsRepository, notificationRepository);
  }
}
