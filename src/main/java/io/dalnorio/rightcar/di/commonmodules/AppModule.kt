/*
 * Adds bindings for the application Context, Repository and UserPreferences on top of
 * AppBindModule, and builds the Room database from that Context.
 */
package io.dalnorio.rightcar.di.commonmodules

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.dalnorio.rightcar.App
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.RepositoryImpl
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl

@Module(includes = [AppBindModule::class])
abstract class AppModule {

    /**
     * Any request for Context receives the App instance, which must already be in the graph.
     */
    @Binds
    abstract fun getApplicationContext(app: App): Context

    @Binds
    abstract fun bindRepository(gateway: RepositoryImpl): Repository

    @Binds
    abstract fun bindUserPreferences(userPreferences: UserPreferencesImpl): UserPreferences

    companion object {
        /**
         * Unscoped, so Dagger calls getDatabase on every injection; any sharing depends on
         * getDatabase.
         */
        @Provides
        fun provideDatabase(context: Context): AppRoomDatabase {
            return AppRoomDatabase.getDatabase(context)
        }
    }
}
