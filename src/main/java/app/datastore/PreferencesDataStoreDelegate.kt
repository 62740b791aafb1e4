/*
 * Serves as a property delegate on Context that creates one preferences DataStore per delegate
 * instance on first access and returns that same instance afterwards. Creation hands the factory
 * the corruption handler, the migrations built from the application context, the scope, and a file
 * provider that reads this delegate's fileName.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/**
 * DataStore Delegate for [androidx.datastore.preferences] backed DataStore.
 */
public class PreferencesDataStoreDelegate(
    internal val fileName: String,
    private val serializer: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile so that a store published inside the lock is seen by threads taking the unlocked
     * fast path.
     */
    @Volatile
    private var cachedDataStore: DataStore<Preferences>? = null
    private val lock = Any()

    public override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return cachedDataStore ?: synchronized(lock) {
            // Rechecked under the lock so two threads racing past the fast path create only one
            // store.
            if (cachedDataStore == null) {
                // The application context is used, so the migrations and file provider never
                // receive the caller's Context.
                val applicationContext = thisRef.applicationContext
                cachedDataStore = PreferenceDataStoreFactory.create(
                    serializer,
                    produceMigrations(applicationContext),
                    scope,
                    DataStoreFileProvider(applicationContext, delegate = this),
                )
            }
            cachedDataStore!!
        }
    }
}
