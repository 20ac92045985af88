/*
 * Creates CourierMainUIStateUseCase, which takes no arguments. The factory therefore holds
 * nothing, and create always returns the one holder instance.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.main;

import dagger.internal.Factory;

public final class CourierMainUIStateUseCase_Factory implements Factory<CourierMainUIStateUseCase> {
  @Override
  public CourierMainUIStateUseCase get() {
    // Only the factory is shared; each get builds a new use case.
    return newInstance();
  }

  private static final class InstanceHolder {
    static final CourierMainUIStateUseCase_Factory INSTANCE = new CourierMainUIStateUseCase_Factory();
  }

  public static CourierMainUIStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourierMainUIStateUseCase newInstance() {
    return new CourierMainUIStateUseCase();
  }
}
