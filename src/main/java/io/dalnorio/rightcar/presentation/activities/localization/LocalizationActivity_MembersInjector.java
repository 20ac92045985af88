/*
 * Injects a LocalizationActivity's dependencies. create wraps two providers in an injector, and
 * injectMembers takes one value from each and stores it in the activity: the Android injector
 * through the DaggerAppCompatActivity helper, and the view-model factory through
 * injectViewModelFactory.
 */
package io.dalnorio.rightcar.presentation.activities.localization;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class LocalizationActivity_MembersInjector implements MembersInjector<LocalizationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalizationViewModelFactory> viewModelFactoryProvider;

  public LocalizationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalizationViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocalizationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalizationViewModelFactory> viewModelFactoryProvider) {
    return new LocalizationActivity_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocalizationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the activity's viewModelFactory must be visible to this package.
   */
  public static void injectViewModelFactory(LocalizationActivity instance,
      LocalizationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
