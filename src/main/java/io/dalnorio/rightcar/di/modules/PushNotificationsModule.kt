/*
 * Contributes injectors for the push notification list and detail fragments. Each is built by its
 * own generated subcomponent on every injection and shares only the scoped bindings of its parent
 * components.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment

@Module
abstract class PushNotificationsModule {

    @ContributesAndroidInjector
    abstract fun bindPushNotificationDetailFragment() : PushNotificationDetailFragment

    @ContributesAndroidInjector
    abstract fun bindPushNotificationsListFragment() : PushNotificationsListFragment
}
