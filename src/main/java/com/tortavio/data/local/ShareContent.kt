/*
 * Carries share text for title, caption, SMS and email, and implements Parcelable by hand.
 * writeToParcel writes the six strings and CREATOR reads them back in the same order.
 */
package com.tortavio.data.local

import android.os.Parcel
import android.os.Parcelable

data class ShareContent(
    val title: String = "",
    val caption: String = "",
    val smsBody: String = "",
    val emailSubject: String = "",
    val emailBody: String = "",
    val emailBodyPlainText: String
) : Parcelable {
    companion object {
        /**
         * A constant marker string that nothing in this class substitutes.
         */
        const val urlPlaceHolder = "[[--]]"
        
        @JvmField
        val CREATOR: Parcelable.Creator<ShareContent> = object : Parcelable.Creator<ShareContent> {
            // Reads fields by position, so the order must match writeToParcel; any null string
            // read throws through !!.
            override fun createFromParcel(`in`: Parcel): ShareContent {
                return ShareContent(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShareContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the contract with createFromParcel, so adding or reordering a field must
     * change both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(caption)
            writeString(smsBody)
            writeString(emailSubject)
            writeString(emailBody)
            writeString(emailBodyPlainText)
        }
    }
}
