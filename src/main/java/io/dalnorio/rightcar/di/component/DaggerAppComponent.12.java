package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLoginActivity;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindMapFragment;
import io.dalnorio.rightcar.di.modules.LoginModule_BindLoginCodeFragment;
import io.dalnorio.rightcar.di.modules.LoginModule_BindLoginPhoneFragment;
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
import io.dalnorio.rightcar.presentation.activities.login.LoginViewModelFactory;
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
import io.dalnorio.rightcar.presentation.common.NavigationLoginController;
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
import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment;
import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.login.sms.LoginCodeFragment;
import io.dalnorio.rightcar.presentation.fragments.login.sms.LoginCodeFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.map.constructor_new.MapConstructorFragment;
import io.dalnorio.rightcar.presentation.fragments.map.constructor_new.MapConstructorFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.regions.RegionsUseCase;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Creates the phone-login fragment subcomponent as a child of a specific LoginActivity
   * subcomponent. Keeping that parent lets the fragment see the login-only bindings.
   */
  private static final class LoginPhoneFragmentSubcomponentFactory
      implements LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private LoginPhoneFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent create(
        LoginPhoneFragment instance) {
      // Fails fast with a NullPointerException when the fragment is null, so a null never reaches
      // the subcomponent. The instance is not stored afterwards; it is injected again through
      // inject.
      Preconditions.checkNotNull(instance);
      return new LoginPhoneFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects LoginPhoneFragment. Every dependency is resolved through the parent login activity
   * subcomponent, and nothing is cached in this object.
   */
  private static final class LoginPhoneFragmentSubcomponentImpl
      implements LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    /**
     * A self-reference kept so that nested bindings can reach this subcomponent. Nothing in the
     * shown methods reads it.
     */
    private final LoginPhoneFragmentSubcomponentImpl loginPhoneFragmentSubcomponentImpl = this;

    LoginPhoneFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl,
        LoginPhoneFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public void inject(LoginPhoneFragment instance) {
      injectLoginPhoneFragment(instance);
    }

    private LoginPhoneFragment injectLoginPhoneFragment(LoginPhoneFragment instance) {
      // The android injector must be set first. It is what lets this fragment's own children be
      // injected later, and it is resolved from the login activity's table, so child fragments see
      // the login-only bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, loginActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Every call to loginViewModelFactory builds a new factory. The phone and code fragments
      // therefore never share one factory instance, even though both are injected under the same
      // activity.
      LoginPhoneFragment_MembersInjector.injectViewModelFactory(instance, loginActivitySubcomponentImpl.loginViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the SMS-code fragment subcomponent under the login activity subcomponent, mirroring
   * the phone factory.
   */
  private static final class LoginCodeFragmentSubcomponentFactory
      implements LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private LoginCodeFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent create(
        LoginCodeFragment instance) {
      // Same null guard as for the phone fragment. The code fragment is injected later through
      // inject, not here.
      Preconditions.checkNotNull(instance);
      return new LoginCodeFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects LoginCodeFragment with the same two members as the phone fragment, both taken from the
   * login activity subcomponent.
   */
  private static final class LoginCodeFragmentSubcomponentImpl
      implements LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private final LoginCodeFragmentSubcomponentImpl loginCodeFragmentSubcomponentImpl = this;

    LoginCodeFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl,
        LoginCodeFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public void inject(LoginCodeFragment instance) {
      injectLoginCodeFragment(instance);
    }

    private LoginCodeFragment injectLoginCodeFragment(LoginCodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, loginActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      LoginCodeFragment_MembersInjector.injectViewModelFactory(instance, loginActivitySubcomponentImpl.loginViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the map fragment subcomponent under the constructor rental-flow activity subcomponent.
   */
  private static final class MapConstructorFragmentSubcomponentFactory
      implements ConstructorRentalFlowActivityModule_BindMapFragment.MapConstructorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private MapConstructorFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;
    }

    @Override
    public ConstructorRentalFlowActivityModule_BindMapFragment.MapConstructorFragmentSubcomponent create(
        MapConstructorFragment instance) {
      // Rejects a null fragment before the subcomponent is built. The returned subcomponent shares
      // the rental-flow activity subcomponent, so the fragment's bindings resolve against that
      // activity.
      Preconditions.checkNotNull(instance);
      return new MapConstructorFragmentSubcomponentImpl(appComponentImpl, constructorRentalFlowActivitySubcomponentImpl, instance);
    }
  }

  private static final class MapConstructorFragmentSubcomponentImpl
      implements ConstructorRentalFlowActivityModule_BindMapFragment.MapConstructorFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    @Override
    public void inject(MapConstructorFragment instance) {
      injectMapConstructorFragment(instance);
    }

    private MapConstructorFragment injectMapConstructorFragment(MapConstructorFragment instance) {
      // The order matters only in that the android injector comes first. The remaining four
      // factories are independent, and each one is built anew for this fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, constructorRentalFlowActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MapConstructorFragment_MembersInjector.injectMainRentViewModelFactory(instance, constructorRentalFlowActivitySubcomponentImpl.constructorRentalFlowViewModelFactory());
      // Unlike the main-rent and menu factories, which come from the activity subcomponent, the
      // shared map factory and the buttons factory are resolved in this fragment's own scope.
      MapConstructorFragment_MembersInjector.injectMapSharedViewModelFactory(instance, mapSharedViewModelFactory());
      MapConstructorFragment_MembersInjector.injectMapButtonsViewModelFactory(instance, mapButtonsViewModelFactory());
      MapConstructorFragment_MembersInjector.injectMenuViewModelFactory(instance, constructorRentalFlowActivitySubcomponentImpl.menuViewModelFactory());
      return instance;
    }

    MapButtonsSettingsUseCase mapButtonsSettingsUseCase() {
      // The repository comes from appComponentImpl's provider. Whether it is shared across screens
      // depends on how that provider is scoped, not on this method.
      return new MapButtonsSettingsUseCase(appComponentImpl.mapButtonsStateRepositoryImplProvider.get());
    }

    RegionsUseCase regionsUseCase() {
      // Reads the same map-buttons repository provider as mapButtonsSettingsUseCase. With an
      // application-scoped provider, both use cases would see one repository state.
      return new RegionsUseCase(appComponentImpl.gatewayNewImpl(), appComponentImpl.userPreferencesImplProvider.get(), appComponentImpl.mapButtonsStateRepositoryImplProvider.get());
    }

    MapButtonsViewModelFactory mapButtonsViewModelFactory() {
      // Each call creates two new use cases. Calling this twice yields two independent factories.
      return new MapButtonsViewModelFactory(mapButtonsSettingsUseCase(), regionsUseCase());
    }
  }

  /**
   * Subcomponent scoped to one LoginActivity. It owns the two login fragment factories and the
   * table that resolves injectors for everything beneath it.
   */
  private static final class LoginActivitySubcomponentImpl implements CommonModule_BindLoginActivity.LoginActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * A self-reference of the same kind. Nested fragment factories receive the subcomponent
     * through their constructor arguments instead.
     */
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    /**
     * Not final and filled in by initialize, which the constructor calls. The table in
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf must not be built before initialize runs,
     * or this entry would be null.
     */
    Provider<LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.Factory> loginCodeFragmentSubcomponentFactoryProvider;

    Provider<LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.Factory> loginPhoneFragmentSubcomponentFactoryProvider;

    /**
     * This is the LoginActivity the subcomponent was created for. It is handed to
     * NavigationLoginController, so that controller is tied to this one activity and must not
     * outlive it.
     */
    private final LoginActivity instance2;

    LoginActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, LoginActivity loginActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.instance2 = loginActivityParam;
      // Called last, after instance2 and appComponentImpl are assigned, because the fragment
      // factory providers it sets up may need both.
      initialize(loginActivityParam);
    }

    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds the class-to-injector-factory table that lets anything created under the login
      // screen be injected. It holds every activity, fragment and service binding taken from
      // appComponentImpl plus the two login fragments that only this subcomponent knows,
      // LoginPhoneFragment and LoginCodeFragment, which come last. The expected size of 48 is only
      // a capacity hint for the builder: adding or removing a binding without changing it still
      // works, but the number should keep matching the count of put calls. Each class may appear
      // only once, because ImmutableMap.Builder.build throws IllegalArgumentException on a
      // duplicate key. The raw Provider casts are needed because each field is typed with its own
      // concrete Factory interface, and Java generics will not widen Provider<X.Factory> to
      // Provider<AndroidInjector.Factory<?>> on their own.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(48).put(SplashScreenActivity.class, ((Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider)).put(PushRouterActivity.class, ((Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider)).put(PaymentsActivity.class, ((Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider)).put(BonusesActivity.class, ((Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)).put(RegistrationActivity.class, ((Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider)).put(SharingRentalHistoryActivity.class, ((Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider)).put(BoShHistoryActivity.class, ((Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider)).put(FinesActivity.class, ((Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider)).put(PushNotificationsActivity.class, ((Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider)).put(SubscriptionActivity.class, ((Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)).put(FaqActivity.class, ((Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider)).put(AboutUsActivity.class, ((Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider)).put(ReaderActivity.class, ((Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider)).put(MediaPlayerActivity.class, ((Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider)).put(HowToUseActivity.class, ((Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider)).put(RegistrationErrorBottomFragment.class, ((Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider)).put(FilterModelsBottomDialogFragment.class, ((Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider)).put(BankCardErrorBottomFragment.class, ((Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider)).put(WalletAccountErrorBottomFragment.class, ((Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider)).put(WalletAutoFillUpErrorBottomFragment.class, ((Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider)).put(ClusterItemsBottomDialogFragmentNew.class, ((Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider)).put(StationObjectsBottomDialogFragment.class, ((Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider)).put(ConstructorRentalFlowActivity.class, ((Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider)).put(BookingActivity.class, ((Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)).put(BookingRentalActivity.class, ((Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider)).put(InsuranceActivity.class, ((Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider)).put(TariffsActivity.class, ((Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider)).put(CourierActivity.class, ((Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider)).put(CourierSubscriptionActivity.class, ((Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider)).put(LocalizationActivity.class, ((Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider)).put(InstructionsActivity.class, ((Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider)).put(InstructionsDebugActivity.class, ((Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider)).put(UpdateAppActivity.class, ((Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider)).put(ServerTechnicErrorActivity.class, ((Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider)).put(OfficeInfoBottomDialogFragment.class, ((Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider)).put(CommandBottomSheetFragment.class, ((Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider)).put(ModelInfoBottomFragment.class, ((Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider)).put(DocumentsBottomDialogFragment.class, ((Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider)).put(RentResultBottomFragment.class, ((Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider)).put(SupportBottomSheetFragment.class, ((Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider)).put(TariffFullInfoBottomDialogFragment.class, ((Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider)).put(PaymentWebFragment.class, ((Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider)).put(LocationRequiredBottomFragment.class, ((Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider)).put(AppFcmMessagingService.class, ((Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider)).put(LoginPhoneFragment.class, ((Provider) loginPhoneFragmentSubcomponentFactoryProvider)).put(LoginCodeFragment.class, ((Provider) loginCodeFragmentSubcomponentFactoryProvider)).build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // A new DispatchingAndroidInjector, and a new map, is built on every call, so each fragment
      // gets its own instance rather than a shared one. The second argument is the string-keyed
      // table, and it is always empty here, so lookups depend only on the class keys above. A
      // class missing from the first map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    NavigationLoginController navigationLoginController() {
      // A new controller is made on each call, but every one of them wraps the same activity.
      return new NavigationLoginController(instance2);
    }

    LoginViewModelFactory loginViewModelFactory() {
      // Pulls eight dependencies from the app component. The gateway and the documents gateway are
      // built by method calls, while the rest come from providers. Whether the provider-backed
      // values are shared depends on how those providers are scoped.
      return new LoginViewModelFactory(appComponentImpl.gatewayNewImpl(), appComponentImpl.documentsGatewayImpl(), appComponentImpl.userPreferencesImplProvider.get(), appComponentImpl.repositoryImplProvider.get(), appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.advertsRepositoryImplProvider.get(), appComponentImpl.rentalFlowsRepositoryImplProvider.get(), appComponentImpl.notificationRepositoryImplProvider.get());
    }
  }

}
