package io.dalnorio.rightcar.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCommandBottomSheetFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindConstructorRentalFlowActivity;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindBookingsListFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindMapFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindChangeEmailFragment;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.profile.change_email.ChangeEmailFragment;
import io.dalnorio.rightcar.presentation.fragments.profile.change_email.ChangeEmailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.profile.change_email.ChangeEmailUseCase;
import io.dalnorio.rightcar.presentation.fragments.profile.change_email.ChangeEmailViewModelFactory;
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase_Factory;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;

public final class DaggerAppComponent {

  /**
   * This is the subcomponent for one ConstructorRentalFlowActivity. It owns the factories for that
   * activity's fragments and the user location use case provider, and it delegates app-wide
   * bindings to appComponentImpl.
   */
  private static final class ConstructorRentalFlowActivitySubcomponentImpl implements CommonModule_BindConstructorRentalFlowActivity.ConstructorRentalFlowActivitySubcomponent {
    Provider<ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment.ConstructorRentalObjectInfoFragmentSubcomponent.Factory> constructorRentalObjectInfoFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment.ConstructorRentalStopFeedbackFragmentSubcomponent.Factory> constructorRentalStopFeedbackFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment.ConstructorSelectedObjectInfoFragmentSubcomponent.Factory> constructorSelectedObjectInfoFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindMapFragment.MapConstructorFragmentSubcomponent.Factory> mapConstructorFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory> qrCodeInputBottomFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory> qrCodeScannerFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory> tariffWarningBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<UserLocationUseCase> userLocationUseCaseProvider;

    /**
     * This field points at the instance itself. Each fragment factory receives it so that fragment
     * subcomponents resolve their bindings through this activity's subcomponent and share its
     * scope.
     */
    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ConstructorRentalFlowActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(instanceParam);
    }

    // Each fragment factory provider builds a new subcomponent factory bound to this activity scope.
    private void initialize(final ConstructorRentalFlowActivity instanceParam) {
      // A provider's get() returns a new factory object on every call and caches nothing. The
      // providers are only assigned here, so they must not be read before initialize() has run
      // from the constructor.
      mapConstructorFragmentSubcomponentFactoryProvider = new Provider<ConstructorRentalFlowActivityModule_BindMapFragment.MapConstructorFragmentSubcomponent.Factory>() {
        @Override
        public ConstructorRentalFlowActivityModule_BindMapFragment.MapConstructorFragmentSubcomponent.Factory get() {
          return new MapConstructorFragmentSubcomponentFactory(ConstructorRentalFlowActivitySubcomponentImpl.this.appComponentImpl, ConstructorRentalFlowActivitySubcomponentImpl.this.constructorRentalFlowActivitySubcomponentImpl);
        }
      };
      constructorSelectedObjectInfoFragmentSubcomponentFactoryProvider = new Provider<ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment.ConstructorSelectedObjectInfoFragmentSubcomponent.Factory>() {
        @Override
        public ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment.ConstructorSelectedObjectInfoFragmentSubcomponent.Factory get() {
          return new ConstructorSelectedObjectInfoFragmentSubcomponentFactory(ConstructorRentalFlowActivitySubcomponentImpl.this.appComponentImpl, ConstructorRentalFlowActivitySubcomponentImpl.this.constructorRentalFlowActivitySubcomponentImpl);
        }
      };
      constructorRentalObjectInfoFragmentSubcomponentFactoryProvider = new Provider<ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment.ConstructorRentalObjectInfoFragmentSubcomponent.Factory>() {
        @Override
        public ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment.ConstructorRentalObjectInfoFragmentSubcomponent.Factory get() {
          return new ConstructorRentalObjectInfoFragmentSubcomponentFactory(ConstructorRentalFlowActivitySubcomponentImpl.this.appComponentImpl, ConstructorRentalFlowActivitySubcomponentImpl.this.constructorRentalFlowActivitySubcomponentImpl);
        }
      };
      constructorRentalStopFeedbackFragmentSubcomponentFactoryProvider = new Provider<ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment.ConstructorRentalStopFeedbackFragmentSubcomponent.Factory>() {
        @Override
        public ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment.ConstructorRentalStopFeedbackFragmentSubcomponent.Factory get() {
          return new ConstructorRentalStopFeedbackFragmentSubcomponentFactory(ConstructorRentalFlowActivitySubcomponentImpl.this.appComponentImpl, ConstructorRentalFlowActivitySubcomponentImpl.this.constructorRentalFlowActivitySubcomponentImpl);
        }
      };
      qrCodeScannerFragmentSubcomponentFactoryProvider = new Provider<ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory>() {
        @Override
        public ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory get() {
          return new QrCodeScannerFragmentSubcomponentFactory(ConstructorRentalFlowActivitySubcomponentImpl.this.appComponentImpl, ConstructorRentalFlowActivitySubcomponentImpl.this.constructorRentalFlowActivitySubcomponentImpl);
        }
      };
      qrCodeInputBottomFragmentSubcomponentFactoryProvider = new Provider<ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory>() {
        @Override
        public ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory get() {
          return new QrCodeInputBottomFragmentSubcomponentFactory(ConstructorRentalFlowActivitySubcomponentImpl.this.appComponentImpl, ConstructorRentalFlowActivitySubcomponentImpl.this.constructorRentalFlowActivitySubcomponentImpl);
        }
      };
      tariffWarningBottomDialogFragmentSubcomponentFactoryProvider = new Provider<ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory get() {
          return new TariffWarningBottomDialogFragmentSubcomponentFactory(ConstructorRentalFlowActivitySubcomponentImpl.this.appComponentImpl, ConstructorRentalFlowActivitySubcomponentImpl.this.constructorRentalFlowActivitySubcomponentImpl);
        }
      };
      // The raw Provider cast lets the app-level repository provider be passed where the use case
      // factory expects its interface type. Both the field and the cast assume that
      // appComponentImpl has finished initializing before this subcomponent is built.
      userLocationUseCaseProvider = UserLocationUseCase_Factory.create((Provider) appComponentImpl.userLocationRepositoryImplProvider);
    }

    @Override
    public void inject(ConstructorRentalFlowActivity instance) {
      injectConstructorRentalFlowActivity(instance);
    }

    private ConstructorRentalFlowActivity injectConstructorRentalFlowActivity(ConstructorRentalFlowActivity instance) {
      // The Android injector is set first, so the activity can dispatch to its fragments as soon
      // as the injection of its own members completes. Every factory below is built fresh for each
      // inject() call.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ConstructorRentalFlowActivity_MembersInjector.injectNavigationController(instance, navigationConstructorRentalController());
      ConstructorRentalFlowActivity_MembersInjector.injectRentalViewModelFactory(instance, constructorRentalFlowViewModelFactory());
      ConstructorRentalFlowActivity_MembersInjector.injectServerNotificationsViewModelFactory(instance, serverNotificationsViewModelFactory());
      ConstructorRentalFlowActivity_MembersInjector.injectSupportContactsViewModelFactory(instance, supportContactsLoadingViewModelFactory());
      ConstructorRentalFlowActivity_MembersInjector.injectStationInfoLoadingViewModelFactory(instance, stationInfoLoadingViewModelFactory());
      ConstructorRentalFlowActivity_MembersInjector.injectGeoPointInfoLoadingViewModelFactory(instance, geoPointInfoLoadingViewModelFactory());
      // This factory is created with no dependencies, so each injection gets its own instance.
      ConstructorRentalFlowActivity_MembersInjector.injectRentSummaryViewModelFactory(instance, new RentSummaryViewModelFactory());
      ConstructorRentalFlowActivity_MembersInjector.injectMenuViewModelFactory(instance, menuViewModelFactory());
      ConstructorRentalFlowActivity_MembersInjector.injectDeepLinksViewModelFactory(instance, deepLinksViewModelFactory());
      return instance;
    }
  }

  private static final class ConstructorRentalFlowActivitySubcomponentFactory implements CommonModule_BindConstructorRentalFlowActivity.ConstructorRentalFlowActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConstructorRentalFlowActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindConstructorRentalFlowActivity.ConstructorRentalFlowActivitySubcomponent create(ConstructorRentalFlowActivity instance) {
      // A null activity fails right here, before any subcomponent state is created. It does not
      // fail later, during injection.
      Preconditions.checkNotNull(instance);
      return new ConstructorRentalFlowActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the subcomponent for the command bottom sheet. It builds an assisted view model
   * factory from the app's gateways.
   */
  private static final class CommandBottomSheetFragmentSubcomponentImpl implements CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent {
    CommandViewModelFactory_Factory commandViewModelFactoryProvider;

    Provider<CommandViewModelFactory.Factory> factoryProvider;

    private final CommandBottomSheetFragmentSubcomponentImpl commandBottomSheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    CommandBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CommandBottomSheetFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(instanceParam);
    }

    private void initialize(final CommandBottomSheetFragment instanceParam) {
      // The assignment inside the call keeps the assisted factory in its field and also wraps it
      // into factoryProvider. Both are built from the gateway providers held by appComponentImpl,
      // so that component must already be initialized.
      factoryProvider = CommandViewModelFactory_Factory_Impl.createFactoryProvider(commandViewModelFactoryProvider = CommandViewModelFactory_Factory.create((Provider) appComponentImpl.gatewayNewImplProvider, (Provider) appComponentImpl.restGatewayImplProvider));
    }

    @Override
    public void inject(CommandBottomSheetFragment instance) {
      injectCommandBottomSheetFragment(instance);
    }

    private CommandBottomSheetFragment injectCommandBottomSheetFragment(CommandBottomSheetFragment instance) {
      // get() is called on each injection, so a fragment injected again receives a new factory
      // rather than a shared one.
      CommandBottomSheetFragment_MembersInjector.injectViewModelFactoryInner(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class CommandBottomSheetFragmentSubcomponentFactory implements CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommandBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent create(CommandBottomSheetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommandBottomSheetFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This subcomponent exists only so the fragment can be resolved by the Android injector. It
   * holds nothing of its own.
   */
  private static final class ClusterItemsBottomDialogFragmentNewSubcomponentImpl implements CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent {
    private final ClusterItemsBottomDialogFragmentNewSubcomponentImpl clusterItemsBottomDialogFragmentNewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ClusterItemsBottomDialogFragmentNewSubcomponentImpl(AppComponentImpl appComponentImpl,
        ClusterItemsBottomDialogFragmentNew instanceParam) {
      // The fragment instance is accepted but not kept, because this subcomponent holds no state
      // beyond the app component.
      this.appComponentImpl = appComponentImpl;
    }

    // The fragment has no injected members.
    @Override
    public void inject(ClusterItemsBottomDialogFragmentNew instance) {
    }
  }

  private static final class ClusterItemsBottomDialogFragmentNewSubcomponentFactory implements CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ClusterItemsBottomDialogFragmentNewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent create(ClusterItemsBottomDialogFragmentNew instance) {
      Preconditions.checkNotNull(instance);
      return new ClusterItemsBottomDialogFragmentNewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the subcomponent for ChangeEmailFragment, nested under a profile activity
   * subcomponent. It creates a new use case and view model factory for each injection.
   */
  private static final class ChangeEmailFragmentSubcomponentImpl implements ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent {
    private final ChangeEmailFragmentSubcomponentImpl changeEmailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    ChangeEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl,
        ChangeEmailFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    ChangeEmailUseCase changeEmailUseCase() {
      // A new use case is built on every call. The view model factory below therefore never shares
      // it between injections.
      return new ChangeEmailUseCase(appComponentImpl.gatewayNewImpl());
    }

    ChangeEmailViewModelFactory changeEmailViewModelFactory() {
      return new ChangeEmailViewModelFactory(changeEmailUseCase());
    }

    @Override
    public void inject(ChangeEmailFragment instance) {
      injectChangeEmailFragment(instance);
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      // The fragment gets the profile activity's dispatching injector, so any child fragments are
      // resolved through that activity's subcomponent and not through the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, profileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ChangeEmailFragment_MembersInjector.injectViewModelFactory(instance, changeEmailViewModelFactory());
      return instance;
    }
  }

  private static final class ChangeEmailFragmentSubcomponentFactory implements ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    /**
     * Both parents are captured at creation. Every ChangeEmail subcomponent made by this factory
     * is therefore tied to one profile activity subcomponent.
     */
    private ChangeEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    @Override
    public ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent create(ChangeEmailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeEmailFragmentSubcomponentImpl(appComponentImpl, profileActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The builder requires an App before build(). It is the only way shown here to create an
   * AppComponentImpl.
   */
  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public Builder application(App app) {
      // Null is rejected immediately when the value is set, not when build() runs.
      application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application() was never called, build() throws at this point and no component is
      // created.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Every build() creates its own NetworkModule, so two components built separately do not
      // share any of that module's state.
      return new AppComponentImpl(new NetworkModule(), application);
    }
  }

  /**
   * This is the subcomponent for BookingsListFragment, nested under a history activity
   * subcomponent.
   */
  private static final class BookingsListFragmentSubcomponentImpl implements BoShHistoryModule_BindBookingsListFragment.BookingsListFragmentSubcomponent {
    BookingsListViewModelFactory_Factory bookingsListViewModelFactoryProvider;

    Provider<BookingsListViewModelFactory.Factory> factoryProvider;

    private final BookingsListFragmentSubcomponentImpl bookingsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    BookingsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl,
        BookingsListFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.boShHistoryActivitySubcomponentImpl = boShHistoryActivitySubcomponentImpl;
      initialize(instanceParam);
    }

    private void initialize(final BookingsListFragment instanceParam) {
      // The same pattern as the command sheet applies here. The assisted factory is stored and
      // wrapped in one expression, with the REST gateway provider as its only dependency.
      factoryProvider = BookingsListViewModelFactory_Factory_Impl.createFactoryProvider(bookingsListViewModelFactoryProvider = BookingsListViewModelFactory_Factory.create((Provider) appComponentImpl.restGatewayImplProvider));
    }

    @Override
    public void inject(BookingsListFragment instance) {
      injectBookingsListFragment(instance);
    }

    private BookingsListFragment injectBookingsListFragment(BookingsListFragment instance) {
      // The fragment's Android injector comes from the history activity subcomponent. This lets
      // nested fragments inherit that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, boShHistoryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new view model factory is obtained on each injection.
      BookingsListFragment_MembersInjector.injectViewModelFactoryInner(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class BookingsListFragmentSubcomponentFactory implements BoShHistoryModule_BindBookingsListFragment.BookingsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl;

    private BookingsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.boShHistoryActivitySubcomponentImpl = boShHistoryActivitySubcomponentImpl;
    }

    @Override
    public BoShHistoryModule_BindBookingsListFragment.BookingsListFragmentSubcomponent create(BookingsListFragment instance) {
      // A null fragment is rejected before the subcomponent captures its parents.
      Preconditions.checkNotNull(instance);
      return new BookingsListFragmentSubcomponentImpl(appComponentImpl, boShHistoryActivitySubcomponentImpl, instance);
    }
  }
}
