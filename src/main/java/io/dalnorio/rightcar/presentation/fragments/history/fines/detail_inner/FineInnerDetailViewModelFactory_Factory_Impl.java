/*
 * Adapts FineInnerDetailViewModelFactory_Factory to the FineInnerDetailViewModelFactory.Factory
 * interface, so a caller can ask for a view-model factory by invoice id alone. The two static
 * methods wrap one new adapter in an InstanceFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FineInnerDetailViewModelFactory_Factory_Impl implements FineInnerDetailViewModelFactory.Factory {
  private final FineInnerDetailViewModelFactory_Factory delegateFactory;

  FineInnerDetailViewModelFactory_Factory_Impl(
      FineInnerDetailViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards unchanged: create(7L) becomes delegateFactory.get(7L), which supplies the repository
   * itself.
   */
  @Override
  public FineInnerDetailViewModelFactory create(long invoiceId) {
    return delegateFactory.get(invoiceId);
  }

  /**
   * InstanceFactory returns this same adapter from each get; this method and createFactoryProvider
   * differ only in the Provider type they return.
   */
  public static Provider<FineInnerDetailViewModelFactory.Factory> create(
      FineInnerDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new FineInnerDetailViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FineInnerDetailViewModelFactory.Factory> createFactoryProvider(
      FineInnerDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new FineInnerDetailViewModelFactory_Factory_Impl(delegateFactory));
  }
}
