/*
 * Manifest that can produce a copy limited to the given stream keys.
 */
package app.streamfilter;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public interface FilterableManifest {

   Object copy (List<StreamKey> streamKeys);
}
