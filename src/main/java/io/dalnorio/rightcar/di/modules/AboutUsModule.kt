/*
 * Makes AboutServiceFragment injectable through dagger.android; the return type, not the method
 * name, sets its injector key.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.AboutServiceFragment

@Module
abstract class AboutUsModule {

    @ContributesAndroidInjector
    abstract fun bindContactsScooterFragment() : AboutServiceFragment

}
