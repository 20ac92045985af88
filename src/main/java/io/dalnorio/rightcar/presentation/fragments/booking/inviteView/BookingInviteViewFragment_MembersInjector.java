/*
 * Fills the dependency fields of a BookingInviteViewFragment: injectMembers pulls one value from
 * each of five providers and writes it into the fragment. The first value goes through
 * DaggerFragment_MembersInjector into the android injector the fragment inherits from
 * DaggerFragment. The other four are view-model factories set by this class's static inject
 * methods. Those methods assign the fields directly, so the fields must stay visible within this
 * package, and each can be called alone to set one field.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModelFactory;

public final class BookingInviteViewFragment_MembersInjector implements MembersInjector<BookingInviteViewFragment> {
  /**
   * Source of the injector that DaggerFragment uses to inject the fragment's own children; it is
   * read once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Yields the assisted factory interface, not a ready view-model factory; the fragment still has
   * to call its create with a String key to get a BookingInviteViewViewModelFactory.
   */
  private final Provider<BookingInviteViewViewModelFactory.Factory> innerViewModelFactoryProvider;

  private final Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider;

  private final Provider<RouteInfoLoadingViewModelFactory> routeInfoLoadingViewModelFactoryProvider;

  private final Provider<InstructionsLoadViewModelFactory> instructionsLoadViewModelFactoryProvider;

  /**
   * Providers are only stored and no get() runs here, so building the injector creates no
   * dependencies; a null provider fails later, inside injectMembers.
   */
  public BookingInviteViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingInviteViewViewModelFactory.Factory> innerViewModelFactoryProvider,
      Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider,
      Provider<RouteInfoLoadingViewModelFactory> routeInfoLoadingViewModelFactoryProvider,
      Provider<InstructionsLoadViewModelFactory> instructionsLoadViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.innerViewModelFactoryProvider = innerViewModelFactoryProvider;
    this.documentsLoadViewModelFactoryProvider = documentsLoadViewModelFactoryProvider;
    this.routeInfoLoadingViewModelFactoryProvider = routeInfoLoadingViewModelFactoryProvider;
    this.instructionsLoadViewModelFactoryProvider = instructionsLoadViewModelFactoryProvider;
  }

  /**
   * Same as the constructor, but returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<BookingInviteViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingInviteViewViewModelFactory.Factory> innerViewModelFactoryProvider,
      Provider<DocumentsLoadViewModelFactory> documentsLoadViewModelFactoryProvider,
      Provider<RouteInfoLoadingViewModelFactory> routeInfoLoadingViewModelFactoryProvider,
      Provider<InstructionsLoadViewModelFactory> instructionsLoadViewModelFactoryProvider) {
    return new BookingInviteViewFragment_MembersInjector(androidInjectorProvider, innerViewModelFactoryProvider, documentsLoadViewModelFactoryProvider, routeInfoLoadingViewModelFactoryProvider, instructionsLoadViewModelFactoryProvider);
  }

  /**
   * Fields are set in a fixed order, android injector first, then the four factories; each get()
   * result is stored exactly as returned.
   */
  @Override
  public void injectMembers(BookingInviteViewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInnerViewModelFactory(instance, innerViewModelFactoryProvider.get());
    injectDocumentsLoadViewModelFactory(instance, documentsLoadViewModelFactoryProvider.get());
    injectRouteInfoLoadingViewModelFactory(instance, routeInfoLoadingViewModelFactoryProvider.get());
    injectInstructionsLoadViewModelFactory(instance, instructionsLoadViewModelFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectInnerViewModelFactory(BookingInviteViewFragment instance,
      BookingInviteViewViewModelFactory.Factory innerViewModelFactory) {
    instance.innerViewModelFactory = innerViewModelFactory;
  }

  public static void injectDocumentsLoadViewModelFactory(BookingInviteViewFragment instance,
      DocumentsLoadViewModelFactory documentsLoadViewModelFactory) {
    instance.documentsLoadViewModelFactory = documentsLoadViewModelFactory;
  }

  public static void injectRouteInfoLoadingViewModelFactory(BookingInviteViewFragment instance,
      RouteInfoLoadingViewModelFactory routeInfoLoadingViewModelFactory) {
    instance.routeInfoLoadingViewModelFactory = routeInfoLoadingViewModelFactory;
  }

  public static void injectInstructionsLoadViewModelFactory(BookingInviteViewFragment instance,
      InstructionsLoadViewModelFactory instructionsLoadViewModelFactory) {
    instance.instructionsLoadViewModelFactory = instructionsLoadViewModelFactory;
  }
}
