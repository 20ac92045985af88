/*
 * Adapts FineOuterDetailViewModelFactory_Factory to the FineOuterDetailViewModelFactory.Factory
 * interface, so a caller can ask for a view-model factory by invoice id alone. The two static
 * methods wrap one new adapter in an InstanceFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FineOuterDetailViewModelFactory_Factory_Impl implements FineOuterDetailViewModelFactory.Factory {
  private final FineOuterDetailViewModelFactory_Factory delegateFactory;

  FineOuterDetailViewModelFactory_Factory_Impl(
      FineOuterDetailViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards unchanged: create(12L) becomes delegateFactory.get(12L), which adds the repository.
   */
  @Override
  public FineOuterDetailViewModelFactory create(long invoiceId) {
    return delegateFactory.get(invoiceId);
  }

  /**
   * InstanceFactory returns this same adapter from each get; this method and createFactoryProvider
   * differ only in their Provider return type.
   */
  public static Provider<FineOuterDetailViewModelFactory.Factory> create(
      FineOuterDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new FineOuterDetailViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FineOuterDetailViewModelFactory.Factory> createFactoryProvider(
      FineOuterDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new FineOuterDetailViewModelFactory_Factory_Impl(delegateFactory));
  }
}
