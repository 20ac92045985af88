package io.dalnorio.rightcar.di.component;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl_Factory;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBookingActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBookingRentalActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCommandBottomSheetFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCourierActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCourierSubscriptionActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindDocumentsNewBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInstructionsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInstructionsDebugActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInsuranceActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLocalizationActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLocationRequiredBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindModelInfoBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindOfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentWebFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRentResultBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindServerTechnicErrorActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSupportBottomSheetFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindUpdateAppActivity;
import io.dalnorio.rightcar.di.commonmodules.MobileServiceModule_BindAppFcmMessagingService;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideGsonFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideTokenInterceptorFactory;

import okhttp3.Interceptor;

public final class DaggerAppComponent {

  /**
   * Root graph of the application. Every field is a Provider that stays null until initialize2
   * runs, so nothing may read a provider before initialization has finished.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The messaging service gets its own subcomponent factory just like the activities and
     * fragments, all handed out through the providers assigned in initialize2.
     */
    Provider<MobileServiceModule_BindAppFcmMessagingService.AppFcmMessagingServiceSubcomponent.Factory> appFcmMessagingServiceSubcomponentFactoryProvider;

    Provider<App> applicationProvider;

    Provider<CommonModule_BindBookingActivity.BookingActivitySubcomponent.Factory> bookingActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindBookingRentalActivity.BookingRentalActivitySubcomponent.Factory> bookingRentalActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory> commandBottomSheetFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindCourierActivity.CourierActivitySubcomponent.Factory> courierActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindCourierSubscriptionActivity.CourierSubscriptionActivitySubcomponent.Factory> courierSubscriptionActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindDocumentsNewBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory> documentsBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindInstructionsActivity.InstructionsActivitySubcomponent.Factory> instructionsActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindInstructionsDebugActivity.InstructionsDebugActivitySubcomponent.Factory> instructionsDebugActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory> insuranceActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory> localizationActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory> locationRequiredBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory> modelInfoBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory> officeInfoBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindPaymentWebFragment.PaymentWebFragmentSubcomponent.Factory> paymentWebFragmentSubcomponentFactoryProvider;

    /**
     * Set only through DoubleCheck, so this provider always yields a single shared instance.
     */
    Provider<Gson> provideGsonProvider;

    /**
     * Built from preferences, Gson and the application, so it can be assigned only after those
     * three fields are set.
     */
    Provider<Interceptor> provideTokenInterceptorProvider;

    Provider<CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.Factory> rentResultBottomFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.Factory> serverTechnicErrorActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory> supportBottomSheetFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.Factory> tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider;

    Provider<CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.Factory> tariffsActivitySubcomponentFactoryProvider;

    Provider<CommonModule_BindUpdateAppActivity.UpdateAppActivitySubcomponent.Factory> updateAppActivitySubcomponentFactoryProvider;

    /**
     * Scoped to the component: one instance is shared by the whole graph once it is first
     * requested.
     */
    Provider<UserPreferencesImpl> userPreferencesImplProvider;

    /**
     * Self-reference passed to every subcomponent factory. Inside the anonymous providers,
     * AppComponentImpl.this.appComponentImpl resolves to this same instance.
     */
    private final AppComponentImpl appComponentImpl = this;

    // Sets up the subcomponent factory providers and the preference/network singletons.
    private void initialize2(final NetworkModule networkModuleParam, final App applicationParam) {
      // Unlike the DoubleCheck providers at the end of this method, each get() on these anonymous
      // providers builds a fresh factory. That costs little because a factory only holds the
      // parent component reference, but the returned factories are never the same object twice.
      this.bookingActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindBookingActivity.BookingActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindBookingActivity.BookingActivitySubcomponent.Factory get() {
          // The factory keeps the parent so the subcomponent it builds can reach the parent's
          // singletons, such as user preferences, Gson and the token interceptor.
          return new BookingActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.bookingRentalActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindBookingRentalActivity.BookingRentalActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindBookingRentalActivity.BookingRentalActivitySubcomponent.Factory get() {
          return new BookingRentalActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.insuranceActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory get() {
          return new InsuranceActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.tariffsActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.Factory get() {
          return new TariffsActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.courierActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindCourierActivity.CourierActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindCourierActivity.CourierActivitySubcomponent.Factory get() {
          return new CourierActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.courierSubscriptionActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindCourierSubscriptionActivity.CourierSubscriptionActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindCourierSubscriptionActivity.CourierSubscriptionActivitySubcomponent.Factory get() {
          return new CourierSubscriptionActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.localizationActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory get() {
          return new LocalizationActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.instructionsActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindInstructionsActivity.InstructionsActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindInstructionsActivity.InstructionsActivitySubcomponent.Factory get() {
          return new InstructionsActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The debug instructions screen is bound here with no condition, so its subcomponent factory
      // can be reached in every build this component is used in.
      this.instructionsDebugActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindInstructionsDebugActivity.InstructionsDebugActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindInstructionsDebugActivity.InstructionsDebugActivitySubcomponent.Factory get() {
          return new InstructionsDebugActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.updateAppActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindUpdateAppActivity.UpdateAppActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindUpdateAppActivity.UpdateAppActivitySubcomponent.Factory get() {
          return new UpdateAppActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.serverTechnicErrorActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.Factory get() {
          return new ServerTechnicErrorActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.officeInfoBottomDialogFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory get() {
          return new OfficeInfoBottomDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.commandBottomSheetFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory get() {
          return new CommandBottomSheetFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.modelInfoBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory get() {
          return new ModelInfoBottomFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.documentsBottomDialogFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindDocumentsNewBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindDocumentsNewBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory get() {
          return new DocumentsBottomDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.rentResultBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.Factory get() {
          return new RentResultBottomFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.supportBottomSheetFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory get() {
          return new SupportBottomSheetFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.Factory get() {
          return new TariffFullInfoBottomDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.paymentWebFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindPaymentWebFragment.PaymentWebFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindPaymentWebFragment.PaymentWebFragmentSubcomponent.Factory get() {
          return new PaymentWebFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // This is the last subcomponent provider; the assignments after it depend on one another and
      // must keep their relative order.
      this.locationRequiredBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory get() {
          return new LocationRequiredBottomFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // The only provider in this method for a service and not a screen; it follows the same
      // pattern, with a new factory on each get() tied to this component.
      this.appFcmMessagingServiceSubcomponentFactoryProvider = new Provider<MobileServiceModule_BindAppFcmMessagingService.AppFcmMessagingServiceSubcomponent.Factory>() {
        @Override
        public MobileServiceModule_BindAppFcmMessagingService.AppFcmMessagingServiceSubcomponent.Factory get() {
          return new AppFcmMessagingServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Wraps the App passed into the component so it can be handed out as a provider; every get()
      // returns that same object, not a copy or a new one.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck memoizes the first get(), so the whole component shares one
      // UserPreferencesImpl. It depends on applicationProvider, which must therefore be assigned
      // on the line before.
      this.userPreferencesImplProvider = DoubleCheck.provider(UserPreferencesImpl_Factory.create(applicationProvider));
      // Also wrapped in DoubleCheck, so every consumer, including the token interceptor below,
      // shares the same Gson instance for the life of this component.
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      // The interceptor reads three providers set just above, so this line must stay after the
      // preference, Gson and application providers are assigned; moving it earlier would capture
      // null fields. The raw Provider casts only widen the declared types to what the factory's
      // create method accepts and change nothing at runtime.
      this.provideTokenInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideTokenInterceptorFactory.create(networkModuleParam, (Provider) userPreferencesImplProvider, provideGsonProvider, (Provider) applicationProvider));
    }
  }
}
