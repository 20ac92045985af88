/*
 * Fills the five injectable fields of a BookingRentalFragment that already exists. These are the
 * Android injector used by the Dagger fragment base type and four view-model factories, for
 * rental, documents loading, route info loading and instructions loading. The fragment is not
 * created here: injectMembers receives it, draws one value from each provider in a fixed order and
 * assigns it. Each static inject method writes one field and nothing else, so individual fields
 * can be set without building this injector.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.rental;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingRentalFragment_MembersInjector implements MembersInjector<BookingRentalFragment> {
  // Providers are kept rather than values, so each injectMembers call asks for its objects at that
  // moment. Whether those objects are shared across fragments depends on the bindings behind the
  // providers.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingRentalViewModelFactory> rentalViewModelFactoryProvider;

  private final Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider;

  private final Provider<RouteInfoLoadingViewModelFactory> routeInfoLoadingViewModelFactoryProvider;

  private final Provider<InstructionsLoadViewModelFactory> instructionsLoadViewModelFactoryProvider;

  public BookingRentalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingRentalViewModelFactory> rentalViewModelFactoryProvider,
      Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider,
      Provider<RouteInfoLoadingViewModelFactory> routeInfoLoadingViewModelFactoryProvider,
      Provider<InstructionsLoadViewModelFactory> instructionsLoadViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rentalViewModelFactoryProvider = rentalViewModelFactoryProvider;
    this.documentsLoadViewModelFactoryProvider = documentsLoadViewModelFactoryProvider;
    this.routeInfoLoadingViewModelFactoryProvider = routeInfoLoadingViewModelFactoryProvider;
    this.instructionsLoadViewModelFactoryProvider = instructionsLoadViewModelFactoryProvider;
  }

  public static MembersInjector<BookingRentalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingRentalViewModelFactory> rentalViewModelFactoryProvider,
      Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider,
      Provider<RouteInfoLoadingViewModelFactory> routeInfoLoadingViewModelFactoryProvider,
      Provider<InstructionsLoadViewModelFactory> instructionsLoadViewModelFactoryProvider) {
    return new BookingRentalFragment_MembersInjector(androidInjectorProvider, rentalViewModelFactoryProvider, documentsLoadViewModelFactoryProvider, routeInfoLoadingViewModelFactoryProvider, instructionsLoadViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingRentalFragment instance) {
    // The base field is injected first, then the four factories in declaration order. A provider
    // that throws stops the sequence, and the later fields are not set by this call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRentalViewModelFactory(instance, rentalViewModelFactoryProvider.get());
    injectDocumentsLoadViewModelFactory(instance, documentsLoadViewModelFactoryProvider.get());
    injectRouteInfoLoadingViewModelFactory(instance, routeInfoLoadingViewModelFactoryProvider.get());
    injectInstructionsLoadViewModelFactory(instance, instructionsLoadViewModelFactoryProvider.get());
  }

  public static void injectRentalViewModelFactory(BookingRentalFragment instance,
      BookingRentalViewModelFactory rentalViewModelFactory) {
    // Direct field assignment means rentalViewModelFactory must be visible from this package, so
    // it cannot be private in the fragment.
    instance.rentalViewModelFactory = rentalViewModelFactory;
  }

  public static void injectDocumentsLoadViewModelFactory(BookingRentalFragment instance,
      DocumentsLoadViewModelFactory documentsLoadViewModelFactory) {
    instance.documentsLoadViewModelFactory = documentsLoadViewModelFactory;
  }

  public static void injectRouteInfoLoadingViewModelFactory(BookingRentalFragment instance,
      RouteInfoLoadingViewModelFactory routeInfoLoadingViewModelFactory) {
    // No null check is made; a null argument is stored as it is.
    instance.routeInfoLoadingViewModelFactory = routeInfoLoadingViewModelFactory;
  }

  public static void injectInstructionsLoadViewModelFactory(BookingRentalFragment instance,
      InstructionsLoadViewModelFactory instructionsLoadViewModelFactory) {
    // Like the other setters, a repeated call simply replaces the earlier factory.
    instance.instructionsLoadViewModelFactory = instructionsLoadViewModelFactory;
  }
}
