package app.datastore

import android.content.Context
import java.io.File

/**
 * Returns the preferences file named after the delegate's file name.
 */
internal class DataStoreFileProvider(
    private val context: Context,
    private val delegate: PreferencesDataStoreDelegate,
) : () -> File {
    /**
     * Builds the file on each call from the delegate's fileName.
     */
    override fun invoke() = context.preferencesDataStoreFile(delegate.fileName)
}
