/*
 * Makes a pair of optional picker enums Parcelable. For each field in turn it writes a 1 followed
 * by the enum name, or a lone 0 when the field is null. createFromParcel reads the same sequence
 * back.
 */
package kakao.picker

import android.os.Parcel
import android.os.Parcelable
import com.kakao.sdk.friend.model.PickerOrientation
import com.kakao.sdk.friend.model.ViewAppearance

/**
 * @param appearance 피커 화면 스타일 [ViewAppearance]
 * @param orientation 피커 화면 방향 [PickerOrientation]
 */
class PickerStyle(val appearance: ViewAppearance?, val orientation: PickerOrientation?): Parcelable {
    override fun describeContents(): Int = 0
    /**
     * For example, a set appearance with a null orientation writes 1, its name, then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        appearance?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: run { out.writeInt(0) }
        orientation?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: run { out.writeInt(0) }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerStyle> = PickerStyleCreator()
    }
    class PickerStyleCreator : Parcelable.Creator<PickerStyle> {
        /**
         * Reads in write order; an unknown name makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): PickerStyle = PickerStyle(
            appearance = if(parcel.readInt() == 0) null else { ViewAppearance.valueOf(parcel.readString()!!) },
            orientation = if(parcel.readInt() == 0) null else { PickerOrientation.valueOf(parcel.readString()!!) }
        )
        override fun newArray(size: Int): Array<PickerStyle?> = arrayOfNulls(size)
    }
}
