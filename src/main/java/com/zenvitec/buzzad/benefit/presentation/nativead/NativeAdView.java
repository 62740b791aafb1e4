package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider;
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.feed.BenefitHubDeepLinkActivity;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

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

    @Nullable
    private BuzzAdNavigator buzzAdNavigator;

    @Nullable
    private BiSessionProvider biSessionProvider;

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

    @Nullable
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(@Nullable NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** The navigator to the feed unit that this ad view leads to. */
    @Nullable
    public BuzzAdNavigator getBuzzAdNavigator() {
        return buzzAdNavigator;
    }

    public void setBuzzAdNavigator(@Nullable BuzzAdNavigator buzzAdNavigator) {
        this.buzzAdNavigator = buzzAdNavigator;
    }

    /**
     * Opens the benefit hub: at the deep link when there is one, else through the navigator.
     */
    public void navigateToFeed(@Nullable Uri deeplink, @Nullable String contentType) {
        if (deeplink != null) {
            Intent intent = new Intent(getContext(), BenefitHubDeepLinkActivity.class).setData(deeplink);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } else if (buzzAdNavigator != null) {
            buzzAdNavigator.open(getContext());
        }
    }

    public void setLauncher(@Nullable Launcher launcher) {
        this.launcher = launcher;
    }

    /** The BI session that the ad's events and impressions belong to. */
    public void setBiSessionProvider(@Nullable BiSessionProvider biSessionProvider) {
        this.biSessionProvider = biSessionProvider;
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
