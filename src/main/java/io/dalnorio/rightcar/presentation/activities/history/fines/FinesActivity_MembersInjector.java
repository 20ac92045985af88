/*
 * Fills the dependency fields of a FinesActivity from three providers. injectMembers passes the
 * Android injector to the support activity helper. It then assigns the fines navigation controller
 * and the DefaultViewModelFactory, the same factory type CourierSubscriptionActivity receives. The
 * static inject methods let a caller set either field alone from a ready value.
 */
package io.dalnorio.rightcar.presentation.activities.history.fines;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationFinesController;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;

public final class FinesActivity_MembersInjector implements MembersInjector<FinesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationFinesController> navigationControllerProvider;

  private final Provider<DefaultViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them; the navigation controller comes before the
   * view-model factory, as in the history injector.
   */
  public FinesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationFinesController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationFinesController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    return new FinesActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FinesActivity instance) {
    // Uses the helper because androidInjector is a field of DaggerAppCompatActivity, the
    // activity's base class, not of FinesActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Every injectMembers call asks each provider again and writes the result straight into the
    // non-private field, with no null check.
    instance.navigationController = navigationControllerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectNavigationController(FinesActivity instance,
      NavigationFinesController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Overwrites only the view-model factory, leaving the navigation controller untouched.
   */
  public static void injectViewModelFactory(FinesActivity instance,
      DefaultViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
