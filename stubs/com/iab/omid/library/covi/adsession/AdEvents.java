// Stand-in for the IAB Open Measurement SDK build com.iab.omid.library.covi (adsession.AdEvents): the ad's load and
// impression events, recorded on their session.
package com.iab.omid.library.covi.adsession;

import com.iab.omid.library.covi.adsession.media.VastProperties;

public final class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) throw new IllegalArgumentException("AdSession is null");
        return new AdEvents(adSession);
    }

    public void impressionOccurred() {
        adSession.record("impressionOccurred");
    }

    public void loaded(VastProperties vastProperties) {
        adSession.record("loaded(" + vastProperties + ")");
    }
}
