/*
 * Dagger members injector for CourierSubscriptionConfirmProlongationCancelBottomSheetFragment,
 * with the same shape as the buy-confirmation injector in this package. It has a single provider
 * of CourierSubscriptionViewModelFactory, queried in injectMembers, and stores the result in the
 * fragment's viewModelFactory field. It sets no android injector, so this fragment gets nothing
 * from DaggerFragment_MembersInjector.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionViewModelFactory;

public final class CourierSubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector implements MembersInjector<CourierSubscriptionConfirmProlongationCancelBottomSheetFragment> {
  private final Provider<CourierSubscriptionViewModelFactory> viewModelFactoryProvider;

  public CourierSubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector(
      Provider<CourierSubscriptionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourierSubscriptionConfirmProlongationCancelBottomSheetFragment> create(
      Provider<CourierSubscriptionViewModelFactory> viewModelFactoryProvider) {
    return new CourierSubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourierSubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
    // Makes one provider lookup per call; injecting the same fragment twice replaces the stored
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CourierSubscriptionConfirmProlongationCancelBottomSheetFragment instance,
      CourierSubscriptionViewModelFactory viewModelFactory) {
    // A plain field assignment with no null check, so a null factory passed here is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
