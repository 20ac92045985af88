/*
 * Fills the dependency fields of a CourierSubscriptionActivity from three providers. injectMembers
 * passes the Android injector to the support activity helper. It then writes the
 * DefaultViewModelFactory, the same type FinesActivity receives, and the subscription navigation
 * controller straight into the activity. The two static inject methods each set one of those
 * fields from a ready value, without touching any provider.
 */
package io.dalnorio.rightcar.presentation.activities.courier.subscriptions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationCourierSubscriptionController;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;

public final class CourierSubscriptionActivity_MembersInjector implements MembersInjector<CourierSubscriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultViewModelFactory> viewModelFactoryProvider;

  private final Provider<NavigationCourierSubscriptionController> navigationControllerProvider;

  /**
   * Keeps the providers only; none is queried until injectMembers.
   */
  public CourierSubscriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationCourierSubscriptionController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<CourierSubscriptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationCourierSubscriptionController> navigationControllerProvider) {
    return new CourierSubscriptionActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(CourierSubscriptionActivity instance) {
    // Goes through the helper because the androidInjector field is declared by
    // DaggerAppCompatActivity, not by this activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is asked on every injectMembers call, and a null result is stored unchecked in
    // the non-private field.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.navigationController = navigationControllerProvider.get();
  }

  /**
   * Replaces only the view-model factory field, leaving the navigation controller as it was.
   */
  public static void injectViewModelFactory(CourierSubscriptionActivity instance,
      DefaultViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Replaces only the navigation controller field, for callers holding the controller itself
   * rather than a provider.
   */
  public static void injectNavigationController(CourierSubscriptionActivity instance,
      NavigationCourierSubscriptionController navigationController) {
    instance.navigationController = navigationController;
  }
}
