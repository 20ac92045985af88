/*
 * Injects a courier map fragment. It first sets the Android injector through the DaggerFragment
 * base injector, then sets viewModelFactoryInner to the assisted
 * CourierMapViewModelFactory.Factory. That assisted factory comes from the provider built by
 * CourierMapViewModelFactory_Factory_Impl, which hands back the same adapter each time.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.map;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class CourierMapFragment_MembersInjector implements MembersInjector<CourierMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourierMapViewModelFactory.Factory> viewModelFactoryInnerProvider;

  public CourierMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourierMapViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
  }

  public static MembersInjector<CourierMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourierMapViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    return new CourierMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryInnerProvider);
  }

  @Override
  public void injectMembers(CourierMapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragment receives the assisted factory, not a finished view-model factory, because the
    // map bundle is only available at runtime.
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
  }

  public static void injectViewModelFactoryInner(CourierMapFragment instance,
      CourierMapViewModelFactory.Factory viewModelFactoryInner) {
    // Writing the field directly means viewModelFactoryInner cannot be private in the fragment.
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }
}
