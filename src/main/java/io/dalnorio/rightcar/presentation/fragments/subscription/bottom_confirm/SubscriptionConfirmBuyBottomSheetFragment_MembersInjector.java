/*
 * Injects only a SubscriptionViewModelFactory into a SubscriptionConfirmBuyBottomSheetFragment.
 * Unlike most injectors here, it has no Android injector step and never calls
 * DaggerFragment_MembersInjector. The factory type comes from the subscription main package, the
 * same type SubscriptionFragment receives.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory;

public final class SubscriptionConfirmBuyBottomSheetFragment_MembersInjector implements MembersInjector<SubscriptionConfirmBuyBottomSheetFragment> {
  private final Provider<SubscriptionViewModelFactory> viewModelFactoryProvider;

  public SubscriptionConfirmBuyBottomSheetFragment_MembersInjector(
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionConfirmBuyBottomSheetFragment> create(
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionConfirmBuyBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionConfirmBuyBottomSheetFragment instance) {
    // This is the single injection step, and each call reads the provider again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubscriptionConfirmBuyBottomSheetFragment instance,
      SubscriptionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
