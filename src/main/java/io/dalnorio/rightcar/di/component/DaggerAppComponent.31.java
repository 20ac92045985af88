package io.dalnorio.rightcar.di.component;

import com.google.gson.Gson;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.data.repositories.BookingRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.ConstructorRentalRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.ConstructorSetupRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.CourierRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.CourierSubscriptionRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.NotificationRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.PaymentsRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.PushRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.RepositoryImpl;
import io.dalnorio.rightcar.data.repositories.SupportRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.UserLocationRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl;
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGatewayImpl;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl;
import io.dalnorio.rightcar.data.repositories.remote.api.BookingApi;
import io.dalnorio.rightcar.data.repositories.remote.api.CommonApi;
import io.dalnorio.rightcar.data.repositories.remote.api.CourierApi;
import io.dalnorio.rightcar.data.repositories.remote.api.DynamicApi;
import io.dalnorio.rightcar.data.repositories.remote.api.SharingApi;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl;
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
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInvoicesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLocalizationActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLocationRequiredBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLoginActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMediaPlayerActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindModelInfoBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindOfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentWebFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindProfileActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPushNotificationsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPushRouterActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindReaderActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRegistrationActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRegistrationErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRentResultBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindServerTechnicErrorActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSplashScreenActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindStationInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSubscriptionActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSupportBottomSheetFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindUpdateAppActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindWalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindWalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds the application's dependency graph: one provider field per binding, wired together once
 * when the component is built. Only the component implementation class is defined here.
 */
public final class DaggerAppComponent {
  /**
   * One instance of this class is one object graph. Providers that are cached return the same
   * object for as long as this instance lives, so two instances would give two separate sets of
   * those objects.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept so that bindings needing the application instance can read it after construction. It is
     * assigned once in the constructor and is never null after construction, provided a non-null
     * App was passed in.
     */
    private final App application;

    /**
     * A self-reference that nested subcomponent implementations can take as their parent. It lets
     * them reach these provider fields without each one holding a separate copy of the graph.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields below start out null and are filled only by the initialize steps.
     * Reading one before the constructor returns gives null, not a provider.
     */
    Provider<Gson> provideGsonProvider;

    Provider<Interceptor> provideTokenInterceptorProvider;

    Provider<Interceptor> provideChuckerInterceptorProvider;

    /**
     * Built from the interceptor providers above, so those must be assigned before this field is.
     * Otherwise the client factory would capture null providers.
     */
    Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * The API service providers depend on the Gson and OkHttpClient providers declared above. Each
     * one must be created after those two.
     */
    Provider<CommonApi> provideCommonApiServiceProvider;

    Provider<CourierApi> provideCourierApiServiceProvider;

    Provider<BookingApi> provideBookingApiServiceProvider;

    Provider<DynamicApi> provideDynamicApiServiceProvider;

    Provider<SharingApi> provideSharingApiServiceProvider;

    /**
     * The gateway and repository providers below wrap the API service providers. Their declaration
     * order follows the dependency order used when the fields are filled.
     */
    Provider<RestGatewayImpl> restGatewayImplProvider;

    Provider<BookingRepositoryImpl> bookingRepositoryImplProvider;

    Provider<DocumentsGatewayImpl> documentsGatewayImplProvider;

    Provider<MapButtonsStateRepositoryImpl> mapButtonsStateRepositoryImplProvider;

    Provider<RentalFlowsRepositoryImpl> rentalFlowsRepositoryImplProvider;

    Provider<RepositoryImpl> repositoryImplProvider;

    Provider<RentalHistoryRepositoryImpl> rentalHistoryRepositoryImplProvider;

    Provider<SupportRepositoryImpl> supportRepositoryImplProvider;

    Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    Provider<ConstructorSetupRepositoryImpl> constructorSetupRepositoryImplProvider;

    Provider<ConstructorRentalRepositoryImpl> constructorRentalRepositoryImplProvider;

    Provider<CourierRepositoryImpl> courierRepositoryImplProvider;

    Provider<CourierSubscriptionRepositoryImpl> courierSubscriptionRepositoryImplProvider;

    Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

    Provider<UserLocationRepositoryImpl> userLocationRepositoryImplProvider;

    Provider<GatewayNewImpl> gatewayNewImplProvider;

    Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    /**
     * The database provider is one of the few bindings that need the application instance.
     * Building the database through it therefore requires the application field to be set first.
     */
    Provider<AppRoomDatabase> provideDatabaseProvider;

    Provider<UserPreferencesImpl> userPreferencesImplProvider;

    Provider<PushRepositoryImpl> pushRepositoryImplProvider;

    /**
     * Each field from here on holds the factory for one screen's subcomponent. A factory is looked
     * up when that activity or fragment is injected, and it draws on the shared providers above.
     */
    Provider<CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory> registrationActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindUpdateAppActivity.UpdateAppActivitySubcomponent.Factory> updateAppActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindPushRouterActivity.PushRouterActivitySubcomponent.Factory> pushRouterActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.Factory> serverTechnicErrorActivitySubcomponentFactoryProvider;

    /**
     * The binding method's name and the subcomponent type name differ here. Go by the types as
     * written when matching a screen to its factory.
     */
    Provider<CommonModule_BindDocumentsNewBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory> documentsBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory> clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider;

    /**
     * As above, the binding method's name and the subcomponent type name differ; use the types as
     * written.
     */
    Provider<CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.Factory> stationObjectsBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindBookingActivity.BookingActivitySubcomponent.Factory> bookingActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindBookingRentalActivity.BookingRentalActivitySubcomponent.Factory> bookingRentalActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindInstructionsDebugActivity.InstructionsDebugActivitySubcomponent.Factory> instructionsDebugActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindHowToUseActivity.HowToUseActivitySubcomponent.Factory> howToUseActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.Factory> tariffsActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindInstructionsActivity.InstructionsActivitySubcomponent.Factory> instructionsActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory> localizationActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory> bonusesActivitySubcomponentFactoryProvider;

    /**
     * As above, the binding method's name and the subcomponent type name differ; use the types as
     * written.
     */
    Provider<CommonModule_BindInvoicesActivity.SharingRentalHistoryActivitySubcomponent.Factory> sharingRentalHistoryActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory> insuranceActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.Factory> pushNotificationsActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindCourierActivity.CourierActivitySubcomponent.Factory> courierActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindBoShHistoryActivity.BoShHistoryActivitySubcomponent.Factory> boShHistoryActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory> paymentsActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory> supportBottomSheetFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory> locationRequiredBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent.Factory> walletAccountErrorBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory> walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory> bankCardErrorBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory> filterModelsBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory> modelInfoBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent.Factory> registrationErrorBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.Factory> tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.Factory> rentResultBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory> officeInfoBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory> commandBottomSheetFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Factory> subscriptionActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory> finesActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindReaderActivity.ReaderActivitySubcomponent.Factory> readerActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindMediaPlayerActivity.MediaPlayerActivitySubcomponent.Factory> mediaPlayerActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindCourierSubscriptionActivity.CourierSubscriptionActivitySubcomponent.Factory> courierSubscriptionActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindConstructorRentalFlowActivity.ConstructorRentalFlowActivitySubcomponent.Factory> constructorRentalFlowActivitySubcomponentFactoryProvider;

    /**
     * This is the last provider field. Any new binding needs both a field here and an assignment
     * in one of the initialize steps, or the field stays null.
     */
    Provider<CommonModule_BindPaymentWebFragment.PaymentWebFragmentSubcomponent.Factory> paymentWebFragmentSubcomponentFactoryProvider;

    // Provider setup is split over several initialize steps, run in order.
    AppComponentImpl(NetworkModule networkModuleParam, App applicationParam) {
      // This is set before any initialize step runs, so providers created in those steps can
      // already capture a non-null application.
      this.application = applicationParam;
      // The initialize steps run in a fixed sequence because later providers capture earlier ones
      // by reference when they are created. Reordering the calls could leave a dependent provider
      // holding null and fail on first use.
      initialize(networkModuleParam, applicationParam);
      // This continues the provider wiring and relies on the fields the first step assigned.
      initialize2(networkModuleParam, applicationParam);
      initialize3(networkModuleParam, applicationParam);
      // After this call returns, all provider fields are assigned. The component is ready for
      // injection only after construction completes.
      initialize4(networkModuleParam, applicationParam);
    }
  }
}
