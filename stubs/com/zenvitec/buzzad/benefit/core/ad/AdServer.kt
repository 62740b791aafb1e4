// Stand-in for the benefit SDK's ad server (api/v3/ads and api/v3/contents), an ad service that
// this build doesn't have: every request is answered with no fill, an empty list of ads, which the
// SDK shows through its own empty path.
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.Single

internal object AdServer {
    fun requestAds(unitId: String, requestConfig: AdRequestConfig, requestTarget: RequestTarget): Single<List<Ad>> =
        Single.just(emptyList())
}
