/*
 * Builds FCMNotificationHandler objects for Dagger from four providers, for a MessageRenderer, a
 * SendFCMToken, a DeleteFCMToken and an ActivityNavigator. get() queries each provider once per
 * call and passes the results to newInstance in constructor order, so every get() returns a new
 * handler.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken;
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMNotificationHandler_Factory implements Factory {
    private final Provider deleteTokenProvider;
    private final Provider navigatorProvider;
    private final Provider rendererProvider;
    private final Provider sendTokenProvider;

    /**
     * The parameter order is renderer, send token, delete token, navigator, which differs from the
     * field declaration order. create forwards its arguments unchanged, so the same order applies
     * there.
     */
    public FCMNotificationHandler_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.rendererProvider = provider;
        this.sendTokenProvider = provider2;
        this.deleteTokenProvider = provider3;
        this.navigatorProvider = provider4;
    }

    public static FCMNotificationHandler_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new FCMNotificationHandler_Factory(provider, provider2, provider3, provider4);
    }

    public static FCMNotificationHandler newInstance(MessageRenderer messageRenderer, SendFCMToken sendFCMToken, DeleteFCMToken deleteFCMToken, ActivityNavigator activityNavigator) {
        return new FCMNotificationHandler(messageRenderer, sendFCMToken, deleteFCMToken, activityNavigator);
    }

    @Override
    public FCMNotificationHandler get() {
        // Provider calls run left to right, so the renderer is resolved first and the navigator
        // last.
        return newInstance((MessageRenderer) this.rendererProvider.get(), (SendFCMToken) this.sendTokenProvider.get(), (DeleteFCMToken) this.deleteTokenProvider.get(), (ActivityNavigator) this.navigatorProvider.get());
    }
}
