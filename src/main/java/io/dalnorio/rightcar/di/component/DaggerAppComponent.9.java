package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindProfileActivity;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindChangeEmailFragment;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindProfileFragment;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindProfileManagementFragment;
import io.dalnorio.rightcar.di.modules.ReaderModule_BindPdfReaderFragment;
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
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity;
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity;
import io.dalnorio.rightcar.presentation.common.NavigationProfileController;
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
import io.dalnorio.rightcar.presentation.fragments.profile.change_email.ChangeEmailFragment;
import io.dalnorio.rightcar.presentation.fragments.profile.profile.ProfileFragment;
import io.dalnorio.rightcar.presentation.fragments.profile.profile.ProfileFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.profile.profile.ProfileUseCase;
import io.dalnorio.rightcar.presentation.fragments.profile.profile.ProfileViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.profile.profile_management.ProfileManagementFragment;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderFragment;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderUseCase;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Creates the PdfReaderFragment subcomponent, passing on the app component and the enclosing
   * reader activity subcomponent, whose injector map the fragment later receives.
   */
  private static final class PdfReaderFragmentSubcomponentFactory implements ReaderModule_BindPdfReaderFragment.PdfReaderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl;

    private PdfReaderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.readerActivitySubcomponentImpl = readerActivitySubcomponentImpl;
    }

    @Override
    public ReaderModule_BindPdfReaderFragment.PdfReaderFragmentSubcomponent create(
        PdfReaderFragment instance) {
      // A null fragment is rejected here, before a subcomponent is built around it.
      Preconditions.checkNotNull(instance);
      return new PdfReaderFragmentSubcomponentImpl(appComponentImpl, readerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Creates the ProfileFragment subcomponent inside a given profile activity subcomponent, so the
   * fragment shares that activity's injector map.
   */
  private static final class ProfileFragmentSubcomponentFactory implements ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    @Override
    public ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent create(
        ProfileFragment instance) {
      // A null fragment is rejected here, before a subcomponent is built around it.
      Preconditions.checkNotNull(instance);
      return new ProfileFragmentSubcomponentImpl(appComponentImpl, profileActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-activity subcomponent for ProfileActivity. It extends the app component's bindings with
   * ProfileFragment, ProfileManagementFragment and ChangeEmailFragment, which can only be injected
   * while hosted by this activity's injector.
   */
  private static final class ProfileActivitySubcomponentImpl implements CommonModule_BindProfileActivity.ProfileActivitySubcomponent {
    Provider<ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

    Provider<ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    Provider<ProfileModule_BindProfileManagementFragment.ProfileManagementFragmentSubcomponent.Factory> profileManagementFragmentSubcomponentFactoryProvider;

    /**
     * Self reference handed to the fragment factory providers, so the nested fragment
     * subcomponents reach this activity's injector map and its fragment bindings.
     */
    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Kept so that navigationProfileController can be built from the activity being injected.
     */
    private final ProfileActivity instance2;

    ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ProfileActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.instance2 = instanceParam;
      initialize(instanceParam);
    }

    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds a fresh map on every call: the 46 activity, fragment and service bindings of the
      // app component plus the three profile fragments this subcomponent adds, 49 entries in all,
      // matching the size hint. ImmutableMap's builder throws on build if the same class key is
      // put twice, so a class bound both here and in the app component would fail at injection
      // time, not at startup.
      return ImmutableMap.builderWithExpectedSize(49)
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
          .put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider)
          .put(ProfileManagementFragment.class, profileManagementFragmentSubcomponentFactoryProvider)
          .put(ChangeEmailFragment.class, changeEmailFragmentSubcomponentFactoryProvider).build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so lookups go only through the class keys above. A type not in
      // the map cannot be injected through this injector, and DispatchingAndroidInjector reports
      // that as an error when inject is called.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    NavigationProfileController navigationProfileController() {
      // A new controller wraps the injected activity on each call; nothing here keeps it beyond
      // the field it is injected into.
      return new NavigationProfileController(instance2);
    }

    private void initialize(final ProfileActivity instanceParam) {
      // The three fragment factory providers are anonymous classes that build a new factory on
      // every get(), so no factory is cached between fragment injections. They must be assigned
      // here, before inject runs, because the map built above reads these fields and would
      // otherwise hold nulls, which ImmutableMap rejects.
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory(appComponentImpl, profileActivitySubcomponentImpl);
        }
      };
      this.profileManagementFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_BindProfileManagementFragment.ProfileManagementFragmentSubcomponent.Factory>() {
        @Override
        public ProfileModule_BindProfileManagementFragment.ProfileManagementFragmentSubcomponent.Factory get() {
          return new ProfileManagementFragmentSubcomponentFactory(appComponentImpl, profileActivitySubcomponentImpl);
        }
      };
      this.changeEmailFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory>() {
        @Override
        public ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory get() {
          return new ChangeEmailFragmentSubcomponentFactory(appComponentImpl, profileActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Each call to dispatchingAndroidInjectorOfObject builds a new map and injector, so the
      // activity and every fragment that asks for it get their own instance, not a shared one.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ProfileActivity_MembersInjector.injectNavigationController(instance, navigationProfileController());
      // DefaultViewModelFactory is built with no arguments, so it depends on nothing in the
      // component graph.
      ProfileActivity_MembersInjector.injectViewModelFactory(instance, new DefaultViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds only the app component; a new activity subcomponent is built for each ProfileActivity
   * passed to create.
   */
  private static final class ProfileActivitySubcomponentFactory implements CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindProfileActivity.ProfileActivitySubcomponent create(
        ProfileActivity instance) {
      // A null activity is rejected here, so ProfileActivitySubcomponentImpl never stores a null
      // instance2.
      Preconditions.checkNotNull(instance);
      return new ProfileActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment subcomponent for PdfReaderFragment. The fragment argument is not stored; it only
   * reaches initialize.
   */
  private static final class PdfReaderFragmentSubcomponentImpl implements ReaderModule_BindPdfReaderFragment.PdfReaderFragmentSubcomponent {
    Provider<PdfReaderViewModelFactory.Factory> factoryProvider;

    Provider<PdfReaderUseCase> pdfReaderUseCaseProvider;

    PdfReaderViewModelFactory_Factory pdfReaderViewModelFactoryProvider;

    private final PdfReaderFragmentSubcomponentImpl pdfReaderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl;

    PdfReaderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl, PdfReaderFragment pdfReaderFragment) {
      this.appComponentImpl = appComponentImpl;
      this.readerActivitySubcomponentImpl = readerActivitySubcomponentImpl;
      initialize(pdfReaderFragment);
    }

    private void initialize(final PdfReaderFragment pdfReaderFragment) {
      // The raw Provider casts widen the app component's typed providers to the parameter types
      // that PdfReaderUseCase_Factory.create expects.
      this.pdfReaderUseCaseProvider = PdfReaderUseCase_Factory.create((Provider) appComponentImpl.applicationProvider, (Provider) appComponentImpl.documentsGatewayImplProvider);
      // Order matters: each provider is built from the one before it, the use case first, then the
      // view model factory, then the assisted factory, so reordering these lines passes a null
      // provider down the chain.
      this.pdfReaderViewModelFactoryProvider = PdfReaderViewModelFactory_Factory.create(pdfReaderUseCaseProvider);
      this.factoryProvider = PdfReaderViewModelFactory_Factory_Impl.createFactoryProvider(pdfReaderViewModelFactoryProvider);
    }

    @Override
    public void inject(PdfReaderFragment pdfReaderFragment) {
      injectPdfReaderFragment(pdfReaderFragment);
    }

    private PdfReaderFragment injectPdfReaderFragment(PdfReaderFragment instance) {
      // The fragment's injector comes from the reader activity subcomponent, so fragments nested
      // inside it resolve through the activity's map, not the app component's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, readerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Calls get() on every injection, so the fragment receives whatever instance the factory
      // provider hands out at that moment.
      PdfReaderFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ProfileFragment. The fragment argument is not stored, and
   * nothing in this class reads it.
   */
  private static final class ProfileFragmentSubcomponentImpl implements ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl,
        ProfileFragment profileFragment) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    ProfileUseCase profileUseCase() {
      // Calls get() on the app component's repository providers for each new use case. Whether
      // those repositories are shared depends on how the app component scopes those providers.
      return new ProfileUseCase(appComponentImpl.repositoryImplProvider.get(), appComponentImpl.profileRepositoryImplProvider.get());
    }

    ProfileViewModelFactory profileViewModelFactory() {
      // Builds a new use case and factory on every call, so each injected ProfileFragment gets its
      // own view model factory.
      return new ProfileViewModelFactory(profileUseCase());
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // Uses the enclosing profile activity's injector, so child fragments of ProfileFragment see
      // the same class map as the activity.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, profileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory());
      return instance;
    }
  }
}
