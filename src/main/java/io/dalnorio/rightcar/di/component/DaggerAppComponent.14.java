package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInstructionsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInstructionsDebugActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInsuranceActivity;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsurancePreReserveInfoFragment;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsuranceRentalCurrentInfoFragment;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsuranceRentalHistoryInfoFragment;
import io.dalnorio.rightcar.di.modules.MediaPlayerModule_BindImageFullScreenFragment;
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
import io.dalnorio.rightcar.presentation.fragments.insurance.InsurancePreReserveInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.media.ImageFullScreenFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Subcomponent created per InsuranceActivity. It extends the app bindings with the three
   * insurance info fragments, which can only be injected while hosted by this activity.
   */
  private static final class InsuranceActivitySubcomponentImpl implements CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent {
    Provider<InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.Factory> insurancePreReserveInfoFragmentSubcomponentFactoryProvider;

    Provider<InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.Factory> insuranceRentalCurrentInfoFragmentSubcomponentFactoryProvider;

    Provider<InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.Factory> insuranceRentalHistoryInfoFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Holds a reference to this scope so that the anonymous providers in initialize can hand the
     * current activity subcomponent to the fragment factories.
     */
    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl = this;

    InsuranceActivitySubcomponentImpl(AppComponentImpl appComponentImpl, InsuranceActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(instanceParam);
    }

    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the injector lookup for this activity scope: the 46 factories shared from the app
      // component plus the 3 insurance fragment factories, 49 entries in all, which is the size
      // hint passed to the builder. Adding or removing a binding means changing that hint to
      // match. ImmutableMap rejects duplicate keys at build time, so a class must appear only
      // once.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(49).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(InsurancePreReserveInfoFragment.class, (Provider) insurancePreReserveInfoFragmentSubcomponentFactoryProvider).put(InsuranceRentalCurrentInfoFragment.class, (Provider) insuranceRentalCurrentInfoFragmentSubcomponentFactoryProvider).put(InsuranceRentalHistoryInfoFragment.class, (Provider) insuranceRentalHistoryInfoFragmentSubcomponentFactoryProvider).build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and a new dispatching injector are built on every call; nothing is cached. The
      // second, empty map means no string-keyed factories are registered for this scope.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final InsuranceActivity instance) {
      // The three fragment factory providers must be assigned here, inside the constructor, before
      // the map method can read them. Reading them earlier would put null values into the map,
      // which ImmutableMap rejects.
      this.insurancePreReserveInfoFragmentSubcomponentFactoryProvider = new Provider<InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.Factory>() {
        @Override
        public InsuranceModule_BindInsurancePreReserveInfoFragment.InsurancePreReserveInfoFragmentSubcomponent.Factory get() {
          // Each get() call returns a fresh factory bound to this activity scope, so a fragment
          // subcomponent always reaches its parent activity through the scope object passed here.
          return new InsurancePreReserveInfoFragmentSubcomponentFactory(appComponentImpl, insuranceActivitySubcomponentImpl);
        }};
      this.insuranceRentalCurrentInfoFragmentSubcomponentFactoryProvider = new Provider<InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.Factory>() {
        @Override
        public InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent.Factory get() {
          return new InsuranceRentalCurrentInfoFragmentSubcomponentFactory(appComponentImpl, insuranceActivitySubcomponentImpl);
        }};
      this.insuranceRentalHistoryInfoFragmentSubcomponentFactoryProvider = new Provider<InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.Factory>() {
        @Override
        public InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.Factory get() {
          return new InsuranceRentalHistoryInfoFragmentSubcomponentFactory(appComponentImpl, insuranceActivitySubcomponentImpl);
        }};
    }

    @Override
    public void inject(InsuranceActivity instance) {
      injectInsuranceActivity(instance);
    }

    private InsuranceActivity injectInsuranceActivity(InsuranceActivity instance) {
      // The injector handed to the activity is this subcomponent's own dispatcher, not the app
      // one. Only through it can the three insurance fragments hosted by this activity find their
      // factories; a fragment class missing from the map cannot be injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates one InsuranceActivity subcomponent per injected activity instance, all sharing the
   * single app component.
   */
  private static final class InsuranceActivitySubcomponentFactory implements CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InsuranceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent create(InsuranceActivity instance) {
      // Fails fast with a NullPointerException when the activity is null, before any subcomponent
      // is built.
      Preconditions.checkNotNull(instance);
      return new InsuranceActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for InstructionsDebugActivity. It only adds the member injection; lookups fall
   * back to the app component.
   */
  private static final class InstructionsDebugActivitySubcomponentImpl implements CommonModule_BindInstructionsDebugActivity.InstructionsDebugActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InstructionsDebugActivitySubcomponentImpl instructionsDebugActivitySubcomponentImpl = this;

    InstructionsDebugActivitySubcomponentImpl(AppComponentImpl appComponentImpl, InstructionsDebugActivity instanceParam) {
      // The activity instance is accepted to match the factory signature but is not kept, since no
      // binding in this scope depends on it.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(InstructionsDebugActivity instance) {
      injectInstructionsDebugActivity(instance);
    }

    private InstructionsDebugActivity injectInstructionsDebugActivity(InstructionsDebugActivity instance) {
      // This activity has no child bindings of its own, so it reuses the app-level dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class InstructionsDebugActivitySubcomponentFactory implements CommonModule_BindInstructionsDebugActivity.InstructionsDebugActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InstructionsDebugActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindInstructionsDebugActivity.InstructionsDebugActivitySubcomponent create(InstructionsDebugActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InstructionsDebugActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for InstructionsActivity, structured the same way as the debug variant.
   */
  private static final class InstructionsActivitySubcomponentImpl implements CommonModule_BindInstructionsActivity.InstructionsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InstructionsActivitySubcomponentImpl instructionsActivitySubcomponentImpl = this;

    InstructionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, InstructionsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(InstructionsActivity instance) {
      injectInstructionsActivity(instance);
    }

    private InstructionsActivity injectInstructionsActivity(InstructionsActivity instance) {
      // As with the debug variant, no scoped children exist here, so the app-level dispatcher is
      // passed through unchanged.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class InstructionsActivitySubcomponentFactory implements CommonModule_BindInstructionsActivity.InstructionsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InstructionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindInstructionsActivity.InstructionsActivitySubcomponent create(InstructionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InstructionsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Fragment-level subcomponent nested under the media player activity scope. It keeps both parent
   * scopes so that injection can use the activity's bindings.
   */
  private static final class ImageFullScreenFragmentSubcomponentImpl implements MediaPlayerModule_BindImageFullScreenFragment.ImageFullScreenFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl;

    private final ImageFullScreenFragmentSubcomponentImpl imageFullScreenFragmentSubcomponentImpl = this;

    ImageFullScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl, ImageFullScreenFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.mediaPlayerActivitySubcomponentImpl = mediaPlayerActivitySubcomponentImpl;
    }

    @Override
    public void inject(ImageFullScreenFragment instance) {
      injectImageFullScreenFragment(instance);
    }

    private ImageFullScreenFragment injectImageFullScreenFragment(ImageFullScreenFragment instance) {
      // Fragments shown inside the media player activity are injected with that activity's
      // dispatcher, so nested lookups resolve against the media player scope rather than the app
      // scope.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mediaPlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates image fragment subcomponents tied to one media player activity scope. It is handed
   * that scope when constructed, so every fragment it builds shares it.
   */
  private static final class ImageFullScreenFragmentSubcomponentFactory implements MediaPlayerModule_BindImageFullScreenFragment.ImageFullScreenFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl;

    private ImageFullScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mediaPlayerActivitySubcomponentImpl = mediaPlayerActivitySubcomponentImpl;
    }

    @Override
    public MediaPlayerModule_BindImageFullScreenFragment.ImageFullScreenFragmentSubcomponent create(ImageFullScreenFragment instance) {
      // A null fragment is rejected here, before a subcomponent is built for it.
      Preconditions.checkNotNull(instance);
      return new ImageFullScreenFragmentSubcomponentImpl(appComponentImpl, mediaPlayerActivitySubcomponentImpl, instance);
    }
  }
}
