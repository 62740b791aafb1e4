/*
 * Offers a factory for the preferences DataStore property delegate, with defaults of no corruption
 * handler, no migrations, and a scope on the IO dispatcher with a SupervisorJob.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Each call returns a new delegate with its own cached store.
 */
fun preferencesDataStore(
    name: String,
    serializer: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
): ReadOnlyProperty<Context, DataStore<Preferences>> =
    PreferencesDataStoreDelegate(
        fileName = name,
        serializer = serializer,
        produceMigrations = produceMigrations,
        scope = scope,
    )
