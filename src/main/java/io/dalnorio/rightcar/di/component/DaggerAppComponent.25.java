package io.dalnorio.rightcar.di.component;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.data.repositories.BookingRentalRepositoryImpl;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBookingRentalActivity;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindBookingsListFragment;
import io.dalnorio.rightcar.di.modules.BookingActivityModule_BindBookingSearchFragment;
import io.dalnorio.rightcar.di.modules.BookingActivityModule_BindBookingSearchMapFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingCancelConfirmationBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingFinishConfirmationBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingFinishResultBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingInviteBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingInviteViewFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingParticipantsBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingRentalFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingRentalStopPhotosFragment;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity;
import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosFragment;
import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.booking.rental.BookingRentalFragment;
import io.dalnorio.rightcar.presentation.fragments.booking.rental.BookingRentalFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.booking.search.BookingSearchFragment;
import io.dalnorio.rightcar.presentation.fragments.booking.search.BookingSearchFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.booking.search.BookingSearchUIStateUseCase;
import io.dalnorio.rightcar.presentation.fragments.booking.search.BookingSearchUseCase;
import io.dalnorio.rightcar.presentation.fragments.booking.search.BookingSearchViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.booking.searchMap.BookingSearchMapFragment;
import io.dalnorio.rightcar.presentation.fragments.booking.searchMap.BookingSearchMapFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.booking.searchMap.BookingSearchMapViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.booking.searchMap.BookingSearchMapViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.booking.searchMap.BookingSearchMapViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListFragment;
import io.dalnorio.rightcar.presentation.usecases.InstructionsUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModelFactory;

/**
 * Holds the injection graph for the app: one subcomponent per activity, and below each one a
 * subcomponent per fragment. A fragment subcomponent keeps references to its parent activity
 * subcomponent and to the app component, so a fragment can draw on bindings from either scope.
 */
public final class DaggerAppComponent {
  /**
   * Builds the subcomponent for a bookings-list fragment hosted by the booking history activity.
   * It passes both parent components along unchanged.
   */
  private static final class BookingsListFragmentSubcomponentFactory
      implements BoShHistoryModule_BindBookingsListFragment.BookingsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    @Override
    public BoShHistoryModule_BindBookingsListFragment.BookingsListFragmentSubcomponent create(
        BookingsListFragment instance) {
      // Rejects a null fragment here, so that a null fails at create time rather than later during
      // injection.
      Preconditions.checkNotNull(instance);
      return new BookingsListFragmentSubcomponentImpl(
          appComponentImpl, boShHistoryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Creates a map-search fragment subcomponent for each fragment instance, tied to the booking
   * activity subcomponent that owns this factory.
   */
  private static final class BookingSearchMapFragmentSubcomponentFactory
      implements BookingActivityModule_BindBookingSearchMapFragment
          .BookingSearchMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private BookingSearchMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public BookingActivityModule_BindBookingSearchMapFragment.BookingSearchMapFragmentSubcomponent
        create(BookingSearchMapFragment instance) {
      // A null instance throws here, before any subcomponent state is built.
      Preconditions.checkNotNull(instance);
      return new BookingSearchMapFragmentSubcomponentImpl(
          appComponentImpl, bookingActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the map-search fragment with its Android injector and an assisted view-model factory.
   */
  private static final class BookingSearchMapFragmentSubcomponentImpl
      implements BookingActivityModule_BindBookingSearchMapFragment
          .BookingSearchMapFragmentSubcomponent {
    BookingSearchMapViewModelFactory_Factory bookingSearchMapViewModelFactoryProvider;

    Provider<BookingSearchMapViewModelFactory.Factory> factoryProvider;

    private final BookingSearchMapFragmentSubcomponentImpl bookingSearchMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    BookingSearchMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl,
        BookingSearchMapFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
      initialize(instanceParam);
    }

    private void initialize(final BookingSearchMapFragment instanceParam) {
      // The field is assigned inside the argument expression, so
      // bookingSearchMapViewModelFactoryProvider is set before the assisted factory provider wraps
      // it. The map view-model factory takes no injected dependencies, so create() takes no
      // arguments.
      this.factoryProvider =
          BookingSearchMapViewModelFactory_Factory_Impl.createFactoryProvider(
              bookingSearchMapViewModelFactoryProvider =
                  BookingSearchMapViewModelFactory_Factory.create());
    }

    @Override
    public void inject(BookingSearchMapFragment instance) {
      injectBookingSearchMapFragment(instance);
    }

    private BookingSearchMapFragment injectBookingSearchMapFragment(
        BookingSearchMapFragment instance) {
      // The Android injector must come from the activity subcomponent so that child fragments of
      // this fragment resolve against the activity's bindings. If the app-level injector were
      // used, fragment factories bound only in the activity module would not be found.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, bookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new assisted factory is obtained on each injection through factoryProvider. Its runtime
      // arguments are supplied later by the fragment, not here.
      BookingSearchMapFragment_MembersInjector.injectViewModelFactoryInner(
          instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a search-fragment subcomponent for each fragment, bound to the booking activity
   * subcomponent.
   */
  private static final class BookingSearchFragmentSubcomponentFactory
      implements BookingActivityModule_BindBookingSearchFragment.BookingSearchFragmentSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;
    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    private BookingSearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public BookingActivityModule_BindBookingSearchFragment.BookingSearchFragmentSubcomponent create(
        BookingSearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BookingSearchFragmentSubcomponentImpl(
          appComponentImpl, bookingActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This subcomponent holds no provider fields. Every dependency it hands out is built fresh on
   * each call.
   */
  private static final class BookingSearchFragmentSubcomponentImpl
      implements BookingActivityModule_BindBookingSearchFragment
          .BookingSearchFragmentSubcomponent {
    private final BookingSearchFragmentSubcomponentImpl bookingSearchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    BookingSearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl,
        BookingSearchFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    /**
     * A new use case is built on every call. Its three repositories are taken from the app
     * component's providers, so whether they are shared depends on how those providers are scoped.
     */
    BookingSearchUseCase bookingSearchUseCase() {
      return new BookingSearchUseCase(
          appComponentImpl.userPreferencesImplProvider.get(),
          appComponentImpl.bookingRepositoryImplProvider.get(),
          appComponentImpl.advertsRepositoryImplProvider.get());
    }

    BookingSearchViewModelFactory bookingSearchViewModelFactory() {
      // BookingSearchUIStateUseCase has no dependencies, so it is constructed directly.
      return new BookingSearchViewModelFactory(bookingSearchUseCase(), new BookingSearchUIStateUseCase());
    }

    @Override
    public void inject(BookingSearchFragment instance) {
      injectBookingSearchFragment(instance);
    }

    private BookingSearchFragment injectBookingSearchFragment(BookingSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, bookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each injection receives a new view-model factory, together with a new use case inside it.
      BookingSearchFragment_MembersInjector.injectViewModelFactory(
          instance, bookingSearchViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates a stop-photos fragment subcomponent tied to the rental activity subcomponent. That
   * activity subcomponent is where the rental repository comes from.
   */
  private static final class BookingRentalStopPhotosFragmentSubcomponentFactory
      implements BookingRentalModule_BindBookingRentalStopPhotosFragment
          .BookingRentalStopPhotosFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

    private BookingRentalStopPhotosFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImpl;
    }

    @Override
    public BookingRentalModule_BindBookingRentalStopPhotosFragment
            .BookingRentalStopPhotosFragmentSubcomponent
        create(BookingRentalStopPhotosFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BookingRentalStopPhotosFragmentSubcomponentImpl(
          appComponentImpl, bookingRentalActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects the stop-photos fragment with an assisted view-model factory and a documents-load
   * factory.
   */
  private static final class BookingRentalStopPhotosFragmentSubcomponentImpl
      implements BookingRentalModule_BindBookingRentalStopPhotosFragment
          .BookingRentalStopPhotosFragmentSubcomponent {
    BookingRentalStopPhotosViewModelFactory_Factory bookingRentalStopPhotosViewModelFactoryProvider;

    Provider<BookingRentalStopPhotosViewModelFactory.Factory> factoryProvider;

    private final BookingRentalStopPhotosFragmentSubcomponentImpl bookingRentalStopPhotosFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

    BookingRentalStopPhotosFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl,
        BookingRentalStopPhotosFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImpl;
      initialize(instanceParam);
    }

    DocumentsLoadViewModelFactory documentsLoadViewModelFactory() {
      // A new documents factory is made on each call, using the gateway supplied by the app
      // component.
      return new DocumentsLoadViewModelFactory(appComponentImpl.documentsGatewayImpl());
    }

    private void initialize(final BookingRentalStopPhotosFragment instanceParam) {
      // The rental repository comes from the activity subcomponent's provider, so each stop-photos
      // fragment shares the repository instance of its hosting rental activity. The booking
      // repository comes from the app component. The raw Provider casts let the provider types
      // pass into the generated factory signature.
      this.factoryProvider =
          BookingRentalStopPhotosViewModelFactory_Factory_Impl.createFactoryProvider(
              bookingRentalStopPhotosViewModelFactoryProvider =
                  BookingRentalStopPhotosViewModelFactory_Factory.create(
                      (Provider) appComponentImpl.bookingRepositoryImplProvider,
                      (Provider) bookingRentalActivitySubcomponentImpl.bookingRentalRepositoryImplProvider));
    }

    @Override
    public void inject(BookingRentalStopPhotosFragment instance) {
      injectBookingRentalStopPhotosFragment(instance);
    }

    private BookingRentalStopPhotosFragment injectBookingRentalStopPhotosFragment(
        BookingRentalStopPhotosFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, bookingRentalActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new view-model factory is pulled from factoryProvider on every injection, because the
      // assisted factory wrapper builds its object on demand.
      BookingRentalStopPhotosFragment_MembersInjector.injectViewModelFactoryInner(
          instance, factoryProvider.get());
      // The documents factory is a separate object, created fresh for each injection.
      BookingRentalStopPhotosFragment_MembersInjector.injectDocumentsLoadViewModelFactory(
          instance, documentsLoadViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates a rental fragment subcomponent tied to its rental activity subcomponent.
   */
  private static final class BookingRentalFragmentSubcomponentFactory
      implements BookingRentalModule_BindBookingRentalFragment.BookingRentalFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
    private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

    private BookingRentalFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImpl;
    }

    @Override
    public BookingRentalModule_BindBookingRentalFragment.BookingRentalFragmentSubcomponent create(
        BookingRentalFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BookingRentalFragmentSubcomponentImpl(
          appComponentImpl, bookingRentalActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Every factory this subcomponent hands out is created anew per call. None of them are cached.
   */
  private static final class BookingRentalFragmentSubcomponentImpl
      implements BookingRentalModule_BindBookingRentalFragment.BookingRentalFragmentSubcomponent {
    private final BookingRentalFragmentSubcomponentImpl bookingRentalFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl;

    BookingRentalFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl,
        BookingRentalFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.bookingRentalActivitySubcomponentImpl = bookingRentalActivitySubcomponentImpl;
    }

    DocumentsLoadViewModelFactory documentsLoadViewModelFactory() {
      return new DocumentsLoadViewModelFactory(appComponentImpl.documentsGatewayImpl());
    }

    RouteInfoLoadingViewModelFactory routeInfoLoadingViewModelFactory() {
      // The route-info factory and the instructions use case both draw from the same
      // additional-info repository provider.
      return new RouteInfoLoadingViewModelFactory(
          appComponentImpl.additionalInfoLoadingRepositoryImplProvider.get());
    }

    InstructionsUseCase instructionsUseCase() {
      return new InstructionsUseCase(
          appComponentImpl.additionalInfoLoadingRepositoryImplProvider.get());
    }

    InstructionsLoadViewModelFactory instructionsLoadViewModelFactory() {
      // A new instructions use case is wrapped inside each factory this method returns.
      return new InstructionsLoadViewModelFactory(instructionsUseCase());
    }

    @Override
    public void inject(BookingRentalFragment instance) {
      injectBookingRentalFragment(instance);
    }

    private BookingRentalFragment injectBookingRentalFragment(BookingRentalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, bookingRentalActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The rental view-model factory is built by the activity subcomponent rather than here, so
      // its dependencies are resolved in the activity scope.
      BookingRentalFragment_MembersInjector.injectRentalViewModelFactory(
          instance, bookingRentalActivitySubcomponentImpl.bookingRentalViewModelFactory());
      BookingRentalFragment_MembersInjector.injectDocumentsLoadViewModelFactory(
          instance, documentsLoadViewModelFactory());
      BookingRentalFragment_MembersInjector.injectRouteInfoLoadingViewModelFactory(
          instance, routeInfoLoadingViewModelFactory());
      BookingRentalFragment_MembersInjector.injectInstructionsLoadViewModelFactory(
          instance, instructionsLoadViewModelFactory());
      return instance;
    }
  }

  /**
   * Activity-scoped subcomponent for the rental screen. Its providers hand out the fragment
   * subcomponent factories and the rental repository that is shared with child fragments.
   */
  private static final class BookingRentalActivitySubcomponentImpl
      implements CommonModule_BindBookingRentalActivity.BookingRentalActivitySubcomponent {
    Provider<BookingRentalModule_BindBookingCancelConfirmationBottomFragment.BookingCancelConfirmationBottomFragmentSubcomponent.Factory> bookingCancelConfirmationBottomFragmentSubcomponentFactoryProvider;

    Provider<BookingRentalModule_BindBookingFinishConfirmationBottomFragment.BookingFinishConfirmationBottomFragmentSubcomponent.Factory> bookingFinishConfirmationBottomFragmentSubcomponentFactoryProvider;

    Provider<BookingRentalModule_BindBookingFinishResultBottomFragment.BookingFinishResultBottomFragmentSubcomponent.Factory> bookingFinishResultBottomFragmentSubcomponentFactoryProvider;

    Provider<BookingRentalModule_BindBookingInviteBottomFragment.BookingInviteBottomFragmentSubcomponent.Factory> bookingInviteBottomFragmentSubcomponentFactoryProvider;

    Provider<BookingRentalModule_BindBookingInviteViewFragment.BookingInviteViewFragmentSubcomponent.Factory> bookingInviteViewFragmentSubcomponentFactoryProvider;

    Provider<BookingRentalModule_BindBookingParticipantsBottomFragment.BookingParticipantsBottomFragmentSubcomponent.Factory> bookingParticipantsBottomFragmentSubcomponentFactoryProvider;

    Provider<BookingRentalModule_BindBookingRentalFragment.BookingRentalFragmentSubcomponent.Factory> bookingRentalFragmentSubcomponentFactoryProvider;

    /**
     * This provider is read by the stop-photos fragment subcomponent. It must therefore be set in
     * initialize before any fragment subcomponent is created, or that fragment would receive a
     * null provider.
     */
    Provider<BookingRentalRepositoryImpl> bookingRentalRepositoryImplProvider;

    Provider<BookingRentalModule_BindBookingRentalStopPhotosFragment.BookingRentalStopPhotosFragmentSubcomponent.Factory> bookingRentalStopPhotosFragmentSubcomponentFactoryProvider;

    private final BookingRentalActivitySubcomponentImpl bookingRentalActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BookingRentalActivity instance2;

    /**
     * The hosting activity instance is stored so that bindings in this subcomponent can depend on
     * the activity itself. initialize sets up all the provider fields, so it must run before any
     * fragment factory or injection uses them.
     */
    BookingRentalActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BookingRentalActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      instance2 = instanceParam;
      initialize(instanceParam);
    }
  }
}
