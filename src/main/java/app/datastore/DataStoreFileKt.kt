/*
 * Maps a DataStore name to its file, e.g. "settings" becomes settings.preferences_pb.
 */
package app.datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

public fun Context.preferencesDataStoreFile(name: String): File = dataStoreFile("$name.preferences_pb")
