/*
 * Supplies UserPreferencesImpl objects to Dagger by resolving an Android Context from the stored
 * provider and passing it to the preferences constructor.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPreferencesImpl_Factory implements Factory<UserPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public UserPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesImpl get() {
    // A new preferences object is built on each call, using whatever Context the injected provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static UserPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new UserPreferencesImpl_Factory(contextProvider);
  }

  public static UserPreferencesImpl newInstance(Context context) {
    return new UserPreferencesImpl(context);
  }
}
