package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindStationInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSubscriptionActivity;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionFragment;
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
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity;
import io.dalnorio.rightcar.presentation.common.NavigationSubscriptionController;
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
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariffInfo.TariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

public final class DaggerAppComponent {
  private static final class SubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl implements SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent {
    private SubscriptionConfirmBuyBottomSheetFragment injectSubscriptionConfirmBuyBottomSheetFragment(
        SubscriptionConfirmBuyBottomSheetFragment instance) {
      // The view model factory is set on the fragment itself. Any other member that the fragment
      // expects to be injected has to be added here, or it stays unset after inject.
      SubscriptionConfirmBuyBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, this.subscriptionViewModelFactory());
      return instance;
    }
  }

  private static final class SubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactory implements SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private SubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;
    }

    /**
     * Each call builds a new subcomponent around the given fragment, so nothing is shared between
     * fragment instances except the app and activity graphs that this factory holds.
     */
    @Override
    public SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent create(
        SubscriptionConfirmBuyBottomSheetFragment instance) {
      // A null fragment fails here, before any subcomponent is built, rather than later during
      // member injection.
      Preconditions.checkNotNull(instance);
      return new SubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl(appComponentImpl, subscriptionActivitySubcomponentImpl, instance);
    }
  }

  private static final class SubscriptionActivitySubcomponentImpl implements CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent {
    Provider<SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory> subscriptionFragmentSubcomponentFactoryProvider;

    Provider<SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory> subscriptionConfirmBuyBottomSheetFragmentSubcomponentFactoryProvider;

    Provider<SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory> subscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The subcomponent refers to itself through this field so that the anonymous providers built
     * in initialize can pass it on to child factories, much as they use appComponentImpl.
     */
    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl = this;

    /**
     * The activity is kept so that every navigationSubscriptionController() call can wrap the same
     * screen. A controller is built per call and is never cached.
     */
    private final SubscriptionActivity instance2;

    SubscriptionActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SubscriptionActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
      instance2 = instanceParam;
      // This must run last in the constructor. The providers it creates capture appComponentImpl
      // and this subcomponent, so both have to be set before any child factory can be made.
      initialize(instanceParam);
    }

    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 49 matches the number of entries below. Adding or removing a binding
      // without changing it only affects builder sizing, not correctness. ImmutableMap rejects
      // duplicate keys at build(), so a class bound twice makes every injection of this activity
      // throw.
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
          .put(SubscriptionFragment.class, subscriptionFragmentSubcomponentFactoryProvider)
          .put(SubscriptionConfirmBuyBottomSheetFragment.class, subscriptionConfirmBuyBottomSheetFragmentSubcomponentFactoryProvider)
          .put(SubscriptionConfirmProlongationCancelBottomSheetFragment.class, subscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A fresh dispatching injector and map are built on every call. They are passed in once per
     * activity injection and are not kept by the subcomponent. The second, empty map means no
     * bindings are looked up by class name.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    NavigationSubscriptionController navigationSubscriptionController() {
      return new NavigationSubscriptionController(instance2);
    }

    /**
     * The providers are anonymous classes rather than stored factories, so each get() returns a
     * new child factory bound to this activity's subcomponent. Child fragments therefore always
     * see the activity they were attached under.
     */
    private void initialize(
        final SubscriptionActivity instanceParam) {

      subscriptionFragmentSubcomponentFactoryProvider = new Provider<SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory get() {
          return new SubscriptionFragmentSubcomponentFactory(appComponentImpl, subscriptionActivitySubcomponentImpl);
        }
      };
      subscriptionConfirmBuyBottomSheetFragmentSubcomponentFactoryProvider = new Provider<SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory get() {
          return new SubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactory(appComponentImpl, subscriptionActivitySubcomponentImpl);
        }
      };
      subscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactoryProvider = new Provider<SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory get() {
          return new SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactory(appComponentImpl, subscriptionActivitySubcomponentImpl);
        }
      };
    }

    /**
     * This is the entry point from the Android injection machinery, and it only delegates. The
     * work happens in injectSubscriptionActivity so that the instance can be returned for
     * chaining.
     */
    @Override
    public void inject(SubscriptionActivity instance) {
      injectSubscriptionActivity(instance);
    }

    /**
     * The dispatching injector is set first so that fragments created by the activity can resolve
     * their own injectors. The navigation controller is set afterwards and wraps the activity held
     * by this subcomponent, not the instance passed in.
     */
    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubscriptionActivity_MembersInjector.injectNavigationController(instance, navigationSubscriptionController());
      return instance;
    }
  }

  private static final class SubscriptionActivitySubcomponentFactory implements CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each SubscriptionActivity instance gets its own subcomponent, so per-activity state such as
     * the navigation controller never leaks between activities.
     */
    @Override
    public CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent create(
        SubscriptionActivity instance) {
      // A null activity fails here, before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new SubscriptionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This subcomponent injects only the inner view model factory into the fragment and keeps no
   * reference to the fragment instance.
   */
  private static final class StationObjectsBottomDialogFragmentSubcomponentImpl implements CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent {
    /**
     * Held as the concrete generated factory, because createFactoryProvider wraps it to produce
     * the assisted factory that the fragment receives.
     */
    StationObjectsViewModelFactory_Factory stationObjectsViewModelFactoryProvider;

    Provider<StationObjectsViewModelFactory.Factory> factoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final StationObjectsBottomDialogFragmentSubcomponentImpl stationObjectsBottomDialogFragmentSubcomponentImpl = this;

    StationObjectsBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StationObjectsBottomDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(instanceParam);
    }

    /**
     * The fragment parameter is not used. The view model factory here has no dependency on the
     * fragment or on the app graph, so both providers are built without arguments from either.
     */
    private void initialize(final StationObjectsBottomDialogFragment instanceParam) {
      // This must be created before factoryProvider, which wraps it. If the order were reversed,
      // createFactoryProvider would receive an unset field.
      this.stationObjectsViewModelFactoryProvider = StationObjectsViewModelFactory_Factory.create();
      this.factoryProvider = StationObjectsViewModelFactory_Factory_Impl.createFactoryProvider(stationObjectsViewModelFactoryProvider);
    }

    @Override
    public void inject(StationObjectsBottomDialogFragment instance) {
      injectStationObjectsBottomDialogFragment(instance);
    }

    private StationObjectsBottomDialogFragment injectStationObjectsBottomDialogFragment(
        StationObjectsBottomDialogFragment instance) {
      // factoryProvider.get() is called at injection time, so each injected fragment receives
      // whatever instance the provider returns at that moment.
      StationObjectsBottomDialogFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class StationObjectsBottomDialogFragmentSubcomponentFactory implements CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StationObjectsBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new subcomponent is created per fragment instance. Each one rebuilds its own view model
     * factory providers in initialize.
     */
    @Override
    public CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent create(
        StationObjectsBottomDialogFragment instance) {
      // A null fragment is rejected here, before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new StationObjectsBottomDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
