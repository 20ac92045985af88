/*
 * Injects a WalletFragment: the Android injector goes in through DaggerFragment_MembersInjector,
 * then a WalletViewModelFactory lands in the fragment's mViewModelFactory field. The write in
 * injectMViewModelFactory names that field directly, so the field must stay reachable from this
 * package under that name.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WalletViewModelFactory> mViewModelFactoryProvider;

  public WalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalletViewModelFactory> mViewModelFactoryProvider) {
    return new WalletFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call takes a value from the provider, so injecting the same fragment twice replaces its
    // factory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(WalletFragment instance,
      WalletViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
