/*
 * Provides four String constants, told apart by qualifier annotations, since unqualified Strings
 * would clash as duplicate bindings.
 */
package io.dalnorio.rightcar.di.commonmodules

import android.content.Context
import dagger.Module
import dagger.Provides
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.di.scopes.BuildConfigScope
import io.dalnorio.rightcar.di.scopes.GoogleServiceApiKey
import io.dalnorio.rightcar.di.scopes.PreferencesInfo
import io.dalnorio.rightcar.di.scopes.TokenPrefix

@Module()
object ConstantsModule {

    /**
     * Unscoped, so the resource string is read again on each request.
     */
    @Provides
    @GoogleServiceApiKey
    fun getGoogleServiceApiKey(context: Context): String = context.getString(R.string.google_map_api_key)

    @Provides
    @PreferencesInfo
    fun getPreferencesName(context: Context): String = context.getString(R.string.shared_preferences_name)

    /**
     * The trailing space is part of the value, so appending a token directly gives "Bearer
     * <token>".
     */
    @Provides
    @TokenPrefix
    fun getTokenPrefix(): String = "Bearer "

    @Provides
    @BuildConfigScope
    fun getBaseUrl(): String = io.dalnorio.rightcar.data.repositories.remote.getBaseUrl()
}
