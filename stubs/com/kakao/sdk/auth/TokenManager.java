// Stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.TokenManager): keeps the local account's
// token in the app's shared preferences. Java, so that Kotlin callers may write both
// TokenManager.instance.getToken() and TokenManager.instance.token.
package com.kakao.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.KakaoSdk;

import java.util.Date;

public class TokenManager {
    public static final TokenManager instance = new TokenManager();

    public static TokenManager getInstance() {
        return instance;
    }

    private OAuthToken token;
    private boolean loaded;

    private SharedPreferences preferences() {
        return KakaoSdk.INSTANCE.getApplicationContextInfo().getApplicationContext()
                .getSharedPreferences("com.kakao.sdk.local.token", Context.MODE_PRIVATE);
    }

    public synchronized OAuthToken getToken() {
        if (!loaded) {
            loaded = true;
            SharedPreferences prefs = preferences();
            String accessToken = prefs.getString("access_token", null);
            if (accessToken != null) {
                token = new OAuthToken(accessToken, new Date(prefs.getLong("expires_at", 0L)));
            }
        }
        return token;
    }

    public synchronized void setToken(OAuthToken token) {
        this.token = token;
        loaded = true;
        preferences().edit().putString("access_token", token.getAccessToken())
                .putLong("expires_at", token.getAccessTokenExpiresAt().getTime()).apply();
    }

    public synchronized void clear() {
        token = null;
        loaded = true;
        preferences().edit().clear().apply();
    }
}
