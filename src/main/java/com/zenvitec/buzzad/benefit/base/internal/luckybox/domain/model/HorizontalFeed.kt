package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One horizontal ad list of the lucky box page: its title, the request target (path) and filters
 * of its ad request, and whether it loads more ads when scrolled to its end.
 */
data class HorizontalFeed(
    val feedTitle: String,
    val requestTargetUrl: String,
    val revenueTypes: List<String>?,
    val adCategories: List<String>?,
    val shoppingCategories: List<String>?,
    val autoLoading: Boolean?,
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(feedTitle)
        dest.writeString(requestTargetUrl)
        dest.writeStringList(revenueTypes)
        dest.writeStringList(adCategories)
        dest.writeStringList(shoppingCategories)
        dest.writeValue(autoLoading)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HorizontalFeed> {
        override fun createFromParcel(source: Parcel): HorizontalFeed =
            HorizontalFeed(
                feedTitle = source.readString().orEmpty(),
                requestTargetUrl = source.readString().orEmpty(),
                revenueTypes = source.createStringArrayList(),
                adCategories = source.createStringArrayList(),
                shoppingCategories = source.createStringArrayList(),
                autoLoading = source.readValue(Boolean::class.java.classLoader) as Boolean?,
            )

        override fun newArray(size: Int): Array<HorizontalFeed?> = arrayOfNulls(size)
    }
}
