/*
 * Populates a PaymentsActivity's three injected fields. The constructor and create only store the
 * providers, and nothing is resolved until injectMembers runs. That method pulls one value from
 * each provider and writes them in order: the dispatching Android injector on the
 * DaggerAppCompatActivity base, then the navigation controller, then the view model factory. The
 * static setters assign the activity's fields directly, so those fields must stay reachable from
 * this package.
 */
package io.dalnorio.rightcar.presentation.activities.payments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationPaymentsController;

public final class PaymentsActivity_MembersInjector implements MembersInjector<PaymentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationPaymentsController> navigationControllerProvider;

  private final Provider<PaymentsViewModelFactory> viewModelFactoryProvider;

  public PaymentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationPaymentsController> navigationControllerProvider,
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Gives the same result as the public constructor, taking the providers in the same order.
   */
  public static MembersInjector<PaymentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationPaymentsController> navigationControllerProvider,
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    // No provider result is checked for null, so a null value is stored as-is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(PaymentsActivity instance,
      NavigationPaymentsController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(PaymentsActivity instance,
      PaymentsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
