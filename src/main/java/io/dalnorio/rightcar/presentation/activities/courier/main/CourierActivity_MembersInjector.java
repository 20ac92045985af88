/*
 * Fills the dependency fields of a CourierActivity from five providers. A caller gets an injector
 * through create or the constructor, then calls injectMembers on an activity. That call pulls one
 * value from each provider and writes it into the activity: first the Android injector, through
 * the support activity helper, then the three view-model factories and the navigation controller.
 * The static inject methods each set a single field from a value the caller already holds, with no
 * provider involved.
 */
package io.dalnorio.rightcar.presentation.activities.courier.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationCourierController;
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModelFactory;

public final class CourierActivity_MembersInjector implements MembersInjector<CourierActivity> {
  /**
   * Its value is not written here directly but handed to the DaggerAppCompatActivity helper,
   * because the androidInjector field belongs to that base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourierViewModelFactory> viewModelFactoryProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider;

  private final Provider<NavigationCourierController> navigationControllerProvider;

  /**
   * Only stores the providers, so nothing is fetched or built until injectMembers runs.
   */
  public CourierActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourierViewModelFactory> viewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider,
      Provider<NavigationCourierController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.deepLinksViewModelFactoryProvider = deepLinksViewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Same as calling the constructor; the five providers must be passed in this order because each
   * maps to the matching field.
   */
  public static MembersInjector<CourierActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourierViewModelFactory> viewModelFactoryProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider,
      Provider<NavigationCourierController> navigationControllerProvider) {
    return new CourierActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, menuViewModelFactoryProvider, deepLinksViewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(CourierActivity instance) {
    // Every call to injectMembers asks each provider again, so injecting two activities calls get
    // twice per provider; whether they receive the same objects depends on how each provider is
    // bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fields are assigned directly, so they must be non-private in CourierActivity, and a null
    // returned by a provider is stored as is.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.menuViewModelFactory = menuViewModelFactoryProvider.get();
    instance.deepLinksViewModelFactory = deepLinksViewModelFactoryProvider.get();
    instance.navigationController = navigationControllerProvider.get();
  }

  /**
   * Sets only this field and leaves the others as they were, so it suits a caller that already
   * holds the factory rather than a provider for it.
   */
  public static void injectViewModelFactory(CourierActivity instance,
      CourierViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMenuViewModelFactory(CourierActivity instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  public static void injectDeepLinksViewModelFactory(CourierActivity instance,
      DeepLinksViewModelFactory deepLinksViewModelFactory) {
    instance.deepLinksViewModelFactory = deepLinksViewModelFactory;
  }

  public static void injectNavigationController(CourierActivity instance,
      NavigationCourierController navigationController) {
    instance.navigationController = navigationController;
  }
}
