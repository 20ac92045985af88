package io.dalnorio.rightcar.di.component;
import com.google.gson.Gson;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.AdditionalInfoLoadingRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.AdvertsRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.AdvertsRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.BookingRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.BookingRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.ConstructorRentalRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.ConstructorRentalRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.ConstructorSetupRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.ConstructorSetupRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.CourierRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.CourierRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.CourierSubscriptionRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.CourierSubscriptionRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.NotificationRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.NotificationRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.PaymentsRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.PaymentsRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.PushRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.PushRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.RepositoryImpl;
import io.dalnorio.rightcar.data.repositories.RepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.SupportRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.SupportRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.UserLocationRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.UserLocationRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl;
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGatewayImpl;
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGatewayImpl_Factory;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl_Factory;
import io.dalnorio.rightcar.data.repositories.remote.api.BookingApi;
import io.dalnorio.rightcar.data.repositories.remote.api.CommonApi;
import io.dalnorio.rightcar.data.repositories.remote.api.CourierApi;
import io.dalnorio.rightcar.data.repositories.remote.api.DynamicApi;
import io.dalnorio.rightcar.data.repositories.remote.api.SharingApi;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl_Factory;
import io.dalnorio.rightcar.di.commonmodules.AppModule_Companion_ProvideDatabaseFactory;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindAboutUsActivity;
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule_GetBaseUrlFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_GetOkHttpClientFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideBookingApiServiceFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideChuckerInterceptorFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideCommonApiServiceFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideCourierApiServiceFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideDynamicApiServiceFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideSharingApiServiceFactory;
import io.dalnorio.rightcar.di.modules.AboutUsModule_BindContactsScooterFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    Provider<RestGatewayImpl> restGatewayImplProvider;

    Provider<GatewayNewImpl> gatewayNewImplProvider;

    Provider<SharingApi> provideSharingApiServiceProvider;

    Provider<Interceptor> provideTokenInterceptorProvider;

    Provider<Gson> provideGsonProvider;

    Provider<AdvertsRepositoryImpl> advertsRepositoryImplProvider;

    Provider<AppRoomDatabase> provideDatabaseProvider;

    Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    Provider<RepositoryImpl> repositoryImplProvider;

    Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

    Provider<UserLocationRepositoryImpl> userLocationRepositoryImplProvider;

    Provider<UserPreferencesImpl> userPreferencesImplProvider;

    Provider<DocumentsGatewayImpl> documentsGatewayImplProvider;

    Provider<RentalHistoryRepositoryImpl> rentalHistoryRepositoryImplProvider;

    Provider<OkHttpClient> getOkHttpClientProvider;

    Provider<BookingApi> provideBookingApiServiceProvider;

    Provider<CourierApi> provideCourierApiServiceProvider;

    Provider<CommonApi> provideCommonApiServiceProvider;

    Provider<Interceptor> provideChuckerInterceptorProvider;

    Provider<DynamicApi> provideDynamicApiServiceProvider;

    Provider<SupportRepositoryImpl> supportRepositoryImplProvider;

    Provider<ConstructorRentalRepositoryImpl> constructorRentalRepositoryImplProvider;

    Provider<ConstructorSetupRepositoryImpl> constructorSetupRepositoryImplProvider;

    Provider<AdditionalInfoLoadingRepositoryImpl> additionalInfoLoadingRepositoryImplProvider;

    Provider<PushRepositoryImpl> pushRepositoryImplProvider;

    Provider<RentalFlowsRepositoryImpl> rentalFlowsRepositoryImplProvider;

    Provider<MapButtonsStateRepositoryImpl> mapButtonsStateRepositoryImplProvider;

    Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    Provider<App> applicationProvider;

    Provider<BookingRepositoryImpl> bookingRepositoryImplProvider;

    Provider<CourierRepositoryImpl> courierRepositoryImplProvider;

    Provider<CourierSubscriptionRepositoryImpl> courierSubscriptionRepositoryImplProvider;

    @SuppressWarnings("unchecked")
    private void initialize3(final NetworkModule networkModule, final App applicationParam) {
      // Built from applicationProvider and used next by getOkHttpClientProvider, so it has to be
      // assigned before the client on the following line. Wrapped in DoubleCheck, the interceptor
      // is created once per component.
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideChuckerInterceptorFactory.create(networkModule, (Provider) applicationProvider));
      // The single OkHttpClient takes both the token interceptor and the debug interceptor.
      // provideTokenInterceptorProvider is read here without being set in this method, so it must
      // already be assigned before initialize3 runs.
      this.getOkHttpClientProvider = DoubleCheck.provider(NetworkModule_GetOkHttpClientFactory.create(networkModule, provideTokenInterceptorProvider, provideChuckerInterceptorProvider));
      // Each API service gets the same client and Gson instances plus a base URL from
      // ConstantsModule. The base URL factory is not cached, so it is asked again on each service
      // build, while each service itself is cached once by DoubleCheck.
      this.provideBookingApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBookingApiServiceFactory.create(networkModule, getOkHttpClientProvider, provideGsonProvider, ConstantsModule_GetBaseUrlFactory.create()));
      this.provideCommonApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCommonApiServiceFactory.create(networkModule, getOkHttpClientProvider, provideGsonProvider, ConstantsModule_GetBaseUrlFactory.create()));
      this.provideCourierApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCourierApiServiceFactory.create(networkModule, getOkHttpClientProvider, provideGsonProvider, ConstantsModule_GetBaseUrlFactory.create()));
      this.provideSharingApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSharingApiServiceFactory.create(networkModule, getOkHttpClientProvider, provideGsonProvider, ConstantsModule_GetBaseUrlFactory.create()));
      // Without DoubleCheck, each injection of RestGatewayImpl builds a new gateway. The shared
      // parts it wraps (the API services) are still single instances.
      this.restGatewayImplProvider = RestGatewayImpl_Factory.create((Provider) applicationProvider, provideBookingApiServiceProvider, provideCommonApiServiceProvider, provideCourierApiServiceProvider, provideSharingApiServiceProvider);
      // Also unscoped, so every repository below that takes gatewayNewImplProvider gets its own
      // GatewayNewImpl built on the shared CommonApi and SharingApi.
      this.gatewayNewImplProvider = GatewayNewImpl_Factory.create((Provider) applicationProvider, provideCommonApiServiceProvider, provideSharingApiServiceProvider);
      // The database provider is not wrapped here, so any caching of AppRoomDatabase is left to
      // the module method. Several repositories below share this provider.
      this.provideDatabaseProvider = AppModule_Companion_ProvideDatabaseFactory.create((Provider) applicationProvider);
      // Both this and the next provider read userPreferencesImplProvider, which is not set in this
      // method and must already be assigned. If it were still null, the factory would hold null
      // and fail when first used.
      this.rentalFlowsRepositoryImplProvider = DoubleCheck.provider(RentalFlowsRepositoryImpl_Factory.create((Provider) userPreferencesImplProvider));
      this.mapButtonsStateRepositoryImplProvider = DoubleCheck.provider(MapButtonsStateRepositoryImpl_Factory.create((Provider) userPreferencesImplProvider));
      // Assigned before profileRepositoryImplProvider because the profile repository takes it as a
      // dependency. Field reads copy the current reference, so this order matters.
      this.pushRepositoryImplProvider = DoubleCheck.provider(PushRepositoryImpl_Factory.create((Provider) applicationProvider, (Provider) userPreferencesImplProvider, (Provider) gatewayNewImplProvider));
      // Depends on rentalFlows, mapButtonsState and push, so all three must be assigned on the
      // lines above. Moving this line earlier would pass null providers to the factory.
      this.profileRepositoryImplProvider = DoubleCheck.provider(ProfileRepositoryImpl_Factory.create((Provider) restGatewayImplProvider, (Provider) gatewayNewImplProvider, (Provider) userPreferencesImplProvider, provideDatabaseProvider, (Provider) rentalFlowsRepositoryImplProvider, (Provider) mapButtonsStateRepositoryImplProvider, (Provider) pushRepositoryImplProvider));
      this.advertsRepositoryImplProvider = DoubleCheck.provider(AdvertsRepositoryImpl_Factory.create(provideDatabaseProvider, (Provider) restGatewayImplProvider));
      this.notificationRepositoryImplProvider = DoubleCheck.provider(NotificationRepositoryImpl_Factory.create((Provider) restGatewayImplProvider, provideDatabaseProvider));
      this.repositoryImplProvider = DoubleCheck.provider(RepositoryImpl_Factory.create(provideDatabaseProvider));
      this.paymentsRepositoryImplProvider = DoubleCheck.provider(PaymentsRepositoryImpl_Factory.create((Provider) applicationProvider, (Provider) gatewayNewImplProvider));
      // Takes no dependencies, so it can sit anywhere in this method. DoubleCheck still keeps it
      // to one instance per component.
      this.userLocationRepositoryImplProvider = DoubleCheck.provider(UserLocationRepositoryImpl_Factory.create());
      // DynamicApi is set up here, after the others, because documentsGatewayImplProvider on the
      // next line needs it.
      this.provideDynamicApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDynamicApiServiceFactory.create(networkModule, getOkHttpClientProvider, provideGsonProvider, ConstantsModule_GetBaseUrlFactory.create()));
      // Unscoped, like the other gateways. It must come after provideDynamicApiServiceProvider and
      // before rentalHistoryRepositoryImplProvider, which reads it.
      this.documentsGatewayImplProvider = DocumentsGatewayImpl_Factory.create((Provider) applicationProvider, provideCommonApiServiceProvider, provideDynamicApiServiceProvider);
      this.rentalHistoryRepositoryImplProvider = DoubleCheck.provider(RentalHistoryRepositoryImpl_Factory.create((Provider) restGatewayImplProvider, (Provider) gatewayNewImplProvider, (Provider) documentsGatewayImplProvider, provideDatabaseProvider));
      this.supportRepositoryImplProvider = DoubleCheck.provider(SupportRepositoryImpl_Factory.create((Provider) gatewayNewImplProvider));
      // Shares the one MapButtonsStateRepositoryImpl instance with profileRepositoryImplProvider
      // and additionalInfoLoadingRepositoryImplProvider, since that provider is DoubleCheck
      // scoped.
      this.constructorRentalRepositoryImplProvider = DoubleCheck.provider(ConstructorRentalRepositoryImpl_Factory.create((Provider) gatewayNewImplProvider, (Provider) userPreferencesImplProvider, (Provider) mapButtonsStateRepositoryImplProvider));
      this.constructorSetupRepositoryImplProvider = DoubleCheck.provider(ConstructorSetupRepositoryImpl_Factory.create((Provider) userPreferencesImplProvider, (Provider) gatewayNewImplProvider));
      this.additionalInfoLoadingRepositoryImplProvider = DoubleCheck.provider(AdditionalInfoLoadingRepositoryImpl_Factory.create((Provider) gatewayNewImplProvider, (Provider) mapButtonsStateRepositoryImplProvider));
    }

    /**
     * Continues the wiring from initialize3. It reads restGateway, gatewayNew, userPreferences and
     * database providers, so it must run after initialize3.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final NetworkModule networkModule, final App applicationParam) {
      // Cached per component. It combines preferences, both gateways and the database provider set
      // up in initialize3.
      this.bookingRepositoryImplProvider = DoubleCheck.provider(BookingRepositoryImpl_Factory.create((Provider) userPreferencesImplProvider, (Provider) restGatewayImplProvider, (Provider) gatewayNewImplProvider, provideDatabaseProvider));
      this.courierRepositoryImplProvider = DoubleCheck.provider(CourierRepositoryImpl_Factory.create((Provider) restGatewayImplProvider, (Provider) userPreferencesImplProvider));
      this.courierSubscriptionRepositoryImplProvider = DoubleCheck.provider(CourierSubscriptionRepositoryImpl_Factory.create((Provider) restGatewayImplProvider));
    }

    /**
     * Entry point for the application object. It fills only the Android injector field that App
     * inherits from DaggerApplication.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(DaggerApplication instance) {
      injectDaggerApplication(instance);
    }

    /**
     * Returns the same instance it receives, after setting its dispatching Android injector.
     */
    private App injectApp(App instance) {
      // A fresh dispatching injector is built on each call from
      // dispatchingAndroidInjectorOfObject().
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Same injection as injectApp, but typed for the base DaggerApplication overload.
     */
    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Activity-scoped child of AppComponentImpl. It keeps a reference to its parent so it can reach
   * app-level providers, and it holds the activity it was created for.
   */
  private static final class AboutUsActivitySubcomponentImpl implements CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent {
    /**
     * Self reference, kept so that nested fragment subcomponents can be handed this activity's
     * component.
     */
    private final AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AboutUsActivity instance2;

    /**
     * Factory provider for the about-service fragment subcomponent. It is assigned by initialize
     * when the component is constructed.
     */
    Provider<AboutUsModule_BindContactsScooterFragment.AboutServiceFragmentSubcomponent.Factory> aboutServiceFragmentSubcomponentFactoryProvider;

    /**
     * The parent and the activity must be stored before initialize runs, because the providers set
     * up there may read these fields.
     */
    AboutUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AboutUsActivity aboutUsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.instance2 = aboutUsActivityParam;
      initialize(aboutUsActivityParam);
    }

  }
}
