/*
 * Sets the injectable fields of a BankCardAddingFragment. The two providers are kept from
 * construction and read only in injectMembers, which calls get() on each at every call. The
 * Android injector is set first, through DaggerFragment_MembersInjector, and then the view-model
 * factory is written straight into the fragment.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class BankCardAddingFragment_MembersInjector implements MembersInjector<BankCardAddingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BankCardAddingViewModelFactory> viewModelFactoryProvider;

  public BankCardAddingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankCardAddingViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BankCardAddingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankCardAddingViewModelFactory> viewModelFactoryProvider) {
    return new BankCardAddingFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankCardAddingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BankCardAddingFragment instance,
      BankCardAddingViewModelFactory viewModelFactory) {
    // This is a direct field write, so the fragment's viewModelFactory must be non-private and
    // reachable from this package; a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
