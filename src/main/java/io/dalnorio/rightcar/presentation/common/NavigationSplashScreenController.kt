/*
 * Binds the splash screen activity to the shared base navigation controller without adding
 * navigation methods of its own.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import javax.inject.Inject

class NavigationSplashScreenController @Inject constructor(activity: SplashScreenActivity) :
    BaseNavigationController(activity)
