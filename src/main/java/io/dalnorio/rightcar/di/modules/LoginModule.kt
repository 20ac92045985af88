/*
 * Makes the phone entry and SMS code login fragments injectable through dagger.android, each
 * through its own subcomponent created per injection.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment
import io.dalnorio.rightcar.presentation.fragments.login.sms.LoginCodeFragment

@Module
abstract class LoginModule {
    
    @ContributesAndroidInjector
    abstract fun bindLoginCodeFragment() : LoginCodeFragment

    @ContributesAndroidInjector
    abstract fun bindLoginPhoneFragment() : LoginPhoneFragment

}
