/*
 * Holds an access token and optional email and name fields. It is made Parcelable by writing the
 * four strings in declaration order and reading them back in that same order.
 */
package app.facebook

import android.os.Parcel
import android.os.Parcelable
import co.jalratec.limbo.utility.primitives.EMPTY

data class FacebookProfile(
    val accessToken: String = String.EMPTY,
    val email: String? = String.EMPTY,
    val firstName: String? = String.EMPTY,
    val lastName: String? = String.EMPTY
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(accessToken)
    out.writeString(email)
    out.writeString(firstName)
    out.writeString(lastName)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FacebookProfile> = FacebookProfileCreator()
  }

  class FacebookProfileCreator : Parcelable.Creator<FacebookProfile> {
    override fun createFromParcel(parcel: Parcel): FacebookProfile {
      // Reads must follow the write order in writeToParcel, and a null token in the parcel throws
      // through !!.
      return FacebookProfile(
          accessToken = parcel.readString()!!,
          email = parcel.readString(),
          firstName = parcel.readString(),
          lastName = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<FacebookProfile?> = arrayOfNulls(size)
  }
}
