/*
 * An exception carrying an AgeAuthErrorCause and a message that can cross a Parcel: writeToParcel
 * writes the cause name and then the message, and Creator reads them back in that same order.
 */
package com.kakao.sdk.partner.auth.model

import android.os.Parcel
import android.os.Parcelable

data class AgeAuthError(
    val reason: AgeAuthErrorCause,
    val msg: String,
) : RuntimeException(msg), Parcelable {

    class Creator : Parcelable.Creator<AgeAuthError> {
        /**
         * valueOf throws if the stored name matches no constant, and !! throws when either string
         * reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = AgeAuthError(
            reason = AgeAuthErrorCause.valueOf(parcel.readString()!!),
            msg = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<AgeAuthError?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reason.name)
        out.writeString(msg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeAuthError> = Creator()
    }
}
