package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCourierSubscriptionActivity;
import io.dalnorio.rightcar.di.modules.CourierModule_BindCourierMapFragment;
import io.dalnorio.rightcar.di.modules.CourierModule_BindCourierQrScannerFragment;
import io.dalnorio.rightcar.di.modules.CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.CourierSubscriptionModule_BindSubscriptionFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity;
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity;
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity_MembersInjector;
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
import io.dalnorio.rightcar.presentation.common.NavigationCourierSubscriptionController;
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
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapUseCase;
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.courier.qr_scan.CourierQrScannerFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmBuyBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
  /**
   * This subcomponent lives for one CourierSubscriptionActivity instance. It extends the
   * application-wide injector map with fragment bindings that only this activity can provide.
   */
  private static final class CourierSubscriptionActivitySubcomponentImpl implements CommonModule_BindCourierSubscriptionActivity.CourierSubscriptionActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CourierSubscriptionActivity courierSubscriptionActivity;

    /**
     * This reference is handed to the child fragment factories so that fragments hosted by this
     * activity resolve their bindings through this subcomponent, not only through the application
     * component.
     */
    private final CourierSubscriptionActivitySubcomponentImpl courierSubscriptionActivitySubcomponentImpl = this;

    Provider<CourierSubscriptionModule_BindSubscriptionFragment.CourierSubscriptionFragmentSubcomponent.Factory> courierSubscriptionFragmentSubcomponentFactoryProvider;

    Provider<CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory> courierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactoryProvider;

    Provider<CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory> courierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactoryProvider;

    private CourierSubscriptionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CourierSubscriptionActivity courierSubscriptionActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.courierSubscriptionActivity = courierSubscriptionActivityParam;
      // initialize() runs after both fields are assigned, because the provider lambdas capture
      // appComponentImpl and this subcomponent.
      initialize(courierSubscriptionActivityParam);

    }

    /**
     * The map is rebuilt on every call, so each injection gets its own immutable copy. The raw Map
     * cast only bridges the builder's inferred value type to the declared provider type.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are looked up by the exact runtime class of the object being injected. That is 46
      // bindings shared from the application component plus the 3 fragment factories that exist
      // only inside this activity's subcomponent, so 49 entries matches the expected size. A
      // repeated key makes build() throw IllegalArgumentException, so a class can be bound only
      // once here.
      return (Map) ImmutableMap.builderWithExpectedSize(49).put(SplashScreenActivity.class, appComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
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
      .put(CourierSubscriptionFragment.class, courierSubscriptionFragmentSubcomponentFactoryProvider)
      .put(CourierSubscriptionConfirmBuyBottomSheetFragment.class, courierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactoryProvider)
      .put(CourierSubscriptionConfirmProlongationCancelBottomSheetFragment.class, courierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactoryProvider)
      .build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map is the string-keyed variant and is always empty here, so dispatch relies
      // only on the class-keyed map above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    NavigationCourierSubscriptionController navigationCourierSubscriptionController(
        ) {
      // This creates a new controller on each call, wrapping the activity this subcomponent was
      // created for.
      return new NavigationCourierSubscriptionController(courierSubscriptionActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CourierSubscriptionActivity courierSubscriptionActivityParam) {
      // Each get() returns a new factory. Nothing is created until a courier subscription fragment
      // actually asks to be injected.
      this.courierSubscriptionFragmentSubcomponentFactoryProvider = new Provider<CourierSubscriptionModule_BindSubscriptionFragment.CourierSubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public CourierSubscriptionModule_BindSubscriptionFragment.CourierSubscriptionFragmentSubcomponent.Factory get() {
          return new CourierSubscriptionFragmentSubcomponentFactory(appComponentImpl, courierSubscriptionActivitySubcomponentImpl);
        }
      };
      // This follows the same lazy pattern as the subscription fragment factory and is tied to
      // this activity's subcomponent.
      this.courierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactoryProvider = new Provider<CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public CourierSubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory get() {
          return new CourierSubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactory(appComponentImpl, courierSubscriptionActivitySubcomponentImpl);
        }
      };
      // This also follows the lazy pattern. The factory captures both the application component
      // and this activity's subcomponent.
      this.courierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactoryProvider = new Provider<CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public CourierSubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory get() {
          return new CourierSubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactory(appComponentImpl, courierSubscriptionActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(CourierSubscriptionActivity instance) {
      injectCourierSubscriptionActivity(instance);
    }

    private CourierSubscriptionActivity injectCourierSubscriptionActivity(
        CourierSubscriptionActivity instance) {
      // The activity's android injector must see the map that includes the three subscription
      // fragment factories. Otherwise fragments attached to this activity could not be injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A new view model factory is created for every injection and is not shared between
      // activities.
      CourierSubscriptionActivity_MembersInjector.injectViewModelFactory(instance, new DefaultViewModelFactory());
      // The controller is bound to this specific activity instance.
      CourierSubscriptionActivity_MembersInjector.injectNavigationController(instance, navigationCourierSubscriptionController());
      return instance;
    }
  }

  /**
   * This factory holds only the application component. A fresh subcomponent is created per
   * activity instance passed to create().
   */
  private static final class CourierSubscriptionActivitySubcomponentFactory implements CommonModule_BindCourierSubscriptionActivity.CourierSubscriptionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CourierSubscriptionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public CommonModule_BindCourierSubscriptionActivity.CourierSubscriptionActivitySubcomponent create(CourierSubscriptionActivity instance) {
      // A null activity fails here with NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(instance);
      return new CourierSubscriptionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is a per-fragment subcomponent nested under the courier activity subcomponent.
   */
  private static final class CourierQrScannerFragmentSubcomponentImpl implements CourierModule_BindCourierQrScannerFragment.CourierQrScannerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl;

    private final CourierQrScannerFragmentSubcomponentImpl courierQrScannerFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted but not stored, because injection needs nothing from the
     * instance beyond the parent's injector.
     */
    CourierQrScannerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CourierActivitySubcomponentImpl courierActivitySubcomponentImpl,
        CourierQrScannerFragment courierQrScannerFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.courierActivitySubcomponentImpl = courierActivitySubcomponentImpl;


    }

    @Override
    public void inject(CourierQrScannerFragment instance) {
      injectCourierQrScannerFragment(instance);
    }

    private CourierQrScannerFragment injectCourierQrScannerFragment(
        CourierQrScannerFragment instance) {
      // The fragment reuses the parent courier activity's injector map. Any child fragments of the
      // scanner are therefore injected with the courier activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, courierActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * This factory captures the parent activity subcomponent, so each scanner fragment is injected
   * in the context of its host activity.
   */
  private static final class CourierQrScannerFragmentSubcomponentFactory implements CourierModule_BindCourierQrScannerFragment.CourierQrScannerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl;

    private CourierQrScannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CourierActivitySubcomponentImpl courierActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.courierActivitySubcomponentImpl = courierActivitySubcomponentImpl;

    }

    @Override
    public CourierModule_BindCourierQrScannerFragment.CourierQrScannerFragmentSubcomponent create(CourierQrScannerFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new CourierQrScannerFragmentSubcomponentImpl(appComponentImpl, courierActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is a per-fragment subcomponent. Its use case and view model factory providers are built
   * once per subcomponent, on top of the application-level courier repository provider.
   */
  private static final class CourierMapFragmentSubcomponentImpl implements CourierModule_BindCourierMapFragment.CourierMapFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CourierActivitySubcomponentImpl courierActivitySubcomponentImpl;

    private final CourierMapFragmentSubcomponentImpl courierMapFragmentSubcomponentImpl = this;

    Provider<CourierMapUseCase> courierMapUseCaseProvider;

    CourierMapViewModelFactory_Factory courierMapViewModelFactoryProvider;

    Provider<CourierMapViewModelFactory.Factory> factoryProvider;

    CourierMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CourierActivitySubcomponentImpl courierActivitySubcomponentImpl,
        CourierMapFragment courierMapFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.courierActivitySubcomponentImpl = courierActivitySubcomponentImpl;

      // The providers are wired in the constructor, so they are ready before inject() is ever
      // called.
      initialize(courierMapFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CourierMapFragment courierMapFragmentParam) {
      // These three steps must run in this order, because each create() takes the provider built
      // on the line before. The raw Provider cast adapts the repository implementation provider to
      // the type the use case factory expects.
      this.courierMapUseCaseProvider = CourierMapUseCase_Factory.create((Provider) appComponentImpl.courierRepositoryImplProvider);
      this.courierMapViewModelFactoryProvider = CourierMapViewModelFactory_Factory.create(courierMapUseCaseProvider);
      // This wraps the view model factory provider in the assisted-injection factory interface
      // that the fragment receives.
      this.factoryProvider = CourierMapViewModelFactory_Factory_Impl.createFactoryProvider(courierMapViewModelFactoryProvider);
    }

    @Override
    public void inject(CourierMapFragment instance) {
      injectCourierMapFragment(instance);
    }
  }
}
