/*
 * Sets the injectable fields of a BonusesListFragment. The injector keeps two providers, and each
 * injectMembers call takes one value from each. It hands the dispatching Android injector to
 * DaggerFragment's injector before writing the view-model factory into the fragment's
 * viewModelFactory field.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bonuses.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class BonusesListFragment_MembersInjector implements MembersInjector<BonusesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BonusesListViewModelFactory> viewModelFactoryProvider;

  public BonusesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusesListViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BonusesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusesListViewModelFactory> viewModelFactoryProvider) {
    return new BonusesListFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BonusesListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Skipped if the Android injector provider throws, which leaves viewModelFactory unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the factory as given, so a caller can fill this one field without a provider.
   */
  public static void injectViewModelFactory(BonusesListFragment instance,
      BonusesListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
