package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindDocumentsNewBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFaqActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.FaqModule_BindFaqFragment;
import io.dalnorio.rightcar.di.modules.FaqModule_BindHelpFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFineInnerDetailFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity_MembersInjector;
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
import io.dalnorio.rightcar.presentation.common.NavigationFaqController;
import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment;
import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariffInfo.TariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent.DocumentInfoViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

public final class DaggerAppComponent {

  private static final class FineInnerDetailFragmentSubcomponentFactory implements FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    @Override
    public FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent create(
        FineInnerDetailFragment instance) {
      // A null fragment is rejected here with an exception, before any subcomponent is built for
      // it.
      Preconditions.checkNotNull(instance);
      return new FineInnerDetailFragmentSubcomponentImpl(appComponentImpl, finesActivitySubcomponentImpl, instance);
    }
  }

  private static final class FilterModelsBottomDialogFragmentSubcomponentFactory implements CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FilterModelsBottomDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent create(
        FilterModelsBottomDialogFragment instance) {
      // Create throws on null, so no subcomponent exists without a target fragment.
      Preconditions.checkNotNull(instance);
      return new FilterModelsBottomDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class FilterModelsBottomDialogFragmentSubcomponentImpl implements CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent {
    /**
     * The self-reference mirrors the pattern used by the other subcomponents. This subcomponent
     * creates no child factories, so nothing here reads it.
     */
    private final FilterModelsBottomDialogFragmentSubcomponentImpl filterModelsBottomDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    FilterModelsBottomDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FilterModelsBottomDialogFragment filterModelsBottomDialogFragmentArg) {

      this.appComponentImpl = appComponentImpl;
    }

    private FilterModelsBottomDialogFragment injectFilterModelsBottomDialogFragment(
        FilterModelsBottomDialogFragment instance) {

      // Only the view-model factory is injected. The fragment receives no Android injector, so it
      // cannot dispatch injection to its own children through this subcomponent.
      FilterModelsBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, filterModelsViewModelFactory());
      return instance;
    }

    /**
     * A new factory is created on each call, but the repository it receives comes from the app
     * component's provider. Whether that repository is shared depends on how that provider is
     * scoped.
     */
    FilterModelsViewModelFactory filterModelsViewModelFactory() {
      return new FilterModelsViewModelFactory( appComponentImpl.mapButtonsStateRepositoryImplProvider.get());
    }

    @Override
    public void inject(FilterModelsBottomDialogFragment instance) {

      injectFilterModelsBottomDialogFragment(instance);
    }
  }

  private static final class FaqActivitySubcomponentFactory implements CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindFaqActivity.FaqActivitySubcomponent create(FaqActivity instance) {
      // The FaqActivity is required because its subcomponent keeps the instance for the navigation
      // controller.
      Preconditions.checkNotNull(instance);
      return new FaqActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class FaqActivitySubcomponentImpl implements CommonModule_BindFaqActivity.FaqActivitySubcomponent {
    /**
     * These fields are package-visible and not final because they are assigned in initialize,
     * after the constructor has stored the other fields.
     */
    Provider<FaqModule_BindFaqFragment.FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    Provider<FaqModule_BindHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;

    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * This activity instance is kept for the lifetime of the subcomponent so that
     * navigationFaqController can wrap it.
     */
    private final FaqActivity faqActivity;

    FaqActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FaqActivity faqActivityArg) {

      this.appComponentImpl = appComponentImpl;
      this.faqActivity = faqActivityArg;
      initialize(faqActivityArg);
    }

    private FaqActivity injectFaqActivity(FaqActivity instance) {

      // The dispatcher is injected first so that fragments attached to this activity can find
      // their subcomponent factories, including the FAQ-only fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The navigation controller wraps the exact FaqActivity instance this subcomponent was
      // created for, not the instance passed to inject. The two are expected to be the same
      // object.
      FaqActivity_MembersInjector.injectNavigationController(instance, navigationFaqController());
      // DefaultViewModelFactory takes no dependencies and is newly created for each injection.
      FaqActivity_MembersInjector.injectViewModelFactory(instance, new DefaultViewModelFactory());
      return instance;
    }

    /**
     * The map is rebuilt on every call, and the FaqActivity and each of its fragments call it
     * separately, so they each receive their own map and injector instance built from the same
     * provider fields.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {

      // The injector map has one entry per injectable class: the app-wide activities, dialogs and
      // the messaging service read from appComponentImpl, plus FaqFragment and HelpFragment, which
      // only this subcomponent can provide. The expected size of 48 matches the number of put
      // calls, so adding or removing a binding should change both together. ImmutableMap's builder
      // throws on a duplicate key at build time, so each class may appear only once.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(48).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentFactoryProvider).put(HelpFragment.class, (Provider) helpFragmentSubcomponentFactoryProvider).build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, for string-keyed injectors, is always empty here, so lookups go only by
      // class. A class missing from the first map cannot be injected through this dispatcher.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    NavigationFaqController navigationFaqController() {
      // A new controller is built on each call, so repeated injections do not share navigation
      // state.
      return new NavigationFaqController(faqActivity);
    }

    /**
     * The fragment factory providers are created after the fields above are set, because each one
     * captures appComponentImpl and this subcomponent. They must exist before
     * dispatchingAndroidInjectorOfObject is called, or the map would hold null providers for
     * FaqFragment and HelpFragment.
     */
    private void initialize(final FaqActivity faqActivityArg) {

      // Each get call returns a new factory rather than a cached one. Every factory points back to
      // this activity subcomponent, so fragments created through it share the same
      // FaqActivity-scoped bindings.
      this.faqFragmentSubcomponentFactoryProvider = new Provider<FaqModule_BindFaqFragment.FaqFragmentSubcomponent.Factory>() {
        @Override
        public FaqModule_BindFaqFragment.FaqFragmentSubcomponent.Factory get() {
          return new FaqFragmentSubcomponentFactory(appComponentImpl, faqActivitySubcomponentImpl);
        }
      };
      this.helpFragmentSubcomponentFactoryProvider = new Provider<FaqModule_BindHelpFragment.HelpFragmentSubcomponent.Factory>() {
        @Override
        public FaqModule_BindHelpFragment.HelpFragmentSubcomponent.Factory get() {
          return new HelpFragmentSubcomponentFactory(appComponentImpl, faqActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(FaqActivity instance) {

      injectFaqActivity(instance);
    }
  }

  private static final class FaqFragmentSubcomponentFactory implements FaqModule_BindFaqFragment.FaqFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

    private FaqFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FaqActivitySubcomponentImpl faqActivitySubcomponentImpl) {

      this.appComponentImpl = appComponentImpl;
      this.faqActivitySubcomponentImpl = faqActivitySubcomponentImpl;
    }

    @Override
    public FaqModule_BindFaqFragment.FaqFragmentSubcomponent create(FaqFragment instance) {
      // A null fragment is rejected before its subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new FaqFragmentSubcomponentImpl(appComponentImpl, faqActivitySubcomponentImpl, instance);
    }
  }

  private static final class FaqFragmentSubcomponentImpl implements FaqModule_BindFaqFragment.FaqFragmentSubcomponent {
    private final FaqFragmentSubcomponentImpl faqFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

    /**
     * The FaqFragment subcomponent depends on the FaqActivity subcomponent for its injector map,
     * so it can only be created from inside that activity's scope.
     */
    FaqFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqActivitySubcomponentImpl faqActivitySubcomponentImpl,
        FaqFragment faqFragmentArg) {

      this.appComponentImpl = appComponentImpl;
      this.faqActivitySubcomponentImpl = faqActivitySubcomponentImpl;
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {

      // The fragment is given the activity subcomponent's dispatcher, not an app-level one, so any
      // child it injects can still resolve FaqFragment and HelpFragment, which are bound only in
      // the activity scope.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, faqActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FaqFragment_MembersInjector.injectMViewModelFactory(instance, faqViewModelFactory());
      return instance;
    }

    FaqViewModelFactory faqViewModelFactory() {
      // The FAQ view-model factory gets its gateway from the app component on each call. A new
      // factory is made for every injection.
      return new FaqViewModelFactory( appComponentImpl.gatewayNewImpl());
    }

    @Override
    public void inject(FaqFragment instance) {

      injectFaqFragment(instance);
    }
  }

  private static final class DocumentsBottomDialogFragmentSubcomponentFactory implements CommonModule_BindDocumentsNewBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
  }

  private static final class DocumentsBottomDialogFragmentSubcomponentImpl implements CommonModule_BindDocumentsNewBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent {
    private final DocumentsBottomDialogFragmentSubcomponentImpl documentsBottomDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DocumentsBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DocumentsBottomDialogFragment documentsBottomDialogFragmentArg) {

      this.appComponentImpl = appComponentImpl;
    }

    private DocumentsBottomDialogFragment injectDocumentsBottomDialogFragment(
        DocumentsBottomDialogFragment instance) {

      // As with the filter dialog, only the view-model factory is set here, and no Android
      // injector is provided.
      DocumentsBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, documentInfoViewModelFactory());
      return instance;
    }

    DocumentInfoViewModelFactory documentInfoViewModelFactory() {
      // documentsGatewayImpl is called on each creation, so the gateway is shared only if the app
      // component caches it.
      return new DocumentInfoViewModelFactory( appComponentImpl.documentsGatewayImpl());
    }

    @Override
    public void inject(DocumentsBottomDialogFragment instance) {

      injectDocumentsBottomDialogFragment(instance);
    }
  }
}
