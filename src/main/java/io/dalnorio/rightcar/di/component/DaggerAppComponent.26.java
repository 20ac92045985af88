package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;
import io.dalnorio.rightcar.data.repositories.BookingRentalRepositoryImpl;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBookingRentalActivity;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingCancelConfirmationBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingFinishConfirmationBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingFinishResultBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingInviteBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingInviteViewFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingParticipantsBottomFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingRentalFragment;
import io.dalnorio.rightcar.di.modules.BookingRentalModule_BindBookingRentalStopPhotosFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalUiStateUseCase;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalUseCase;
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalViewModelFactory;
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
import io.dalnorio.rightcar.presentation.common.NavigationBookingRentalController;
import io.dalnorio.rightcar.presentation.fragments.booking.inviteView.BookingInviteViewFragment;
import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosFragment;
import io.dalnorio.rightcar.presentation.fragments.booking.rental.BookingRentalFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.cancel.BookingCancelConfirmationBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishConfirmationBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants.BookingParticipantsBottomFragment;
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
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

public final class DaggerAppComponent {

/**
 * Subcomponent created for one BookingRentalActivity. It sees every injector factory of the parent
 * app component and adds the fragment and bottom-sheet factories that exist only inside this
 * activity. That lets those fragments be injected with objects scoped to the activity instance,
 * such as the navigation controller built from it.
 */
private static final class BookingRentalActivitySubcomponentImpl
    implements CommonModule_BindBookingRentalActivity.BookingRentalActivitySubcomponent {
  private final AppComponentImpl appComponentImpl;

  /**
   * The activity this subcomponent was created for. It is held for the subcomponent's lifetime and
   * passed to objects that need the concrete activity, so nothing built here should outlive that
   * activity.
   */
  private final BookingRentalActivity instance2;

  Provider<
          BookingRentalModule_BindBookingCancelConfirmationBottomFragment
              .BookingCancelConfirmationBottomFragmentSubcomponent.Factory>
      bookingCancelConfirmationBottomFragmentSubcomponentFactoryProvider;

  Provider<
          BookingRentalModule_BindBookingFinishConfirmationBottomFragment
              .BookingFinishConfirmationBottomFragmentSubcomponent.Factory>
      bookingFinishConfirmationBottomFragmentSubcomponentFactoryProvider;

  Provider<
          BookingRentalModule_BindBookingFinishResultBottomFragment
              .BookingFinishResultBottomFragmentSubcomponent.Factory>
      bookingFinishResultBottomFragmentSubcomponentFactoryProvider;

  Provider<
          BookingRentalModule_BindBookingInviteBottomFragment
              .BookingInviteBottomFragmentSubcomponent.Factory>
      bookingInviteBottomFragmentSubcomponentFactoryProvider;

  Provider<
          BookingRentalModule_BindBookingParticipantsBottomFragment
              .BookingParticipantsBottomFragmentSubcomponent.Factory>
      bookingParticipantsBottomFragmentSubcomponentFactoryProvider;

  Provider<BookingRentalModule_BindBookingRentalFragment
          .BookingRentalFragmentSubcomponent.Factory>
      bookingRentalFragmentSubcomponentFactoryProvider;

  /**
   * Repository provider owned by this subcomponent, not the app component. Whatever scoping it has
   * is tied to this activity's subcomponent, so each rental activity gets its own instance chain.
   */
  Provider<BookingRentalRepositoryImpl> bookingRentalRepositoryImplProvider;

  Provider<BookingRentalModule_BindBookingInviteViewFragment
          .BookingInviteViewFragmentSubcomponent.Factory>
      bookingInviteViewFragmentSubcomponentFactoryProvider;

  Provider<BookingRentalModule_BindBookingRentalStopPhotosFragment
          .BookingRentalStopPhotosFragmentSubcomponent.Factory>
      bookingRentalStopPhotosFragmentSubcomponentFactoryProvider;

  // Injector factories of the app component plus the ones bound by this subcomponent.
  @SuppressWarnings({"unchecked", "rawtypes"})
  Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The map holds 54 entries: 47 factory providers taken from the app component plus 7 bound by
    // this subcomponent, and the expected size matches that sum. ImmutableMap.Builder.build()
    // throws on a duplicate key, so a class bound both here and in the app component fails when
    // the map is built rather than being silently overridden. Adding or removing a binding without
    // changing the expected size only affects presizing, not correctness.
    return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
            54)
        .put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
        .put(PushRouterActivity.class, (Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider)
        .put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider)
        .put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider)
        .put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)
        .put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider)
        .put(SharingRentalHistoryActivity.class, (Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider)
        .put(BoShHistoryActivity.class, (Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider)
        .put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider)
        .put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider)
        .put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
        .put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider)
        .put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider)
        .put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider)
        .put(MediaPlayerActivity.class, (Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider)
        .put(HowToUseActivity.class, (Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider)
        .put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider)
        .put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider)
        .put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider)
        .put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider)
        .put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider)
        .put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider)
        .put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider)
        .put(ConstructorRentalFlowActivity.class, (Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider)
        .put(BookingActivity.class, (Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider)
        .put(BookingRentalActivity.class, (Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider)
        .put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider)
        .put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider)
        .put(CourierActivity.class, (Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider)
        .put(CourierSubscriptionActivity.class, (Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider)
        .put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider)
        .put(InstructionsActivity.class, (Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider)
        .put(InstructionsDebugActivity.class, (Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider)
        .put(UpdateAppActivity.class, (Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider)
        .put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider)
        .put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider)
        .put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider)
        .put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider)
        .put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider)
        .put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider)
        .put(SupportBottomSheetFragment.class, (Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider)
        .put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider)
        .put(PaymentWebFragment.class, (Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider)
        .put(LocationRequiredBottomFragment.class, (Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider)
        .put(AppFcmMessagingService.class, (Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider)
        .put(BookingRentalFragment.class, (Provider) bookingRentalFragmentSubcomponentFactoryProvider)
        .put(BookingInviteViewFragment.class, (Provider) bookingInviteViewFragmentSubcomponentFactoryProvider)
        .put(
            BookingRentalStopPhotosFragment.class,
            (Provider) bookingRentalStopPhotosFragmentSubcomponentFactoryProvider)
        .put(
            BookingCancelConfirmationBottomFragment.class,
            (Provider) bookingCancelConfirmationBottomFragmentSubcomponentFactoryProvider)
        .put(
            BookingFinishConfirmationBottomFragment.class,
            (Provider) bookingFinishConfirmationBottomFragmentSubcomponentFactoryProvider)
        .put(
            BookingFinishResultBottomFragment.class,
            (Provider) bookingFinishResultBottomFragmentSubcomponentFactoryProvider)
        .put(
            BookingInviteBottomFragment.class,
            (Provider) bookingInviteBottomFragmentSubcomponentFactoryProvider)
        .put(
            BookingParticipantsBottomFragment.class,
            (Provider) bookingParticipantsBottomFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * The second map, keyed by class name strings, is always empty. Dispatch therefore relies only
   * on the Class-keyed map, and an object whose exact class is not a key there cannot be injected
   * through this injector. A fresh map and injector are built on every call.
   */
  DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * A new controller is built on each call, always around the same activity instance held by this
   * subcomponent.
   */
  NavigationBookingRentalController navigationBookingRentalController() {
    return new NavigationBookingRentalController(instance2);
  }

  /**
   * Combines the app-wide booking repository with this activity's rental repository. Both are
   * fetched through providers at call time, so each call returns a new use case, while repository
   * reuse depends on the providers' scoping.
   */
  BookingRentalUseCase bookingRentalUseCase() {
    return new BookingRentalUseCase(
        appComponentImpl.bookingRepositoryImplProvider.get(),
        bookingRentalRepositoryImplProvider.get());
  }

  /**
   * Each call builds a new use case and a new BookingRentalUiStateUseCase. Callers that need one
   * shared factory must keep the returned instance themselves.
   */
  BookingRentalViewModelFactory bookingRentalViewModelFactory() {
    return new BookingRentalViewModelFactory(
        bookingRentalUseCase(), new BookingRentalUiStateUseCase());
  }

  /**
   * Draws the support repository from the app component, so it follows that component's scoping
   * and is not tied to this activity.
   */
  SupportContactsLoadingViewModelFactory supportContactsLoadingViewModelFactory() {
    return new SupportContactsLoadingViewModelFactory(
        appComponentImpl.supportRepositoryImplProvider.get());
  }
}
}
