/*
 * Dagger members injector for CourierSubscriptionFragment. injectMembers first gives the fragment
 * a DispatchingAndroidInjector through DaggerFragment_MembersInjector, then stores a
 * CourierSubscriptionViewModelFactory in viewModelFactory. The two bottom-sheet injectors in the
 * bottom_confirm package take the same factory type from the same kind of provider.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class CourierSubscriptionFragment_MembersInjector implements MembersInjector<CourierSubscriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourierSubscriptionViewModelFactory> viewModelFactoryProvider;

  public CourierSubscriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourierSubscriptionViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourierSubscriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourierSubscriptionViewModelFactory> viewModelFactoryProvider) {
    return new CourierSubscriptionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourierSubscriptionFragment instance) {
    // Sets the DaggerFragment field first, then viewModelFactory; each provider is asked once per
    // call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CourierSubscriptionFragment instance,
      CourierSubscriptionViewModelFactory viewModelFactory) {
    // Static, so a caller can set the factory alone and skip the android injector step. The field
    // must be non-private for this direct write.
    instance.viewModelFactory = viewModelFactory;
  }
}
