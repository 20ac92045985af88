/*
 * Completes a ReaderActivity after it is created by writing three fields from stored providers.
 * injectMembers fetches the dispatching Android injector and hands it to the
 * DaggerAppCompatActivity base setter. It then fetches the reader navigation controller and the
 * DefaultViewModelFactory and assigns them to the activity. Nothing is resolved in the constructor
 * or create, so a provider that fails only throws during injectMembers.
 */
package io.dalnorio.rightcar.presentation.activities.reader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationReaderController;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;

public final class ReaderActivity_MembersInjector implements MembersInjector<ReaderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationReaderController> navigationControllerProvider;

  private final Provider<DefaultViewModelFactory> viewModelFactoryProvider;

  public ReaderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationReaderController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the same three providers, in the same order, as the public constructor.
   */
  public static MembersInjector<ReaderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationReaderController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    return new ReaderActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReaderActivity instance) {
    // The base-class injector comes first; if a provider throws partway through, the fields after
    // it stay unset.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(ReaderActivity instance,
      NavigationReaderController navigationController) {
    // Assigns the field directly with no null check.
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(ReaderActivity instance,
      DefaultViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
