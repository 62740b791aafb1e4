/*
 * Wraps another manifest parser and, when stream keys are given, returns a copy of the parsed
 * manifest restricted to those keys.
 */
package app.streamfilter;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FilteringParser implements ParsingLoadable.Parser {

    private final ParsingLoadable.Parser parser;
    private final List  streamKeys;

    public FilteringParser(ParsingLoadable.Parser parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    public FilterableManifest parse(Uri uri, InputStream stream) throws IOException {
        // The wrapped parser must produce a FilterableManifest, otherwise this cast throws
        // ClassCastException.
        FilterableManifest manifest = (FilterableManifest) parser.parse(uri, stream);
        // A null or empty key list means no filtering, so the parsed object itself is returned.
        return streamKeys != null && !streamKeys.isEmpty() ? (FilterableManifest) manifest.copy(streamKeys) : manifest;
    }
}
