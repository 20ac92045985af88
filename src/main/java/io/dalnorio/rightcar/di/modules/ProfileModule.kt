/*
 * Contributes injectors for the profile screen, profile management and email change.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.profile.change_email.ChangeEmailFragment
import io.dalnorio.rightcar.presentation.fragments.profile.profile.ProfileFragment
import io.dalnorio.rightcar.presentation.fragments.profile.profile_management.ProfileManagementFragment

@Module
abstract class ProfileModule {

    /**
     * The generated subcomponents have no modules, so any dependency these fragments inject must
     * be bound in the installing component or one of its ancestors.
     */
    @ContributesAndroidInjector
    abstract fun bindChangeEmailFragment() : ChangeEmailFragment

    @ContributesAndroidInjector
    abstract fun bindProfileFragment() : ProfileFragment

    @ContributesAndroidInjector
    abstract fun bindProfileManagementFragment() : ProfileManagementFragment
}
