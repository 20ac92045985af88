package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGatewayImpl;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindAboutUsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBankCardErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBoShHistoryActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBonusesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBookingActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBookingRentalActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCommandBottomSheetFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindConstructorRentalFlowActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCourierActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCourierSubscriptionActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindDocumentsNewBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFaqActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFinesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindHowToUseActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInstructionsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInstructionsDebugActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInsuranceActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLocalizationActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLocationRequiredBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLoginActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMediaPlayerActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindModelInfoBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindOfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentWebFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentsActivity;
import io.dalnorio.rightcar.di.commonmodules.MobileServiceModule_BindAppFcmMessagingService;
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
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

/**
 * Dagger-generated root component for the application. Every dependency is wired here at compile
 * time, so edits belong in the modules and components it is built from. Hand edits are overwritten
 * on the next build.
 */
public final class DaggerAppComponent {
  /**
   * Holds the object graph for one App instance. Each field keeps a Provider for one Android
   * subcomponent factory, and each entry is keyed by the class that factory injects.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Passed into each gateway as its first constructor argument. All three gateways built here
     * share this same instance.
     */
    private final App application;

    /**
     * The factory fields are not final because they are assigned after construction. That lets
     * providers refer to each other without an ordering cycle. Any of them read before assignment
     * is still null, and the map would then hold a null value.
     */
    Provider<CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

    Provider<MobileServiceModule_BindAppFcmMessagingService.AppFcmMessagingServiceSubcomponent.Factory> appFcmMessagingServiceSubcomponentFactoryProvider;

    Provider<CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory> bankCardErrorBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindBoShHistoryActivity.BoShHistoryActivitySubcomponent.Factory> boShHistoryActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory> bonusesActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindBookingActivity.BookingActivitySubcomponent.Factory> bookingActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindBookingRentalActivity.BookingRentalActivitySubcomponent.Factory> bookingRentalActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory> clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider;

    Provider<CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory> commandBottomSheetFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindConstructorRentalFlowActivity.ConstructorRentalFlowActivitySubcomponent.Factory> constructorRentalFlowActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindCourierActivity.CourierActivitySubcomponent.Factory> courierActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindCourierSubscriptionActivity.CourierSubscriptionActivitySubcomponent.Factory> courierSubscriptionActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindDocumentsNewBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory> documentsBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory> filterModelsBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory> finesActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindHowToUseActivity.HowToUseActivitySubcomponent.Factory> howToUseActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindInstructionsActivity.InstructionsActivitySubcomponent.Factory> instructionsActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindInstructionsDebugActivity.InstructionsDebugActivitySubcomponent.Factory> instructionsDebugActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory> insuranceActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory> localizationActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory> locationRequiredBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindMediaPlayerActivity.MediaPlayerActivitySubcomponent.Factory> mediaPlayerActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory> modelInfoBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory> officeInfoBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindPaymentWebFragment.PaymentWebFragmentSubcomponent.Factory> paymentWebFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory> paymentsActivitySubcomponentFactoryProvider;

    /**
     * Maps each injectable Android class (activity, fragment or service) to the provider of its
     * AndroidInjector factory. DispatchingAndroidInjector looks up this map by the runtime class
     * of the target. A class with no entry cannot be injected through it, and the injector reports
     * that target instead of injecting it.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw (Provider) casts bridge the typed subcomponent factory providers to the wildcard
      // value type the map requires. The casts hold only because each provider is paired with the
      // class its subcomponent was declared for. Pairing a provider with the wrong class compiles,
      // but it fails with a ClassCastException at injection time. The map is built with
      // ImmutableMap.put, which rejects a second put of the same key when build() is called. So
      // each class may appear once, and a duplicate key surfaces as an IllegalArgumentException
      // when the map is built. Null values are rejected as well, so every referenced provider
      // field must already be assigned. The 46 passed to builderWithExpectedSize is only a sizing
      // hint and does not limit the map; with more entries the builder just grows. The map itself
      // is rebuilt on every call, but each value is the same stored provider object.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (Provider) pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (Provider) sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (Provider) boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (Provider) howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (Provider) constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (Provider) bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (Provider) courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (Provider) courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (Provider) instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (Provider) instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (Provider) updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (Provider) supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (Provider) paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (Provider) locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (Provider) appFcmMessagingServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a fresh DispatchingAndroidInjector on each call. It wraps the class-keyed map above
     * and an empty string-keyed map, so lookup by class name is never used here. Every target must
     * be registered by its Class object.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The empty map must still be passed, because the factory takes both maps. Passing null
      // instead of the empty map would not be accepted in place of "no string keys".
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Built new on every call, so callers get separate instances unless some scope above caches
     * them. The common and sharing API services come from their own providers. Whether those are
     * shared instances depends on how those providers are scoped.
     */
    GatewayNewImpl gatewayNewImpl() {
      // The argument order matches the GatewayNewImpl constructor: application, common service,
      // sharing service. Swapping two arguments of the same type would still compile but would
      // route calls to the wrong API.
      return new GatewayNewImpl(application, provideCommonApiServiceProvider.get(), provideSharingApiServiceProvider.get());
    }

    /**
     * Needs four API services besides the application, each fetched at call time. A failure inside
     * any provider's get() propagates out of this method, and no gateway is returned.
     */
    RestGatewayImpl restGatewayImpl() {
      // The order here is booking, common, courier, sharing. It must follow the RestGatewayImpl
      // constructor exactly, because the compiler can catch only type mismatches, not a mix-up
      // between two parameters that share a type.
      return new RestGatewayImpl(application, provideBookingApiServiceProvider.get(), provideCommonApiServiceProvider.get(), provideCourierApiServiceProvider.get(), provideSharingApiServiceProvider.get());
    }

    /**
     * Like the other gateways, this is not memoized here, and each call builds a new
     * DocumentsGatewayImpl. It pairs the common API service with the dynamic one.
     */
    DocumentsGatewayImpl documentsGatewayImpl() {
      // provideDynamicApiServiceProvider is read at call time. So whatever instance that provider
      // yields at that moment is the one the new gateway keeps.
      return new DocumentsGatewayImpl(application, provideCommonApiServiceProvider.get(), provideDynamicApiServiceProvider.get());
    }

  }
}
