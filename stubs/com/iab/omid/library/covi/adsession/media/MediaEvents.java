// Stand-in for the IAB Open Measurement SDK build com.iab.omid.library.covi (adsession.media.MediaEvents): a video ad's playback
// events, recorded on their session.
package com.iab.omid.library.covi.adsession.media;

import com.iab.omid.library.covi.adsession.AdSession;

public final class MediaEvents {
    private final AdSession adSession;

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        if (adSession == null) throw new IllegalArgumentException("AdSession is null");
        return new MediaEvents(adSession);
    }

    private void record(String call) {
        adSession.record(call);
    }

    /**
     * Neither value is checked here; the OM SDK throws IllegalArgumentException for a duration of
     * zero or less or a volume outside 0 to 1.
     */
    public void start(float duration, float mediaPlayerVolume) {
        record("start(" + duration + ", " + mediaPlayerVolume + ")");
    }

    public void firstQuartile() {
        record("firstQuartile");
    }

    public void midpoint() {
        record("midpoint");
    }

    public void thirdQuartile() {
        record("thirdQuartile");
    }

    public void complete() {
        record("complete");
    }

    public void pause() {
        record("pause");
    }

    public void resume() {
        record("resume");
    }

    public void bufferStart() {
        record("bufferStart");
    }

    public void bufferFinish() {
        record("bufferFinish");
    }

    public void volumeChange(float mediaPlayerVolume) {
        record("volumeChange(" + mediaPlayerVolume + ")");
    }

    public void adUserInteraction(InteractionType interactionType) {
        record("adUserInteraction(" + interactionType + ")");
    }
}
