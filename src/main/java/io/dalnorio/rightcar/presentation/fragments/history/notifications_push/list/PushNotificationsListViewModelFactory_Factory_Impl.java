/*
 * Adapts PushNotificationsListViewModelFactory_Factory to the
 * PushNotificationsListViewModelFactory.Factory interface, so a caller supplies only the
 * SavedStateRegistryOwner. The two static methods wrap one new adapter in an InstanceFactory
 * provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list;

import dagger.internal.InstanceFactory;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

public final class PushNotificationsListViewModelFactory_Factory_Impl implements PushNotificationsListViewModelFactory.Factory {
  private final PushNotificationsListViewModelFactory_Factory delegateFactory;

  PushNotificationsListViewModelFactory_Factory_Impl(
      PushNotificationsListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the owner to delegateFactory.get, which adds the RestGateway before calling the
   * constructor.
   */
  @Override
  public PushNotificationsListViewModelFactory create(SavedStateRegistryOwner owner) {
    return delegateFactory.get(owner);
  }

  /**
   * InstanceFactory returns this same adapter from each get; this method and createFactoryProvider
   * differ only in the Provider type they return.
   */
  public static Provider<PushNotificationsListViewModelFactory.Factory> create(
      PushNotificationsListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new PushNotificationsListViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PushNotificationsListViewModelFactory.Factory> createFactoryProvider(
      PushNotificationsListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new PushNotificationsListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
