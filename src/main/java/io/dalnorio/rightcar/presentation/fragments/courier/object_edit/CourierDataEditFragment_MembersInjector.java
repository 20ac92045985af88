/*
 * Dagger members injector for CourierDataEditFragment. injectMembers sets the fragment's android
 * injector through DaggerFragment_MembersInjector, then its viewModelFactoryInner field. That
 * field receives an assisted factory, which later turns a CourierObjectChangeBundleSealed into a
 * view-model factory.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.object_edit;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class CourierDataEditFragment_MembersInjector implements MembersInjector<CourierDataEditFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourierDataEditViewModelFactory.Factory> viewModelFactoryInnerProvider;

  public CourierDataEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourierDataEditViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
  }

  public static MembersInjector<CourierDataEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourierDataEditViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    return new CourierDataEditFragment_MembersInjector(androidInjectorProvider, viewModelFactoryInnerProvider);
  }

  @Override
  public void injectMembers(CourierDataEditFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
  }

  public static void injectViewModelFactoryInner(CourierDataEditFragment instance,
      CourierDataEditViewModelFactory.Factory viewModelFactoryInner) {
    // This is a direct field write, so viewModelFactoryInner must stay non-private and this class
    // must stay in the fragment's package. The static form also lets a caller set a chosen factory
    // without going through a provider.
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }
}
