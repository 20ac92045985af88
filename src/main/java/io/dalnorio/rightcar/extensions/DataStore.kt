/*
 * Declares two preference DataStores on Context and generic helpers to observe and write typed
 * keys. Reads turn I/O errors into empty preferences, so the flow emits the default instead of
 * failing. Single writes let errors propagate, while batch writes report any exception as
 * non-fatal and swallow it.
 */
package io.dalnorio.rightcar.extensions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one store per file name, so these two names must stay distinct.
 */
val Context.dataStoreService: DataStore<Preferences> by preferencesDataStore(
    name = "settings_service",
)

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "settings_inner",
)

fun <T> DataStore<Preferences>.getValueFlow(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
    this.data
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            preferences[key] ?: defaultValue
        }

suspend fun <T> DataStore<Preferences>.setValue(key: Preferences.Key<T>, newValue: T) {
    edit { preferences ->
        preferences[key] = newValue
    }
}

suspend fun DataStore<Preferences>.setValues(newValue: List<Preferences.Pair<*>>) {
    try {
        // All pairs are applied in one edit, so they are committed together.
        edit { preferences ->
            preferences.putAll(*newValue.toTypedArray())
        }
    } catch (e: Exception) {
        CrashlyticsUtils.sendThrowableNonFatal(e)
    }
}
