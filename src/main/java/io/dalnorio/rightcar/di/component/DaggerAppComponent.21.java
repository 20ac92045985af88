package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCourierActivity;
import io.dalnorio.rightcar.di.modules.CourierModule_BindCourierDataEditFragment;
import io.dalnorio.rightcar.di.modules.CourierModule_BindCourierMainFragment;
import io.dalnorio.rightcar.di.modules.CourierModule_BindCourierMapFragment;
import io.dalnorio.rightcar.di.modules.CourierModule_BindCourierQrScannerFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity;
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity;
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierViewModelFactory;
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity;
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity;
import io.dalnorio.rightcar.presentation.activities.history.sharing_history_details.SharingRentalHistoryActivity;
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity;
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsActivity;
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsDebugActivity;
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity;
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity;
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity;
import io.dalnorio.rightcar.presentation.activities.media.MediaPlayerActivity;
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity;
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity;
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity;
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariffInfo.TariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.main.CourierMainFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.main.CourierMainFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.courier.main.CourierMainUIStateUseCase;
import io.dalnorio.rightcar.presentation.fragments.courier.main.CourierMainUseCase;
import io.dalnorio.rightcar.presentation.fragments.courier.main.CourierMainViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.courier.object_edit.CourierDataEditFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.object_edit.CourierDataEditFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.courier.object_edit.CourierDataEditViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.courier.object_edit.CourierDataEditViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.courier.object_edit.CourierDataEditViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.courier.qr_scan.CourierQrScannerFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.usecases.MenuSettingsUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

/**
 * Holds the subcomponent and factory classes for the courier screens.
 */
public final class DaggerAppComponent {

    /**
     * Injects the map fragment from a view model factory provider held in a field; that provider
     * must be set before inject is called, or get() throws NullPointerException.
     */
    private static final class CourierMapFragmentSubcomponentImpl implements CourierModule_BindCourierMapFragment.CourierMapFragmentSubcomponent {
        Provider<CourierMapViewModelFactory.Factory> factoryProvider;

        private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl;

        private CourierMapFragment injectCourierMapFragment(CourierMapFragment instance) {
          // The fragment gets this activity's dispatching injector, not an app-level one, so
          // anything it injects in turn can also resolve the courier fragment factories. Both the
          // injector and the map are built at this call, so injecting the same instance twice
          // gives it a fresh one.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, courierActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
          // get() is called once per injection; the fragment keeps that factory object, and later
          // changes to the provider do not reach an already injected fragment.
          CourierMapFragment_MembersInjector.injectViewModelFactoryInner(instance, factoryProvider.get());
          return instance;
        }
    }

    /**
     * Creates one map fragment subcomponent per fragment instance, tied to the activity
     * subcomponent that made this factory.
     */
    private static final class CourierMapFragmentSubcomponentFactory implements CourierModule_BindCourierMapFragment.CourierMapFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl;

        /**
         * The factory holds both parents so every subcomponent it creates can reach app-wide
         * providers and this activity's injector map.
         */
        private CourierMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                CourierActivitySubcomponentImpl courierActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.courierActivitySubcomponentImpl = courierActivitySubcomponentImpl;
        }

        @Override
        public CourierModule_BindCourierMapFragment.CourierMapFragmentSubcomponent create(CourierMapFragment instance) {
          // A null fragment fails here with NullPointerException, before any subcomponent object
          // is allocated.
          Preconditions.checkNotNull(instance);
          return new CourierMapFragmentSubcomponentImpl(appComponentImpl, courierActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds view model dependencies directly on each injection; there are no provider fields to
     * set up, so the constructor does no initialization.
     */
    private static final class CourierMainFragmentSubcomponentImpl implements CourierModule_BindCourierMainFragment.CourierMainFragmentSubcomponent {
        private final CourierMainFragmentSubcomponentImpl courierMainFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl;

        CourierMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                CourierActivitySubcomponentImpl courierActivitySubcomponentImpl, CourierMainFragment instanceParam) {
          this.appComponentImpl = appComponentImpl;
          this.courierActivitySubcomponentImpl = courierActivitySubcomponentImpl;
        }

        CourierMainUseCase courierMainUseCase() {
          // The repository is read from the app component's provider at the moment the use case is
          // built, not when this subcomponent is created.
          return new CourierMainUseCase(appComponentImpl.courierRepositoryImplProvider.get());
        }

        CourierMainViewModelFactory courierMainViewModelFactory() {
          return new CourierMainViewModelFactory(courierMainUseCase(), new CourierMainUIStateUseCase());
        }

        @Override
        public void inject(CourierMainFragment instance) {
          injectCourierMainFragment(instance);
        }

        private CourierMainFragment injectCourierMainFragment(CourierMainFragment instance) {
          // Same activity-level injector as for the map fragment, for the same reason: nested
          // injection must see the courier bindings.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, courierActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
          // A new view model factory, with a new use case and UI-state use case, is built for each
          // injection. Only the repository comes from the app component, so whether it is shared
          // depends on how that provider is scoped.
          CourierMainFragment_MembersInjector.injectViewModelFactory(instance, courierMainViewModelFactory());
          return instance;
        }
    }

    /**
     * Creates main fragment subcomponents bound to this factory's activity subcomponent.
     */
    private static final class CourierMainFragmentSubcomponentFactory implements CourierModule_BindCourierMainFragment.CourierMainFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl;

        /**
         * Keeps the app and activity components so each created fragment subcomponent shares them;
         * the factory itself holds no per-fragment state.
         */
        private CourierMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                CourierActivitySubcomponentImpl courierActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.courierActivitySubcomponentImpl = courierActivitySubcomponentImpl;
        }

        @Override
        public CourierModule_BindCourierMainFragment.CourierMainFragmentSubcomponent create(CourierMainFragment instance) {
          // Rejects a null fragment at creation rather than when inject is later called.
          Preconditions.checkNotNull(instance);
          return new CourierMainFragmentSubcomponentImpl(appComponentImpl, courierActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Unlike the main fragment, this subcomponent builds its view model factory through a provider
     * set up once in initialize. Every injection from it therefore goes through the same factory
     * provider object.
     */
    private static final class CourierDataEditFragmentSubcomponentImpl implements CourierModule_BindCourierDataEditFragment.CourierDataEditFragmentSubcomponent {
        CourierDataEditViewModelFactory_Factory courierDataEditViewModelFactoryProvider;

        Provider<CourierDataEditViewModelFactory.Factory> factoryProvider;

        private final CourierDataEditFragmentSubcomponentImpl courierDataEditFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl;

        CourierDataEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                CourierActivitySubcomponentImpl courierActivitySubcomponentImpl, CourierDataEditFragment instanceParam) {
          this.appComponentImpl = appComponentImpl;
          this.courierActivitySubcomponentImpl = courierActivitySubcomponentImpl;
          // initialize runs last, after both component references are set, since it reads
          // appComponentImpl.
          initialize(instanceParam);
        }

        private void initialize(final CourierDataEditFragment instanceParam) {
          // The assignment inside the argument both stores the inner factory in its field and
          // passes it on. The outer provider wraps that factory as a
          // CourierDataEditViewModelFactory.Factory that the fragment receives. The repository
          // provider is passed uncalled, so no repository is fetched until a view model factory is
          // built. The raw cast lets the repository provider fill the parameter type that create
          // expects.
          factoryProvider = CourierDataEditViewModelFactory_Factory_Impl.createFactoryProvider(courierDataEditViewModelFactoryProvider = CourierDataEditViewModelFactory_Factory.create((Provider) appComponentImpl.courierRepositoryImplProvider));
        }

        @Override
        public void inject(CourierDataEditFragment instance) {
          injectCourierDataEditFragment(instance);
        }

        private CourierDataEditFragment injectCourierDataEditFragment(CourierDataEditFragment instance) {
          // The activity-level injector lets fragments nested in the edit screen resolve courier
          // bindings too.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, courierActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
          // One factory is taken from factoryProvider per injection.
          CourierDataEditFragment_MembersInjector.injectViewModelFactoryInner(instance, factoryProvider.get());
          return instance;
        }
    }

    /**
     * Creates data edit fragment subcomponents; each gets the repository provider from the shared
     * app component.
     */
    private static final class CourierDataEditFragmentSubcomponentFactory implements CourierModule_BindCourierDataEditFragment.CourierDataEditFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl;

        /**
         * Holds the two parent components only; each create call yields a separate subcomponent
         * with its own providers.
         */
        private CourierDataEditFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                CourierActivitySubcomponentImpl courierActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.courierActivitySubcomponentImpl = courierActivitySubcomponentImpl;
        }

        @Override
        public CourierModule_BindCourierDataEditFragment.CourierDataEditFragmentSubcomponent create(CourierDataEditFragment instance) {
          // Null fragments are refused here, so the subcomponent constructor can assume a real
          // instance.
          Preconditions.checkNotNull(instance);
          return new CourierDataEditFragmentSubcomponentImpl(appComponentImpl, courierActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Scope for one CourierActivity. It adds the four courier fragment factory providers to the
     * app-level bindings, so only code injected through this subcomponent can build those
     * fragments.
     */
    private static final class CourierActivitySubcomponentImpl implements CommonModule_BindCourierActivity.CourierActivitySubcomponent {
        private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl = this;

        Provider<CourierModule_BindCourierMainFragment.CourierMainFragmentSubcomponent.Factory> courierMainFragmentSubcomponentFactoryProvider;

        Provider<CourierModule_BindCourierMapFragment.CourierMapFragmentSubcomponent.Factory> courierMapFragmentSubcomponentFactoryProvider;

        Provider<CourierModule_BindCourierDataEditFragment.CourierDataEditFragmentSubcomponent.Factory> courierDataEditFragmentSubcomponentFactoryProvider;

        Provider<CourierModule_BindCourierQrScannerFragment.CourierQrScannerFragmentSubcomponent.Factory> courierQrScannerFragmentSubcomponentFactoryProvider;

        private final AppComponentImpl appComponentImpl;

        private final CourierActivity instance2;

        CourierActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                CourierActivity courierActivityParam) {
          this.appComponentImpl = appComponentImpl;
          instance2 = courierActivityParam;
          // Runs after appComponentImpl and the activity are stored, so initialization can read
          // them.
          initialize(courierActivityParam);
        }

        CourierViewModelFactory courierViewModelFactory() {
          // A new view model factory on each call, fed by whatever the app-level repository
          // provider returns at that time.
          return new CourierViewModelFactory(appComponentImpl.repositoryImplProvider.get());
        }

        MenuSettingsUseCase menuSettingsUseCase() {
          // The four dependencies are fetched in this order, each one on every call, so a new use
          // case is made each time this is invoked.
          return new MenuSettingsUseCase(appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.userPreferencesImplProvider.get(), appComponentImpl.rentalFlowsRepositoryImplProvider.get(), appComponentImpl.advertsRepositoryImplProvider.get());
        }

        MenuViewModelFactory menuViewModelFactory() {
          // Each menu view model factory gets its own use case instance.
          return new MenuViewModelFactory(menuSettingsUseCase());
        }

        DeepLinksUseCase deepLinksUseCase() {
          // Only user preferences are needed. A new use case is made per call.
          return new DeepLinksUseCase(appComponentImpl.userPreferencesImplProvider.get());
        }

        Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
            ) {
          // Each call builds a new map from class to subcomponent factory provider. It holds the
          // 46 app-level bindings plus the four courier fragments, whose factories live on this
          // activity subcomponent, so 50 entries in all. That count matches the expected-size
          // hint, but the hint only presizes the builder and sets no limit. build() throws
          // IllegalArgumentException if a class is put twice, so a type bound both here and at the
          // app level fails at lookup time rather than silently overriding. The raw (Provider)
          // casts drop the generic factory types so the differently typed providers fit one value
          // type. They are unchecked, so a provider of the wrong kind only fails when the injector
          // casts what it returns.
          return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(CourierMainFragment.class, (Provider) courierMainFragmentSubcomponentFactoryProvider).put(CourierMapFragment.class, (Provider) courierMapFragmentSubcomponentFactoryProvider).put(CourierDataEditFragment.class, (Provider) courierDataEditFragmentSubcomponentFactoryProvider).put(CourierQrScannerFragment.class, (Provider) courierQrScannerFragmentSubcomponentFactoryProvider).build();
        }

        DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
          // The second map is for string-keyed bindings and is always empty here, so lookups go
          // only by class. A new dispatching injector, and with it a new map, is made on every
          // call; callers that keep the result hold a snapshot of the providers as they were at
          // that moment.
          return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }
}
