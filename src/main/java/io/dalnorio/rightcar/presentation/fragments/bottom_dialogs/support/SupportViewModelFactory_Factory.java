/*
 * Builds a SupportViewModelFactory from a ContactsResponse passed in at call time rather than
 * drawn from a provider, so this factory keeps no state of its own.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support;

import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse;

public final class SupportViewModelFactory_Factory {
  public SupportViewModelFactory get(ContactsResponse contacts) {
    return newInstance(contacts);
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class on first access, so the single instance is created
     * lazily and thread-safely without locking.
     */
    static final SupportViewModelFactory_Factory INSTANCE = new SupportViewModelFactory_Factory();
  }

  public static SupportViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportViewModelFactory newInstance(ContactsResponse contacts) {
    return new SupportViewModelFactory(contacts);
  }
}
