/*
 * Builds a BookingsListViewModelFactory from a SavedStateRegistryOwner and an
 * isEnabledCustomPayment flag given by the caller, plus a RestGateway from the stored provider. It
 * has no no-argument get, so it is reached through the Factory_Impl wrapper.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bookings.list;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

import androidx.savedstate.SavedStateRegistryOwner;

public final class BookingsListViewModelFactory_Factory {
  private final Provider<RestGateway> gatewayProvider;

  public BookingsListViewModelFactory_Factory(Provider<RestGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public BookingsListViewModelFactory get(SavedStateRegistryOwner owner,
      boolean isEnabledCustomPayment) {
    // Asks the gateway provider on every call; the owner and the flag pass through unchanged.
    return newInstance(owner, isEnabledCustomPayment, gatewayProvider.get());
  }

  public static BookingsListViewModelFactory_Factory create(Provider<RestGateway> gatewayProvider) {
    return new BookingsListViewModelFactory_Factory(gatewayProvider);
  }

  public static BookingsListViewModelFactory newInstance(SavedStateRegistryOwner owner,
      boolean isEnabledCustomPayment, RestGateway gateway) {
    return new BookingsListViewModelFactory(owner, isEnabledCustomPayment, gateway);
  }
}
