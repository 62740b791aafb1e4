/*
 * Turns the config's colour strings into colour ints, falling back to the SDK resource colours. It
 * writes the two strings to a Parcel and reads them back in the same order.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import android.os.Parcel
import android.os.Parcelable
import com.zenvitec.booster.R

/**
 * The host app's brand colours as the booster config gives them ("#RRGGBB"); a colour the config
 * leaves out or gives unreadable falls back to the SDK's own.
 */
data class BrandColorTheme(
    val primaryColor: String? = null,
    val secondaryVariantColor: String? = null,
) : Parcelable {
    @ColorInt
    fun getPrimaryColor(context: Context): Int =
        parse(primaryColor) ?: ContextCompat.getColor(context, R.color.bst_background_emphasis)

    @ColorInt
    fun getSecondaryVariantColor(context: Context): Int =
        parse(secondaryVariantColor) ?: ContextCompat.getColor(context, R.color.bst_background_moderate)

    /**
     * A null string never reaches parseColor and yields null. parseColor throws
     * IllegalArgumentException for an unknown colour, and IndexOutOfBoundsException is caught too.
     * Either exception gives null, so the getter uses the resource. For example, "#FF0000" parses
     * to opaque red, 0xFFFF0000.
     */
    private fun parse(color: String?): Int? =
        try {
            color?.let { Color.parseColor(it) }
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: IndexOutOfBoundsException) {
            null
        }

    /**
     * The write order must match createFromParcel: primary first, then secondary. Swapping either
     * side would exchange the two colours.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryColor)
        parcel.writeString(secondaryVariantColor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BrandColorTheme> {
        /**
         * Reads back the two strings in write order; either may be null.
         */
        override fun createFromParcel(parcel: Parcel): BrandColorTheme = BrandColorTheme(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<BrandColorTheme?> = arrayOfNulls(size)
    }
}
