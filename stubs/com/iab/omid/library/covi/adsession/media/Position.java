// Stand-in for the IAB Open Measurement SDK build com.iab.omid.library.covi (adsession.media.Position): where a video ad plays.
package com.iab.omid.library.covi.adsession.media;

public enum Position {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
