// Stand-in for the banner ad mediation SDK's banner view (buzzsdkmediator), a banner ad service that
// this build doesn't have: an empty view that, once configured and resumed, tells its listener that
// there is no banner to show (AdError.NO_FILL) and stays hidden.
package com.zenvitec.buzzsdkmediator.buzzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenvitec.buzzbanner.AdError;

public class BuzzBannerViewWrapper extends FrameLayout {
    @Nullable
    private BuzzBannerViewListener listener;

    @Nullable
    private BuzzBannerConfig buzzBannerConfig;

    public BuzzBannerViewWrapper(Context context) {
        this(context, null);
    }

    public BuzzBannerViewWrapper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public BuzzBannerConfig getBuzzBannerConfig() {
        return buzzBannerConfig;
    }

    public void setBuzzBannerConfig(@Nullable BuzzBannerConfig config) {
        buzzBannerConfig = config;
    }

    public void setBuzzBannerConfig(String placementId, BuzzBannerWrapper.BannerSize bannerSize) {
        buzzBannerConfig = new BuzzBannerConfig.Builder().placementId(placementId).bannerSize(bannerSize).build();
    }

    public void setBuzzBannerViewListener(@Nullable BuzzBannerViewListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        if (buzzBannerConfig == null) {
            return;
        }
        setVisibility(GONE);
        if (listener != null) {
            listener.onFailed(new AdError(AdError.NO_FILL, "no banner"));
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
