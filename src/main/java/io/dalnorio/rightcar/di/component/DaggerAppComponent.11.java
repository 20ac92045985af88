package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMediaPlayerActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindModelInfoBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindOfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindMapFragment;
import io.dalnorio.rightcar.di.modules.MediaPlayerModule_BindImageFullScreenFragment;
import io.dalnorio.rightcar.di.modules.MediaPlayerModule_BindVideoPlayerFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindPaymentMethodsFragment;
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
import io.dalnorio.rightcar.presentation.activities.media.MediaPlayerActivity_MembersInjector;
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
import io.dalnorio.rightcar.presentation.common.NavigationMediaController;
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
import io.dalnorio.rightcar.presentation.fragments.map.constructor_new.MapConstructorFragment;
import io.dalnorio.rightcar.presentation.fragments.map.constructor_new.MapSharedViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.media.ImageFullScreenFragment;
import io.dalnorio.rightcar.presentation.fragments.media.video_player.VideoPlayerFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list.PaymentMethodsFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list.PaymentMethodsFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list.PaymentMethodsUIStateUseCase;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list.PaymentMethodsViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

public final class DaggerAppComponent {

  /**
   * Creates a payment methods fragment subcomponent that keeps a link to the payments activity
   * subcomponent, so fragment bindings can use activity-scoped ones.
   */
  private static final class PaymentMethodsFragmentSubcomponentFactory
      implements PaymentsModule_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    private PaymentMethodsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    @Override
    public PaymentsModule_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent create(
        PaymentMethodsFragment instance) {
      // A null fragment fails here before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new PaymentMethodsFragmentSubcomponentImpl(appComponentImpl, paymentsActivitySubcomponentImpl, instance);
    }
  }

  private static final class OfficeInfoBottomDialogFragmentSubcomponentImpl
      implements CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OfficeInfoBottomDialogFragmentSubcomponentImpl officeInfoBottomDialogFragmentSubcomponentImpl = this;

    OfficeInfoBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OfficeInfoBottomDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Nothing is injected into this fragment; the subcomponent exists so that AndroidInjection
     * finds a factory for its class.
     */
    @Override
    public void inject(OfficeInfoBottomDialogFragment instance) {
    }
  }

  private static final class OfficeInfoBottomDialogFragmentSubcomponentFactory
      implements CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OfficeInfoBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent create(
        OfficeInfoBottomDialogFragment instance) {
      // A null fragment fails here before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new OfficeInfoBottomDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ModelInfoBottomFragmentSubcomponentImpl
      implements CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ModelInfoBottomFragmentSubcomponentImpl modelInfoBottomFragmentSubcomponentImpl = this;

    ModelInfoBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ModelInfoBottomFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Nothing is injected into this fragment; the subcomponent exists so that AndroidInjection
     * finds a factory for its class.
     */
    @Override
    public void inject(ModelInfoBottomFragment instance) {
    }
  }

  private static final class ModelInfoBottomFragmentSubcomponentFactory
      implements CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ModelInfoBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent create(
        ModelInfoBottomFragment instance) {
      // A null fragment fails here before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ModelInfoBottomFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MediaPlayerActivitySubcomponentFactory
      implements CommonModule_BindMediaPlayerActivity.MediaPlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MediaPlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindMediaPlayerActivity.MediaPlayerActivitySubcomponent create(
        MediaPlayerActivity instance) {
      // A null activity fails here, so the subcomponent always holds a non-null activity for
      // NavigationMediaController.
      Preconditions.checkNotNull(instance);
      return new MediaPlayerActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-activity graph for MediaPlayerActivity. It adds the video and full-screen image fragment
   * factories on top of the app-level injector map.
   */
  private static final class MediaPlayerActivitySubcomponentImpl
      implements CommonModule_BindMediaPlayerActivity.MediaPlayerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl = this;

    private final MediaPlayerActivity activity;

    Provider<MediaPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory> videoPlayerFragmentSubcomponentFactoryProvider;

    Provider<MediaPlayerModule_BindImageFullScreenFragment.ImageFullScreenFragmentSubcomponent.Factory> imageFullScreenFragmentSubcomponentFactoryProvider;

    MediaPlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MediaPlayerActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activityParam;
      // Runs last so the fragment factory providers exist before the map method reads them; the
      // map would otherwise hold null values.
      initialize(activityParam);

    }

    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are the activity, fragment and service classes that a DispatchingAndroidInjector can
      // inject from this subcomponent. Most values reuse the app-level factory providers, so the
      // same bindings are visible here as at app scope. Only the last two entries,
      // VideoPlayerFragment and ImageFullScreenFragment, are local to this media player
      // subcomponent, which lets those fragments reach a factory that carries this activity's
      // subcomponent. The expected size of 48 matches the number of put calls; adding a class here
      // without raising it only costs a resize. A duplicate key makes ImmutableMap.Builder.build
      // throw, so each class may appear once.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(48).put(SplashScreenActivity.class, (javax.inject.Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (javax.inject.Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (javax.inject.Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (javax.inject.Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (javax.inject.Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (javax.inject.Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (javax.inject.Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (javax.inject.Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (javax.inject.Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (javax.inject.Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (javax.inject.Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (javax.inject.Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (javax.inject.Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (javax.inject.Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (javax.inject.Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (javax.inject.Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (javax.inject.Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (javax.inject.Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (javax.inject.Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (javax.inject.Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (javax.inject.Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (javax.inject.Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (javax.inject.Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (javax.inject.Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (javax.inject.Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (javax.inject.Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (javax.inject.Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (javax.inject.Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (javax.inject.Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (javax.inject.Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (javax.inject.Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (javax.inject.Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (javax.inject.Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (javax.inject.Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (javax.inject.Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (javax.inject.Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (javax.inject.Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(VideoPlayerFragment.class, (javax.inject.Provider) videoPlayerFragmentSubcomponentFactoryProvider).put(ImageFullScreenFragment.class, (javax.inject.Provider) imageFullScreenFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector and a new map are built on every call, so each injection of the activity gets
     * its own instance and nothing is cached here.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is passed empty, so lookups go only by exact class through the first map. A
      // class missing from the first map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    NavigationMediaController navigationMediaController() {
      // Built around the activity passed to this subcomponent, so the controller is tied to that
      // one activity instance.
      return new NavigationMediaController(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MediaPlayerActivity activityParam) {
      // Providers are anonymous classes that build a new factory on every get call, so factories
      // are not shared between fragments. Each one captures this subcomponent through
      // mediaPlayerActivitySubcomponentImpl, which is why initialize runs from the constructor
      // after activity is assigned.
      this.videoPlayerFragmentSubcomponentFactoryProvider = new Provider<MediaPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory>() {
        @Override
        public MediaPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory get(
            ) {
          return new VideoPlayerFragmentSubcomponentFactory(appComponentImpl, mediaPlayerActivitySubcomponentImpl);
        }
      };
      this.imageFullScreenFragmentSubcomponentFactoryProvider = new Provider<MediaPlayerModule_BindImageFullScreenFragment.ImageFullScreenFragmentSubcomponent.Factory>() {
        @Override
        public MediaPlayerModule_BindImageFullScreenFragment.ImageFullScreenFragmentSubcomponent.Factory get(
            ) {
          return new ImageFullScreenFragmentSubcomponentFactory(appComponentImpl, mediaPlayerActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MediaPlayerActivity instance) {
      injectMediaPlayerActivity(instance);
    }

    private MediaPlayerActivity injectMediaPlayerActivity(MediaPlayerActivity instance) {
      // The activity's AndroidInjector is set first, then the navigation controller. Both values
      // are built fresh for this call.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Each injection creates a new NavigationMediaController rather than reusing one.
      MediaPlayerActivity_MembersInjector.injectNavigationController(instance, navigationMediaController());
      return instance;
    }
  }

  private static final class MapConstructorFragmentSubcomponentImpl
      implements ConstructorRentalFlowActivityModule_BindMapFragment.MapConstructorFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl;

    private final MapConstructorFragmentSubcomponentImpl mapConstructorFragmentSubcomponentImpl = this;

    MapConstructorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl,
        MapConstructorFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.constructorRentalFlowActivitySubcomponentImpl = constructorRentalFlowActivitySubcomponentImpl;

    }

    MapSharedViewModelFactory mapSharedViewModelFactory() {
      // The shared view model factory takes its location use case from the enclosing constructor
      // rental flow activity subcomponent, so the fragment sees that activity's bindings.
      return new MapSharedViewModelFactory(constructorRentalFlowActivitySubcomponentImpl.userLocationUseCase());
    }
  }

  private static final class PaymentMethodsFragmentSubcomponentImpl
      implements PaymentsModule_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent {
    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    PaymentMethodsViewModelFactory paymentMethodsViewModelFactory() {
      return new PaymentMethodsViewModelFactory(paymentMethodsUseCase(), new PaymentMethodsUIStateUseCase());
    }

    @Override
    public void inject(PaymentMethodsFragment instance) {
      injectPaymentMethodsFragment(instance);
    }

    private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
      // The fragment's child injector comes from the payments activity subcomponent, so child
      // fragments resolve through that activity's map rather than the app-level one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, paymentsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new view model factory is built on each injection, with a new
      // PaymentMethodsUIStateUseCase every time.
      PaymentMethodsFragment_MembersInjector.injectViewModelFactory(instance, paymentMethodsViewModelFactory());
      return instance;
    }
  }
}
