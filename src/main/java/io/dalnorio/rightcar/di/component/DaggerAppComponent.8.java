package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPushNotificationsActivity;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindProfileFragment;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindProfileManagementFragment;
import io.dalnorio.rightcar.di.modules.PushNotificationsModule_BindPushNotificationDetailFragment;
import io.dalnorio.rightcar.di.modules.PushNotificationsModule_BindPushNotificationsListFragment;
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
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity_MembersInjector;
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
import io.dalnorio.rightcar.presentation.common.NavigationPushNotificationController;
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
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.fragments.profile.profile_management.ProfileManagementFragment;
import io.dalnorio.rightcar.presentation.fragments.profile.profile_management.ProfileManagementFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.profile.profile_management.ProfileManagementViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

public final class DaggerAppComponent {
  private static final class PushNotificationsActivitySubcomponentImpl implements CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent {
    Provider<PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.Factory> pushNotificationDetailFragmentSubcomponentFactoryProvider;

    Provider<PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.Factory> pushNotificationsListFragmentSubcomponentFactoryProvider;

    private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PushNotificationsActivity instance2;

    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-to-injector-factory table that this activity and its fragments use for
      // injection. It holds 48 entries: 46 providers taken from the application component plus the
      // two fragment factories owned by this subcomponent, so the expected size matches exactly.
      // ImmutableMap.Builder rejects a duplicate key when build() runs, so a class may appear only
      // once. The table is rebuilt on every call and is not cached.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(48).put(SplashScreenActivity.class, ((Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider)).put(PushRouterActivity.class, ((Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider)).put(PaymentsActivity.class, ((Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider)).put(BonusesActivity.class, ((Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)).put(RegistrationActivity.class, ((Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider)).put(SharingRentalHistoryActivity.class, ((Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider)).put(BoShHistoryActivity.class, ((Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider)).put(FinesActivity.class, ((Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider)).put(PushNotificationsActivity.class, ((Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider)).put(SubscriptionActivity.class, ((Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)).put(FaqActivity.class, ((Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider)).put(AboutUsActivity.class, ((Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider)).put(ReaderActivity.class, ((Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider)).put(MediaPlayerActivity.class, ((Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider)).put(HowToUseActivity.class, ((Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider)).put(RegistrationErrorBottomFragment.class, ((Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider)).put(FilterModelsBottomDialogFragment.class, ((Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider)).put(BankCardErrorBottomFragment.class, ((Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider)).put(WalletAccountErrorBottomFragment.class, ((Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider)).put(WalletAutoFillUpErrorBottomFragment.class, ((Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider)).put(ClusterItemsBottomDialogFragmentNew.class, ((Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider)).put(StationObjectsBottomDialogFragment.class, ((Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider)).put(ConstructorRentalFlowActivity.class, ((Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider)).put(BookingActivity.class, ((Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)).put(BookingRentalActivity.class, ((Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider)).put(InsuranceActivity.class, ((Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider)).put(TariffsActivity.class, ((Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider)).put(CourierActivity.class, ((Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider)).put(CourierSubscriptionActivity.class, ((Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider)).put(LocalizationActivity.class, ((Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider)).put(InstructionsActivity.class, ((Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider)).put(InstructionsDebugActivity.class, ((Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider)).put(UpdateAppActivity.class, ((Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider)).put(ServerTechnicErrorActivity.class, ((Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider)).put(OfficeInfoBottomDialogFragment.class, ((Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider)).put(CommandBottomSheetFragment.class, ((Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider)).put(ModelInfoBottomFragment.class, ((Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider)).put(DocumentsBottomDialogFragment.class, ((Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider)).put(RentResultBottomFragment.class, ((Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider)).put(SupportBottomSheetFragment.class, ((Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider)).put(TariffFullInfoBottomDialogFragment.class, ((Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider)).put(PaymentWebFragment.class, ((Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider)).put(LocationRequiredBottomFragment.class, ((Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider)).put(AppFcmMessagingService.class, ((Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider)).put(PushNotificationsListFragment.class, ((Provider) pushNotificationsListFragmentSubcomponentFactoryProvider)).put(PushNotificationDetailFragment.class, ((Provider) pushNotificationDetailFragmentSubcomponentFactoryProvider)).build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is always empty, so injector lookups here go only by class. A type
      // missing from the class map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    NavigationPushNotificationController navigationPushNotificationController() {
      // Each call creates a new controller bound to this activity's own instance, so a controller
      // never outlives or crosses to another activity.
      return new NavigationPushNotificationController(instance2);
    }

    // Lazily creates the child fragment subcomponent factories of this activity.
    private void initialize(final PushNotificationsActivity instanceParam) {
      // Each get() returns a new factory rather than a shared one. Passing this subcomponent lets
      // the fragment reach the activity-level injector table built above.
      pushNotificationsListFragmentSubcomponentFactoryProvider = new Provider<PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.Factory>() {
        @Override
        public PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.Factory get() {
          return new PushNotificationsListFragmentSubcomponentFactory(PushNotificationsActivitySubcomponentImpl.this.appComponentImpl, PushNotificationsActivitySubcomponentImpl.this.pushNotificationsActivitySubcomponentImpl);
        }
      };
      // Works the same way as the list fragment provider. This subcomponent is passed down so the
      // detail fragment injects against the same table as its activity.
      pushNotificationDetailFragmentSubcomponentFactoryProvider = new Provider<PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.Factory>() {
        @Override
        public PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.Factory get() {
          return new PushNotificationDetailFragmentSubcomponentFactory(PushNotificationsActivitySubcomponentImpl.this.appComponentImpl, PushNotificationsActivitySubcomponentImpl.this.pushNotificationsActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called through the Android injector for one PushNotificationsActivity instance.
     */
    @Override
    public void inject(PushNotificationsActivity instance) {
      injectPushNotificationsActivity(instance);
    }

    /**
     * The Android injector is set first, so the activity can hand injection on to its fragments.
     * The controller and view model factory are set after it. A fresh DefaultViewModelFactory is
     * supplied on every injection.
     */
    private PushNotificationsActivity injectPushNotificationsActivity(PushNotificationsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PushNotificationsActivity_MembersInjector.injectNavigationController(instance, navigationPushNotificationController());
      PushNotificationsActivity_MembersInjector.injectViewModelFactory(instance, new DefaultViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates one activity subcomponent per activity instance, all sharing the single application
   * component.
   */
  private static final class PushNotificationsActivitySubcomponentFactory implements CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PushNotificationsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent create(PushNotificationsActivity instance) {
      // A null activity fails here with an exception before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new PushNotificationsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Fragment-level subcomponent nested under the push notifications activity. Its injector table
   * is the parent activity's table, not one of its own.
   */
  private static final class PushNotificationDetailFragmentSubcomponentImpl implements PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent {
    Provider<PushNotificationDetailViewModelFactory.Factory> factoryProvider;

    PushNotificationDetailViewModelFactory_Factory pushNotificationDetailViewModelFactoryProvider;

    private final PushNotificationDetailFragmentSubcomponentImpl pushNotificationDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl;

    PushNotificationDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl, PushNotificationDetailFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.pushNotificationsActivitySubcomponentImpl = pushNotificationsActivitySubcomponentImpl;
      initialize(instanceParam);
    }

    private void initialize(final PushNotificationDetailFragment instanceParam) {
      // The view model factory is wired to the application component's REST gateway provider. The
      // raw Provider cast only bridges the generic type and does not resolve the gateway yet.
      pushNotificationDetailViewModelFactoryProvider = PushNotificationDetailViewModelFactory_Factory.create((Provider) appComponentImpl.restGatewayImplProvider);
      // Wraps the creation factory so that each get() below yields a factory ready for the
      // fragment.
      factoryProvider = PushNotificationDetailViewModelFactory_Factory_Impl.createFactoryProvider(pushNotificationDetailViewModelFactoryProvider);
    }

    @Override
    public void inject(PushNotificationDetailFragment instance) {
      injectPushNotificationDetailFragment(instance);
    }

    private PushNotificationDetailFragment injectPushNotificationDetailFragment(
        PushNotificationDetailFragment instance) {
      // Reuses the activity's dispatching injector, so anything nested in this fragment resolves
      // against the activity's 48-entry table.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, pushNotificationsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // factoryProvider.get() is called per injection, so each fragment instance receives its own
      // view model factory object.
      PushNotificationDetailFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds both the application and activity subcomponents so that every detail fragment it creates
   * is tied to the same parent activity.
   */
  private static final class PushNotificationDetailFragmentSubcomponentFactory implements PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl;

    private PushNotificationDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pushNotificationsActivitySubcomponentImpl = pushNotificationsActivitySubcomponentImpl;
    }

    @Override
    public PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent create(PushNotificationDetailFragment instance) {
      // A null fragment fails here before its subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new PushNotificationDetailFragmentSubcomponentImpl(appComponentImpl, pushNotificationsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ProfileManagementFragment. It draws its injector table from the profile
   * activity subcomponent.
   */
  private static final class ProfileManagementFragmentSubcomponentImpl implements ProfileModule_BindProfileManagementFragment.ProfileManagementFragmentSubcomponent {
    private final ProfileManagementFragmentSubcomponentImpl profileManagementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    ProfileManagementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl, ProfileManagementFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    ProfileManagementViewModelFactory profileManagementViewModelFactory() {
      // Reads the profile repository through the application provider on every call. Whether the
      // same repository comes back each time depends on how that provider is scoped.
      return new ProfileManagementViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get());
    }

    @Override
    public void inject(ProfileManagementFragment instance) {
      injectProfileManagementFragment(instance);
    }

    private ProfileManagementFragment injectProfileManagementFragment(
        ProfileManagementFragment instance) {
      // Uses the profile activity's dispatching injector, so fragments nested here resolve against
      // that activity's table.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, profileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new view model factory is built for each injection.
      ProfileManagementFragment_MembersInjector.injectViewModelFactory(instance, profileManagementViewModelFactory());
      return instance;
    }
  }

  /**
   * Ties each ProfileManagementFragment subcomponent it creates to one profile activity
   * subcomponent.
   */
  private static final class ProfileManagementFragmentSubcomponentFactory implements ProfileModule_BindProfileManagementFragment.ProfileManagementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private ProfileManagementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    @Override
    public ProfileModule_BindProfileManagementFragment.ProfileManagementFragmentSubcomponent create(
        ProfileManagementFragment instance) {
      // A null fragment fails here with an exception.
      Preconditions.checkNotNull(instance);
      return new ProfileManagementFragmentSubcomponentImpl(appComponentImpl, profileActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Subcomponent for the profile fragment, holding references to the application and profile
   * activity subcomponents.
   */
  private static final class ProfileFragmentSubcomponentImpl implements ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;
  }
}
