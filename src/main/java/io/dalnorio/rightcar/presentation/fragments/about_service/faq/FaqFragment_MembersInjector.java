/*
 * Sets the injectable fields of a FaqFragment. Each injectMembers call takes one value from each
 * of the two stored providers and writes them into the fragment: the dispatching Android injector
 * through DaggerFragment's injector, and the view-model factory straight into mViewModelFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.faq;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FaqViewModelFactory> mViewModelFactoryProvider;

  public FaqFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FaqViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FaqViewModelFactory> mViewModelFactoryProvider) {
    return new FaqFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reached only when the Android injector provider returned normally; if it throws,
    // mViewModelFactory stays as it was.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Stores the given factory as is, so it can also be used without a provider.
   */
  public static void injectMViewModelFactory(FaqFragment instance,
      FaqViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
