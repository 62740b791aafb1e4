package com.zenvitec.buzzad.benefit.presentation.nativead

/** What a native ad load asks for: how many ads, of which revenue types, and whether image ads. */
class NativeAdLoaderParams private constructor(
    val count: Int?,
    val revenueTypes: Array<String>?,
    val imageTypesEnabled: Boolean,
    val refresh: Boolean,
) {
    class Builder {
        private var count: Int? = null
        private var revenueTypes: Array<String>? = null
        private var imageTypesEnabled: Boolean = true
        private var refresh: Boolean = false

        fun count(count: Int?) = apply { this.count = count }

        fun revenueTypes(revenueTypes: Array<String>?) = apply { this.revenueTypes = revenueTypes }

        fun imageTypesEnabled(imageTypesEnabled: Boolean) = apply { this.imageTypesEnabled = imageTypesEnabled }

        fun refresh(refresh: Boolean) = apply { this.refresh = refresh }

        fun build() = NativeAdLoaderParams(count, revenueTypes, imageTypesEnabled, refresh)
    }
}
