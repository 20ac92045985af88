/*
 * Supplies a BonusesActivity with its dispatching Android injector, its bonuses navigation
 * controller and a DefaultViewModelFactory. Providers are only stored on construction.
 * injectMembers asks each one for a value at call time and assigns the base-class field first,
 * then the two activity fields. Each static inject method lets a caller set one field alone with a
 * value it already holds.
 */
package io.dalnorio.rightcar.presentation.activities.payments.bonuses;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationBonusesController;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;

public final class BonusesActivity_MembersInjector implements MembersInjector<BonusesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationBonusesController> navigationControllerProvider;

  private final Provider<DefaultViewModelFactory> viewModelFactoryProvider;

  public BonusesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBonusesController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the public constructor; the providers must be passed in the same order as its
   * parameters.
   */
  public static MembersInjector<BonusesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBonusesController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    return new BonusesActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BonusesActivity instance) {
    // The superclass injector is set before the activity's own fields, so the base part is ready
    // before the subclass state is written.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(BonusesActivity instance,
      NavigationBonusesController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(BonusesActivity instance,
      DefaultViewModelFactory viewModelFactory) {
    // The field takes the shared DefaultViewModelFactory type, the same type the profile and
    // reader injectors supply, rather than a bonuses-specific factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
