/*
 * Fills a FineInnerDetailFragment's injected members from two providers held for the life of this
 * injector. injectMembers first passes the android injector to the shared DaggerFragment routine,
 * then sets the fragment's view-model factory. The static injectViewModelInnerFactory can also set
 * that one field on its own, without an injector instance.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class FineInnerDetailFragment_MembersInjector implements MembersInjector<FineInnerDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FineInnerDetailViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public FineInnerDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FineInnerDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<FineInnerDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FineInnerDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new FineInnerDetailFragment_MembersInjector(androidInjectorProvider,
        viewModelInnerFactoryProvider);
  }

  /**
   * Each call asks each provider for a value once, so whether two fragments get the same Factory
   * object depends on how that provider was bound.
   */
  @Override
  public void injectMembers(FineInnerDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(FineInnerDetailFragment instance,
      FineInnerDetailViewModelFactory.Factory viewModelInnerFactory) {
    // This is a plain assignment from the same package, so it only compiles while the fragment's
    // field stays non-private.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
