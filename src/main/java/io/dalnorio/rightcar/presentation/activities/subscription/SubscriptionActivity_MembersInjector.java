/*
 * Injects a SubscriptionActivity's dependencies. create keeps two providers, and injectMembers
 * fetches the Android injector and the navigation controller from them and writes both into the
 * activity. The first goes through the DaggerAppCompatActivity helper, the second through
 * injectNavigationController. Unlike the login and rental-history injectors, no view-model factory
 * is injected here.
 */
package io.dalnorio.rightcar.presentation.activities.subscription;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationSubscriptionController;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationSubscriptionController> navigationControllerProvider;

  public SubscriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationSubscriptionController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationSubscriptionController> navigationControllerProvider) {
    return new SubscriptionActivity_MembersInjector(androidInjectorProvider,
        navigationControllerProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Direct field write; the activity's navigationController must be reachable from this package.
   */
  public static void injectNavigationController(SubscriptionActivity instance,
      NavigationSubscriptionController navigationController) {
    instance.navigationController = navigationController;
  }
}
