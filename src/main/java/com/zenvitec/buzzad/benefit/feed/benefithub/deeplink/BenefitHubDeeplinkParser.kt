package com.zenvitec.buzzad.benefit.feed.benefithub.deeplink

import android.net.Uri

/**
 * Reads what a benefit hub deeplink asks for: a path or page of "luckybox" opens the lucky box, a
 * "filter" query selects that filter, anything else (or no deeplink) asks for nothing.
 */
object BenefitHubDeeplinkParser {
    private const val LUCKY_BOX = "luckybox"
    private const val QUERY_PAGE = "page"
    private const val QUERY_FILTER = "filter"

    sealed class DeeplinkType {
        object None : DeeplinkType()

        object OpenLuckyBox : DeeplinkType()

        data class OpenFilter(val filterName: String) : DeeplinkType()
    }

    fun parseDeeplink(deeplink: Uri?): DeeplinkType {
        if (deeplink == null || deeplink.isOpaque) return DeeplinkType.None
        val isLuckyBox =
            deeplink.pathSegments.any { it.equals(LUCKY_BOX, ignoreCase = true) } ||
                deeplink.getQueryParameter(QUERY_PAGE).equals(LUCKY_BOX, ignoreCase = true)
        if (isLuckyBox) return DeeplinkType.OpenLuckyBox
        val filterName = deeplink.getQueryParameter(QUERY_FILTER)
        if (!filterName.isNullOrEmpty()) return DeeplinkType.OpenFilter(filterName)
        return DeeplinkType.None
    }
}
