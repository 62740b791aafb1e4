// Stand-in for the Kakao SDK v2 (com.kakao.sdk.common.RxKakaoSdk): init of the Rx flavour, the same
// as KakaoSdk.init.
package com.kakao.sdk.common

import android.content.Context

object RxKakaoSdk {
    @JvmStatic
    @JvmOverloads
    fun init(context: Context, appKey: String, customScheme: String? = null) = KakaoSdk.init(context, appKey, customScheme)
}
