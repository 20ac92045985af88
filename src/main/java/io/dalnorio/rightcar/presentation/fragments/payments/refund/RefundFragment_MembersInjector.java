/*
 * Injects a RefundFragment in two steps: the DispatchingAndroidInjector goes in through
 * DaggerFragment_MembersInjector, then the RefundViewModelFactory goes into viewModelFactory. The
 * providers are stored once and asked for a value only when injectMembers runs, not at
 * construction, so building this injector builds neither dependency.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.refund;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class RefundFragment_MembersInjector implements MembersInjector<RefundFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RefundViewModelFactory> viewModelFactoryProvider;

  public RefundFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefundViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefundFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RefundViewModelFactory> viewModelFactoryProvider) {
    return new RefundFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the Android injector is set, though neither step reads the other's result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RefundFragment instance,
      RefundViewModelFactory viewModelFactory) {
    // A repeat call overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
