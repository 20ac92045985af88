/*
 * Injects a TariffConstructorFragment. Besides the Android injector, set through
 * DaggerFragment_MembersInjector, the fragment receives TariffConstructorViewModelFactory.Factory
 * rather than a ready view-model factory. That factory's create takes the object id, the two
 * Tariffs, the insurance id and the user's latitude and longitude, so a
 * TariffConstructorViewModelFactory can only be built once those values are known.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class TariffConstructorFragment_MembersInjector implements MembersInjector<TariffConstructorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TariffConstructorViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public TariffConstructorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TariffConstructorViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<TariffConstructorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TariffConstructorViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new TariffConstructorFragment_MembersInjector(androidInjectorProvider,
        viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(TariffConstructorFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(TariffConstructorFragment instance,
      TariffConstructorViewModelFactory.Factory viewModelInnerFactory) {
    // Stores the factory-of-factories in viewModelInnerFactory; nothing is created here, and the
    // use case is pulled only when create is called on it.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
