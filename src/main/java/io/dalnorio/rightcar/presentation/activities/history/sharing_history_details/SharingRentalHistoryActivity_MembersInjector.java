/*
 * Injects a SharingRentalHistoryActivity's dependencies. A Dagger component builds this injector
 * through create with three providers, then calls injectMembers on the activity. injectMembers
 * takes one value from each provider and writes it into the activity. The Android injector goes in
 * first, through the DaggerAppCompatActivity helper. The navigation controller and the view-model
 * factory follow, through this class's static setters.
 */
package io.dalnorio.rightcar.presentation.activities.history.sharing_history_details;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationSharingRentalHistoryController;

public final class SharingRentalHistoryActivity_MembersInjector implements MembersInjector<SharingRentalHistoryActivity> {
  /**
   * The providers themselves are stored, not their values, so nothing is fetched until
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationSharingRentalHistoryController> navigationControllerProvider;

  private final Provider<SharingRentalHistoryViewModelFactory> viewModelFactoryProvider;

  public SharingRentalHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationSharingRentalHistoryController> navigationControllerProvider,
      Provider<SharingRentalHistoryViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharingRentalHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationSharingRentalHistoryController> navigationControllerProvider,
      Provider<SharingRentalHistoryViewModelFactory> viewModelFactoryProvider) {
    return new SharingRentalHistoryActivity_MembersInjector(androidInjectorProvider,
        navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharingRentalHistoryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's navigationController must not be private; being
   * static, it can also be called without an injector instance.
   */
  public static void injectNavigationController(SharingRentalHistoryActivity instance,
      NavigationSharingRentalHistoryController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(SharingRentalHistoryActivity instance,
      SharingRentalHistoryViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
