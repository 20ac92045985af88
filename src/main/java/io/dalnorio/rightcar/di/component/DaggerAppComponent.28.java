package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBoShHistoryActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBonusesActivity;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindBookingsListFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalDetailFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalInvoiceDetailFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalInvoicesListFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalsListFragment;
import io.dalnorio.rightcar.di.modules.BonusesModule_BindBonusesFragment;
import io.dalnorio.rightcar.di.modules.BonusesModule_BindBonusesListFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity;
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity;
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
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity;
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity;
import io.dalnorio.rightcar.presentation.common.NavigationBonusesController;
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
import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

/*
 * Generated Dagger component: nested subcomponent implementations and factories for the
 * bonuses and bosh-history screens, and the wiring that injects their activities and fragments.
 */
public final class DaggerAppComponent {

    /**
     * A per-fragment subcomponent for BonusesListFragment, created by its factory under a
     * BonusesActivity subcomponent.
     */
    private static final class BonusesListFragmentSubcomponentImpl
            implements BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent {
        private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl;

        private BonusesListFragment injectBonusesListFragment(BonusesListFragment instance) {
            // The fragment injector is resolved through the enclosing BonusesActivity subcomponent
            // in the same way as for BonusesFragment. A BonusesListFragment injected under any
            // other activity could not find its factory.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    bonusesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BonusesListFragment_MembersInjector.injectViewModelFactory(instance, bonusesListViewModelFactory());
            return instance;
        }
    }

    /**
     * Creates BonusesListFragment subcomponents bound to both the app component and the parent
     * BonusesActivity subcomponent.
     */
    private static final class BonusesListFragmentSubcomponentFactory
            implements BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl;

        private BonusesListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.bonusesActivitySubcomponentImpl = bonusesActivitySubcomponentImpl;
        }

        @Override
        public BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent create(
                BonusesListFragment bonusesListFragmentParam) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built, and not later during member injection.
            Preconditions.checkNotNull(bonusesListFragmentParam);
            return new BonusesListFragmentSubcomponentImpl(appComponentImpl, bonusesActivitySubcomponentImpl,
                    bonusesListFragmentParam);
        }
    }

    private static final class BonusesFragmentSubcomponentImpl
            implements BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent {
        /**
         * This is a self-reference field in the generated code. It keeps the naming scheme uniform
         * across subcomponents, and nothing shown reads it.
         */
        private final BonusesFragmentSubcomponentImpl bonusesFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl;

        BonusesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl,
                BonusesFragment bonusesFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.bonusesActivitySubcomponentImpl = bonusesActivitySubcomponentImpl;
        }

        BonusesViewModelFactory bonusesViewModelFactory() {
            // The repository comes from the app-level provider, so its lifetime and sharing follow
            // that provider's scope and not this fragment subcomponent. Each call builds a new
            // BonusesViewModelFactory.
            return new BonusesViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get());
        }

        @Override
        public void inject(BonusesFragment instance) {
            injectBonusesFragment(instance);
        }

        private BonusesFragment injectBonusesFragment(BonusesFragment instance) {
            // The fragment receives its parent activity subcomponent's dispatching injector, not
            // an injector of its own. Any child it injects is looked up in BonusesActivity's map,
            // which includes both bonus fragments and every app-level entry.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    bonusesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BonusesFragment_MembersInjector.injectViewModelFactory(instance, bonusesViewModelFactory());
            return instance;
        }
    }

    /**
     * Creates BonusesFragment subcomponents that share the parent activity subcomponent captured
     * at construction.
     */
    private static final class BonusesFragmentSubcomponentFactory
            implements BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl;

        private BonusesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.bonusesActivitySubcomponentImpl = bonusesActivitySubcomponentImpl;
        }

        @Override
        public BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent create(BonusesFragment bonusesFragmentParam) {
            // A null fragment is rejected here, before any subcomponent is built. The parameter
            // itself is not stored; the subcomponent only keeps its parents.
            Preconditions.checkNotNull(bonusesFragmentParam);
            return new BonusesFragmentSubcomponentImpl(appComponentImpl, bonusesActivitySubcomponentImpl,
                    bonusesFragmentParam);
        }
    }

    /**
     * A per-activity subcomponent for BonusesActivity. It holds the concrete activity and owns the
     * factories for the fragments hosted inside it.
     */
    private static final class BonusesActivitySubcomponentImpl
            implements CommonModule_BindBonusesActivity.BonusesActivitySubcomponent {
        /**
         * Nested anonymous providers use this self-reference to reach the enclosing subcomponent
         * without qualified-this syntax.
         */
        private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final BonusesActivity instance2;

        Provider<BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent.Factory> bonusesFragmentSubcomponentFactoryProvider;

        Provider<BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.Factory> bonusesListFragmentSubcomponentFactoryProvider;

        /**
         * The providers are wired in initialize, called from the constructor, so the map and
         * injector methods can be called as soon as construction returns.
         */
        BonusesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                BonusesActivity bonusesActivityParam) {
            this.appComponentImpl = appComponentImpl;
            this.instance2 = bonusesActivityParam;
            initialize(bonusesActivityParam);
        }

        /**
         * Builds the class-to-injector-factory map that this activity's DispatchingAndroidInjector
         * looks up by the runtime class of the object being injected. All app-wide entries come
         * from appComponentImpl, and the last two, BonusesFragment and BonusesListFragment, come
         * from this subcomponent. That is why those fragments can only be injected through an
         * injector that is reached from a BonusesActivity. A class missing from this map cannot be
         * injected through it. The expected size of 48 matches the number of put calls and only
         * presizes the builder. ImmutableMap's builder throws on a duplicate key when build runs,
         * so the same class must not be added twice.
         */
        Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return ImmutableMap
                    .<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(48)
                    .put(
                            SplashScreenActivity.class,
                            ((Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider))
                    .put(
                            PushRouterActivity.class,
                            ((Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider))
                    .put(
                            PaymentsActivity.class,
                            ((Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider))
                    .put(
                            BonusesActivity.class,
                            ((Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider))
                    .put(
                            ProfileActivity.class,
                            ((Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider))
                    .put(
                            RegistrationActivity.class,
                            ((Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider))
                    .put(
                            SharingRentalHistoryActivity.class,
                            ((Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider))
                    .put(
                            BoShHistoryActivity.class,
                            ((Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider))
                    .put(
                            FinesActivity.class,
                            ((Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider))
                    .put(
                            PushNotificationsActivity.class,
                            ((Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider))
                    .put(
                            SubscriptionActivity.class,
                            ((Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider))
                    .put(
                            LoginActivity.class,
                            ((Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider))
                    .put(
                            FaqActivity.class,
                            ((Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider))
                    .put(
                            AboutUsActivity.class,
                            ((Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider))
                    .put(
                            ReaderActivity.class,
                            ((Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider))
                    .put(
                            MediaPlayerActivity.class,
                            ((Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider))
                    .put(
                            HowToUseActivity.class,
                            ((Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider))
                    .put(
                            RegistrationErrorBottomFragment.class,
                            ((Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider))
                    .put(
                            FilterModelsBottomDialogFragment.class,
                            ((Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider))
                    .put(
                            BankCardErrorBottomFragment.class,
                            ((Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider))
                    .put(
                            WalletAccountErrorBottomFragment.class,
                            ((Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider))
                    .put(
                            WalletAutoFillUpErrorBottomFragment.class,
                            ((Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider))
                    .put(
                            ClusterItemsBottomDialogFragmentNew.class,
                            ((Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider))
                    .put(
                            StationObjectsBottomDialogFragment.class,
                            ((Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider))
                    .put(
                            ConstructorRentalFlowActivity.class,
                            ((Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider))
                    .put(
                            BookingActivity.class,
                            ((Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider))
                    .put(
                            BookingRentalActivity.class,
                            ((Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider))
                    .put(
                            InsuranceActivity.class,
                            ((Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider))
                    .put(
                            TariffsActivity.class,
                            ((Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider))
                    .put(
                            CourierActivity.class,
                            ((Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider))
                    .put(
                            CourierSubscriptionActivity.class,
                            ((Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider))
                    .put(
                            LocalizationActivity.class,
                            ((Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider))
                    .put(
                            InstructionsActivity.class,
                            ((Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider))
                    .put(
                            InstructionsDebugActivity.class,
                            ((Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider))
                    .put(
                            UpdateAppActivity.class,
                            ((Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider))
                    .put(
                            ServerTechnicErrorActivity.class,
                            ((Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider))
                    .put(
                            OfficeInfoBottomDialogFragment.class,
                            ((Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider))
                    .put(
                            CommandBottomSheetFragment.class,
                            ((Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider))
                    .put(
                            ModelInfoBottomFragment.class,
                            ((Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider))
                    .put(
                            DocumentsBottomDialogFragment.class,
                            ((Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider))
                    .put(
                            RentResultBottomFragment.class,
                            ((Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider))
                    .put(
                            SupportBottomSheetFragment.class,
                            ((Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider))
                    .put(
                            TariffFullInfoBottomDialogFragment.class,
                            ((Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider))
                    .put(
                            PaymentWebFragment.class,
                            ((Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider))
                    .put(
                            LocationRequiredBottomFragment.class,
                            ((Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider))
                    .put(
                            AppFcmMessagingService.class,
                            ((Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider))
                    .put(
                            BonusesFragment.class,
                            ((Provider) bonusesFragmentSubcomponentFactoryProvider))
                    .put(
                            BonusesListFragment.class,
                            ((Provider) bonusesListFragmentSubcomponentFactoryProvider))
                    .build();
        }

        /**
         * A new DispatchingAndroidInjector and a new map are built on every call; nothing is
         * cached. The activity gets one instance and each fragment gets another, but all of them
         * resolve the same providers. The second, empty map is the string-keyed variant, which no
         * binding here uses.
         */
        DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        NavigationBonusesController navigationBonusesController() {
            return new NavigationBonusesController(instance2);
        }

        private void initialize(final BonusesActivity bonusesActivityParam) {
            // The providers are anonymous classes instead of shared instances, so each get()
            // returns a new factory bound to this activity subcomponent. Fragments created through
            // them therefore reach the activity-scoped bindings of the BonusesActivity they were
            // created under.
            this.bonusesFragmentSubcomponentFactoryProvider = new Provider<BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent.Factory>() {
                @Override
                public BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent.Factory get() {
                    return new BonusesFragmentSubcomponentFactory(appComponentImpl,
                            bonusesActivitySubcomponentImpl);
                }
            };
            this.bonusesListFragmentSubcomponentFactoryProvider = new Provider<BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.Factory>() {
                @Override
                public BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.Factory get() {
                    return new BonusesListFragmentSubcomponentFactory(appComponentImpl,
                            bonusesActivitySubcomponentImpl);
                }
            };
        }

        @Override
        public void inject(BonusesActivity instance) {
            injectBonusesActivity(instance);
        }

        private BonusesActivity injectBonusesActivity(BonusesActivity instance) {
            // The AndroidInjector has to be injected first. DaggerAppCompatActivity exposes it to
            // child fragments, and their own injection goes through this activity's map. Without
            // it, BonusesFragment and BonusesListFragment would have no injector to resolve
            // against.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance,
                    dispatchingAndroidInjectorOfObject());
            // The controller wraps the exact BonusesActivity instance that was passed to the
            // factory, held as instance2. That is not necessarily the instance handed to inject.
            // In the usual AndroidInjection flow they are the same object.
            BonusesActivity_MembersInjector.injectNavigationController(instance, navigationBonusesController());
            // A new DefaultViewModelFactory is created for each injection and takes no
            // dependencies.
            BonusesActivity_MembersInjector.injectViewModelFactory(instance, new DefaultViewModelFactory());
            return instance;
        }
    }

    /**
     * Creates a BonusesActivity subcomponent for each activity instance. Its only parent is the
     * app component.
     */
    private static final class BonusesActivitySubcomponentFactory
            implements CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private BonusesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CommonModule_BindBonusesActivity.BonusesActivitySubcomponent create(BonusesActivity bonusesActivityParam) {
            // A null activity is rejected here, before any subcomponent is built. The activity
            // passed here is the one the resulting subcomponent keeps as instance2 and hands to
            // NavigationBonusesController.
            Preconditions.checkNotNull(bonusesActivityParam);
            return new BonusesActivitySubcomponentImpl(appComponentImpl, bonusesActivityParam);
        }
    }

    /**
     * A per-activity subcomponent for BoShHistoryActivity. It holds the concrete activity and the
     * providers for the five history fragment factories.
     */
    private static final class BoShHistoryActivitySubcomponentImpl
            implements CommonModule_BindBoShHistoryActivity.BoShHistoryActivitySubcomponent {
        private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final BoShHistoryActivity instance2;

        Provider<BoShHistoryModule_BindBookingsListFragment.BookingsListFragmentSubcomponent.Factory> bookingsListFragmentSubcomponentFactoryProvider;

        Provider<BoShHistoryModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory> rentalDetailFragmentSubcomponentFactoryProvider;

        Provider<BoShHistoryModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory> rentalInvoiceDetailFragmentSubcomponentFactoryProvider;

        Provider<BoShHistoryModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory> rentalInvoicesListFragmentSubcomponentFactoryProvider;

        Provider<BoShHistoryModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory> rentalsListFragmentSubcomponentFactoryProvider;

        /**
         * The activity instance is kept as instance2 for bindings that need the concrete activity.
         * The fragment factory providers are set in initialize before any injection happens.
         */
        BoShHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                BoShHistoryActivity boShHistoryActivityParam) {
            this.appComponentImpl = appComponentImpl;
            this.instance2 = boShHistoryActivityParam;
            initialize(boShHistoryActivityParam);
        }
    }
}
