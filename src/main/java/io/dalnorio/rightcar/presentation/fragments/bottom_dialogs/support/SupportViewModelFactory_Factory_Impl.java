/*
 * Adapts SupportViewModelFactory_Factory to the SupportViewModelFactory.Factory interface by
 * forwarding each create(contacts) call to the delegate's get. Each static method wraps one new
 * adapter in InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse;

import javax.inject.Provider;

public final class SupportViewModelFactory_Factory_Impl implements SupportViewModelFactory.Factory {
  private final SupportViewModelFactory_Factory delegateFactory;

  SupportViewModelFactory_Factory_Impl(SupportViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportViewModelFactory create(ContactsResponse contacts) {
    return delegateFactory.get(contacts);
  }

  public static Provider<SupportViewModelFactory.Factory> create(SupportViewModelFactory_Factory delegateFactory) {
    // Returns a javax.inject provider, while createFactoryProvider below returns the
    // dagger.internal type for the same wrapped adapter.
    return InstanceFactory.create(new SupportViewModelFactory_Factory_Impl(delegateFactory));
  }
  public static dagger.internal.Provider<SupportViewModelFactory.Factory> createFactoryProvider(SupportViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SupportViewModelFactory_Factory_Impl(delegateFactory));
  }
}
