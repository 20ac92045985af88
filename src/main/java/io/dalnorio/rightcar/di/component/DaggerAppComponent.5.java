package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRegistrationActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRegistrationErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRentResultBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindServerTechnicErrorActivity;
import io.dalnorio.rightcar.di.modules.RegistrationModule_BindRegistrationFragment;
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
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorViewModelFactory;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity;
import io.dalnorio.rightcar.presentation.common.NavigationRegistrationController;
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
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment;
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationUseCase;
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationViewModelFactory;
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.regions.RegionsUseCase;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

/**
 * Holds the subcomponent implementations for the activity and fragment bindings declared in
 * CommonModule and RegistrationModule. Every subcomponent keeps a reference to the single
 * AppComponentImpl, which all shared providers come from.
 */
public final class DaggerAppComponent {
  private static final class ServerTechnicErrorActivitySubcomponentImpl
      implements CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent {
    /**
     * Self-reference field. It is unused within this class.
     */
    private final ServerTechnicErrorActivitySubcomponentImpl serverTechnicErrorActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    ServerTechnicErrorActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ServerTechnicErrorActivity instanceParam) {

      this.appComponentImpl = appComponentImpl;

    }

    ServerTechnicErrorViewModelFactory serverTechnicErrorViewModelFactory() {
      // Creates a new factory on every injection. The profile repository comes from the app-level
      // provider.
      return new ServerTechnicErrorViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get());
    }

    @Override
    public void inject(ServerTechnicErrorActivity instance) {
      injectServerTechnicErrorActivity(instance);return;
    }

    private ServerTechnicErrorActivity injectServerTechnicErrorActivity(ServerTechnicErrorActivity instance) {
      // The activity gets the app-level injector, so fragments it hosts can only resolve the
      // app-level map, which has no RegistrationFragment entry. Members are set in this order: the
      // Android injector first, then the view model factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());ServerTechnicErrorActivity_MembersInjector.injectViewModelFactory(instance, serverTechnicErrorViewModelFactory());return instance;
    }
  }

  /**
   * One factory per app component. create() is called once per activity instance to be injected.
   */
  private static final class ServerTechnicErrorActivitySubcomponentFactory implements CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ServerTechnicErrorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent create(ServerTechnicErrorActivity instance) {
      // Rejects a null activity before a subcomponent is created. The instance itself is not
      // stored, because nothing here depends on it.
      Preconditions.checkNotNull(instance);return new ServerTechnicErrorActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RentResultBottomFragmentSubcomponentImpl
      implements CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent {
    private final RentResultBottomFragmentSubcomponentImpl rentResultBottomFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    RentResultBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RentResultBottomFragment instanceParam) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RentResultBottomFragment instance) {
      // RentResultBottomFragment has no members to inject, so this does nothing. The subcomponent
      // still has to exist so the fragment has an entry in the injector map.
      ;return;
    }
  }

  private static final class RentResultBottomFragmentSubcomponentFactory implements CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RentResultBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent create(RentResultBottomFragment instance) {
      // Same null rejection. The fragment is not kept, since inject needs nothing from it.
      Preconditions.checkNotNull(instance);return new RentResultBottomFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RegistrationFragmentSubcomponentImpl
      implements RegistrationModule_BindRegistrationFragment.RegistrationFragmentSubcomponent {
    private final RegistrationFragmentSubcomponentImpl registrationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent activity subcomponent. Only its injector is used, in injectRegistrationFragment.
     */
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    RegistrationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationFragment instanceParam) {

      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;


    }

    RegistrationUseCase registrationUseCase() {
      return new RegistrationUseCase(appComponentImpl.repositoryImplProvider.get(), appComponentImpl.profileRepositoryImplProvider.get());
    }

    RegionsUseCase regionsUseCase() {
      // gatewayNewImpl() is called each time rather than taken from a provider.
      return new RegionsUseCase(appComponentImpl.gatewayNewImpl(), appComponentImpl.userPreferencesImplProvider.get(), appComponentImpl.mapButtonsStateRepositoryImplProvider.get());
    }

    UserLocationUseCase userLocationUseCase() {
      return new UserLocationUseCase(appComponentImpl.userLocationRepositoryImplProvider.get());
    }

    RegistrationViewModelFactory registrationViewModelFactory() {
      // Each call builds new use cases as well as a new factory, so two injections share no use
      // case instances. Only what the app-level providers return may be shared.
      return new RegistrationViewModelFactory(registrationUseCase(), regionsUseCase(), userLocationUseCase());
    }

    @Override
    public void inject(RegistrationFragment instance) {
      injectRegistrationFragment(instance);return;
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      // The fragment gets the activity-scoped injector, not the app-level one. Its own children
      // can then resolve RegistrationFragment and anything else bound only at activity level. The
      // view model factory is built fresh for each injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, registrationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());RegistrationFragment_MembersInjector.injectViewModelFactory(instance, registrationViewModelFactory());return instance;
    }
  }

  /**
   * Holds both parents so each fragment subcomponent it creates is tied to the same activity
   * subcomponent.
   */
  private static final class RegistrationFragmentSubcomponentFactory implements RegistrationModule_BindRegistrationFragment.RegistrationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {

      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;


    }

    @Override
    public RegistrationModule_BindRegistrationFragment.RegistrationFragmentSubcomponent create(RegistrationFragment instance) {
      // Passes the activity subcomponent on, so the fragment can use activity-scoped bindings and
      // the activity's injector.
      Preconditions.checkNotNull(instance);return new RegistrationFragmentSubcomponentImpl(appComponentImpl, registrationActivitySubcomponentImpl, instance);
    }
  }

  private static final class RegistrationErrorBottomFragmentSubcomponentImpl
      implements CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent {
    private final RegistrationErrorBottomFragmentSubcomponentImpl registrationErrorBottomFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    RegistrationErrorBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationErrorBottomFragment instanceParam) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RegistrationErrorBottomFragment instance) {
      // RegistrationErrorBottomFragment has no members to inject, so this does nothing. The entry
      // is still needed so that looking up this fragment in the injector map succeeds.
      ;return;
    }
  }

  private static final class RegistrationErrorBottomFragmentSubcomponentFactory implements CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationErrorBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent create(RegistrationErrorBottomFragment instance) {
      // Null is rejected, but the instance is not retained.
      Preconditions.checkNotNull(instance);return new RegistrationErrorBottomFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RegistrationActivitySubcomponentImpl
      implements CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent {
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity this subcomponent was created for. It is kept so
     * navigationRegistrationController can hand that same instance to its controller.
     */
    private final RegistrationActivity instance2;

    /**
     * Left non-final because it is assigned in initialize rather than in the constructor. It is
     * read when the injector map is built, which must happen only after construction.
     */
    Provider<RegistrationModule_BindRegistrationFragment.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

    RegistrationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationActivity instanceParam) {

      this.appComponentImpl = appComponentImpl;
      instance2 = instanceParam;
      // Runs after appComponentImpl and instance2 are assigned. The provider created there
      // captures this subcomponent, so it must exist before anything reads
      // registrationFragmentSubcomponentFactoryProvider.
      initialize(instanceParam);

    }

    /**
     * Builds the class-to-factory map behind this activity's injector. It repeats every entry of
     * the app-level map and adds one more: RegistrationFragment, pointing to this subcomponent's
     * own provider. That is why fragments under RegistrationActivity can be injected while the
     * same fragment elsewhere has no entry. A class added to the app-level bindings must appear
     * here too, or injection in this scope fails for it.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 47 is the number of put calls below: 46 shared entries plus RegistrationFragment.
      // ImmutableMap.Builder rejects duplicate keys at build(), so a class bound twice throws here
      // rather than being overwritten.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47)
      .put(SplashScreenActivity.class, appComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
      .put(PushRouterActivity.class, appComponentImpl.pushRouterActivitySubcomponentFactoryProvider)
      .put(PaymentsActivity.class, appComponentImpl.paymentsActivitySubcomponentFactoryProvider)
      .put(BonusesActivity.class, appComponentImpl.bonusesActivitySubcomponentFactoryProvider)
      .put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider)
      .put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider)
      .put(SharingRentalHistoryActivity.class, appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider)
      .put(BoShHistoryActivity.class, appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider)
      .put(FinesActivity.class, appComponentImpl.finesActivitySubcomponentFactoryProvider)
      .put(PushNotificationsActivity.class, appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider)
      .put(SubscriptionActivity.class, appComponentImpl.subscriptionActivitySubcomponentFactoryProvider)
      .put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
      .put(FaqActivity.class, appComponentImpl.faqActivitySubcomponentFactoryProvider)
      .put(AboutUsActivity.class, appComponentImpl.aboutUsActivitySubcomponentFactoryProvider)
      .put(ReaderActivity.class, appComponentImpl.readerActivitySubcomponentFactoryProvider)
      .put(MediaPlayerActivity.class, appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider)
      .put(HowToUseActivity.class, appComponentImpl.howToUseActivitySubcomponentFactoryProvider)
      .put(RegistrationErrorBottomFragment.class, appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider)
      .put(FilterModelsBottomDialogFragment.class, appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider)
      .put(BankCardErrorBottomFragment.class, appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider)
      .put(WalletAccountErrorBottomFragment.class, appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider)
      .put(WalletAutoFillUpErrorBottomFragment.class, appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider)
      .put(ClusterItemsBottomDialogFragmentNew.class, appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider)
      .put(StationObjectsBottomDialogFragment.class, appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider)
      .put(ConstructorRentalFlowActivity.class, appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider)
      .put(BookingActivity.class, appComponentImpl.bookingActivitySubcomponentFactoryProvider)
      .put(BookingRentalActivity.class, appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider)
      .put(InsuranceActivity.class, appComponentImpl.insuranceActivitySubcomponentFactoryProvider)
      .put(TariffsActivity.class, appComponentImpl.tariffsActivitySubcomponentFactoryProvider)
      .put(CourierActivity.class, appComponentImpl.courierActivitySubcomponentFactoryProvider)
      .put(CourierSubscriptionActivity.class, appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider)
      .put(LocalizationActivity.class, appComponentImpl.localizationActivitySubcomponentFactoryProvider)
      .put(InstructionsActivity.class, appComponentImpl.instructionsActivitySubcomponentFactoryProvider)
      .put(InstructionsDebugActivity.class, appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider)
      .put(UpdateAppActivity.class, appComponentImpl.updateAppActivitySubcomponentFactoryProvider)
      .put(ServerTechnicErrorActivity.class, appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider)
      .put(OfficeInfoBottomDialogFragment.class, appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider)
      .put(CommandBottomSheetFragment.class, appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider)
      .put(ModelInfoBottomFragment.class, appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider)
      .put(DocumentsBottomDialogFragment.class, appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider)
      .put(RentResultBottomFragment.class, appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider)
      .put(SupportBottomSheetFragment.class, appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider)
      .put(TariffFullInfoBottomDialogFragment.class, appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider)
      .put(PaymentWebFragment.class, appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider)
      .put(LocationRequiredBottomFragment.class, appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider)
      .put(AppFcmMessagingService.class, appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider)
      .put(RegistrationFragment.class, registrationFragmentSubcomponentFactoryProvider)
      .build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new DispatchingAndroidInjector, and so a new map, on every call; nothing is
      // cached. The second argument is the map keyed by class name, and it is empty because every
      // binding is keyed by Class.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    NavigationRegistrationController navigationRegistrationController() {
      // Creates a new controller on each call, always wrapping the activity passed at creation.
      return new NavigationRegistrationController(instance2);
    }

    /**
     * Fully qualified because a class of the same simple name, in the registration fragment
     * package, is imported above. The two factories take different dependencies.
     */
    io.dalnorio.rightcar.presentation.activities.registration.RegistrationViewModelFactory registrationViewModelFactory(
        ) {
      // Each call creates a new factory. The repositories come from app-level providers, whose
      // scoping is decided there.
      return new io.dalnorio.rightcar.presentation.activities.registration.RegistrationViewModelFactory(appComponentImpl.userPreferencesImplProvider.get(), appComponentImpl.repositoryImplProvider.get(), appComponentImpl.rentalFlowsRepositoryImplProvider.get());
    }

    private void initialize(final RegistrationActivity instanceParam) {
      // Each get() returns a new RegistrationFragmentSubcomponentFactory bound to this activity
      // subcomponent, so fragment subcomponents share the activity's parent but not one another's
      // state.
      this.registrationFragmentSubcomponentFactoryProvider = new Provider<RegistrationModule_BindRegistrationFragment.RegistrationFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationModule_BindRegistrationFragment.RegistrationFragmentSubcomponent.Factory get() {
          return new RegistrationFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      }
      ;
    }

    @Override
    public void inject(RegistrationActivity instance) {
      injectRegistrationActivity(instance);return;
    }
  }
}
