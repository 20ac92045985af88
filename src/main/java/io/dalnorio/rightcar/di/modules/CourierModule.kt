/*
 * Contributes dagger.android injectors for four courier screens: the main, map, data edit and QR
 * scanner fragments.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.courier.main.CourierMainFragment
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapFragment
import io.dalnorio.rightcar.presentation.fragments.courier.object_edit.CourierDataEditFragment
import io.dalnorio.rightcar.presentation.fragments.courier.qr_scan.CourierQrScannerFragment

@Module
abstract class CourierModule {

    /**
     * Each generated subcomponent is created afresh per injection, so state meant to outlive a
     * fragment must come from a scoped binding in a parent component.
     */
    @ContributesAndroidInjector
    abstract fun bindCourierDataEditFragment() : CourierDataEditFragment

    @ContributesAndroidInjector
    abstract fun bindCourierMainFragment() : CourierMainFragment

    @ContributesAndroidInjector
    abstract fun bindCourierMapFragment() : CourierMapFragment

    @ContributesAndroidInjector
    abstract fun bindCourierQrScannerFragment() : CourierQrScannerFragment
}
