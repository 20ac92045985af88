/*
 * Adapts PushNotificationDetailViewModelFactory_Factory to the
 * PushNotificationDetailViewModelFactory.Factory interface, so a caller can ask for a view-model
 * factory by notification id alone. The two static methods wrap one new adapter in an
 * InstanceFactory provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PushNotificationDetailViewModelFactory_Factory_Impl implements PushNotificationDetailViewModelFactory.Factory {
  private final PushNotificationDetailViewModelFactory_Factory delegateFactory;

  PushNotificationDetailViewModelFactory_Factory_Impl(
      PushNotificationDetailViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards unchanged: create(3L) becomes delegateFactory.get(3L), which fetches the gateway.
   */
  @Override
  public PushNotificationDetailViewModelFactory create(long notificationId) {
    return delegateFactory.get(notificationId);
  }

  /**
   * InstanceFactory returns this same adapter from each get; this method and createFactoryProvider
   * differ only in returning a javax.inject or a dagger.internal Provider.
   */
  public static Provider<PushNotificationDetailViewModelFactory.Factory> create(
      PushNotificationDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new PushNotificationDetailViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PushNotificationDetailViewModelFactory.Factory> createFactoryProvider(
      PushNotificationDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new PushNotificationDetailViewModelFactory_Factory_Impl(delegateFactory));
  }
}
