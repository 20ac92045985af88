/*
 * Contributes dagger.android injectors for five booking creation and search screens, one of them a
 * bottom sheet. Each method adds an entry, keyed by the returned class, to the injector map
 * declared by AndroidInjectionModule. That entry reaches the fragment only if this module is
 * installed in the component whose DispatchingAndroidInjector serves it.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateFragment
import io.dalnorio.rightcar.presentation.fragments.booking.main.BookingMainFragment
import io.dalnorio.rightcar.presentation.fragments.booking.search.BookingSearchFragment
import io.dalnorio.rightcar.presentation.fragments.booking.searchMap.BookingSearchMapFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.createResult.BookingCreateResultBottomFragment

@Module
abstract class BookingActivityModule {

    @ContributesAndroidInjector
    abstract fun bindBookingCreateFragment(): BookingCreateFragment

    @ContributesAndroidInjector
    abstract fun bindBookingCreateResultBottomFragment(): BookingCreateResultBottomFragment

    @ContributesAndroidInjector
    abstract fun bindBookingMainFragment(): BookingMainFragment

    @ContributesAndroidInjector
    abstract fun bindBookingSearchFragment(): BookingSearchFragment

    @ContributesAndroidInjector
    abstract fun bindBookingSearchMapFragment(): BookingSearchMapFragment
}
