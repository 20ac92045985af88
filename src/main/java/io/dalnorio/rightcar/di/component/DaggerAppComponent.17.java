package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFinesActivity;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFineInnerDetailFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFineOuterDetailFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFinesListFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity;
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity;
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity;
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity_MembersInjector;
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
import io.dalnorio.rightcar.presentation.common.NavigationFinesController;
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
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

// Dagger component wiring for the fines screens: the fines activity subcomponent
// and its detail fragment subcomponents.
public final class DaggerAppComponent {

  /**
   * Builds one fines activity subcomponent per FinesActivity instance. It holds only the app-level
   * component, so every subcomponent it creates shares the same app-wide bindings.
   */
  private static final class FinesActivitySubcomponentFactory implements CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FinesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindFinesActivity.FinesActivitySubcomponent create(FinesActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent state
      // exists. The subcomponent later hands this instance to NavigationFinesController, so it
      // must not be null.
      Preconditions.checkNotNull(instance);
      return new FinesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the scope of one FinesActivity. It owns the factories for the three fines fragments,
   * and those fragment subcomponents reach app-level bindings through the appComponentImpl it
   * carries.
   */
  private static final class FinesActivitySubcomponentImpl implements CommonModule_BindFinesActivity.FinesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The self reference is captured by the anonymous providers in initialize(). It lets each
     * fragment factory point back at this activity scope rather than at the app component.
     */
    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl = this;

    Provider<FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.Factory> finesListFragmentSubcomponentFactoryProvider;

    Provider<FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory> fineInnerDetailFragmentSubcomponentFactoryProvider;

    Provider<FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.Factory> fineOuterDetailFragmentSubcomponentFactoryProvider;

    private FinesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FinesActivity finesActivityParam) {
      this.appComponentImpl = appComponentImpl;
      // This must be assigned before initialize() and before any injection.
      // navigationFinesController() reads it, and it must see the activity this subcomponent was
      // created for.
      this.instance2 = finesActivityParam;

      // After this call, all three fragment factory providers are non-null. Only then can the
      // injector map below be built.
      initialize(finesActivityParam);

    }

    /**
     * This is the activity passed to create(), not the one later passed to inject(). The
     * controller is always built around this instance, so the two should be the same object.
     */
    private final FinesActivity instance2;

    @SuppressWarnings("unchecked")
    private void initialize(final FinesActivity finesActivityParam) {
      // Each get() returns a new factory instead of a cached one. The factories hold no state
      // beyond the two component references, so repeated lookups stay cheap and equivalent.
      this.finesListFragmentSubcomponentFactoryProvider = new Provider<FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.Factory>() {
        @Override
        public FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.Factory get() {
          return new FinesListFragmentSubcomponentFactory(appComponentImpl, finesActivitySubcomponentImpl);
        }
      };
      // This follows the same pattern as the list fragment provider. The detail fragment factory
      // is bound to this activity scope, so its injector map includes the fines fragments.
      this.fineInnerDetailFragmentSubcomponentFactoryProvider = new Provider<FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory>() {
        @Override
        public FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory get() {
          return new FineInnerDetailFragmentSubcomponentFactory(appComponentImpl, finesActivitySubcomponentImpl);
        }
      };
      // This also follows the same pattern. Without it, FineOuterDetailFragment would have no
      // entry in the injector map, and its injection would fail at runtime.
      this.fineOuterDetailFragmentSubcomponentFactoryProvider = new Provider<FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.Factory>() {
        @Override
        public FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.Factory get() {
          return new FineOuterDetailFragmentSubcomponentFactory(appComponentImpl, finesActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(FinesActivity instance) {
      injectFinesActivity(instance);
    }

    /**
     * Injection runs in this order: the Android injector, then the navigation controller, then the
     * view-model factory. Each call creates new objects, so injecting the same activity twice
     * replaces all three fields with new instances.
     */
    private FinesActivity injectFinesActivity(FinesActivity instance) {
      // Child fragments are injected through this dispatcher. Because it comes from this
      // subcomponent, its map contains the three fines fragment keys as well as the app-level
      // ones.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FinesActivity_MembersInjector.injectNavigationController(instance, navigationFinesController());
      // A new DefaultViewModelFactory is created on every injection. Nothing is shared with other
      // activities.
      FinesActivity_MembersInjector.injectViewModelFactory(instance, new DefaultViewModelFactory());
      return instance;
    }

    /**
     * This maps each injectable class to the provider of its injector factory. The raw Provider
     * casts are needed because each provider is typed to its own subcomponent factory, while the
     * map value type is the generic AndroidInjector.Factory<?>.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint of 49 matches the entries added: 46 providers taken from the app component,
      // plus the three fines fragment providers owned by this scope. If a key is added or removed,
      // update the hint. A duplicate class key would make build() throw an
      // IllegalArgumentException. The map is rebuilt on every call; it is not cached.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(49).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(FinesListFragment.class, (Provider) finesListFragmentSubcomponentFactoryProvider).put(FineInnerDetailFragment.class, (Provider) fineInnerDetailFragmentSubcomponentFactoryProvider).put(FineOuterDetailFragment.class, (Provider) fineOuterDetailFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * This returns a new dispatcher on each call. It has one map keyed by class, built above. The
     * second map, keyed by class name, is empty, so lookups only ever go by class.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new controller is created on each call. It is always tied to instance2, the activity given
     * at creation time.
     */
    NavigationFinesController navigationFinesController() {
      return new NavigationFinesController(instance2);
    }
  }

  /**
   * This creates FineInnerDetailFragment subcomponents. It keeps the parent activity scope so the
   * fragment can resolve other fragments through the same dispatcher as the activity.
   */
  private static final class FineInnerDetailFragmentSubcomponentFactory implements FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    private FineInnerDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FinesActivitySubcomponentImpl finesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;
    }

    @Override
    public FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent create(FineInnerDetailFragment instance) {
      // A null fragment throws a NullPointerException here, before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new FineInnerDetailFragmentSubcomponentImpl(appComponentImpl, finesActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the scope of one FineInnerDetailFragment. Its view-model factory draws on the
   * app-level rental history repository provider.
   */
  private static final class FineInnerDetailFragmentSubcomponentImpl implements FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    /**
     * The self reference is not read in the code shown here.
     */
    private final FineInnerDetailFragmentSubcomponentImpl fineInnerDetailFragmentSubcomponentImpl = this;

    Provider<FineInnerDetailViewModelFactory.Factory> factoryProvider;

    /**
     * This is the underlying factory that the assisted factoryProvider wraps. It is assigned
     * inside the same expression that creates factoryProvider.
     */
    FineInnerDetailViewModelFactory_Factory fineInnerDetailViewModelFactoryProvider;

    FineInnerDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FinesActivitySubcomponentImpl finesActivitySubcomponentImpl,
        FineInnerDetailFragment fineInnerDetailFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;

      initialize(fineInnerDetailFragmentParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final FineInnerDetailFragment fineInnerDetailFragmentParam) {
      // The assignment inside the call stores the underlying factory while passing it to
      // createFactoryProvider. That means both fields are set in one step, and factoryProvider
      // never exists without its backing factory.
      this.factoryProvider = FineInnerDetailViewModelFactory_Factory_Impl.createFactoryProvider(fineInnerDetailViewModelFactoryProvider = FineInnerDetailViewModelFactory_Factory.create((Provider) appComponentImpl.rentalHistoryRepositoryImplProvider));
    }

    @Override
    public void inject(FineInnerDetailFragment instance) {
      injectFineInnerDetailFragment(instance);
    }

    /**
     * The fragment's dispatcher comes from the activity scope, not the app scope. That lets nested
     * injection find the other fines fragments.
     */
    private FineInnerDetailFragment injectFineInnerDetailFragment(FineInnerDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, finesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called on every injection, so each inject() hands the fragment a newly provided
      // factory.
      FineInnerDetailFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * This mirrors the inner detail factory for FineOuterDetailFragment and likewise binds the
   * fragment to the activity scope.
   */
  private static final class FineOuterDetailFragmentSubcomponentFactory implements FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    private FineOuterDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FinesActivitySubcomponentImpl finesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;
    }

    @Override
    public FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent create(FineOuterDetailFragment instance) {
      // A null fragment throws a NullPointerException here, before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new FineOuterDetailFragmentSubcomponentImpl(appComponentImpl, finesActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the scope of one FineOuterDetailFragment. It depends on the same rental history
   * repository provider as the inner detail scope.
   */
  private static final class FineOuterDetailFragmentSubcomponentImpl implements FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    private final FineOuterDetailFragmentSubcomponentImpl fineOuterDetailFragmentSubcomponentImpl = this;

    Provider<FineOuterDetailViewModelFactory.Factory> factoryProvider;

    /**
     * This is the backing factory for factoryProvider. It is set in the same expression in
     * initialize().
     */
    FineOuterDetailViewModelFactory_Factory fineOuterDetailViewModelFactoryProvider;

    FineOuterDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FinesActivitySubcomponentImpl finesActivitySubcomponentImpl,
        FineOuterDetailFragment fineOuterDetailFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;

      initialize(fineOuterDetailFragmentParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final FineOuterDetailFragment fineOuterDetailFragmentParam) {
      // The same nested assignment is used as in the inner detail scope. Both fields are set
      // together from the app-level repository provider.
      this.factoryProvider = FineOuterDetailViewModelFactory_Factory_Impl.createFactoryProvider(fineOuterDetailViewModelFactoryProvider = FineOuterDetailViewModelFactory_Factory.create((Provider) appComponentImpl.rentalHistoryRepositoryImplProvider));
    }

    @Override
    public void inject(FineOuterDetailFragment instance) {
      injectFineOuterDetailFragment(instance);
    }

    private FineOuterDetailFragment injectFineOuterDetailFragment(FineOuterDetailFragment instance) {
      // The dispatcher is taken from the activity scope so that nested fines fragments can be
      // resolved.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, finesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The provided factory is requested anew on each injection, as in the inner detail fragment.
      FineOuterDetailFragment_MembersInjector.injectViewModelInnerFactoryOuter(instance, factoryProvider.get());
      return instance;
    }
  }
}
