/*
 * Adapts CourierMapViewModelFactory_Factory to CourierMapViewModelFactory.Factory by passing each
 * bundle on to the delegate's get. The static methods wrap a single adapter in InstanceFactory, so
 * the provider they return always gives back that one adapter.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.map;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.presentation.models.bundles.CourierMapObjectsBundle;

import javax.inject.Provider;

public final class CourierMapViewModelFactory_Factory_Impl implements CourierMapViewModelFactory.Factory {
  private final CourierMapViewModelFactory_Factory delegateFactory;

  CourierMapViewModelFactory_Factory_Impl(CourierMapViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourierMapViewModelFactory create(CourierMapObjectsBundle courierMapObjectsBundle) {
    // The use case is resolved inside delegateFactory.get, so each create call can receive a fresh
    // use case together with the given bundle.
    return delegateFactory.get(courierMapObjectsBundle);
  }

  public static Provider<CourierMapViewModelFactory.Factory> create(CourierMapViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CourierMapViewModelFactory_Factory_Impl(delegateFactory));
  }
  public static dagger.internal.Provider<CourierMapViewModelFactory.Factory> createFactoryProvider(CourierMapViewModelFactory_Factory delegateFactory) {
    // Same adapter as create above, returned as the dagger.internal Provider type that the
    // fragment injector's constructor expects.
    return InstanceFactory.create(new CourierMapViewModelFactory_Factory_Impl(delegateFactory));
  }
}
