/*
 * Injects FaqActivity. It holds providers for the dispatching android injector, the FAQ navigation
 * controller and the default view model factory, and on injectMembers it pulls one value from each
 * and stores it in the activity. The inherited injector is set through the Dagger support base
 * activity's own injector before the two FaqActivity fields.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.faq;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationFaqController;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationFaqController> navigationControllerProvider;

  private final Provider<DefaultViewModelFactory> viewModelFactoryProvider;

  public FaqActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationFaqController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This static entry point matches the constructor and leaves the three providers unread until
   * injection.
   */
  public static MembersInjector<FaqActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationFaqController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    return new FaqActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  /**
   * The three get() calls run in order, once per call of this method, so every injection fetches
   * values from the providers instead of reusing anything held here.
   */
  @Override
  public void injectMembers(FaqActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(
      FaqActivity instance, NavigationFaqController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(
      FaqActivity instance, DefaultViewModelFactory viewModelFactory) {
    // This is a plain assignment with no null check, so a null factory reaches the activity
    // unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
