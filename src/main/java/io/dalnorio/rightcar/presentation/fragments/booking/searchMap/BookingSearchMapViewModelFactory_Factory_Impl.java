/*
 * Adapts the plain factory to the BookingSearchMapViewModelFactory.Factory interface that the
 * fragment receives, forwarding each create call and its bundle to the delegate. The static
 * methods wrap one adapter in an InstanceFactory, so the returned provider gives back that same
 * adapter on every get.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.searchMap;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.presentation.models.bundles.BookingSearchObjectsForMapBundle;

import javax.inject.Provider;

public final class BookingSearchMapViewModelFactory_Factory_Impl implements BookingSearchMapViewModelFactory.Factory {
  /**
   * The adapter holds only this delegate, so the bundle passed to create is its only per-call
   * input.
   */
  private final BookingSearchMapViewModelFactory_Factory delegateFactory;

  BookingSearchMapViewModelFactory_Factory_Impl(
      BookingSearchMapViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookingSearchMapViewModelFactory create(BookingSearchObjectsForMapBundle objectsForMap) {
    return delegateFactory.get(objectsForMap);
  }

  /**
   * Returns the javax.inject Provider type. createFactoryProvider below builds the same wrapper,
   * typed as dagger.internal.Provider.
   */
  public static Provider<BookingSearchMapViewModelFactory.Factory> create(BookingSearchMapViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingSearchMapViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BookingSearchMapViewModelFactory.Factory> createFactoryProvider(
      BookingSearchMapViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingSearchMapViewModelFactory_Factory_Impl(delegateFactory));
  }
}
