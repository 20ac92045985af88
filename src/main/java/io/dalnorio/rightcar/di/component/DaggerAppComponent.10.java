package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentWebFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentsActivity;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBankCardAddingFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBilling3dsFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindPaymentMethodsFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindRefundFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindWalletFragment;
import io.dalnorio.rightcar.di.modules.ReaderModule_BindPdfReaderFragment;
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
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsViewModelFactory;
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
import io.dalnorio.rightcar.presentation.common.NavigationPaymentsController;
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
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard.BankCardAddingFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list.PaymentMethodsFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list.PaymentMethodsUseCase;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderFragment;
import io.dalnorio.rightcar.pushes.AppFcmMessagingService;

import java.util.Map;

public final class DaggerAppComponent {

	/**
	 * Factory for the PDF reader fragment subcomponent; it is nested under the ReaderActivity
	 * subcomponent, so it keeps a reference to that parent as well as the app component.
	 */
	private static final class PdfReaderFragmentSubcomponentFactory
			implements ReaderModule_BindPdfReaderFragment.PdfReaderFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl;

		private PdfReaderFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl,
				final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl) {
			this.appComponentImpl = appComponentImpl;
			this.readerActivitySubcomponentImpl = readerActivitySubcomponentImpl;

		}

		@Override
		public ReaderModule_BindPdfReaderFragment.PdfReaderFragmentSubcomponent create(final PdfReaderFragment arg0) {
			// A null fragment fails here with an exception instead of producing a subcomponent
			// that would fail later during injection.
			Preconditions.checkNotNull(arg0);
			return new PdfReaderFragmentSubcomponentImpl(appComponentImpl, readerActivitySubcomponentImpl, arg0);
		}
	}

	/**
	 * Subcomponent created once per PaymentsActivity injection; it holds the activity instance so
	 * activity-scoped bindings can be built from it.
	 */
	private static final class PaymentsActivitySubcomponentImpl
			implements CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent {
		Provider<PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.Factory> bankCardAddingFragmentSubcomponentFactoryProvider;

		Provider<PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.Factory> billing3dsFragmentSubcomponentFactoryProvider;

		Provider<PaymentsModule_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory> paymentMethodsFragmentSubcomponentFactoryProvider;

		Provider<PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent.Factory> refundFragmentSubcomponentFactoryProvider;

		Provider<PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.Factory> walletFragmentSubcomponentFactoryProvider;

		/**
		 * Self-reference handed to child fragment factories so they can reach bindings such as the
		 * navigation controller that exist only while this activity is being injected.
		 */
		private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;
		private final PaymentsActivity paymentsActivity;

		/**
		 * Initialization runs last, after both fields are assigned, because the providers it
		 * creates capture this object and the app component.
		 */
		PaymentsActivitySubcomponentImpl(final AppComponentImpl appComponentImpl, final PaymentsActivity instanceParam) {
			this.appComponentImpl = appComponentImpl;
			this.paymentsActivity = instanceParam;
			initialize(instanceParam);

		}

		Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
				) {
			// The map holds 51 entries: every app-level activity, fragment and service factory
			// plus the five payments fragments bound only in this subcomponent, so an injection
			// request from inside PaymentsActivity can reach both. Adding or removing a binding
			// here without updating the expected size only changes the builder's initial capacity,
			// not correctness.
			return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51).put(
							SplashScreenActivity.class,
							(Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(
							PushRouterActivity.class,
							(Provider) appComponentImpl.pushRouterActivitySubcomponentFactoryProvider).put(
							PaymentsActivity.class,
							(Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(
							BonusesActivity.class,
							(Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(
							ProfileActivity.class,
							(Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(
							RegistrationActivity.class,
							(Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(
							SharingRentalHistoryActivity.class,
							(Provider) appComponentImpl.sharingRentalHistoryActivitySubcomponentFactoryProvider).put(
							BoShHistoryActivity.class,
							(Provider) appComponentImpl.boShHistoryActivitySubcomponentFactoryProvider).put(
							FinesActivity.class,
							(Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(
							PushNotificationsActivity.class,
							(Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(
							SubscriptionActivity.class,
							(Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(
							LoginActivity.class,
							(Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(
							FaqActivity.class,
							(Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(
							AboutUsActivity.class,
							(Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(
							ReaderActivity.class,
							(Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(
							MediaPlayerActivity.class,
							(Provider) appComponentImpl.mediaPlayerActivitySubcomponentFactoryProvider).put(
							HowToUseActivity.class,
							(Provider) appComponentImpl.howToUseActivitySubcomponentFactoryProvider).put(
							RegistrationErrorBottomFragment.class,
							(Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(
							FilterModelsBottomDialogFragment.class,
							(Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(
							BankCardErrorBottomFragment.class,
							(Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(
							WalletAccountErrorBottomFragment.class,
							(Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(
							WalletAutoFillUpErrorBottomFragment.class,
							(Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(
							ClusterItemsBottomDialogFragmentNew.class,
							(Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(
							StationObjectsBottomDialogFragment.class,
							(Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(
							ConstructorRentalFlowActivity.class,
							(Provider) appComponentImpl.constructorRentalFlowActivitySubcomponentFactoryProvider).put(
							BookingActivity.class,
							(Provider) appComponentImpl.bookingActivitySubcomponentFactoryProvider).put(
							BookingRentalActivity.class,
							(Provider) appComponentImpl.bookingRentalActivitySubcomponentFactoryProvider).put(
							InsuranceActivity.class,
							(Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(
							TariffsActivity.class,
							(Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(
							CourierActivity.class,
							(Provider) appComponentImpl.courierActivitySubcomponentFactoryProvider).put(
							CourierSubscriptionActivity.class,
							(Provider) appComponentImpl.courierSubscriptionActivitySubcomponentFactoryProvider).put(
							LocalizationActivity.class,
							(Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(
							InstructionsActivity.class,
							(Provider) appComponentImpl.instructionsActivitySubcomponentFactoryProvider).put(
							InstructionsDebugActivity.class,
							(Provider) appComponentImpl.instructionsDebugActivitySubcomponentFactoryProvider).put(
							UpdateAppActivity.class,
							(Provider) appComponentImpl.updateAppActivitySubcomponentFactoryProvider).put(
							ServerTechnicErrorActivity.class,
							(Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(
							OfficeInfoBottomDialogFragment.class,
							(Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(
							CommandBottomSheetFragment.class,
							(Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(
							ModelInfoBottomFragment.class,
							(Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(
							DocumentsBottomDialogFragment.class,
							(Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(
							RentResultBottomFragment.class,
							(Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(
							SupportBottomSheetFragment.class,
							(Provider) appComponentImpl.supportBottomSheetFragmentSubcomponentFactoryProvider).put(
							TariffFullInfoBottomDialogFragment.class,
							(Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(
							PaymentWebFragment.class,
							(Provider) appComponentImpl.paymentWebFragmentSubcomponentFactoryProvider).put(
							LocationRequiredBottomFragment.class,
							(Provider) appComponentImpl.locationRequiredBottomFragmentSubcomponentFactoryProvider).put(
							AppFcmMessagingService.class,
							(Provider) appComponentImpl.appFcmMessagingServiceSubcomponentFactoryProvider).put(
							PaymentMethodsFragment.class,
							(Provider) paymentMethodsFragmentSubcomponentFactoryProvider).put(
							BankCardAddingFragment.class,
							(Provider) bankCardAddingFragmentSubcomponentFactoryProvider).put(
							WalletFragment.class,
							(Provider) walletFragmentSubcomponentFactoryProvider).put(
							RefundFragment.class,
							(Provider) refundFragmentSubcomponentFactoryProvider).put(
							Billing3dsFragment.class,
							(Provider) billing3dsFragmentSubcomponentFactoryProvider).build();
		}

		/**
		 * Built fresh on every call, so each injection gets its own injector over the same factory
		 * map. The second map is empty, so no injectors are keyed by class name string, and any
		 * type missing from the class map cannot be injected through this injector.
		 */
		DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
			return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
					ImmutableMap.of());
		}

		NavigationPaymentsController navigationPaymentsController() {
			// Wraps the injected activity itself, so the controller is tied to the activity
			// instance that this subcomponent was created for.
			return new NavigationPaymentsController(paymentsActivity);
		}

		/**
		 * The gateway is built anew through the app component, while the user preferences and
		 * repository come from app-level providers, which may return shared instances.
		 */
		PaymentsViewModelFactory paymentsViewModelFactory() {
			return new PaymentsViewModelFactory(appComponentImpl.gatewayNewImpl(),
					appComponentImpl.userPreferencesImplProvider.get(),
					appComponentImpl.repositoryImplProvider.get());
		}

		/**
		 * Each provider returns a new factory on every get(), and every factory captures this
		 * subcomponent, so fragments created through it share the PaymentsActivity scope rather
		 * than the app scope. This must run before the map is built, since the map reads these
		 * fields and would otherwise hold null providers.
		 */
		private void initialize(final PaymentsActivity instanceParam) {
			this.paymentMethodsFragmentSubcomponentFactoryProvider = new Provider<PaymentsModule_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory>() {
				@Override
				public PaymentsModule_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory get() {
					return new PaymentMethodsFragmentSubcomponentFactory(appComponentImpl, paymentsActivitySubcomponentImpl);
				}
			};
			this.bankCardAddingFragmentSubcomponentFactoryProvider = new Provider<PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.Factory>() {
				@Override
				public PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.Factory get() {
					return new BankCardAddingFragmentSubcomponentFactory(appComponentImpl, paymentsActivitySubcomponentImpl);
				}
			};
			this.walletFragmentSubcomponentFactoryProvider = new Provider<PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.Factory>() {
				@Override
				public PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.Factory get() {
					return new WalletFragmentSubcomponentFactory(appComponentImpl, paymentsActivitySubcomponentImpl);
				}
			};
			this.refundFragmentSubcomponentFactoryProvider = new Provider<PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent.Factory>() {
				@Override
				public PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent.Factory get() {
					return new RefundFragmentSubcomponentFactory(appComponentImpl, paymentsActivitySubcomponentImpl);
				}
			};
			this.billing3dsFragmentSubcomponentFactoryProvider = new Provider<PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.Factory>() {
				@Override
				public PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.Factory get() {
					return new Billing3dsFragmentSubcomponentFactory(appComponentImpl, paymentsActivitySubcomponentImpl);
				}
			};
		}

		@Override
		public void inject(final PaymentsActivity arg0) {
			injectPaymentsActivity(arg0);
		}

		/**
		 * The Android injector is set first, so when the activity later attaches its payments
		 * fragments they can find the subcomponent-level dispatcher that knows the five payments
		 * fragment factories. The navigation controller and view model factory are new objects for
		 * each injection, not shared across activities.
		 */
		private PaymentsActivity injectPaymentsActivity(final PaymentsActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
					dispatchingAndroidInjectorOfObject());
			PaymentsActivity_MembersInjector.injectNavigationController(instance, navigationPaymentsController());
			PaymentsActivity_MembersInjector.injectViewModelFactory(instance, paymentsViewModelFactory());
			return instance;
		}
	}

	/**
	 * Factory for the PaymentsActivity subcomponent; it only carries the app component, and each
	 * create call yields a new subcomponent for the given activity.
	 */
	private static final class PaymentsActivitySubcomponentFactory
			implements CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private PaymentsActivitySubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;

		}

		@Override
		public CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent create(final PaymentsActivity arg0) {
			// Rejects a null activity before any provider or map is built.
			Preconditions.checkNotNull(arg0);
			return new PaymentsActivitySubcomponentImpl(appComponentImpl, arg0);
		}
	}

	/**
	 * PaymentWebFragment is bound at app level, not under PaymentsActivity, so its injector comes
	 * from the app component and cannot reach the payments-only fragment factories. The fragment
	 * instance passed in is not stored.
	 */
	private static final class PaymentWebFragmentSubcomponentImpl
			implements CommonModule_BindPaymentWebFragment.PaymentWebFragmentSubcomponent {
		private final PaymentWebFragmentSubcomponentImpl paymentWebFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		PaymentWebFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl,
				final PaymentWebFragment instanceParam) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final PaymentWebFragment arg0) {
			injectPaymentWebFragment(arg0);
		}

		private PaymentWebFragment injectPaymentWebFragment(final PaymentWebFragment instance) {
			// Uses the app-wide dispatcher, so child fragments of this fragment resolve only
			// against app-level factories.
			DaggerFragment_MembersInjector.injectAndroidInjector(instance,
					appComponentImpl.dispatchingAndroidInjectorOfObject());
			// The view model factory takes no dependencies and is recreated on every injection.
			PaymentWebFragment_MembersInjector.injectViewModelFactory(instance, new PaymentWebViewModelFactory());
			return instance;
		}
	}

	private static final class PaymentWebFragmentSubcomponentFactory
			implements CommonModule_BindPaymentWebFragment.PaymentWebFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private PaymentWebFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;

		}

		@Override
		public CommonModule_BindPaymentWebFragment.PaymentWebFragmentSubcomponent create(final PaymentWebFragment arg0) {
			// Rejects a null fragment before the subcomponent is created.
			Preconditions.checkNotNull(arg0);
			return new PaymentWebFragmentSubcomponentImpl(appComponentImpl, arg0);
		}
	}

	/**
	 * Child of the PaymentsActivity subcomponent; it keeps both parents so fragment bindings can
	 * draw on app-level and activity-level objects.
	 */
	private static final class PaymentMethodsFragmentSubcomponentImpl
			implements PaymentsModule_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent {
		private final PaymentMethodsFragmentSubcomponentImpl paymentMethodsFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;
		private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

		PaymentMethodsFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl,
				final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl,
				final PaymentMethodsFragment instanceParam) {
			this.appComponentImpl = appComponentImpl;
			this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
		}

		/**
		 * A new use case is created on each call, wrapping the repository obtained from the
		 * app-level provider.
		 */
		PaymentMethodsUseCase paymentMethodsUseCase() {
			return new PaymentMethodsUseCase(appComponentImpl.paymentsRepositoryImplProvider.get());
		}
	}
}
