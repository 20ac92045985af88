/*
 * Injects a TariffsActivity's dependencies. injectMembers reads the Android injector and
 * navigation controller providers passed to create and stores the values in the activity: the
 * Android injector through the DaggerAppCompatActivity helper and the controller through
 * injectNavigationController.
 */
package io.dalnorio.rightcar.presentation.activities.tariffs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationTariffsController;

public final class TariffsActivity_MembersInjector implements MembersInjector<TariffsActivity> {
  /**
   * Both fields hold providers, so each lookup waits until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationTariffsController> navigationControllerProvider;

  public TariffsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationTariffsController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TariffsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationTariffsController> navigationControllerProvider) {
    return new TariffsActivity_MembersInjector(androidInjectorProvider,
        navigationControllerProvider);
  }

  @Override
  public void injectMembers(TariffsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Assigns the field directly, so navigationController on TariffsActivity must not be private;
   * the method is static, so it needs no injector instance.
   */
  public static void injectNavigationController(TariffsActivity instance,
      NavigationTariffsController navigationController) {
    instance.navigationController = navigationController;
  }
}
