/*
 * Binds BookingRentalRepositoryImpl behind BookingRentalRepository, kept once per
 * @PerBookingRentalScope component.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Binds
import dagger.Module

import io.dalnorio.rightcar.data.repositories.BookingRentalRepository
import io.dalnorio.rightcar.data.repositories.BookingRentalRepositoryImpl
import io.dalnorio.rightcar.di.scopes.PerBookingRentalScope

@Module
abstract class BookingRentalRepositoryModule {

    @Binds
    @PerBookingRentalScope
    abstract fun bindBookingRentalRepositoryImpl_to_BookingRentalRepository(
        bookingRentalRepositoryImpl: BookingRentalRepositoryImpl): BookingRentalRepository
}
