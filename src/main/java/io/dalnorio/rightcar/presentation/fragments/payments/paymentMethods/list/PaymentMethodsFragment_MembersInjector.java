/*
 * Fills a PaymentMethodsFragment's Android injector and viewModelFactory from two providers held
 * since construction. injectMembers reads both providers on every call. DaggerFragment runs
 * injection from onAttach, so viewModelFactory is set before onViewCreated hands it to
 * ViewModelProvider in initViewModel.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaymentMethodsViewModelFactory> viewModelFactoryProvider;

  public PaymentMethodsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentMethodsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentMethodsViewModelFactory> viewModelFactoryProvider) {
    return new PaymentMethodsFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentMethodsFragment instance,
      PaymentMethodsViewModelFactory viewModelFactory) {
    // Sets the backing field of the Kotlin lateinit property directly; if this never runs, the
    // fragment's first read of viewModelFactory throws UninitializedPropertyAccessException.
    instance.viewModelFactory = viewModelFactory;
  }
}
