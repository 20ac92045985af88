/*
 * Injects a SubscriptionFragment: the Android injector first, through
 * DaggerFragment_MembersInjector, then a SubscriptionViewModelFactory into viewModelFactory. It
 * takes the same factory type as the two subscription bottom-sheet injectors, but adds the Android
 * injector step they lack.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionViewModelFactory> viewModelFactoryProvider;

  public SubscriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Takes the factory from the provider at injection time, after the Android injector has been
    // set; the two steps are independent.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubscriptionFragment instance,
      SubscriptionViewModelFactory viewModelFactory) {
    // Stores the value as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
