package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindConstructorRentalFlowActivity;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindMapFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowUseCase;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModelFactory;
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
import io.dalnorio.rightcar.presentation.common.NavigationConstructorRentalController;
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
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariffInfo.TariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.camera.scannerQR.QrCodeScannerFragment;
import io.dalnorio.rightcar.presentation.fragments.map.constructor_new.MapConstructorFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.usecases.MenuSettingsUseCase;
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.geofences.GeoPointInfoLoadingViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.stations.StationInfoLoadingViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

/**
 * Holds the activity-scoped subcomponent for the constructor rental flow.
 */
public final class DaggerAppComponent {

  // Subcomponent for the constructor rental flow activity: its fragment subcomponent factory providers,
  // its injector map, and the factories that build its use cases and view models.
  private static final class ConstructorRentalFlowActivitySubcomponentImpl
      implements CommonModule_BindConstructorRentalFlowActivity.ConstructorRentalFlowActivitySubcomponent {
    /**
     * Self reference kept alongside appComponentImpl so nested fragment subcomponents can reach
     * this activity scope.
     */
    private final ConstructorRentalFlowActivitySubcomponentImpl constructorRentalFlowActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity this subcomponent was created for. It lives as long as this subcomponent and is
     * handed to NavigationConstructorRentalController.
     */
    private final ConstructorRentalFlowActivity instance2;

    /**
     * The seven fragment factory providers are package-visible and filled in initialize. They are
     * null until the constructor finishes, so the injector map must not be built earlier.
     */
    Provider<ConstructorRentalFlowActivityModule_BindObjectConstructorRentalScreenFragment.ConstructorRentalObjectInfoFragmentSubcomponent.Factory> constructorRentalObjectInfoFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindObjectConstructorRentStopFragment.ConstructorRentalStopFeedbackFragmentSubcomponent.Factory> constructorRentalStopFeedbackFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindObjectConstructorSelectedInfoFragment.ConstructorSelectedObjectInfoFragmentSubcomponent.Factory> constructorSelectedObjectInfoFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindMapFragment.MapConstructorFragmentSubcomponent.Factory> mapConstructorFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory> qrCodeInputBottomFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory> qrCodeScannerFragmentSubcomponentFactoryProvider;

    Provider<ConstructorRentalFlowActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory> tariffWarningBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<UserLocationUseCase> userLocationUseCaseProvider;

    /**
     * Created once per ConstructorRentalFlowActivity that is injected. The instance comes from the
     * app-level subcomponent factory.
     */
    ConstructorRentalFlowActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConstructorRentalFlowActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.instance2 = instanceParam;
      // Both fields are assigned before initialize runs, so anything it builds can read them.
      initialize(instanceParam);
    }

    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Injector map for every type this activity can inject, built fresh on each call. It merges
      // the app-level activity, fragment and service factories with the seven fragment factories
      // that exist only inside this activity's subcomponent, so fragments hosted here resolve
      // through this map rather than the app's. The expected size of 53 matches the entries: 46
      // from appComponentImpl plus 7 local ones. Adding or removing a binding without changing the
      // number only affects presizing, but a duplicate class key makes build() throw. The raw
      // Provider casts are needed because each field holds a differently typed subcomponent
      // factory and the map value type is the common AndroidInjector.Factory.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(MapConstructorFragment.class, (Provider) mapConstructorFragmentSubcomponentFactoryProvider).put(ConstructorSelectedObjectInfoFragment.class, (Provider) constructorSelectedObjectInfoFragmentSubcomponentFactoryProvider).put(ConstructorRentalObjectInfoFragment.class, (Provider) constructorRentalObjectInfoFragmentSubcomponentFactoryProvider).put(ConstructorRentalStopFeedbackFragment.class, (Provider) constructorRentalStopFeedbackFragmentSubcomponentFactoryProvider).put(QrCodeScannerFragment.class, (Provider) qrCodeScannerFragmentSubcomponentFactoryProvider).put(QrCodeInputBottomFragment.class, (Provider) qrCodeInputBottomFragmentSubcomponentFactoryProvider).put(TariffWarningBottomDialogFragment.class, (Provider) tariffWarningBottomDialogFragmentSubcomponentFactoryProvider).build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookups go only by class. An object whose class is
      // missing from the map cannot be injected: inject throws and maybeInject returns false.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    NavigationConstructorRentalController navigationConstructorRentalController() {
      // A new controller on every call, always bound to the same activity instance, never to
      // another one.
      return new NavigationConstructorRentalController(instance2);
    }

    ConstructorRentalFlowUseCase constructorRentalFlowUseCase() {
      // A new use case on every call. The repositories come from app-level providers, while the
      // gateway comes from a method call on appComponentImpl instead of a provider.
      return new ConstructorRentalFlowUseCase(appComponentImpl.repositoryImplProvider.get(), appComponentImpl.gatewayNewImpl(), appComponentImpl.constructorRentalRepositoryImplProvider.get(), appComponentImpl.constructorSetupRepositoryImplProvider.get(), appComponentImpl.mapButtonsStateRepositoryImplProvider.get());
    }

    UserLocationUseCase userLocationUseCase() {
      // A new use case per call, wrapping the app-level user location repository.
      return new UserLocationUseCase(appComponentImpl.userLocationRepositoryImplProvider.get());
    }

    ConstructorRentalFlowViewModelFactory constructorRentalFlowViewModelFactory() {
      // Calls both use case builders, so each factory gets its own fresh use cases. Two calls give
      // two unrelated sets.
      return new ConstructorRentalFlowViewModelFactory(constructorRentalFlowUseCase(), userLocationUseCase());
    }

    ServerNotificationsViewModelFactory serverNotificationsViewModelFactory() {
      // Reads the notification repository from the app-level provider on each call.
      return new ServerNotificationsViewModelFactory(appComponentImpl.notificationRepositoryImplProvider.get());
    }

    SupportContactsLoadingViewModelFactory supportContactsLoadingViewModelFactory() {
      // Reads the support repository from the app-level provider on each call.
      return new SupportContactsLoadingViewModelFactory(appComponentImpl.supportRepositoryImplProvider.get());
    }

    StationInfoLoadingViewModelFactory stationInfoLoadingViewModelFactory() {
      // Uses the same repository provider as geoPointInfoLoadingViewModelFactory below.
      return new StationInfoLoadingViewModelFactory(appComponentImpl.additionalInfoLoadingRepositoryImplProvider.get());
    }

    GeoPointInfoLoadingViewModelFactory geoPointInfoLoadingViewModelFactory() {
      // Shares additionalInfoLoadingRepositoryImplProvider with the station factory above.
      return new GeoPointInfoLoadingViewModelFactory(appComponentImpl.additionalInfoLoadingRepositoryImplProvider.get());
    }

    MenuSettingsUseCase menuSettingsUseCase() {
      // Four app-level repositories and preferences go in, in the order the constructor declares
      // them.
      return new MenuSettingsUseCase(appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.userPreferencesImplProvider.get(), appComponentImpl.rentalFlowsRepositoryImplProvider.get(), appComponentImpl.advertsRepositoryImplProvider.get());
    }

    MenuViewModelFactory menuViewModelFactory() {
      // Builds a new MenuSettingsUseCase each time the factory is requested.
      return new MenuViewModelFactory(menuSettingsUseCase());
    }

    DeepLinksUseCase deepLinksUseCase() {
      // Depends only on user preferences.
      return new DeepLinksUseCase(appComponentImpl.userPreferencesImplProvider.get());
    }

    DeepLinksViewModelFactory deepLinksViewModelFactory() {
      // A new DeepLinksUseCase is created for every factory.
      return new DeepLinksViewModelFactory(deepLinksUseCase());
    }

  }
}
