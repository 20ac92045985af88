package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindAboutUsActivity;
import io.dalnorio.rightcar.di.modules.AboutUsModule_BindContactsScooterFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity_MembersInjector;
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
import io.dalnorio.rightcar.presentation.common.NavigationAboutUsController;
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.AboutServiceFragment;
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.AboutServiceFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.AboutServiceViewModelFactory;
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
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent {

  private static final class AboutServiceFragmentSubcomponentFactory implements AboutUsModule_BindContactsScooterFragment.AboutServiceFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl;

    private AboutServiceFragmentSubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.aboutUsActivitySubcomponentImpl = aboutUsActivitySubcomponentImpl;
    }

    @Override
    public AboutUsModule_BindContactsScooterFragment.AboutServiceFragmentSubcomponent create(AboutServiceFragment instance) {
      // A null fragment is rejected here, before any subcomponent exists. Without this check it
      // would fail only later, during injection.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.AboutServiceFragmentSubcomponentImpl(appComponentImpl, aboutUsActivitySubcomponentImpl, instance);
    }
  }

  private static final class AboutServiceFragmentSubcomponentImpl implements AboutUsModule_BindContactsScooterFragment.AboutServiceFragmentSubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl;

    /**
     * Self-reference kept alongside the activity's own self-reference. Nothing in this class reads
     * it.
     */
    private final DaggerAppComponent.AboutServiceFragmentSubcomponentImpl aboutServiceFragmentSubcomponentImpl = this;

    AboutServiceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl,
        AboutServiceFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.aboutUsActivitySubcomponentImpl = aboutUsActivitySubcomponentImpl;
    }

    AboutServiceViewModelFactory aboutServiceViewModelFactory() {
      // A new view-model factory is built per injection. The documents gateway comes from a fresh
      // appComponentImpl call, while the support repository comes through appComponentImpl's
      // provider, whose scoping is decided there.
      return new AboutServiceViewModelFactory(appComponentImpl.documentsGatewayImpl(), appComponentImpl.supportRepositoryImplProvider.get());
    }

    @Override
    public void inject(AboutServiceFragment instance) {
      injectAboutServiceFragment(instance);
    }

    private AboutServiceFragment injectAboutServiceFragment(AboutServiceFragment instance) {
      // The fragment's own injector comes from the enclosing activity scope, not the app scope.
      // Child fragments of AboutServiceFragment therefore resolve against the same 47-entry map,
      // including AboutServiceFragment itself.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, aboutUsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AboutServiceFragment_MembersInjector.injectViewModelFactory(instance, aboutServiceViewModelFactory());
      return instance;
    }
  }

  private static final class AboutUsActivitySubcomponentFactory implements CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private AboutUsActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent create(AboutUsActivity instance) {
      // Same null guard as the fragment factory, applied to the activity instance. That instance
      // is kept as instance2 and handed to the navigation controller.
      Preconditions.checkNotNull(instance);
      return new DaggerAppComponent.AboutUsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AboutUsActivitySubcomponentImpl implements CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final AboutUsActivity instance2;

    /**
     * Captured by the anonymous provider in initialize, so the fragment factory links back to this
     * exact activity subcomponent.
     */
    private final DaggerAppComponent.AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl = this;

    Provider<AboutUsModule_BindContactsScooterFragment.AboutServiceFragmentSubcomponent.Factory> aboutServiceFragmentSubcomponentFactoryProvider;

    private AboutUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutUsActivity aboutUsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.instance2 = aboutUsActivityParam;
      // initialize must run after the fields are set. The provider it creates only reads
      // appComponentImpl and this when get() is called, but the injector map reads
      // aboutServiceFragmentSubcomponentFactoryProvider directly. Building that map before
      // initialize would put a null value, which ImmutableMap rejects.
      initialize(aboutUsActivityParam);

    }

    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Injector map for this activity's scope: every app-level activity, fragment and service
      // factory, plus AboutServiceFragment, whose factory only exists here. The expected size 47
      // matches the number of put calls; a change to the entries should change the size with it,
      // though a wrong size costs only resizing. Duplicate keys make ImmutableMap's build() throw,
      // so a class may be bound once per scope.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PushRouterActivity.class, (Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(SharingRentalHistoryActivity.class, (Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(BoShHistoryActivity.class, (Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(MediaPlayerActivity.class, (Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(HowToUseActivity.class, (Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(ConstructorRentalFlowActivity.class, (Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(BookingRentalActivity.class, (Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(CourierActivity.class, (Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(CourierSubscriptionActivity.class, (Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(InstructionsActivity.class, (Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(InstructionsDebugActivity.class, (Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(UpdateAppActivity.class, (Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PaymentWebFragment.class, (Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(AppFcmMessagingService.class, (Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(AboutServiceFragment.class, (Provider) aboutServiceFragmentSubcomponentFactoryProvider).build();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // A new DispatchingAndroidInjector, and a new map, are built on every call. The second
      // argument is empty, so lookup is by class key only. A fragment hosted here whose class is
      // missing from the map fails when it asks for injection.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutUsActivity aboutUsActivityParam) {
      // The provider creates a new fragment factory on each get(). The factory holds this activity
      // subcomponent, so every fragment it injects sees this activity's bindings, such as the
      // NavigationAboutUsController built from instance2.
      this.aboutServiceFragmentSubcomponentFactoryProvider = new Provider<AboutUsModule_BindContactsScooterFragment.AboutServiceFragmentSubcomponent.Factory>() {
        @Override
        public AboutUsModule_BindContactsScooterFragment.AboutServiceFragmentSubcomponent.Factory get() {
          return new AboutServiceFragmentSubcomponentFactory(appComponentImpl, aboutUsActivitySubcomponentImpl);
        }
      };;
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }

    /**
     * Order follows the member-injector calls. The AndroidInjector is set first so the activity
     * can dispatch to its fragments, then the navigation controller, then a new
     * DefaultViewModelFactory with no dependencies.
     */
    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AboutUsActivity_MembersInjector.injectNavigationController(instance, navigationAboutUsController());
      AboutUsActivity_MembersInjector.injectViewModelFactory(instance, new DefaultViewModelFactory());
      return instance;
    }

    /**
     * A new controller is made per injection, tied to the activity passed at subcomponent
     * creation, not to the one passed to inject. Injecting a different AboutUsActivity through
     * this subcomponent would bind it to the first activity.
     */
    NavigationAboutUsController navigationAboutUsController() {
      return new NavigationAboutUsController(instance2);
    }
  }
}
