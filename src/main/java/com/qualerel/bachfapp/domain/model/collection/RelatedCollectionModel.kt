/*
 * Carries a related collection's number, handle, title, marketing name and bottle image across
 * Android parcels. writeToParcel writes one int and then four strings, and Creator reads them back
 * in that same order, so the two must change together.
 */
package com.qualerel.bachfapp.domain.model.collection

import android.os.Parcel
import android.os.Parcelable
import co.jalratec.limbo.utility.primitives.EMPTY
import co.jalratec.limbo.utility.primitives.ZERO

data class RelatedCollectionModel(
    var flowerNumber: Int = Int.ZERO,
    var handle: String = String.EMPTY,
    var title: String = String.EMPTY,
    var marketingName: String = String.EMPTY,
    var bottleImage: String = String.EMPTY
) : Parcelable {

    class Creator : Parcelable.Creator<RelatedCollectionModel> {
        override fun createFromParcel(parcel: Parcel): RelatedCollectionModel {
            // The properties are non-null Strings, so every string read back is expected to be
            // present, and the !! asserts that.
            return RelatedCollectionModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RelatedCollectionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedCollectionModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(flowerNumber)
        out.writeString(handle)
        out.writeString(title)
        out.writeString(marketingName)
        out.writeString(bottleImage)
    }
}
