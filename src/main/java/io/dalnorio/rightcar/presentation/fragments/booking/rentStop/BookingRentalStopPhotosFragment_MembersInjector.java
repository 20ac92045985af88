/*
 * Fills the dependency fields of a BookingRentalStopPhotosFragment that already exists.
 * injectMembers takes one value from each of three providers and writes it into the fragment. The
 * Android injector used by the Dagger fragment base type goes first, then the nested Factory for
 * the photos view-model factory, then the documents-load view-model factory. Each static inject
 * method sets a single field, so a caller can fill fields one at a time without an injector
 * instance.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.rentStop;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingRentalStopPhotosFragment_MembersInjector implements MembersInjector<BookingRentalStopPhotosFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Supplies the Factory interface rather than a finished view-model factory. Building one needs a
  // BookingRentalStopPhotosBundle, which that interface's create method takes as its argument.
  private final Provider<BookingRentalStopPhotosViewModelFactory.Factory> viewModelFactoryInnerProvider;

  private final Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider;

  public BookingRentalStopPhotosFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingRentalStopPhotosViewModelFactory.Factory> viewModelFactoryInnerProvider,
      Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
    this.documentsLoadViewModelFactoryProvider = documentsLoadViewModelFactoryProvider;
  }

  public static MembersInjector<BookingRentalStopPhotosFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingRentalStopPhotosViewModelFactory.Factory> viewModelFactoryInnerProvider,
      Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider) {
    return new BookingRentalStopPhotosFragment_MembersInjector(androidInjectorProvider, viewModelFactoryInnerProvider, documentsLoadViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingRentalStopPhotosFragment instance) {
    // The inherited injector field is set before the fragment's own fields. Every provider's get
    // runs again on each injectMembers call, so whether the fragment receives a shared object or a
    // fresh one depends on how that provider was bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
    injectDocumentsLoadViewModelFactory(instance, documentsLoadViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactoryInner(
      BookingRentalStopPhotosFragment instance,
      BookingRentalStopPhotosViewModelFactory.Factory viewModelFactoryInner) {
    // Writes the field directly, so the fragment's field cannot be private.
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }

  public static void injectDocumentsLoadViewModelFactory(
      BookingRentalStopPhotosFragment instance,
      DocumentsLoadViewModelFactory documentsLoadViewModelFactory) {
    instance.documentsLoadViewModelFactory = documentsLoadViewModelFactory;
  }
}
