/*
 * Sets three fields on a PushNotificationsActivity. injectMembers first passes the dispatching
 * injector to the base activity's injector, then writes the navigation controller and the default
 * view-model factory, each fetched with get() at that moment. The two static setters are plain
 * assignments to package-visible fields.
 */
package io.dalnorio.rightcar.presentation.activities.history.push_notifications;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationPushNotificationController;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;

public final class PushNotificationsActivity_MembersInjector implements MembersInjector<PushNotificationsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationPushNotificationController> navigationControllerProvider;

  private final Provider<DefaultViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps the three providers unresolved; nothing is created until injectMembers runs.
   */
  public PushNotificationsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationPushNotificationController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PushNotificationsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationPushNotificationController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    // Returned as the MembersInjector interface, so callers see only injectMembers.
    return new PushNotificationsActivity_MembersInjector(androidInjectorProvider,
        navigationControllerProvider, viewModelFactoryProvider);
  }

  /**
   * Three get() calls per injection, one per provider. Injecting the same activity twice fetches
   * and overwrites all three values.
   */
  @Override
  public void injectMembers(PushNotificationsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(PushNotificationsActivity instance,
      NavigationPushNotificationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * No null check: whatever the provider or caller passes, including null, becomes the field
   * value.
   */
  public static void injectViewModelFactory(PushNotificationsActivity instance,
      DefaultViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
