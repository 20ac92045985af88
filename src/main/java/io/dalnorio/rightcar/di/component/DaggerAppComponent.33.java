package io.dalnorio.rightcar.di.component;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindAboutUsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBankCardErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBoShHistoryActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBonusesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindConstructorRentalFlowActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFaqActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFinesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindHowToUseActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInvoicesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLoginActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMediaPlayerActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindProfileActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPushNotificationsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPushRouterActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindReaderActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRegistrationActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRegistrationErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSplashScreenActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindStationInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSubscriptionActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindWalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindWalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule;

/**
 * Holder for the AppComponent implementation. It is final and exposes nothing of its own in this
 * file; all wiring lives in the private nested class.
 */
public final class DaggerAppComponent {

    /**
     * Root implementation of AppComponent. It holds one provider per screen or bottom fragment
     * bound in CommonModule. Each provider yields a factory for that screen's subcomponent, and
     * every factory is parented to this single instance.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Each subcomponent factory receives this reference rather than a bare "this", so every
         * provider below hands out the same root instance. The anonymous classes reach it as
         * AppComponentImpl.this.appComponentImpl for the same reason. Keep this field initialised
         * at declaration: it is set before any constructor or initialize body runs, so it is
         * already non-null when the providers capture it.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Every provider field below is non-final and stays null until initialize assigns it.
         * Reading any of them before initialize has run gives null, not a factory.
         */
        Provider<CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory> bankCardErrorBottomFragmentSubcomponentFactoryProvider;

        Provider<CommonModule_BindBoShHistoryActivity.BoShHistoryActivitySubcomponent.Factory> boShHistoryActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory> bonusesActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory> clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider;

        Provider<CommonModule_BindConstructorRentalFlowActivity.ConstructorRentalFlowActivitySubcomponent.Factory> constructorRentalFlowActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory> filterModelsBottomDialogFragmentSubcomponentFactoryProvider;

        Provider<CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory> finesActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindHowToUseActivity.HowToUseActivitySubcomponent.Factory> howToUseActivitySubcomponentFactoryProvider;

        /**
         * This field is typed by the Invoices bind module, but its subcomponent and field name say
         * SharingRentalHistory. Look up or rename it by this exact pairing, not by matching the
         * module name to the field name.
         */
        Provider<CommonModule_BindInvoicesActivity.SharingRentalHistoryActivitySubcomponent.Factory> sharingRentalHistoryActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindMediaPlayerActivity.MediaPlayerActivitySubcomponent.Factory> mediaPlayerActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory> paymentsActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.Factory> pushNotificationsActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindPushRouterActivity.PushRouterActivitySubcomponent.Factory> pushRouterActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindReaderActivity.ReaderActivitySubcomponent.Factory> readerActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory> registrationActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent.Factory> registrationErrorBottomFragmentSubcomponentFactoryProvider;

        Provider<CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

        /**
         * This field is typed by the StationInfo bind module, but its subcomponent and field name
         * say StationObjects. Keep the pair together when searching or renaming.
         */
        Provider<CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.Factory> stationObjectsBottomDialogFragmentSubcomponentFactoryProvider;

        Provider<CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Factory> subscriptionActivitySubcomponentFactoryProvider;

        Provider<CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent.Factory> walletAccountErrorBottomFragmentSubcomponentFactoryProvider;

        Provider<CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory> walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider;

        // Each provider creates a new subcomponent factory bound to this component on every get().
        private void initialize(final NetworkModule networkModuleParam, final App applicationParam) {
            // The assignments run in a different order from the field declarations. Nothing here
            // depends on that order, because each get() only builds a factory when it is called
            // and reads no other provider field. If a get() ever starts reading another provider
            // field, that field must be assigned above it.
            splashScreenActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get() {
                    // A new factory is built per get() call and none is cached. Two lookups for
                    // the same screen therefore return distinct factory objects that share this
                    // one parent component.
                    return new SplashScreenActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            pushRouterActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindPushRouterActivity.PushRouterActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindPushRouterActivity.PushRouterActivitySubcomponent.Factory get() {
                    return new PushRouterActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            paymentsActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory get() {
                    return new PaymentsActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            bonusesActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory get() {
                    return new BonusesActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            profileActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory get() {
                    return new ProfileActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            registrationActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory get() {
                    return new RegistrationActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // The Invoices bind module resolves to the SharingRentalHistory factory here. Keep the
            // type argument, the return type and the constructed class aligned, or the anonymous
            // class will not compile.
            sharingRentalHistoryActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindInvoicesActivity.SharingRentalHistoryActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindInvoicesActivity.SharingRentalHistoryActivitySubcomponent.Factory get() {
                    return new SharingRentalHistoryActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            boShHistoryActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindBoShHistoryActivity.BoShHistoryActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindBoShHistoryActivity.BoShHistoryActivitySubcomponent.Factory get() {
                    return new BoShHistoryActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            finesActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory get() {
                    return new FinesActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            pushNotificationsActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.Factory get() {
                    return new PushNotificationsActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            subscriptionActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Factory get() {
                    return new SubscriptionActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            loginActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
                    return new LoginActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            faqActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory get() {
                    return new FaqActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            aboutUsActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory get() {
                    return new AboutUsActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            readerActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindReaderActivity.ReaderActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindReaderActivity.ReaderActivitySubcomponent.Factory get() {
                    return new ReaderActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            mediaPlayerActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindMediaPlayerActivity.MediaPlayerActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindMediaPlayerActivity.MediaPlayerActivitySubcomponent.Factory get() {
                    return new MediaPlayerActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            howToUseActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindHowToUseActivity.HowToUseActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindHowToUseActivity.HowToUseActivitySubcomponent.Factory get() {
                    return new HowToUseActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            registrationErrorBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent.Factory>() {
                @Override
                public CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent.Factory get() {
                    return new RegistrationErrorBottomFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            filterModelsBottomDialogFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory>() {
                @Override
                public CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory get() {
                    return new FilterModelsBottomDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            bankCardErrorBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory>() {
                @Override
                public CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory get() {
                    return new BankCardErrorBottomFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            walletAccountErrorBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent.Factory>() {
                @Override
                public CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent.Factory get() {
                    return new WalletAccountErrorBottomFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory>() {
                @Override
                public CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory get() {
                    return new WalletAutoFillUpErrorBottomFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider = new Provider<CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory>() {
                @Override
                public CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory get() {
                    return new ClusterItemsBottomDialogFragmentNewSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // The StationInfo bind module resolves to the StationObjects factory here. Its type
            // argument, return type and constructed class must stay aligned, just as with the
            // Invoices pairing above.
            stationObjectsBottomDialogFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.Factory>() {
                @Override
                public CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.Factory get() {
                    return new StationObjectsBottomDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // This is the last of the twenty-four assignments, one for each provider field
            // declared above. A new screen needs both a new field and a matching assignment in
            // this method; if the assignment is missing, that field stays null.
            constructorRentalFlowActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindConstructorRentalFlowActivity.ConstructorRentalFlowActivitySubcomponent.Factory>() {
                @Override
                public CommonModule_BindConstructorRentalFlowActivity.ConstructorRentalFlowActivitySubcomponent.Factory get() {
                    return new ConstructorRentalFlowActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
        }

    }
}
