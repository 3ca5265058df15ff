/*
 * Pairs a question's string resource with a list of integer flower values and writes both to a
 * Parcel so the question can be rebuilt on the receiving side.
 */
package com.qualerel.bachfapp.domain.model.test

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import java.util.ArrayList

data class Question(
    @StringRes var name: Int = 0,
    var flowers: List<Int> = listOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(name)
        // The count goes before the elements so createFromParcel knows how many ints to read; for
        // example, flowers [3, 7] writes name, 2, 3, 7.
        dest.writeInt(flowers.size)
        flowers.forEach {
            dest.writeInt(it)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Question> {
            override fun createFromParcel(dest: Parcel): Question {
                val name = dest.readInt()
                val flowerCount = dest.readInt()

                val flowers = ArrayList<Int>(flowerCount)
                for (i in 0 until flowerCount) {
                    flowers += dest.readInt()
                }

                return Question(name, flowers)
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }
        }
    }
}
