/*
 * Fills a PushNotificationDetailFragment's injected members from two providers held for the life
 * of this injector. injectMembers first passes the android injector to the shared DaggerFragment
 * routine, then sets the fragment's view-model factory. The static injectViewModelInnerFactory can
 * set that field alone, without an injector instance.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PushNotificationDetailFragment_MembersInjector implements MembersInjector<PushNotificationDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PushNotificationDetailViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public PushNotificationDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<PushNotificationDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new PushNotificationDetailFragment_MembersInjector(androidInjectorProvider,
        viewModelInnerFactoryProvider);
  }

  /**
   * Each provider is asked once per call; the fragment receives a Factory and supplies the
   * notification id itself when it later calls create.
   */
  @Override
  public void injectMembers(PushNotificationDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(PushNotificationDetailFragment instance,
      PushNotificationDetailViewModelFactory.Factory viewModelInnerFactory) {
    // A same-package field write, so the fragment's viewModelInnerFactory field must stay
    // non-private.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
