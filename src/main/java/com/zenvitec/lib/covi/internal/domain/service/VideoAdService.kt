package com.zenvitec.lib.covi.internal.domain.service

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import io.reactivex.Single

internal interface VideoAdService {
    fun loadAd(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd>
}
