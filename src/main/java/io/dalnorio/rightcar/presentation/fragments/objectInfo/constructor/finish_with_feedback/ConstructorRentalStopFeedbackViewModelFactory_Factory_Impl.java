/*
 * Exposes the bundle-taking delegate as ConstructorRentalStopFeedbackViewModelFactory.Factory, so
 * a caller holding only that interface can create one view model factory per bundle. The two
 * static methods each wrap one new Impl in a provider that returns that same instance every time.
 * One returns the javax.inject type and the other the dagger.internal type.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle;

import javax.inject.Provider;

public final class ConstructorRentalStopFeedbackViewModelFactory_Factory_Impl implements ConstructorRentalStopFeedbackViewModelFactory.Factory {
  private final ConstructorRentalStopFeedbackViewModelFactory_Factory delegateFactory;

  ConstructorRentalStopFeedbackViewModelFactory_Factory_Impl(
      ConstructorRentalStopFeedbackViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConstructorRentalStopFeedbackViewModelFactory create(
      SharingRentalStopPhotosBundle bundleData) {
    // Each call is forwarded, so two calls with equal bundles still yield two separate factories,
    // since the delegate's newInstance always constructs a new one.
    return delegateFactory.get(bundleData);
  }

  public static Provider<ConstructorRentalStopFeedbackViewModelFactory.Factory> create(
      ConstructorRentalStopFeedbackViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new ConstructorRentalStopFeedbackViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConstructorRentalStopFeedbackViewModelFactory.Factory> createFactoryProvider(
      ConstructorRentalStopFeedbackViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new ConstructorRentalStopFeedbackViewModelFactory_Factory_Impl(delegateFactory));
  }
}
