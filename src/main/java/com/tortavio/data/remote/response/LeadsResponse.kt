/*
 * Holds a lead record read from JSON and lets it cross Android Parcel boundaries. writeToParcel
 * writes the eight strings in declaration order, and CREATOR reads them back in that same order
 * into the constructor's positions. The two must change together, because any added or reordered
 * field would shift values into the wrong properties.
 */
package com.tortavio.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeadsResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("person_id")
    val personId: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadsResponse> =
            object : Parcelable.Creator<LeadsResponse> {
                override fun createFromParcel(parcel: Parcel): LeadsResponse {
                    return LeadsResponse(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<LeadsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    /**
     * Nulls round-trip because writeString and readString both accept null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(personId)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }
}
