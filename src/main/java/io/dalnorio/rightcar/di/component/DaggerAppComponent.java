package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindUpdateAppActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindWalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindWalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.di.modules.MediaPlayerModule_BindVideoPlayerFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindWalletFragment;
import io.dalnorio.rightcar.di.modules.TariffsModule_BindTariffConstructorFragment;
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
import io.dalnorio.rightcar.presentation.fragments.media.video_player.VideoPlayerFragment;
import io.dalnorio.rightcar.presentation.fragments.media.video_player.VideoPlayerFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.media.video_player.VideoPlayerViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletUseCase;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  private DaggerAppComponent() {
  }

  // Entry point for building the app component; the constructor is private, so this class is never
  // instantiated.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Injects one WalletFragment; built per fragment by WalletFragmentSubcomponentFactory and tied
  // to the PaymentsActivity subcomponent that created it.
  private static final class WalletFragmentSubcomponentImpl implements PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent {
    private final WalletFragmentSubcomponentImpl walletFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    WalletFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl,
        WalletFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    WalletUseCase walletUseCase() {
      // The use case is built from the gateway held by the app component, so every wallet fragment
      // shares that gateway while getting its own use case.
      return new WalletUseCase(appComponentImpl.gatewayNewImpl());
    }

    WalletViewModelFactory walletViewModelFactory() {
      return new WalletViewModelFactory(walletUseCase());
    }

    @Override
    public void inject(WalletFragment instance) {
      injectWalletFragment(instance);
    }

    private WalletFragment injectWalletFragment(WalletFragment instance) {
      // The fragment's own injector comes from the owning PaymentsActivity subcomponent, not the
      // app, so child fragments can resolve factories scoped to that activity.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, paymentsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new WalletViewModelFactory, with a new WalletUseCase, is built on every injection;
      // nothing is cached between fragment instances.
      WalletFragment_MembersInjector.injectMViewModelFactory(instance, walletViewModelFactory());
      return instance;
    }
  }

  // Holds the parent components so each created subcomponent shares the app and PaymentsActivity
  // graphs.
  private static final class WalletFragmentSubcomponentFactory implements PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    private WalletFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    @Override
    public PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent create(
        WalletFragment instance) {
      // A null fragment fails here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new WalletFragmentSubcomponentImpl(appComponentImpl, paymentsActivitySubcomponentImpl, instance);
    }
  }

  private static final class WalletAutoFillUpErrorBottomFragmentSubcomponentImpl implements CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent {
    private final WalletAutoFillUpErrorBottomFragmentSubcomponentImpl walletAutoFillUpErrorBottomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WalletAutoFillUpErrorBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WalletAutoFillUpErrorBottomFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * No members are injected, so calling inject leaves the fragment unchanged.
     */
    @Override
    public void inject(WalletAutoFillUpErrorBottomFragment instance) {
    }
  }

  private static final class WalletAutoFillUpErrorBottomFragmentSubcomponentFactory implements CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WalletAutoFillUpErrorBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent create(
        WalletAutoFillUpErrorBottomFragment instance) {
      // Rejects a null fragment before a subcomponent is built; the instance itself is not stored.
      Preconditions.checkNotNull(instance);
      return new WalletAutoFillUpErrorBottomFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class WalletAccountErrorBottomFragmentSubcomponentImpl implements CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent {
    private final WalletAccountErrorBottomFragmentSubcomponentImpl walletAccountErrorBottomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    WalletAccountErrorBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WalletAccountErrorBottomFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * No members are injected, so calling inject leaves the fragment unchanged.
     */
    @Override
    public void inject(WalletAccountErrorBottomFragment instance) {
    }
  }

  private static final class WalletAccountErrorBottomFragmentSubcomponentFactory implements CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WalletAccountErrorBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent create(
        WalletAccountErrorBottomFragment instance) {
      // Rejects a null fragment before a subcomponent is built; the instance itself is not stored.
      Preconditions.checkNotNull(instance);
      return new WalletAccountErrorBottomFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class VideoPlayerFragmentSubcomponentImpl implements MediaPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent {
    private final VideoPlayerFragmentSubcomponentImpl videoPlayerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl;

    VideoPlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl,
        VideoPlayerFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.mediaPlayerActivitySubcomponentImpl = mediaPlayerActivitySubcomponentImpl;
    }

    @Override
    public void inject(VideoPlayerFragment instance) {
      injectVideoPlayerFragment(instance);
    }

    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
      // The injector is taken from the MediaPlayerActivity subcomponent so nested fragments see
      // that activity's bindings as well as the app-wide ones.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mediaPlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // VideoPlayerViewModelFactory takes no dependencies and a new one is created for each
      // injected fragment.
      VideoPlayerFragment_MembersInjector.injectViewModelFactory(instance, new VideoPlayerViewModelFactory());
      return instance;
    }
  }

  private static final class VideoPlayerFragmentSubcomponentFactory implements MediaPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl;

    private VideoPlayerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mediaPlayerActivitySubcomponentImpl = mediaPlayerActivitySubcomponentImpl;
    }

    @Override
    public MediaPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent create(
        VideoPlayerFragment instance) {
      // A null fragment fails here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new VideoPlayerFragmentSubcomponentImpl(appComponentImpl, mediaPlayerActivitySubcomponentImpl, instance);
    }
  }

  private static final class UpdateAppActivitySubcomponentImpl implements CommonModule_BindUpdateAppActivity.UpdateAppActivitySubcomponent {
    private final UpdateAppActivitySubcomponentImpl updateAppActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UpdateAppActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdateAppActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UpdateAppActivity instance) {
      injectUpdateAppActivity(instance);
    }

    private UpdateAppActivity injectUpdateAppActivity(UpdateAppActivity instance) {
      // UpdateAppActivity has no activity-scoped fragment factories, so it is given the app-wide
      // dispatching injector directly.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class UpdateAppActivitySubcomponentFactory implements CommonModule_BindUpdateAppActivity.UpdateAppActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateAppActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindUpdateAppActivity.UpdateAppActivitySubcomponent create(
        UpdateAppActivity instance) {
      // A null activity fails here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new UpdateAppActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-activity component for TariffsActivity; it adds the TariffConstructorFragment factory on
  // top of the app-wide ones.
  private static final class TariffsActivitySubcomponentImpl implements CommonModule_BindTariffsActivity.TariffsActivitySubcomponent {
    /**
     * Left non-final and package-visible so initialize can assign it after construction; it stays
     * null until then.
     */
    Provider<TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.Factory> tariffConstructorFragmentSubcomponentFactoryProvider;

    private final TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TariffsActivity instance2;

    TariffsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TariffsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      instance2 = instanceParam;
      // initialize must run after instance2 is set, since the fragment factory provider used by
      // the injector map is assigned there; calling the map builder before this would put a null
      // provider in it.
      initialize(instanceParam);
    }

    // App-wide injector factories plus the fragment factory scoped to this activity
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size 47 matches the entries: 46 app-wide factories plus
      // TariffConstructorFragment, which only this activity can inject. ImmutableMap.build rejects
      // duplicate keys, so an app-level binding for TariffConstructorFragment would throw here.
      // Keep the size in step when entries are added or removed.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47).put(SplashScreenActivity.class, ((Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider)).put(PushRouterActivity.class, ((Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider)).put(PaymentsActivity.class, ((Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider)).put(BonusesActivity.class, ((Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)).put(RegistrationActivity.class, ((Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider)).put(SharingRentalHistoryActivity.class, ((Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider)).put(BoShHistoryActivity.class, ((Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider)).put(FinesActivity.class, ((Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider)).put(PushNotificationsActivity.class, ((Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider)).put(SubscriptionActivity.class, ((Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)).put(FaqActivity.class, ((Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider)).put(AboutUsActivity.class, ((Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider)).put(ReaderActivity.class, ((Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider)).put(MediaPlayerActivity.class, ((Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider)).put(HowToUseActivity.class, ((Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider)).put(RegistrationErrorBottomFragment.class, ((Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider)).put(FilterModelsBottomDialogFragment.class, ((Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider)).put(BankCardErrorBottomFragment.class, ((Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider)).put(WalletAccountErrorBottomFragment.class, ((Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider)).put(WalletAutoFillUpErrorBottomFragment.class, ((Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider)).put(ClusterItemsBottomDialogFragmentNew.class, ((Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider)).put(StationObjectsBottomDialogFragment.class, ((Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider)).put(ConstructorRentalFlowActivity.class, ((Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider)).put(BookingActivity.class, ((Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)).put(BookingRentalActivity.class, ((Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider)).put(InsuranceActivity.class, ((Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider)).put(TariffsActivity.class, ((Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider)).put(CourierActivity.class, ((Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider)).put(CourierSubscriptionActivity.class, ((Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider)).put(LocalizationActivity.class, ((Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider)).put(InstructionsActivity.class, ((Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider)).put(InstructionsDebugActivity.class, ((Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider)).put(UpdateAppActivity.class, ((Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider)).put(ServerTechnicErrorActivity.class, ((Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider)).put(OfficeInfoBottomDialogFragment.class, ((Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider)).put(CommandBottomSheetFragment.class, ((Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider)).put(ModelInfoBottomFragment.class, ((Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider)).put(DocumentsBottomDialogFragment.class, ((Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider)).put(RentResultBottomFragment.class, ((Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider)).put(SupportBottomSheetFragment.class, ((Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider)).put(TariffFullInfoBottomDialogFragment.class, ((Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider)).put(PaymentWebFragment.class, ((Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider)).put(LocationRequiredBottomFragment.class, ((Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider)).put(AppFcmMessagingService.class, ((Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider)).put(TariffConstructorFragment.class, ((Provider) tariffConstructorFragmentSubcomponentFactoryProvider)).build();
    }
  }
}
