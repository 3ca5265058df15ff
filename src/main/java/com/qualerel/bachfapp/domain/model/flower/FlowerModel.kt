/*
 * Mutable flower record that implements Parcelable by hand so it can be passed in a Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order. The companion CREATOR field is what the Android framework looks up to
 * rebuild instances.
 */
package com.qualerel.bachfapp.domain.model.flower

import android.os.Parcel
import android.os.Parcelable
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO

data class FlowerModel(
    var title: String = String.EMPTY,
    var handle: String = String.EMPTY,
    var sku: String = String.EMPTY,
    var altText: String = String.EMPTY,
    var flowerImage: String = String.EMPTY,
    var bottleImage: String = String.EMPTY,
    var marketingName: String = String.EMPTY,
    var tags: MutableList<String> = mutableListOf(),
    var featured: Boolean = false,
    var number: Long = Long.ZERO
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly; featured goes out as an int, 1 for true
     * and 0 for false.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(title)
        out.writeString(handle)
        out.writeString(sku)
        out.writeString(altText)
        out.writeString(flowerImage)
        out.writeString(bottleImage)
        out.writeString(marketingName)
        out.writeStringList(tags)
        out.writeInt(if (featured) 1 else 0)
        out.writeLong(number)
    }

    class Creator : Parcelable.Creator<FlowerModel> {
        override fun createFromParcel(parcel: Parcel): FlowerModel {
            // Each !! makes a null string or list read from the parcel throw NullPointerException
            // instead of storing a null.
            return FlowerModel(
                title = parcel.readString()!!,
                handle = parcel.readString()!!,
                sku = parcel.readString()!!,
                altText = parcel.readString()!!,
                flowerImage = parcel.readString()!!,
                bottleImage = parcel.readString()!!,
                marketingName = parcel.readString()!!,
                tags = parcel.createStringArrayList()!!,
                featured = parcel.readInt() != 0,
                number = parcel.readLong()
            )
        }

        override fun newArray(i: Int): Array<FlowerModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowerModel> = Creator()
    }

}
