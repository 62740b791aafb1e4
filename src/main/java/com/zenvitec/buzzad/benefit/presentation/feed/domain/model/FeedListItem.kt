package com.zenvitec.buzzad.benefit.presentation.feed.domain.model

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * An item of the benefit hub's lists. viewType tells the list adapters which holder draws it; the
 * two native ad items (an ad, a shopping ad) share one holder.
 */
sealed class FeedListItem(val viewType: Int) {
    /** An item that shows a native ad. */
    sealed class NativeAdHolder(viewType: Int) : FeedListItem(viewType) {
        abstract val nativeAd: NativeAd
    }

    data class Ad(override val nativeAd: NativeAd) : NativeAdHolder(VIEW_TYPE_AD)

    data class CpsAd(override val nativeAd: NativeAd) : NativeAdHolder(VIEW_TYPE_CPS_AD)

    data class ErrorView(val adError: AdError, val errorMessage: String) : FeedListItem(VIEW_TYPE_ERROR)

    object SkeletonView : FeedListItem(VIEW_TYPE_SKELETON)

    object FeedDynamicBanner : FeedListItem(VIEW_TYPE_DYNAMIC_BANNER)

    object Footer : FeedListItem(VIEW_TYPE_FOOTER)

    companion object {
        const val VIEW_TYPE_AD = 1
        const val VIEW_TYPE_CPS_AD = 2
        const val VIEW_TYPE_ERROR = 3
        const val VIEW_TYPE_SKELETON = 4
        const val VIEW_TYPE_DYNAMIC_BANNER = 5
        const val VIEW_TYPE_FOOTER = 6

        @JvmStatic
        fun isNativeAdHolderViewType(viewType: Int): Boolean =
            viewType == VIEW_TYPE_AD || viewType == VIEW_TYPE_CPS_AD

        /** A shopping (CPS) ad with a product becomes a CpsAd, any other ad an Ad. */
        @JvmStatic
        fun getFeedListItemFromAd(unitId: String, ad: com.zenvitec.buzzad.benefit.core.models.Ad): FeedListItem {
            val nativeAd = NativeAd(unitId, ad)
            return if (ad.isCps && ad.product != null) CpsAd(nativeAd) else Ad(nativeAd)
        }
    }
}
