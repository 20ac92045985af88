/*
 * Fills the two injectable fields of a ServerTechnicErrorActivity: the Android injector used by
 * its DaggerAppCompatActivity base and its view-model factory. create stores the providers, and
 * injectMembers reads each one once per activity instance and assigns the result.
 */
package io.dalnorio.rightcar.presentation.activities.server_technic_error;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class ServerTechnicErrorActivity_MembersInjector implements MembersInjector<ServerTechnicErrorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ServerTechnicErrorViewModelFactory> viewModelFactoryProvider;

  public ServerTechnicErrorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ServerTechnicErrorViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServerTechnicErrorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ServerTechnicErrorViewModelFactory> viewModelFactoryProvider) {
    return new ServerTechnicErrorActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServerTechnicErrorActivity instance) {
    // The inherited injector is filled first through the base class's helper, then the activity's
    // own field.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ServerTechnicErrorActivity instance,
      ServerTechnicErrorViewModelFactory viewModelFactory) {
    // Direct assignment, so viewModelFactory must not be private on ServerTechnicErrorActivity,
    // which shares this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
