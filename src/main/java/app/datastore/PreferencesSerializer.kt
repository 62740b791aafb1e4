/*
 * Parses the preferences protobuf map from a stream and turns protobuf parse failures into a
 * CorruptionException.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream

/**
 * Reads the Preferences Proto from a stream.
 */
public class PreferencesSerializer {
    public companion object {
        @Throws(IOException::class)
        public fun readFrom(input: InputStream): PreferencesProto.PreferenceMap {
            try {
                return PreferencesProto.PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                // Wrapping the error as a CorruptionException marks the data as corrupt rather
                // than as a plain I/O failure, and keeps the parse error as the cause.
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
