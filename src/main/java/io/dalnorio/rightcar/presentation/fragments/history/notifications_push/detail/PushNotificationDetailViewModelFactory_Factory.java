/*
 * Builds PushNotificationDetailViewModelFactory objects from a notification id given at call time
 * and a RestGateway taken from a provider. get resolves the gateway and passes both to
 * newInstance, which calls the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

public final class PushNotificationDetailViewModelFactory_Factory {
  private final Provider<RestGateway> gatewayProvider;

  public PushNotificationDetailViewModelFactory_Factory(Provider<RestGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  /**
   * The provider is asked on each call; get(3L) returns new
   * PushNotificationDetailViewModelFactory(3L, gateway).
   */
  public PushNotificationDetailViewModelFactory get(long notificationId) {
    return newInstance(notificationId, gatewayProvider.get());
  }

  public static PushNotificationDetailViewModelFactory_Factory create(
      Provider<RestGateway> gatewayProvider) {
    return new PushNotificationDetailViewModelFactory_Factory(gatewayProvider);
  }

  public static PushNotificationDetailViewModelFactory newInstance(long notificationId,
      RestGateway gateway) {
    return new PushNotificationDetailViewModelFactory(notificationId, gateway);
  }
}
