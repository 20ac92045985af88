package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFinesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindHowToUseActivity;
import io.dalnorio.rightcar.di.modules.FaqModule_BindHelpFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFineInnerDetailFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFineOuterDetailFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFinesListFragment;
import io.dalnorio.rightcar.di.modules.HowToUseModule_BindHowToUseFragment;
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
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity;
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity;
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment;
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpViewModelFactory;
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
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.how_to_use.HowToUseFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

/**
 * Holds the injection graph. Each activity, fragment or service that uses the Android injector is
 * created through a subcomponent factory, which is looked up by its class.
 */
public final class DaggerAppComponent {
    private static final class HowToUseActivitySubcomponentImpl implements CommonModule_BindHowToUseActivity.HowToUseActivitySubcomponent {
        /**
         * Self-reference passed to child factories so that fragment subcomponents can reach this
         * activity's injector.
         */
        private final HowToUseActivitySubcomponentImpl howToUseActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        Provider<HowToUseModule_BindHowToUseFragment.HowToUseFragmentSubcomponent.Factory> howToUseFragmentSubcomponentFactoryProvider;

        private void initialize(final HowToUseActivity instanceParam) {
            // Each get() returns a new factory bound to this subcomponent. Nothing is cached, so
            // every fragment injection creates its own factory and subcomponent.
            this.howToUseFragmentSubcomponentFactoryProvider = new Provider<HowToUseModule_BindHowToUseFragment.HowToUseFragmentSubcomponent.Factory>() {
                @Override
                public HowToUseModule_BindHowToUseFragment.HowToUseFragmentSubcomponent.Factory get() {
                    return new HowToUseFragmentSubcomponentFactory(appComponentImpl, howToUseActivitySubcomponentImpl);
                }
            };
        }

        @Override
        public void inject(final HowToUseActivity instance) {
            injectHowToUseActivity(instance);
        }

        private HowToUseActivity injectHowToUseActivity(final HowToUseActivity instance) {
            // Gives the activity an injector whose map contains HowToUseFragment. Fragments hosted
            // by this activity can then find their factory through it. An injector from
            // appComponentImpl alone would not contain that entry.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }

        Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
            ) {
            // Maps each injectable class to the provider of its subcomponent factory. Forty-six
            // entries come from appComponentImpl and one, HowToUseFragment, comes from this
            // subcomponent, which makes the expected size of 47. If the number of entries changes,
            // only the presized capacity is off. A key added twice makes build() throw. The raw
            // casts widen each typed provider to the wildcard value type. A new map is built on
            // every call, so each call to dispatchingAndroidInjectorOfObject gets its own copy.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47).put(SplashScreenActivity.class, (javax.inject.Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (javax.inject.Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (javax.inject.Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (javax.inject.Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (javax.inject.Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (javax.inject.Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (javax.inject.Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (javax.inject.Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (javax.inject.Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (javax.inject.Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (javax.inject.Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (javax.inject.Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (javax.inject.Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (javax.inject.Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (javax.inject.Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (javax.inject.Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (javax.inject.Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (javax.inject.Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (javax.inject.Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (javax.inject.Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (javax.inject.Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (javax.inject.Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (javax.inject.Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (javax.inject.Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (javax.inject.Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (javax.inject.Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (javax.inject.Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (javax.inject.Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (javax.inject.Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (javax.inject.Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (javax.inject.Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (javax.inject.Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (javax.inject.Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (javax.inject.Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (javax.inject.Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (javax.inject.Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (javax.inject.Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(HowToUseFragment.class, (javax.inject.Provider) howToUseFragmentSubcomponentFactoryProvider).build();
        }

        DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
            ) {
            // The second, empty map means no injector is registered under a String key. Lookups
            // therefore resolve only through the class-keyed map.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
        }
    }

    /**
     * Creates one HowToUse activity subcomponent per activity instance. All of them share the
     * single appComponentImpl.
     */
    private static final class HowToUseActivitySubcomponentFactory implements CommonModule_BindHowToUseActivity.HowToUseActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HowToUseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CommonModule_BindHowToUseActivity.HowToUseActivitySubcomponent create(
            final HowToUseActivity instance) {
            // A null activity fails here, before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new HowToUseActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Creates HelpFragment subcomponents that are tied to the FAQ activity subcomponent hosting
     * them.
     */
    private static final class HelpFragmentSubcomponentFactory implements FaqModule_BindHelpFragment.HelpFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

        private HelpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            FaqActivitySubcomponentImpl faqActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.faqActivitySubcomponentImpl = faqActivitySubcomponentImpl;
        }

        @Override
        public FaqModule_BindHelpFragment.HelpFragmentSubcomponent create(
            final HelpFragment instance) {
            // A null fragment fails here, before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new HelpFragmentSubcomponentImpl(appComponentImpl, faqActivitySubcomponentImpl, instance);
        }
    }

    private static final class HelpFragmentSubcomponentImpl implements FaqModule_BindHelpFragment.HelpFragmentSubcomponent {
        private final HelpFragmentSubcomponentImpl helpFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

        HelpFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            FaqActivitySubcomponentImpl faqActivitySubcomponentImpl, HelpFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
            this.faqActivitySubcomponentImpl = faqActivitySubcomponentImpl;
        }

        @Override
        public void inject(final HelpFragment instance) {
            injectHelpFragment(instance);
        }

        private HelpFragment injectHelpFragment(final HelpFragment instance) {
            // Uses the FAQ activity's injector, not the application one, so the fragment resolves
            // further injections through the same map as its host activity.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, faqActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // The view model factory is injected after the Android injector, so it is in place
            // once this method returns.
            HelpFragment_MembersInjector.injectViewModelFactory(instance, helpViewModelFactory());
            return instance;
        }

        HelpViewModelFactory helpViewModelFactory() {
            // Calls the provider on every injection, so each HelpFragment gets a new view model
            // factory. Whether the repository is shared depends on how
            // supportRepositoryImplProvider is scoped.
            return new HelpViewModelFactory(appComponentImpl.supportRepositoryImplProvider.get());
        }
    }

    /**
     * Creates fine list fragment subcomponents that are tied to the fines activity subcomponent
     * hosting them.
     */
    private static final class FinesListFragmentSubcomponentFactory implements FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

        private FinesListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            FinesActivitySubcomponentImpl finesActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;
        }

        @Override
        public FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent create(
            final FinesListFragment instance) {
            // A null fragment fails here, before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new FinesListFragmentSubcomponentImpl(appComponentImpl, finesActivitySubcomponentImpl, instance);
        }
    }

    private static final class FinesListFragmentSubcomponentImpl implements FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent {
        private final FinesListFragmentSubcomponentImpl finesListFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

        FinesListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            FinesActivitySubcomponentImpl finesActivitySubcomponentImpl,
            FinesListFragment instanceParam) {
            this.appComponentImpl = appComponentImpl;
            this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;
        }

        @Override
        public void inject(final FinesListFragment instance) {
            injectFinesListFragment(instance);
        }

        private FinesListFragment injectFinesListFragment(final FinesListFragment instance) {
            // Uses the fines activity's injector, so lookups from this fragment see the fine list
            // and detail fragment factories registered on that activity.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, finesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // The view model factory is injected after the Android injector, so it is in place
            // once this method returns.
            FinesListFragment_MembersInjector.injectViewModelFactory(instance, finesListViewModelFactory());
            return instance;
        }

        FinesListViewModelFactory finesListViewModelFactory() {
            // A new view model factory is built for each injection, taking whatever
            // restGatewayImpl() returns at that moment.
            return new FinesListViewModelFactory(appComponentImpl.restGatewayImpl());
        }
    }

    private static final class FinesActivitySubcomponentImpl implements CommonModule_BindFinesActivity.FinesActivitySubcomponent {
        private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final FinesActivity instance2;

        Provider<FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.Factory> finesListFragmentSubcomponentFactoryProvider;

        Provider<FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.Factory> fineOuterDetailFragmentSubcomponentFactoryProvider;

        Provider<FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory> fineInnerDetailFragmentSubcomponentFactoryProvider;

        /**
         * Stores the component and the activity before initialize runs, because the providers
         * created there capture these fields.
         */
        FinesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
            FinesActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
            instance2 = instanceParam;
            // Must stay last in the constructor. The fragment factory providers read
            // appComponentImpl and this subcomponent, and both have to be set first.
            initialize(instanceParam);
        }
    }
}
