package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInvoicesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSplashScreenActivity;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalDetailFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalInvoiceDetailFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalInvoicesListFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalsListFragment;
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
import io.dalnorio.rightcar.presentation.activities.history.sharing_history_details.SharingRentalHistoryActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.history.sharing_history_details.SharingRentalHistoryViewModelFactory;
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
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenViewModelFactory;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity;
import io.dalnorio.rightcar.presentation.common.NavigationSharingRentalHistoryController;
import io.dalnorio.rightcar.presentation.common.NavigationSplashScreenController;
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
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

public final class DaggerAppComponent {

  /**
   * Creates one SharingRentalHistoryActivity subcomponent per activity instance, all sharing the
   * one application component.
   */
  private static final class SharingRentalHistoryActivitySubcomponentFactory implements CommonModule_BindInvoicesActivity.SharingRentalHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SharingRentalHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindInvoicesActivity.SharingRentalHistoryActivitySubcomponent create(SharingRentalHistoryActivity instance) {
      // Null activities are rejected here, before a subcomponent is built around them.
      Preconditions.checkNotNull(instance);
      return new SharingRentalHistoryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Activity-scoped graph for SharingRentalHistoryActivity. It adds the rental list, rental
   * detail, invoice list and invoice detail fragment bindings on top of everything the application
   * component provides.
   */
  private static final class SharingRentalHistoryActivitySubcomponentImpl implements CommonModule_BindInvoicesActivity.SharingRentalHistoryActivitySubcomponent {
    /**
     * Alias of this, handed to the fragment subcomponent factories so they can reach the
     * activity-scoped bindings.
     */
    private final SharingRentalHistoryActivitySubcomponentImpl sharingRentalHistoryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity this subcomponent was created for; navigation controllers are built around this
     * instance, not the one later passed to inject.
     */
    private final SharingRentalHistoryActivity instance2;

    Provider<InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory> rentalsListFragmentSubcomponentFactoryProvider;

    Provider<InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory> rentalDetailFragmentSubcomponentFactoryProvider;

    Provider<InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory> rentalInvoicesListFragmentSubcomponentFactoryProvider;

    Provider<InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory> rentalInvoiceDetailFragmentSubcomponentFactoryProvider;

    SharingRentalHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SharingRentalHistoryActivity sharingRentalHistoryActivity) {
      this.appComponentImpl = appComponentImpl;
      this.instance2 = sharingRentalHistoryActivity;
      // Must run after appComponentImpl is assigned, because the providers created in initialize
      // keep using it when they are called later.
      initialize(sharingRentalHistoryActivity);
    }

    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds the injector map for this activity's scope: every application-level binding plus
      // the four rental and invoice fragments bound only in this subcomponent. The 50 is only a
      // sizing hint for the builder. ImmutableMap rejects duplicate keys, so a class bound both at
      // application level and here makes build() throw instead of letting one binding shadow the
      // other.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50).put(SplashScreenActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (javax.inject.Provider<AndroidInjector.Factory<?>>) (javax.inject.Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(RentalsListFragment.class, (Provider) rentalsListFragmentSubcomponentFactoryProvider).put(RentalDetailFragment.class, (Provider) rentalDetailFragmentSubcomponentFactoryProvider).put(RentalInvoicesListFragment.class, (Provider) rentalInvoicesListFragmentSubcomponentFactoryProvider).put(RentalInvoiceDetailFragment.class, (Provider) rentalInvoiceDetailFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a fresh dispatching injector on each call, over the map above and an empty
     * string-keyed map. Fragments hosted by this activity are resolved through it, which is why
     * this scope cannot reuse the application-level injector the way the splash screen does.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new controller on every call, wrapping the activity captured at creation.
     */
    NavigationSharingRentalHistoryController navigationSharingRentalHistoryController(
        ) {
      return new NavigationSharingRentalHistoryController(instance2);
    }

    /**
     * A new factory per call. The repository comes from the application provider, so whether it is
     * shared depends on that provider's scoping.
     */
    SharingRentalHistoryViewModelFactory sharingRentalHistoryViewModelFactory() {
      return new SharingRentalHistoryViewModelFactory(appComponentImpl.repositoryImplProvider.get());
    }

    /**
     * Each provider below is unscoped. Every get() returns a new fragment subcomponent factory
     * bound to this activity subcomponent, so fragment subcomponents never outlive or cross
     * between activity instances. The parameter is not read.
     */
    private void initialize(final SharingRentalHistoryActivity sharingRentalHistoryActivity) {
      this.rentalsListFragmentSubcomponentFactoryProvider = new Provider<InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory>() {
        @Override
        public InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory get() {
          return new IM_BRLF_RentalsListFragmentSubcomponentFactory(appComponentImpl, sharingRentalHistoryActivitySubcomponentImpl);
        }
      };
      this.rentalDetailFragmentSubcomponentFactoryProvider = new Provider<InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory>() {
        @Override
        public InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory get(
            ) {
          return new IM_BRDF_RentalDetailFragmentSubcomponentFactory(appComponentImpl, sharingRentalHistoryActivitySubcomponentImpl);
        }
      };
      this.rentalInvoicesListFragmentSubcomponentFactoryProvider = new Provider<InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory>() {
        @Override
        public InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory get(
            ) {
          return new IM_BRILF_RentalInvoicesListFragmentSubcomponentFactory(appComponentImpl, sharingRentalHistoryActivitySubcomponentImpl);
        }
      };
      this.rentalInvoiceDetailFragmentSubcomponentFactoryProvider = new Provider<InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory>() {
        @Override
        public InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory get(
            ) {
          return new IM_BRIDF_RentalInvoiceDetailFragmentSubcomponentFactory(appComponentImpl, sharingRentalHistoryActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(SharingRentalHistoryActivity instance) {
      injectSharingRentalHistoryActivity(instance);
    }

    /**
     * Order of the member injections: the Android injector is set first, then the controller and
     * the view-model factory. Each call builds fresh instances from the accessors above.
     */
    private SharingRentalHistoryActivity injectSharingRentalHistoryActivity(
        SharingRentalHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SharingRentalHistoryActivity_MembersInjector.injectNavigationController(instance, navigationSharingRentalHistoryController());
      SharingRentalHistoryActivity_MembersInjector.injectViewModelFactory(instance, sharingRentalHistoryViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates one SplashScreenActivity subcomponent per activity instance.
   */
  private static final class SplashScreenActivitySubcomponentFactory implements CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashScreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashScreenActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Activity-scoped graph for SplashScreenActivity. It adds no child bindings, so the injector it
   * sets is the application-level one.
   */
  private static final class SplashScreenActivitySubcomponentImpl implements CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {
    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SplashScreenActivity instance2;

    /**
     * Factory whose four repository providers come from the application component. It is wrapped
     * by factoryProvider for assisted creation.
     */
    SplashScreenViewModelFactory_Factory splashScreenViewModelFactoryProvider;

    Provider<SplashScreenViewModelFactory.Factory> factoryProvider;

    SplashScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashScreenActivity splashScreenActivity) {
      this.appComponentImpl = appComponentImpl;
      this.instance2 = splashScreenActivity;
      initialize(splashScreenActivity);
    }

    NavigationSplashScreenController navigationSplashScreenController() {
      return new NavigationSplashScreenController(instance2);
    }

    /**
     * Built fresh on every call from the user preferences held by the application component.
     */
    DeepLinksUseCase deepLinksUseCase() {
      return new DeepLinksUseCase(appComponentImpl.userPreferencesImplProvider.get());
    }

    DeepLinksViewModelFactory deepLinksViewModelFactory() {
      return new DeepLinksViewModelFactory(deepLinksUseCase());
    }

    private void initialize(final SplashScreenActivity splashScreenActivity) {
      // The raw Provider casts only bridge generic types. The repositories are fetched lazily,
      // each time a view-model factory is created.
      this.splashScreenViewModelFactoryProvider = SplashScreenViewModelFactory_Factory.create((Provider) appComponentImpl.profileRepositoryImplProvider, (Provider) appComponentImpl.advertsRepositoryImplProvider, (Provider) appComponentImpl.rentalFlowsRepositoryImplProvider, (Provider) appComponentImpl.notificationRepositoryImplProvider);
      // Must follow the line above, since it wraps splashScreenViewModelFactoryProvider; swapping
      // them would wrap null.
      this.factoryProvider = SplashScreenViewModelFactory_Factory_Impl.createFactoryProvider(splashScreenViewModelFactoryProvider);
    }

    @Override
    public void inject(SplashScreenActivity instance) {
      injectSplashScreenActivity(instance);
    }

    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // Unlike the sharing history activity, this injects the application-wide dispatching
      // injector, because this subcomponent declares no fragment bindings of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectNavigationController(instance, navigationSplashScreenController());
      // Injects the assisted factory itself, not a view-model factory; the activity supplies the
      // remaining arguments when it builds one.
      SplashScreenActivity_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      SplashScreenActivity_MembersInjector.injectDeepLinksViewModelFactory(instance, deepLinksViewModelFactory());
      return instance;
    }
  }
}
