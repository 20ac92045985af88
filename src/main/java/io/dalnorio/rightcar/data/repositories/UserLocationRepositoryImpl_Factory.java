/*
 * Supplies UserLocationRepositoryImpl objects to Dagger; the repository takes no dependencies, so
 * the factory holds no state and one factory instance serves every caller.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;

public final class UserLocationRepositoryImpl_Factory implements Factory<UserLocationRepositoryImpl> {
  @Override
  public UserLocationRepositoryImpl get() {
    return newInstance();
  }

  public static UserLocationRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLocationRepositoryImpl newInstance() {
    return new UserLocationRepositoryImpl();
  }

  /**
   * The JVM initializes this holder on first access, so the one shared factory is created on the
   * first create() call and reused after that.
   */
  private static final class InstanceHolder {
    static final UserLocationRepositoryImpl_Factory INSTANCE = new UserLocationRepositoryImpl_Factory();
  }
}
