/*
 * Implements SplashScreenViewModelFactory.Factory by forwarding create(boolean) to the stored
 * SplashScreenViewModelFactory_Factory. The two static methods wrap a single new instance with
 * InstanceFactory, which returns that same object on each get, and differ only in which Provider
 * type they return.
 */
package io.dalnorio.rightcar.presentation.activities.splash;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SplashScreenViewModelFactory_Factory_Impl implements SplashScreenViewModelFactory.Factory {
  private final SplashScreenViewModelFactory_Factory delegateFactory;

  /**
   * Package-private, so outside this package instances come only from the static methods.
   */
  SplashScreenViewModelFactory_Factory_Impl(SplashScreenViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SplashScreenViewModelFactory create(boolean isNeedOpenHowToUse) {
    // The boolean goes straight to the delegate, which supplies the four repositories itself.
    return delegateFactory.get(isNeedOpenHowToUse);
  }

  public static Provider<SplashScreenViewModelFactory.Factory> create(
      SplashScreenViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SplashScreenViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SplashScreenViewModelFactory.Factory> createFactoryProvider(
      SplashScreenViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SplashScreenViewModelFactory_Factory_Impl(delegateFactory));
  }
}
