package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindReaderActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRegistrationActivity;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindRefundFragment;
import io.dalnorio.rightcar.di.modules.ReaderModule_BindPdfReaderFragment;
import io.dalnorio.rightcar.di.modules.ReaderModule_BindReaderOfflineWebViewFragment;
import io.dalnorio.rightcar.di.modules.ReaderModule_BindReaderWebViewFragment;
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
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity;
import io.dalnorio.rightcar.presentation.common.NavigationReaderController;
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
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundUseCase;
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderFragment;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_single_fragment.ReaderOfflineWebViewFragment;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_webview.ReaderWebViewFragment;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

/**
 * Root dependency graph holder. Each nested factory creates a per-instance subcomponent, and each
 * subcomponent keeps references to its parents (the application component and, where present, the
 * enclosing activity subcomponent) so lookups can fall through to wider scopes.
 */
public final class DaggerAppComponent {

  /**
   * Creates one registration subcomponent per activity instance. It holds only the application
   * component, so registration bindings resolve against application scope.
   */
  private static final class RegistrationActivitySubcomponentFactory implements CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent create(RegistrationActivity instance) {
      // A null activity is rejected here with a NullPointerException, before any subcomponent is
      // built. The subcomponent therefore never holds a null instance.
      Preconditions.checkNotNull(instance);
      return new RegistrationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RegistrationActivitySubcomponentImpl implements CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent {

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      // The Android injector is set first, then the screen-specific members. All three are
      // assigned before the activity uses any of them. Swapping the order changes nothing
      // observable, because none of these setters reads another field.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      RegistrationActivity_MembersInjector.injectNavigationController(instance, navigationRegistrationController());
      RegistrationActivity_MembersInjector.injectMViewModelFactory(instance, registrationViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates a refund fragment subcomponent tied to the payments activity subcomponent it came
   * from. That link is what lets the fragment reach payments-level bindings.
   */
  private static final class RefundFragmentSubcomponentFactory implements PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    private RefundFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    @Override
    public PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent create(RefundFragment instance) {
      // Rejects a null fragment before the subcomponent is created, so the subcomponent never
      // holds a null instance.
      Preconditions.checkNotNull(instance);
      return new RefundFragmentSubcomponentImpl(appComponentImpl, paymentsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-fragment graph for the refund screen. It keeps no reference to the fragment itself, only
   * to the parent components, so it does not retain the fragment after injection.
   */
  private static final class RefundFragmentSubcomponentImpl implements PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent {
    private final RefundFragmentSubcomponentImpl refundFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    /**
     * The fragment parameter is accepted but not stored. Nothing in this subcomponent depends on
     * the specific fragment instance.
     */
    RefundFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl,
        RefundFragment refundFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;

    }

    /**
     * Returns a new use case on every call; nothing is scoped here. Two injections into the same
     * fragment receive two distinct use cases sharing the application's gateway.
     */
    RefundUseCase refundUseCase() {
      return new RefundUseCase(appComponentImpl.gatewayNewImpl());
    }

    /**
     * Each call also builds a new use case, so a factory is never shared between fragment
     * instances.
     */
    RefundViewModelFactory refundViewModelFactory() {
      return new RefundViewModelFactory(refundUseCase());
    }

    @Override
    public void inject(RefundFragment refundFragment) {
      injectRefundFragment(refundFragment);
    }

    private RefundFragment injectRefundFragment(RefundFragment instance) {
      // Uses the payments activity's dispatcher rather than the application one. Fragments hosted
      // by the refund fragment can then resolve factories bound at the payments activity level as
      // well as the application-wide ones.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, paymentsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RefundFragment_MembersInjector.injectViewModelFactory(instance, refundViewModelFactory());
      return instance;
    }
  }

  /**
   * Per-activity graph for the reader. It owns the reader fragment factory providers, so those
   * fragments can only be injected through a reader activity's dispatcher, never through the
   * application's alone.
   */
  private static final class ReaderActivitySubcomponentImpl implements CommonModule_BindReaderActivity.ReaderActivitySubcomponent {
    Provider<ReaderModule_BindPdfReaderFragment.PdfReaderFragmentSubcomponent.Factory> pdfReaderFragmentSubcomponentFactoryProvider;

    Provider<ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.Factory> readerOfflineWebViewFragmentSubcomponentFactoryProvider;

    Provider<ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent.Factory> readerWebViewFragmentSubcomponentFactoryProvider;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ReaderActivity readerActivity;

    ReaderActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReaderActivity readerActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.readerActivity = readerActivityParam;
      // Runs inside the constructor so that the fragment factory providers are set before this
      // subcomponent is handed out and before the injector map can be built.
      initialize(readerActivityParam);
    }

    // Application-wide injector factories plus the reader's own fragment factories.
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 49 entries are the 46 application-wide activity, fragment and service factories plus
      // the three reader fragment factories held by this subcomponent. The expected size only
      // presizes the builder; adding or removing a binding without changing it still works. The
      // raw casts are needed because a Provider of a specific Factory subtype is not assignable to
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. ImmutableMap's
      // builder throws at build() on a duplicate key, so registering the same class twice fails at
      // the first injection rather than silently overriding. The three reader providers are read
      // each time this runs, so they must already be assigned by initialize before any fragment
      // asks for its injector.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(49).put(SplashScreenActivity.class, (javax.inject.Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (javax.inject.Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (javax.inject.Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (javax.inject.Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (javax.inject.Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (javax.inject.Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (javax.inject.Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (javax.inject.Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (javax.inject.Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (javax.inject.Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (javax.inject.Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (javax.inject.Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (javax.inject.Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (javax.inject.Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (javax.inject.Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (javax.inject.Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (javax.inject.Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (javax.inject.Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (javax.inject.Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (javax.inject.Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (javax.inject.Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (javax.inject.Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (javax.inject.Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (javax.inject.Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (javax.inject.Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (javax.inject.Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (javax.inject.Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (javax.inject.Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (javax.inject.Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (javax.inject.Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (javax.inject.Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (javax.inject.Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (javax.inject.Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (javax.inject.Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (javax.inject.Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (javax.inject.Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (javax.inject.Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(ReaderWebViewFragment.class, (javax.inject.Provider) readerWebViewFragmentSubcomponentFactoryProvider).put(ReaderOfflineWebViewFragment.class, (javax.inject.Provider) readerOfflineWebViewFragmentSubcomponentFactoryProvider).put(PdfReaderFragment.class, (javax.inject.Provider) pdfReaderFragmentSubcomponentFactoryProvider).build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A fresh dispatcher and map are built on every call, with nothing cached. The second, empty
      // map is the string-keyed binding set; this graph uses class keys only. A class absent from
      // the first map cannot be injected through this dispatcher.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The controller is bound to the activity instance captured at construction. A new controller
     * is made per call, so holders do not share state through it.
     */
    NavigationReaderController navigationReaderController() {
      return new NavigationReaderController(readerActivity);
    }
  }

  /**
   * Creates reader web-view fragment subcomponents that are bound to the reader activity
   * subcomponent which produced this factory.
   */
  private static final class ReaderWebViewFragmentSubcomponentFactory implements ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl;

    private ReaderWebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.readerActivitySubcomponentImpl = readerActivitySubcomponentImpl;
    }

    @Override
    public ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent create(
        ReaderWebViewFragment instance) {
      // Rejects a null fragment before the subcomponent is created, so the subcomponent never
      // holds a null instance.
      Preconditions.checkNotNull(instance);
      return new ReaderWebViewFragmentSubcomponentImpl(appComponentImpl, readerActivitySubcomponentImpl, instance);
    }
  }

  private static final class ReaderWebViewFragmentSubcomponentImpl implements ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent {
    private final ReaderWebViewFragmentSubcomponentImpl readerWebViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl;

    /**
     * The fragment parameter is not kept, so this subcomponent holds no reference to the fragment
     * after construction.
     */
    ReaderWebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl,
        ReaderWebViewFragment readerWebViewFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.readerActivitySubcomponentImpl = readerActivitySubcomponentImpl;

    }

    @Override
    public void inject(ReaderWebViewFragment readerWebViewFragment) {
      injectReaderWebViewFragment(readerWebViewFragment);
    }

    private ReaderWebViewFragment injectReaderWebViewFragment(ReaderWebViewFragment instance) {
      // Uses the reader activity's dispatcher, which includes the three reader fragment factories.
      // A child fragment of this fragment can therefore be one of the reader fragments; the
      // application-level dispatcher would not find them.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, readerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates offline reader fragment subcomponents, each tied to the reader activity subcomponent
   * which owns this factory.
   */
  private static final class ReaderOfflineWebViewFragmentSubcomponentFactory implements ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl;

    private ReaderOfflineWebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.readerActivitySubcomponentImpl = readerActivitySubcomponentImpl;
    }

    @Override
    public ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent create(
        ReaderOfflineWebViewFragment instance) {
      // Rejects a null fragment before the subcomponent is created, so the subcomponent never
      // holds a null instance.
      Preconditions.checkNotNull(instance);
      return new ReaderOfflineWebViewFragmentSubcomponentImpl(appComponentImpl, readerActivitySubcomponentImpl, instance);
    }
  }

  private static final class ReaderOfflineWebViewFragmentSubcomponentImpl implements ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent {
    private final ReaderOfflineWebViewFragmentSubcomponentImpl readerOfflineWebViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl;

    ReaderOfflineWebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl,
        ReaderOfflineWebViewFragment readerOfflineWebViewFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.readerActivitySubcomponentImpl = readerActivitySubcomponentImpl;

    }

    @Override
    public void inject(ReaderOfflineWebViewFragment readerOfflineWebViewFragment) {
    }
  }
}
