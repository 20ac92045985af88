/*
 * Fills the dependency fields of a BoShHistoryActivity from three providers. injectMembers first
 * hands the Android injector to the support activity helper. It then assigns the history
 * navigation controller and the BoShHistoryViewModelFactory, in the same order as the constructor
 * parameters. The static inject methods set either field alone from a value the caller supplies.
 */
package io.dalnorio.rightcar.presentation.activities.history.bosh_history;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationBoShHistoryController;

public final class BoShHistoryActivity_MembersInjector implements MembersInjector<BoShHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationBoShHistoryController> navigationControllerProvider;

  private final Provider<BoShHistoryViewModelFactory> viewModelFactoryProvider;

  /**
   * The parameter order, navigation controller before view-model factory, differs from the two
   * courier injectors, so callers must match this signature.
   */
  public BoShHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBoShHistoryController> navigationControllerProvider,
      Provider<BoShHistoryViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BoShHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBoShHistoryController> navigationControllerProvider,
      Provider<BoShHistoryViewModelFactory> viewModelFactoryProvider) {
    return new BoShHistoryActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BoShHistoryActivity instance) {
    // The base class DaggerAppCompatActivity owns the androidInjector field, so its helper sets it
    // instead of a direct assignment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Both fields are read from their providers on each call and written directly, so the activity
    // fields must be non-private and accept whatever the providers return, null included.
    instance.navigationController = navigationControllerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectNavigationController(BoShHistoryActivity instance,
      NavigationBoShHistoryController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Overwrites only the view-model factory, leaving the navigation controller as it was.
   */
  public static void injectViewModelFactory(BoShHistoryActivity instance,
      BoShHistoryViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
