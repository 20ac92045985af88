/*
 * Fills a FineOuterDetailFragment's injected members from two providers held for the life of this
 * injector. injectMembers first passes the android injector to the shared DaggerFragment routine,
 * then sets the field viewModelInnerFactoryOuter. The static injectViewModelInnerFactoryOuter can
 * set that field alone.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class FineOuterDetailFragment_MembersInjector implements MembersInjector<FineOuterDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FineOuterDetailViewModelFactory.Factory> viewModelInnerFactoryOuterProvider;

  public FineOuterDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FineOuterDetailViewModelFactory.Factory> viewModelInnerFactoryOuterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryOuterProvider = viewModelInnerFactoryOuterProvider;
  }

  public static MembersInjector<FineOuterDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FineOuterDetailViewModelFactory.Factory> viewModelInnerFactoryOuterProvider) {
    return new FineOuterDetailFragment_MembersInjector(androidInjectorProvider,
        viewModelInnerFactoryOuterProvider);
  }

  /**
   * Each provider is asked once per call, so sharing of the Factory between fragments is decided
   * by the provider's binding, not here.
   */
  @Override
  public void injectMembers(FineOuterDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactoryOuter(instance, viewModelInnerFactoryOuterProvider.get());
  }

  public static void injectViewModelInnerFactoryOuter(FineOuterDetailFragment instance,
      FineOuterDetailViewModelFactory.Factory viewModelInnerFactoryOuter) {
    // A same-package field write, so the fragment's viewModelInnerFactoryOuter field must not be
    // made private.
    instance.viewModelInnerFactoryOuter = viewModelInnerFactoryOuter;
  }
}
