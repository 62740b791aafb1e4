// Stand-in for the IAB Open Measurement SDK build com.iab.omid.library.covi (adsession.media.InteractionType): how the user touched the ad.
package com.iab.omid.library.covi.adsession.media;

public enum InteractionType {
    CLICK, INVITATION_ACCEPTED
}
