// Stand-in for Kakao AdFit (com.kakao.adfit.ads.AdError): why an ad request failed.
package com.kakao.adfit.ads

enum class AdError(val errorCode: Int) {
    NO_AD(1),
    HTTP_FAILED(2),
    UNKNOWN(3)
}
