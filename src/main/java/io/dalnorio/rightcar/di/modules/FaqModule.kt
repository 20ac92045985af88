/*
 * Makes FaqFragment and HelpFragment injectable through dagger.android, each via its own generated
 * subcomponent that inherits the bindings of the component installing this module.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment

@Module
abstract class FaqModule {

    @ContributesAndroidInjector
    abstract fun bindFaqFragment() : FaqFragment



    @ContributesAndroidInjector
    abstract fun bindHelpFragment() : HelpFragment

}
