/*
 * Contributes injectors for the rentals list, the rental detail screen, and the rental invoice
 * list and detail screens.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment

@Module
abstract class InvoicesModule {

    /**
     * BoShHistoryModule also contributes all four classes. If both modules are installed in one
     * component, Dagger reports duplicate injector map keys, so only one of them can serve a given
     * component.
     */
    @ContributesAndroidInjector
    abstract fun bindRentalDetailFragment() : RentalDetailFragment

    @ContributesAndroidInjector
    abstract fun bindRentalInvoiceDetailFragment() : RentalInvoiceDetailFragment

    @ContributesAndroidInjector
    abstract fun bindRentalInvoicesListFragment() : RentalInvoicesListFragment

    @ContributesAndroidInjector
    abstract fun bindRentalsListFragment() : RentalsListFragment
}
