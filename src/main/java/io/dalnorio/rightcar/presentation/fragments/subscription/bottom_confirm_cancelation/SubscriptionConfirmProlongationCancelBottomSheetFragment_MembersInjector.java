/*
 * Injects a SubscriptionConfirmProlongationCancelBottomSheetFragment with a
 * SubscriptionViewModelFactory, the same factory type used by SubscriptionFragment and the
 * buy-confirmation sheet. There is a single provider and no Android injector, so injectMembers
 * only writes viewModelFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory;

public final class SubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector implements MembersInjector<SubscriptionConfirmProlongationCancelBottomSheetFragment> {
  private final Provider<SubscriptionViewModelFactory> viewModelFactoryProvider;

  public SubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector(
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionConfirmProlongationCancelBottomSheetFragment> create(
      Provider<SubscriptionViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector(
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
    // Reads the provider at each call; whether this sheet and SubscriptionFragment share one
    // factory instance depends on the provider passed to create.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      SubscriptionConfirmProlongationCancelBottomSheetFragment instance,
      SubscriptionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
