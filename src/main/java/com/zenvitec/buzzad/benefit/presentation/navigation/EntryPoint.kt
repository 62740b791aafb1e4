package com.zenvitec.buzzad.benefit.presentation.navigation

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Where the user came to the benefit hub from: the kind of entry, the unit it was opened from,
 * and the deep link that opened it. It travels in intents and fragment arguments.
 */
data class EntryPoint(
    val type: Type,
    val entryPointId: String? = null,
    val deeplink: Uri? = null,
) : Parcelable {
    enum class Type {
        UNKNOWN,
        FEED,
        CUSTOM_FRAGMENT,
        DEEPLINK,
        NATIVE,
        CAROUSEL_SLIDE,
        POP,
        POP_SERVICE_NOTI,
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(entryPointId)
        dest.writeParcelable(deeplink, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntryPoint> =
            object : Parcelable.Creator<EntryPoint> {
                override fun createFromParcel(source: Parcel): EntryPoint =
                    EntryPoint(
                        Type.valueOf(source.readString()!!),
                        source.readString(),
                        @Suppress("DEPRECATION")
                        source.readParcelable(Uri::class.java.classLoader),
                    )

                override fun newArray(size: Int): Array<EntryPoint?> = arrayOfNulls(size)
            }
    }
}
