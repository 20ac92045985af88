/*
 * Fills the four injectable fields of a SplashScreenActivity: the Android injector for its
 * DaggerAppCompatActivity base, a splash navigation controller, a
 * SplashScreenViewModelFactory.Factory and the deep-links view-model factory. The activity
 * receives not a finished splash view-model factory but the Factory interface, whose create takes
 * a boolean that can only be known at run time, so the activity builds the real view-model factory
 * itself once it has that flag. create stores the providers, and injectMembers reads each one per
 * activity instance and assigns the results.
 */
package io.dalnorio.rightcar.presentation.activities.splash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationSplashScreenController;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationSplashScreenController> navigationControllerProvider;

  /**
   * Provides the interface whose create(boolean) yields a SplashScreenViewModelFactory; the value
   * passed in is the only argument not supplied by the dependency graph.
   */
  private final Provider<SplashScreenViewModelFactory.Factory> viewModelInnerFactoryProvider;

  private final Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationSplashScreenController> navigationControllerProvider,
      Provider<SplashScreenViewModelFactory.Factory> viewModelInnerFactoryProvider,
      Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
    this.deepLinksViewModelFactoryProvider = deepLinksViewModelFactoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationSplashScreenController> navigationControllerProvider,
      Provider<SplashScreenViewModelFactory.Factory> viewModelInnerFactoryProvider,
      Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider) {
    return new SplashScreenActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider, viewModelInnerFactoryProvider, deepLinksViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Base-class injector is set first, then the three fields declared on SplashScreenActivity, in
    // declaration order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
    injectDeepLinksViewModelFactory(instance, deepLinksViewModelFactoryProvider.get());
  }

  public static void injectNavigationController(SplashScreenActivity instance,
      NavigationSplashScreenController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelInnerFactory(SplashScreenActivity instance,
      SplashScreenViewModelFactory.Factory viewModelInnerFactory) {
    // Only the interface is stored; no SplashScreenViewModelFactory exists until the activity
    // calls create on it.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }

  public static void injectDeepLinksViewModelFactory(SplashScreenActivity instance,
      DeepLinksViewModelFactory deepLinksViewModelFactory) {
    // All three subclass fields are written directly, so none of them can be private on
    // SplashScreenActivity.
    instance.deepLinksViewModelFactory = deepLinksViewModelFactory;
  }
}
