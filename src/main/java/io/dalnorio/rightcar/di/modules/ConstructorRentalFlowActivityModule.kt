/*
 * Contributes injectors for the constructor rental flow: the map, object info screens for
 * selection, active rental and finishing with feedback, the QR code scanner and input sheet, and a
 * tariff warning dialog. None of the seven subcomponents lists modules or a scope. Each fragment
 * therefore draws its dependencies from the component that installs this module, and unscoped
 * objects are created anew for every fragment instance.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.camera.scannerQR.QrCodeScannerFragment
import io.dalnorio.rightcar.presentation.fragments.map.constructor_new.MapConstructorFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoFragment

@Module
abstract class ConstructorRentalFlowActivityModule {

    /**
     * The key is MapConstructorFragment, the return type; the method name has no effect on
     * injection.
     */
    @ContributesAndroidInjector
    abstract fun bindMapFragment(): MapConstructorFragment

    @ContributesAndroidInjector
    abstract fun bindObjectConstructorRentStopFragment(): ConstructorRentalStopFeedbackFragment

    @ContributesAndroidInjector
    abstract fun bindObjectConstructorRentalScreenFragment(): ConstructorRentalObjectInfoFragment

    @ContributesAndroidInjector
    abstract fun bindObjectConstructorSelectedInfoFragment(): ConstructorSelectedObjectInfoFragment


    @ContributesAndroidInjector
    abstract fun bindQrCodeInputBottomFragment(): QrCodeInputBottomFragment

    @ContributesAndroidInjector
    abstract fun bindQrCodeScannerFragment(): QrCodeScannerFragment

    @ContributesAndroidInjector
    abstract fun bindTariffWarningBottomDialogFragment(): TariffWarningBottomDialogFragment
}
