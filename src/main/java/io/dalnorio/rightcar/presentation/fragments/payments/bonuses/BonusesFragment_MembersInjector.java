/*
 * Sets the two injected members of a BonusesFragment. injectMembers calls get on the Android
 * injector provider and the BonusesViewModelFactory provider, then writes the results, with the
 * inherited DaggerFragment field first through DaggerFragment_MembersInjector. The constructor and
 * create only store the providers, so nothing is fetched until injection runs.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bonuses;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class BonusesFragment_MembersInjector implements MembersInjector<BonusesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BonusesViewModelFactory> viewModelFactoryProvider;

  public BonusesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusesViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BonusesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusesViewModelFactory> viewModelFactoryProvider) {
    return new BonusesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BonusesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BonusesFragment instance,
      BonusesViewModelFactory viewModelFactory) {
    // Writes the fragment's viewModelFactory field directly, and can be called without a provider
    // to set a chosen factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
