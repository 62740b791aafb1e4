package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One pop-up image shown at start and where a tap on it leads.
 */
internal data class InAppMessage(
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("deeplink") val deepLink: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("image_url") val imageUrl: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignId)
        parcel.writeString(deepLink)
        parcel.writeString(destination)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InAppMessage> {
        override fun createFromParcel(parcel: Parcel): InAppMessage =
            InAppMessage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<InAppMessage?> = arrayOfNulls(size)
    }
}
