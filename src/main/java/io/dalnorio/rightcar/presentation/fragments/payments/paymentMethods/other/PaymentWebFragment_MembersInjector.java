/*
 * Supplies a PaymentWebFragment with its Android injector and its PaymentWebViewModelFactory. Both
 * providers are fixed at construction, through either the public constructor or the static create.
 * injectMembers calls get() on each every time it runs, so the providers' own scoping decides
 * whether fragments share one factory.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PaymentWebFragment_MembersInjector implements MembersInjector<PaymentWebFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaymentWebViewModelFactory> viewModelFactoryProvider;

  public PaymentWebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentWebViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentWebFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentWebViewModelFactory> viewModelFactoryProvider) {
    return new PaymentWebFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentWebFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentWebFragment instance,
      PaymentWebViewModelFactory viewModelFactory) {
    // Plain assignment into the fragment's field, which therefore cannot be private; it can also
    // be called on its own to set the factory without the Android injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
