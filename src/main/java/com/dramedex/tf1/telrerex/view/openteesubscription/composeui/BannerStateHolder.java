/*
 * Keeps process-wide banner flags and an auto-swipe LiveData in static fields, reached through the
 * single INSTANCE, so every caller reads and writes the same state. Both flags and the LiveData
 * start as true in the static initializer. setShowView moves the show flag and the auto-swipe
 * value together, while the plain setters change one flag only.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui;

import androidx.lifecycle.MutableLiveData;

public final class BannerStateHolder {

    public static final int $stable = 8;

    public static final BannerStateHolder INSTANCE = new BannerStateHolder();
    private static boolean scrollShowBannerItem;
    private static final MutableLiveData enableAutoSwipeLiveData;
    private static boolean showBannerItem;

    private BannerStateHolder() {}

    static {
        showBannerItem = true;
        scrollShowBannerItem = true;
        enableAutoSwipeLiveData = new MutableLiveData(true);
    }

    public final MutableLiveData isEnableAutoSwipeLiveData() {
        return enableAutoSwipeLiveData;
    }

    public final boolean isScrollShowBannerItem() {
        return scrollShowBannerItem;
    }

    public final boolean isShowBannerItem() {
        return showBannerItem;
    }

    public final void setScrollShowBannerItem(boolean show) {
        scrollShowBannerItem = show;
    }

    public final void setShowBannerItem(boolean show) {
        showBannerItem = show;
    }

    // Also toggles the banner's auto swipe
    public static void setShowView(boolean show) {
        showBannerItem = show;
        // LiveData.setValue must run on the main thread, so setShowView has to be called from it.
        enableAutoSwipeLiveData.setValue(show);
    }
}
