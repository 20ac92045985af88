/*
 * Adapts BookingCreateViewModelFactory_Factory to the BookingCreateViewModelFactory.Factory
 * interface, so code holding that interface can turn a BookingPreCreateInfoBundle into a
 * view-model factory. Each create call forwards the bundle to the delegate's get.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.create;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle;

import javax.inject.Provider;

public final class BookingCreateViewModelFactory_Factory_Impl implements BookingCreateViewModelFactory.Factory {
  private final BookingCreateViewModelFactory_Factory delegateFactory;

  BookingCreateViewModelFactory_Factory_Impl(
      BookingCreateViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookingCreateViewModelFactory create(
      BookingPreCreateInfoBundle bookingPreCreateInfoBundle) {
    return delegateFactory.get(bookingPreCreateInfoBundle);
  }

  /**
   * Both static creators wrap one new Impl in an InstanceFactory, so every get on the returned
   * provider yields that same instance; they differ only in which Provider type they return.
   */
  public static Provider<BookingCreateViewModelFactory.Factory> create(
      BookingCreateViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingCreateViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BookingCreateViewModelFactory.Factory> createFactoryProvider(
      BookingCreateViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingCreateViewModelFactory_Factory_Impl(delegateFactory));
  }
}
