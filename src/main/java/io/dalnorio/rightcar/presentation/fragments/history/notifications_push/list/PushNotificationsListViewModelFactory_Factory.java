/*
 * Builds PushNotificationsListViewModelFactory objects from a SavedStateRegistryOwner given at
 * call time and a RestGateway taken from a provider. get resolves the gateway and passes both to
 * newInstance, which calls the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

import androidx.savedstate.SavedStateRegistryOwner;

public final class PushNotificationsListViewModelFactory_Factory {
  private final Provider<RestGateway> gatewayProvider;

  public PushNotificationsListViewModelFactory_Factory(Provider<RestGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  /**
   * The owner is passed through unchanged and the gateway provider is asked on every call, so each
   * result pairs the caller's owner with a freshly requested gateway.
   */
  public PushNotificationsListViewModelFactory get(SavedStateRegistryOwner owner) {
    return newInstance(owner, gatewayProvider.get());
  }

  public static PushNotificationsListViewModelFactory_Factory create(
      Provider<RestGateway> gatewayProvider) {
    return new PushNotificationsListViewModelFactory_Factory(gatewayProvider);
  }

  public static PushNotificationsListViewModelFactory newInstance(SavedStateRegistryOwner owner,
      RestGateway gateway) {
    return new PushNotificationsListViewModelFactory(owner, gateway);
  }
}
