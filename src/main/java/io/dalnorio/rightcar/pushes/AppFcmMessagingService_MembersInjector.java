/*
 * Fills AppFcmMessagingService's pushRepository for Dagger: injectMembers takes a repository from
 * the held provider and passes it to injectPushRepository, which writes the field. The field is
 * lateinit, so this must run before onNewToken reads it.
 */
package io.dalnorio.rightcar.pushes;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.PushRepository;

public final class AppFcmMessagingService_MembersInjector implements MembersInjector<AppFcmMessagingService> {
  private final Provider<PushRepository> pushRepositoryProvider;

  public AppFcmMessagingService_MembersInjector(Provider<PushRepository> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<AppFcmMessagingService> create(
      Provider<PushRepository> pushRepositoryProvider) {
    return new AppFcmMessagingService_MembersInjector(pushRepositoryProvider);
  }

  @Override
  public void injectMembers(AppFcmMessagingService instance) {
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  public static void injectPushRepository(AppFcmMessagingService instance,
      PushRepository pushRepository) {
    // Kotlin exposes a lateinit var's backing field, so direct assignment works.
    instance.pushRepository = pushRepository;
  }
}
