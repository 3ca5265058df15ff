/*
 * Holds one emotion as three integers (a drawable resource, a string resource and an EmotionType
 * code) and makes it Parcelable so it can be passed inside an Intent or Bundle.
 */
package com.qualerel.bachfapp.domain.model.test

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Emotion(
    @DrawableRes var icon: Int = 0,
    @StringRes var name: Int = 0,
    @EmotionType var type: Int = 0
) : Parcelable {

    /**
     * Writes icon, name and type in that order, and createFromParcel reads them back by position,
     * so changing the order on only one side swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(icon)
        dest.writeInt(name)
        dest.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Emotion> {
            override fun createFromParcel(dest: Parcel): Emotion {
                return Emotion(
                    dest.readInt(),
                    dest.readInt(),
                    dest.readInt()
                )
            }

            override fun newArray(size: Int): Array<Emotion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
