/*
 * Fills a Billing3dsFragment's dependencies: a DispatchingAndroidInjector set through
 * DaggerFragment_MembersInjector, and a Billing3dsViewModelFactory written into viewModelFactory.
 * The providers are fixed when this injector is built and queried in injectMembers, so each
 * injection gets whatever the providers return at that moment.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class Billing3dsFragment_MembersInjector implements MembersInjector<Billing3dsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Billing3dsViewModelFactory> viewModelFactoryProvider;

  public Billing3dsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Billing3dsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Billing3dsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Billing3dsViewModelFactory> viewModelFactoryProvider) {
    return new Billing3dsFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Billing3dsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and independent of the providers, so any caller in reach can set the factory directly;
   * the field must be visible to this package.
   */
  public static void injectViewModelFactory(Billing3dsFragment instance,
      Billing3dsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
