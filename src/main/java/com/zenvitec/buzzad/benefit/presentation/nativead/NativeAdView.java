package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.nativead.domain.NativeType;
import com.zenvitec.buzzad.benefit.presentation.Launcher;

/**
 * The view that holds a native ad's views: it keeps the ad it shows, the launcher that opens the
 * ad's landing page, and whether it shows the feed's own promotion instead of an ad.
 */
public class NativeAdView extends FrameLayout {
    @Nullable
    private NativeAd nativeAd;

    @Nullable
    private Launcher launcher;

    private boolean feedPromotionView;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NativeType getNativeType() {
        return NativeType.NATIVE;
    }

    public void setNativeAd(@Nullable NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setLauncher(@Nullable Launcher launcher) {
        this.launcher = launcher;
    }

    public boolean isFeedPromotionView() {
        return feedPromotionView;
    }

    public void setFeedPromotionView(boolean feedPromotionView) {
        this.feedPromotionView = feedPromotionView;
    }

    /** Called when the ad is clicked; true when the click was handled here. */
    public boolean onClickEvent() {
        return false;
    }
}
