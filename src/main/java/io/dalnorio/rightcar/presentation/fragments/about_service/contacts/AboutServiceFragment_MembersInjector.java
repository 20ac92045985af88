/*
 * Sets the injectable fields of an AboutServiceFragment. create stores two providers, and each
 * injectMembers call takes one value from each and writes it into the given fragment. The
 * dispatching Android injector is handed to DaggerFragment's injector first, then the view-model
 * factory goes into the fragment's own field.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.contacts;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class AboutServiceFragment_MembersInjector implements MembersInjector<AboutServiceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AboutServiceViewModelFactory> viewModelFactoryProvider;

  public AboutServiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AboutServiceViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutServiceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AboutServiceViewModelFactory> viewModelFactoryProvider) {
    return new AboutServiceFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutServiceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs only if the first provider returned normally, so a throwing androidInjectorProvider
    // leaves viewModelFactory unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Lets a caller that already holds a factory set the field without a provider; the value is
   * stored as passed, null included.
   */
  public static void injectViewModelFactory(AboutServiceFragment instance,
      AboutServiceViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
