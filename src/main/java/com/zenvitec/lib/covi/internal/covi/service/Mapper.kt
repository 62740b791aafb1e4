/*
 * Translates between domain values and the Covi SDK's string codes and types: request settings go
 * out, while loaded ads and errors come back in.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdUnknownException

import vast2.VastAd
import vast2.VastAdError

internal class Mapper {
    fun map(autoPlay: AutoPlay): String {
        return when (autoPlay) {
            AutoPlay.ENABLED -> "atp"
            AutoPlay.DISABLED -> "ctp"
            // ON_WIFI yields the same code as DISABLED, so the SDK cannot tell these two settings
            // apart.
            AutoPlay.ON_WIFI -> "ctp"
        }
    }

    fun map(adError: VastAdError): Throwable {
        val code = adError.errorCode
        val msg = "${adError.errorCode}: ${adError.errorMessage}"
        // E001 to E004 become invalid-parameter errors and E100 becomes a no-fill error. Any other
        // code falls back to an unknown error, and each error keeps the code and message in its
        // text.
        when (code) {
            "E001", "E002", "E003", "E004" -> {
                return VideoAdInvalidParameterException(msg)
            }

            "E100" -> {
                return VideoAdNoFillException(msg)
            }

            else -> {
                return VideoAdUnknownException(msg)
            }
        }
    }

    fun map(gender: LoadVideoAdParams.Gender): String {
        return when (gender) {
            LoadVideoAdParams.Gender.MALE -> "M"
            LoadVideoAdParams.Gender.FEMALE -> "F"
        }
    }

    /**
     * Only the native item's title, body copy, landing title and logo carry over into the VideoAd,
     * and the other VAST fields are dropped.
     */
    fun map(vastAd: VastAd): VideoAd {
        return VideoAd(
            title = vastAd.nativeItem.title,
            description = vastAd.nativeItem.bodyCopy,
            callToAction = vastAd.nativeItem.landingTitle,
            iconImageUrl = vastAd.nativeItem.logo,
        )
    }
}
