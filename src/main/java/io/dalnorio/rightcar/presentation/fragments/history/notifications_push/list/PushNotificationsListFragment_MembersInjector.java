/*
 * Fills a PushNotificationsListFragment's injected members from two providers held for the life of
 * this injector. injectMembers first passes the android injector to the shared DaggerFragment
 * routine, then sets the field viewModelFactoryInner. The static injectViewModelFactoryInner can
 * set that field on its own.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PushNotificationsListFragment_MembersInjector implements MembersInjector<PushNotificationsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PushNotificationsListViewModelFactory.Factory> viewModelFactoryInnerProvider;

  public PushNotificationsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationsListViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
  }

  public static MembersInjector<PushNotificationsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationsListViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    return new PushNotificationsListFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryInnerProvider);
  }

  /**
   * Each provider is asked once per call; the injected Factory still needs a
   * SavedStateRegistryOwner from the fragment before it yields a view-model factory.
   */
  @Override
  public void injectMembers(PushNotificationsListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
  }

  public static void injectViewModelFactoryInner(PushNotificationsListFragment instance,
      PushNotificationsListViewModelFactory.Factory viewModelFactoryInner) {
    // A same-package field write, which only compiles while the fragment's viewModelFactoryInner
    // field is non-private.
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }
}
