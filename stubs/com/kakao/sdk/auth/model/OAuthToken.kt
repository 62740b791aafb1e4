// Stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.model.OAuthToken): the access token and its
// expiry.
package com.kakao.sdk.auth.model

import java.util.Date

data class OAuthToken(val accessToken: String, val accessTokenExpiresAt: Date)
