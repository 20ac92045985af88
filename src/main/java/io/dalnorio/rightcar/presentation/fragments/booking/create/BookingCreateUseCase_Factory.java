/*
 * Supplies BookingCreateUseCase built from a BookingRepository and a DocumentsGateway. create
 * stores the two providers; each get asks both for a value and passes them to newInstance, which
 * calls the constructor. Whether use cases share those objects depends on how the providers scope
 * them.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.create;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.BookingRepository;
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway;

public final class BookingCreateUseCase_Factory implements Factory<BookingCreateUseCase> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<DocumentsGateway> documentsGatewayProvider;

  public BookingCreateUseCase_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<DocumentsGateway> documentsGatewayProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.documentsGatewayProvider = documentsGatewayProvider;
  }

  @Override
  public BookingCreateUseCase get() {
    // The repository provider is asked before the gateway provider, so if it throws, the gateway
    // provider is never called.
    return newInstance(bookingRepositoryProvider.get(), documentsGatewayProvider.get());
  }

  public static BookingCreateUseCase_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<DocumentsGateway> documentsGatewayProvider) {
    return new BookingCreateUseCase_Factory(bookingRepositoryProvider, documentsGatewayProvider);
  }

  /**
   * Builds the use case directly from given values, with no providers involved.
   */
  public static BookingCreateUseCase newInstance(BookingRepository bookingRepository,
      DocumentsGateway documentsGateway) {
    return new BookingCreateUseCase(bookingRepository, documentsGateway);
  }
}
