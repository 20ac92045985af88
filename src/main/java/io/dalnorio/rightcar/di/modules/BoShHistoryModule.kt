/*
 * Registers dagger.android injectors for five history fragment classes. Each class gets its own
 * generated subcomponent with no modules of its own, so its @Inject members resolve from the
 * parent component's graph.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment

/**
 * Bookings and rentals history module
 */
@Module
abstract class BoShHistoryModule {

    @ContributesAndroidInjector
    abstract fun bindBookingsListFragment() : BookingsListFragment

    /**
     * InvoicesModule also contributes these four rental fragment classes, so the two modules
     * cannot share one component: Dagger rejects duplicate injector map keys at compile time.
     */
    @ContributesAndroidInjector
    abstract fun bindRentalDetailFragment() : RentalDetailFragment

    @ContributesAndroidInjector
    abstract fun bindRentalInvoiceDetailFragment(): RentalInvoiceDetailFragment

    @ContributesAndroidInjector
    abstract fun bindRentalInvoicesListFragment() : RentalInvoicesListFragment

    @ContributesAndroidInjector
    abstract fun bindRentalsListFragment() : RentalsListFragment

}
