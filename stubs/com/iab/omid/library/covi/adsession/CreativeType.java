// Stand-in for the IAB Open Measurement SDK build com.iab.omid.library.covi (adsession.CreativeType): what kind of ad is measured.
package com.iab.omid.library.covi.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
