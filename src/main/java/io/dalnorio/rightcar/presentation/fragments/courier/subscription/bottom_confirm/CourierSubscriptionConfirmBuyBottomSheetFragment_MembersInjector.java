/*
 * Dagger members injector for CourierSubscriptionConfirmBuyBottomSheetFragment. Unlike the
 * DaggerFragment-based injectors, it sets only one field and no android injector. injectMembers
 * asks its provider for a CourierSubscriptionViewModelFactory, from the main subscription package,
 * and stores it in the fragment's viewModelFactory field.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionViewModelFactory;

public final class CourierSubscriptionConfirmBuyBottomSheetFragment_MembersInjector implements MembersInjector<CourierSubscriptionConfirmBuyBottomSheetFragment> {
  private final Provider<CourierSubscriptionViewModelFactory> viewModelFactoryProvider;

  public CourierSubscriptionConfirmBuyBottomSheetFragment_MembersInjector(
      Provider<CourierSubscriptionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourierSubscriptionConfirmBuyBottomSheetFragment> create(
      Provider<CourierSubscriptionViewModelFactory> viewModelFactoryProvider) {
    return new CourierSubscriptionConfirmBuyBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourierSubscriptionConfirmBuyBottomSheetFragment instance) {
    // The provider is queried on every call, so each fragment receives whatever instance the
    // CourierSubscriptionViewModelFactory binding yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CourierSubscriptionConfirmBuyBottomSheetFragment instance,
      CourierSubscriptionViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
