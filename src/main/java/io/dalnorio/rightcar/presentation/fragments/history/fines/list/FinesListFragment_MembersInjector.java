/*
 * Fills a FinesListFragment's injected members: injectMembers passes the android injector to the
 * shared DaggerFragment routine, then sets the view-model factory. Unlike the detail screens, the
 * list factory needs no id at call time, so it comes straight from a provider rather than through
 * an assisted Factory.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class FinesListFragment_MembersInjector implements MembersInjector<FinesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FinesListViewModelFactory> viewModelFactoryProvider;

  public FinesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FinesListViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FinesListViewModelFactory> viewModelFactoryProvider) {
    return new FinesListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks both providers once, so whether fragments share a FinesListViewModelFactory
   * depends on that provider's binding.
   */
  @Override
  public void injectMembers(FinesListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FinesListFragment instance,
      FinesListViewModelFactory viewModelFactory) {
    // A same-package field write, which only compiles while the fragment's viewModelFactory field
    // is non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
