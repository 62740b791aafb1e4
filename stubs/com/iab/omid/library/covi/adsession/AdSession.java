// Stand-in for the IAB Open Measurement SDK build com.iab.omid.library.covi (adsession.AdSession): a measurement
// session. Nothing is measured or sent: the session and the events made for it record each call
// (getRecordedCalls).
package com.iab.omid.library.covi.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdSession {
    private final List<String> recordedCalls = Collections.synchronizedList(new ArrayList<>());
    private View adView;

    public void registerAdView(View adView) {
        this.adView = adView;
        record("registerAdView");
    }

    public void start() {
        record("start");
    }

    public void finish() {
        adView = null;
        record("finish");
    }

    public View getAdView() {
        return adView;
    }

    public List<String> getRecordedCalls() {
        return new ArrayList<>(recordedCalls);
    }

    /** Records a call made on this session or on the events made for it. */
    public void record(String call) {
        recordedCalls.add(call);
    }
}
