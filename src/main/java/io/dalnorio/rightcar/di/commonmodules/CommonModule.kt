/*
 * Registers, for dagger-android, which activities and fragments can be injected and which feature
 * module each one brings. Each @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent for the returned class, with the listed modules installed in it, and add that
 * subcomponent's factory to a map keyed by the class. When an instance asks to be injected, its
 * class is looked up in that map and a new subcomponent is built for that one injection, so
 * anything scoped inside it lives only as long as that screen instance. All these subcomponents
 * are children of the component that installs this module, so they share its bindings but never
 * each other's.
 */
package io.dalnorio.rightcar.di.commonmodules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalnorio.rightcar.di.modules.AboutUsModule
import io.dalnorio.rightcar.di.modules.BoShHistoryModule
import io.dalnorio.rightcar.di.modules.BonusesModule
import io.dalnorio.rightcar.di.modules.BookingActivityModule
import io.dalnorio.rightcar.di.modules.BookingRentalModule
import io.dalnorio.rightcar.di.modules.ConstructorRentalFlowActivityModule
import io.dalnorio.rightcar.di.modules.CourierModule
import io.dalnorio.rightcar.di.modules.CourierSubscriptionModule
import io.dalnorio.rightcar.di.modules.FaqModule
import io.dalnorio.rightcar.di.modules.FinesModule
import io.dalnorio.rightcar.di.modules.HowToUseModule
import io.dalnorio.rightcar.di.modules.InsuranceModule
import io.dalnorio.rightcar.di.modules.InvoicesModule
import io.dalnorio.rightcar.di.modules.LoginModule
import io.dalnorio.rightcar.di.modules.MediaPlayerModule
import io.dalnorio.rightcar.di.modules.PaymentsModule
import io.dalnorio.rightcar.di.modules.ProfileModule
import io.dalnorio.rightcar.di.modules.PushNotificationsModule
import io.dalnorio.rightcar.di.modules.ReaderModule
import io.dalnorio.rightcar.di.modules.RegistrationModule
import io.dalnorio.rightcar.di.modules.SubscriptionModule
import io.dalnorio.rightcar.di.modules.TariffsModule
import io.dalnorio.rightcar.di.scopes.PerBookingRentalScope
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity
import io.dalnorio.rightcar.presentation.activities.history.sharing_history_details.SharingRentalHistoryActivity
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsActivity
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsDebugActivity
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.media.MediaPlayerActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariffInfo.TariffFullInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other.PaymentWebFragment

/**
 * A class may be returned by only one method here or anywhere else in the same component; a second
 * entry for it is a duplicate map key at compile time. The method names are never called and play
 * no part in the lookup.
 */
@Module
abstract class CommonModule {

    /**
     * AboutUsModule is installed only in this activity's subcomponent, so its bindings are visible
     * while injecting AboutUsActivity and to nothing else.
     */
    @ContributesAndroidInjector(modules = [AboutUsModule::class])
    abstract fun bindAboutUsActivity(): AboutUsActivity

    @ContributesAndroidInjector(modules = [FaqModule::class])
    abstract fun bindFaqActivity(): FaqActivity

    /**
     * Registration alone injects nothing: BookingActivity gets its fields only when it calls the
     * dagger-android injection entry point, and asking to inject a class that has no entry here
     * throws at runtime.
     */
    @ContributesAndroidInjector(modules = [BookingActivityModule::class])
    abstract fun bindBookingActivity(): BookingActivity

    /**
     * With no modules listed, every field this fragment injects must be satisfiable from the
     * parent component alone. Its subcomponent is a sibling of the activity subcomponents, not a
     * child, so bindings from activity modules such as BookingActivityModule cannot be reached
     * from it.
     */
    @ContributesAndroidInjector
    abstract fun bindCommandBottomSheetFragment(): CommandBottomSheetFragment

    /**
     * The scope annotation goes on the generated subcomponent, so bindings in BookingRentalModule
     * marked PerBookingRentalScope are created once per BookingRentalActivity injection and shared
     * within it. Removing this annotation, or marking a binding there with a different scope,
     * makes such scoped bindings a compile error.
     */
    @ContributesAndroidInjector(modules = [BookingRentalModule::class])
    @PerBookingRentalScope
    abstract fun bindBookingRentalActivity(): BookingRentalActivity

    @ContributesAndroidInjector
    abstract fun bindClusterItemsBottomDialogFragmentNew(): ClusterItemsBottomDialogFragmentNew

    @ContributesAndroidInjector(modules = [ConstructorRentalFlowActivityModule::class])
    abstract fun bindConstructorRentalFlowActivity(): ConstructorRentalFlowActivity

    @ContributesAndroidInjector(modules = [CourierModule::class])
    abstract fun bindCourierActivity(): CourierActivity

    @ContributesAndroidInjector(modules = [FinesModule::class])
    abstract fun bindFinesActivity(): FinesActivity

    @ContributesAndroidInjector(modules = [PaymentsModule::class])
    abstract fun bindPaymentsActivity(): PaymentsActivity

    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [BonusesModule::class])
    abstract fun bindBonusesActivity(): BonusesActivity

    @ContributesAndroidInjector(modules = [ProfileModule::class])
    abstract fun bindProfileActivity(): ProfileActivity

    @ContributesAndroidInjector
    abstract fun bindModelInfoBottomFragment(): ModelInfoBottomFragment

    @ContributesAndroidInjector(modules = [PushNotificationsModule::class])
    abstract fun bindPushNotificationsActivity(): PushNotificationsActivity

    @ContributesAndroidInjector
    abstract fun bindPushRouterActivity(): PushRouterActivity

    /**
     * The map key is the return type, SharingRentalHistoryActivity, so this is the entry that
     * injects that screen, with InvoicesModule installed.
     */
    @ContributesAndroidInjector(modules = [InvoicesModule::class])
    abstract fun bindInvoicesActivity(): SharingRentalHistoryActivity

    @ContributesAndroidInjector
    abstract fun bindLocalizationActivity(): LocalizationActivity

    @ContributesAndroidInjector
    abstract fun bindServerTechnicErrorActivity(): ServerTechnicErrorActivity

    /**
     * Keyed by StationObjectsBottomDialogFragment, the return type.
     */
    @ContributesAndroidInjector
    abstract fun bindStationInfoBottomDialogFragment(): StationObjectsBottomDialogFragment

    @ContributesAndroidInjector(modules = [TariffsModule::class])
    abstract fun bindTariffsActivity(): TariffsActivity

    @ContributesAndroidInjector(modules = [SubscriptionModule::class])
    abstract fun bindSubscriptionActivity(): SubscriptionActivity

    @ContributesAndroidInjector(modules = [RegistrationModule::class])
    abstract fun bindRegistrationActivity(): RegistrationActivity

    @ContributesAndroidInjector(modules = [ReaderModule::class])
    abstract fun bindReaderActivity(): ReaderActivity

    @ContributesAndroidInjector(modules = [MediaPlayerModule::class])
    abstract fun bindMediaPlayerActivity(): MediaPlayerActivity

    @ContributesAndroidInjector(modules = [BoShHistoryModule::class])
    abstract fun bindBoShHistoryActivity(): BoShHistoryActivity

    @ContributesAndroidInjector(modules = [CourierSubscriptionModule::class])
    abstract fun bindCourierSubscriptionActivity(): CourierSubscriptionActivity

    @ContributesAndroidInjector(modules = [InsuranceModule::class])
    abstract fun bindInsuranceActivity(): InsuranceActivity

    @ContributesAndroidInjector
    abstract fun bindDocumentsNewBottomDialogFragment(): DocumentsBottomDialogFragment

    @ContributesAndroidInjector
    abstract fun bindOfficeInfoBottomDialogFragment(): OfficeInfoBottomDialogFragment

    @ContributesAndroidInjector
    abstract fun bindRegistrationErrorBottomFragment(): RegistrationErrorBottomFragment

    /**
     * PaymentsModule is installed only for PaymentsActivity; this fragment's own subcomponent does
     * not have it, so the fragment cannot inject anything bound only there.
     */
    @ContributesAndroidInjector
    abstract fun bindPaymentWebFragment(): PaymentWebFragment

    @ContributesAndroidInjector
    abstract fun bindFilterModelsBottomDialogFragment(): FilterModelsBottomDialogFragment

    @ContributesAndroidInjector(modules = [HowToUseModule::class])
    abstract fun bindHowToUseActivity(): HowToUseActivity
    
    @ContributesAndroidInjector
    abstract fun bindSupportBottomSheetFragment(): SupportBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindLocationRequiredBottomFragment(): LocationRequiredBottomFragment

    @ContributesAndroidInjector
    abstract fun bindBankCardErrorBottomFragment(): BankCardErrorBottomFragment

    @ContributesAndroidInjector
    abstract fun bindWalletAccountErrorBottomFragment(): WalletAccountErrorBottomFragment

    @ContributesAndroidInjector
    abstract fun bindWalletAutoFillUpErrorBottomFragment(): WalletAutoFillUpErrorBottomFragment

    @ContributesAndroidInjector
    abstract fun bindTariffFullInfoBottomDialogFragment(): TariffFullInfoBottomDialogFragment

    /**
     * InstructionsDebugActivity and InstructionsActivity each need their own entry, since the
     * lookup goes by the instance's exact class, not by a shared supertype.
     */
    @ContributesAndroidInjector
    abstract fun bindInstructionsDebugActivity(): InstructionsDebugActivity

    @ContributesAndroidInjector
    abstract fun bindInstructionsActivity(): InstructionsActivity

    /**
     * Being listed at this level rather than under BookingRentalActivity, RentResultBottomFragment
     * cannot receive objects held in PerBookingRentalScope.
     */
    @ContributesAndroidInjector
    abstract fun bindRentResultBottomFragment(): RentResultBottomFragment

    @ContributesAndroidInjector
    abstract fun bindUpdateAppActivity(): UpdateAppActivity

    /**
     * SplashScreenActivity has no module, so it sees only the parent component's bindings; giving
     * it screen-specific bindings means adding a modules list here.
     */
    @ContributesAndroidInjector
    abstract fun bindSplashScreenActivity(): SplashScreenActivity
}
