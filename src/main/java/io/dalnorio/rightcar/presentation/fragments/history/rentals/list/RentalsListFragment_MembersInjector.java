/*
 * Fills a RentalsListFragment's injected members: injectMembers passes the android injector to the
 * shared DaggerFragment routine, then sets the view-model factory. The list factory takes no
 * call-time id, so it is injected directly from its provider rather than through an assisted
 * Factory.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class RentalsListFragment_MembersInjector implements MembersInjector<RentalsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalsListViewModelFactory> viewModelFactoryProvider;

  public RentalsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalsListViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RentalsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalsListViewModelFactory> viewModelFactoryProvider) {
    return new RentalsListFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each call asks both providers once, so whether fragments share a RentalsListViewModelFactory
   * depends on that provider's binding.
   */
  @Override
  public void injectMembers(RentalsListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RentalsListFragment instance,
      RentalsListViewModelFactory viewModelFactory) {
    // A same-package field write, so the fragment's viewModelFactory field must not be made
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
