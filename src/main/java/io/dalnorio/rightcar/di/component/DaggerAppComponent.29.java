package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBankCardErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBoShHistoryActivity;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindBookingsListFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalDetailFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalInvoiceDetailFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalInvoicesListFragment;
import io.dalnorio.rightcar.di.modules.BoShHistoryModule_BindRentalsListFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBilling3dsFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity;
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity;
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity;
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryViewModelFactory;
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
import io.dalnorio.rightcar.presentation.common.NavigationBoShHistoryController;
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
import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {

  // Creates one history activity subcomponent per activity instance, and every one of them shares
  // the same application component.
  private static final class BoShHistoryActivitySubcomponentFactory implements CommonModule_BindBoShHistoryActivity.BoShHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BoShHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindBoShHistoryActivity.BoShHistoryActivitySubcomponent create(
        BoShHistoryActivity instance) {
      // A null activity fails here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new BoShHistoryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // The subcomponent for a single history activity. It owns the factories for the five history
  // fragments and combines them with the application-wide factories into one dispatching injector.
  private static final class BoShHistoryActivitySubcomponentImpl implements CommonModule_BindBoShHistoryActivity.BoShHistoryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BoShHistoryActivity boShHistoryActivity;

    /**
     * This self reference is what the fragment factories receive as their parent subcomponent.
     */
    private final BoShHistoryActivitySubcomponentImpl boShHistoryActivitySubcomponentImpl = this;

    Provider<BoShHistoryModule_BindBookingsListFragment.BookingsListFragmentSubcomponent.Factory> bookingsListFragmentSubcomponentFactoryProvider;

    Provider<BoShHistoryModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory> rentalsListFragmentSubcomponentFactoryProvider;

    Provider<BoShHistoryModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory> rentalDetailFragmentSubcomponentFactoryProvider;

    Provider<BoShHistoryModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory> rentalInvoicesListFragmentSubcomponentFactoryProvider;

    Provider<BoShHistoryModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory> rentalInvoiceDetailFragmentSubcomponentFactoryProvider;

    private BoShHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BoShHistoryActivity boShHistoryActivityParam) {
      this.appComponentImpl = appComponentImpl;
      // Stored so the navigation controller can be built against this exact activity on each
      // injection.
      this.boShHistoryActivity = boShHistoryActivityParam;
      // Must run after both fields are assigned, because the providers it creates capture
      // appComponentImpl and this subcomponent.
      initialize(boShHistoryActivityParam);

    }

    @SuppressWarnings("unchecked")
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The map holds 51 entries: 46 factories shared from the application component plus the 5
      // history fragment factories owned by this subcomponent, so the expected size matches the
      // put calls exactly. Adding or removing a put without changing 51 only affects presizing,
      // but each key class may appear once, since ImmutableMap's build rejects duplicate keys. The
      // raw Provider casts are needed because each field is typed to its own concrete factory,
      // while the map value type is the common AndroidInjector.Factory wildcard.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(BookingsListFragment.class, (Provider) bookingsListFragmentSubcomponentFactoryProvider).put(RentalsListFragment.class, (Provider) rentalsListFragmentSubcomponentFactoryProvider).put(RentalDetailFragment.class, (Provider) rentalDetailFragmentSubcomponentFactoryProvider).put(RentalInvoicesListFragment.class, (Provider) rentalInvoicesListFragmentSubcomponentFactoryProvider).put(RentalInvoiceDetailFragment.class, (Provider) rentalInvoiceDetailFragmentSubcomponentFactoryProvider).build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map is empty, so only the class keys from the map above are looked up. A
      // fragment or activity whose class is not among the 51 keys cannot be injected through this
      // injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    NavigationBoShHistoryController navigationBoShHistoryController() {
      // A new controller is created on every call and is bound to the activity given when this
      // subcomponent was created.
      return new NavigationBoShHistoryController(boShHistoryActivity);
    }

    BoShHistoryViewModelFactory boShHistoryViewModelFactory() {
      // Both repositories are read from application-level providers at call time, so the factory
      // receives whatever instances those providers return at that moment.
      return new BoShHistoryViewModelFactory(appComponentImpl.repositoryImplProvider.get(), appComponentImpl.rentalFlowsRepositoryImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BoShHistoryActivity boShHistoryActivityParam) {
      // Each history fragment provider builds a new factory on every get call rather than caching
      // one. Every factory captures this activity subcomponent, so fragments injected through it
      // share this activity's bindings and not another activity's.
      this.bookingsListFragmentSubcomponentFactoryProvider = new Provider<BoShHistoryModule_BindBookingsListFragment.BookingsListFragmentSubcomponent.Factory>() {
        @Override
        public BoShHistoryModule_BindBookingsListFragment.BookingsListFragmentSubcomponent.Factory get(
            ) {
          return new BookingsListFragmentSubcomponentFactory(appComponentImpl, boShHistoryActivitySubcomponentImpl);
        }
      };
      this.rentalsListFragmentSubcomponentFactoryProvider = new Provider<BoShHistoryModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory>() {
        @Override
        public BoShHistoryModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory get(
            ) {
          return new BSHM_BRLF_RentalsListFragmentSubcomponentFactory(appComponentImpl, boShHistoryActivitySubcomponentImpl);
        }
      };
      this.rentalDetailFragmentSubcomponentFactoryProvider = new Provider<BoShHistoryModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory>() {
        @Override
        public BoShHistoryModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory get(
            ) {
          return new BSHM_BRDF_RentalDetailFragmentSubcomponentFactory(appComponentImpl, boShHistoryActivitySubcomponentImpl);
        }
      };
      this.rentalInvoicesListFragmentSubcomponentFactoryProvider = new Provider<BoShHistoryModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory>() {
        @Override
        public BoShHistoryModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory get(
            ) {
          return new BSHM_BRILF_RentalInvoicesListFragmentSubcomponentFactory(appComponentImpl, boShHistoryActivitySubcomponentImpl);
        }
      };
      this.rentalInvoiceDetailFragmentSubcomponentFactoryProvider = new Provider<BoShHistoryModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory>() {
        @Override
        public BoShHistoryModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory get(
            ) {
          return new BSHM_BRIDF_RentalInvoiceDetailFragmentSubcomponentFactory(appComponentImpl, boShHistoryActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(BoShHistoryActivity instance) {
      injectBoShHistoryActivity(instance);
    }

    private BoShHistoryActivity injectBoShHistoryActivity(BoShHistoryActivity instance) {
      // The dispatching injector is built fresh on each injection and handed to the activity
      // first, so its child fragments, like BookingsListFragment, can find their factories through
      // it when they attach.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BoShHistoryActivity_MembersInjector.injectNavigationController(instance, navigationBoShHistoryController());
      BoShHistoryActivity_MembersInjector.injectViewModelFactory(instance, boShHistoryViewModelFactory());
      return instance;
    }
  }

  // Creates subcomponents for the 3-D Secure billing fragment that are tied to the payments
  // activity subcomponent passed in when this factory was built.
  private static final class Billing3dsFragmentSubcomponentFactory implements PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    private Billing3dsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    @Override
    public PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent create(
        Billing3dsFragment instance) {
      // A null fragment fails here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new Billing3dsFragmentSubcomponentImpl(appComponentImpl, paymentsActivitySubcomponentImpl, instance);
    }
  }

  // Its injector lookups go through the payments activity's map, not the application's.
  private static final class Billing3dsFragmentSubcomponentImpl implements PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    private final Billing3dsFragmentSubcomponentImpl billing3dsFragmentSubcomponentImpl = this;

    Billing3dsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl,
        Billing3dsFragment billing3dsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;

    }

    @Override
    public void inject(Billing3dsFragment instance) {
      injectBilling3dsFragment(instance);
    }

    private Billing3dsFragment injectBilling3dsFragment(Billing3dsFragment instance) {
      // The fragment's injector comes from the payments activity subcomponent that created it, not
      // from the application component, so fragments nested inside it resolve through the payments
      // activity's map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, paymentsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh view model factory with no arguments is created on each injection.
      Billing3dsFragment_MembersInjector.injectViewModelFactory(instance, new Billing3dsViewModelFactory());
      return instance;
    }
  }

  // The fragment argument is not stored anywhere, and nothing is injected from this class.
  private static final class BankCardErrorBottomFragmentSubcomponentImpl implements CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BankCardErrorBottomFragmentSubcomponentImpl bankCardErrorBottomFragmentSubcomponentImpl = this;

    BankCardErrorBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BankCardErrorBottomFragment bankCardErrorBottomFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }
  }
}
