/*
 * Sets the injectable fields of a HelpFragment by taking one value from each stored provider per
 * injectMembers call. The dispatching Android injector goes in first through DaggerFragment's
 * injector, then the view-model factory goes into the fragment's viewModelFactory field.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.help;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HelpViewModelFactory> viewModelFactoryProvider;

  public HelpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HelpViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the providers without calling them; no value is taken until injectMembers runs.
   */
  public static MembersInjector<HelpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HelpViewModelFactory> viewModelFactoryProvider) {
    return new HelpFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the factory as passed, with no null check, and can be used without a provider.
   */
  public static void injectViewModelFactory(HelpFragment instance,
      HelpViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
