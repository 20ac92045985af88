/*
 * Fills the injectable fields of a PushRouterActivity: the Android injector used by the
 * DaggerAppCompatActivity base, the push-routing view-model factory and the deep-links view-model
 * factory. create stores the three providers, and injectMembers then reads each provider once per
 * activity instance and writes the result into the matching field. Whether two activities receive
 * the same factory object depends on the scope of the provider, not on this class. The static
 * inject methods let a caller set one field on its own.
 */
package io.dalnorio.rightcar.presentation.activities.routing;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory;

public final class PushRouterActivity_MembersInjector implements MembersInjector<PushRouterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the routing factory that is built from the rental-flows repository.
   */
  private final Provider<PushRouterViewModelFactory> viewModelFactoryProvider;

  private final Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider;

  public PushRouterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushRouterViewModelFactory> viewModelFactoryProvider,
      Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deepLinksViewModelFactoryProvider = deepLinksViewModelFactoryProvider;
  }

  public static MembersInjector<PushRouterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushRouterViewModelFactory> viewModelFactoryProvider,
      Provider<DeepLinksViewModelFactory> deepLinksViewModelFactoryProvider) {
    return new PushRouterActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, deepLinksViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PushRouterActivity instance) {
    // The inherited injector field is set before the two fields declared on PushRouterActivity.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeepLinksViewModelFactory(instance, deepLinksViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PushRouterActivity instance,
      PushRouterViewModelFactory viewModelFactory) {
    // Direct field write, which needs viewModelFactory to be visible within this package on
    // PushRouterActivity.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeepLinksViewModelFactory(PushRouterActivity instance,
      DeepLinksViewModelFactory deepLinksViewModelFactory) {
    // Same rule applies to deepLinksViewModelFactory: making it private would break this
    // assignment.
    instance.deepLinksViewModelFactory = deepLinksViewModelFactory;
  }
}
