// Stand-in for the IAB Open Measurement SDK build com.iab.omid.library.covi (adsession.media.VastProperties): how a video ad is set
// to play.
package com.iab.omid.library.covi.adsession.media;

public final class VastProperties {
    private final boolean skippable;
    private final float skipOffset;
    private final boolean autoPlay;
    private final Position position;

    private VastProperties(boolean skippable, float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        // The OM SDK leaves the skip offset unset (null) for unskippable media; this stub stores 0
        // instead.
        return new VastProperties(false, 0f, autoPlay, position);
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public Position getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "VastProperties{skippable=" + skippable + ", skipOffset=" + skipOffset + ", autoPlay=" + autoPlay + ", position=" + position + "}";
    }
}
