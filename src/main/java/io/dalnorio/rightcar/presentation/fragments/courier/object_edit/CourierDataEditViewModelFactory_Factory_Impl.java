/*
 * Adapts CourierDataEditViewModelFactory_Factory to the CourierDataEditViewModelFactory.Factory
 * interface, where create(bundle) forwards to delegateFactory.get(bundle). The constructor is
 * package-private, so outside code obtains the adapter through the two static methods. Both wrap
 * one adapter in an InstanceFactory, typed as either the javax.inject or the dagger.internal
 * Provider.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.object_edit;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundleSealed;

import javax.inject.Provider;

public final class CourierDataEditViewModelFactory_Factory_Impl implements CourierDataEditViewModelFactory.Factory {
  private final CourierDataEditViewModelFactory_Factory delegateFactory;

  CourierDataEditViewModelFactory_Factory_Impl(CourierDataEditViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourierDataEditViewModelFactory create(CourierObjectChangeBundleSealed bundle) {
    // Holds no state of its own; the repository lookup happens inside the delegate on each call.
    return delegateFactory.get(bundle);
  }

  public static Provider<CourierDataEditViewModelFactory.Factory> create(CourierDataEditViewModelFactory_Factory delegateFactory) {
    // InstanceFactory hands back the same adapter on every get, so all injection points share one
    // instance.
    return InstanceFactory.create(new CourierDataEditViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CourierDataEditViewModelFactory.Factory> createFactoryProvider(CourierDataEditViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CourierDataEditViewModelFactory_Factory_Impl(delegateFactory));
  }
}
