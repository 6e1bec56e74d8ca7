/*
 * Carries a card's text fields and heart-rate history so the card can be passed through an Android
 * Parcel. writeToParcel writes five strings, then the history count, then each entry. CREATOR
 * reads them back in exactly that order, so any field change must be mirrored on both sides.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs

import android.os.Parcel
import android.os.Parcelable

import com.tortavio.data.remote.response.HRHistory

class HRCardModel(
    val name: String?,
    val typeName: String?,
    val description: String?,
    val title: String?,
    val actionTitle: String?,
    var hrHistory: ArrayList<HRHistory> = arrayListOf(),
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(typeName)
        dest.writeString(description)
        dest.writeString(title)
        dest.writeString(actionTitle)
        // The count goes before the entries so the reader knows how many HRHistory records follow.
        dest.writeInt(hrHistory.size)
        hrHistory.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HRCardModel> {

        override fun createFromParcel(parcel: Parcel): HRCardModel {
            val name = parcel.readString()
            val typeName = parcel.readString()
            val description = parcel.readString()
            val title = parcel.readString()
            val actionTitle = parcel.readString()
            val hrHistorySize = parcel.readInt()
            val hrHistory = ArrayList<HRHistory>(hrHistorySize)
            // With a size of 0 the range is 0..-1, which is empty, so no entries are read.
            for (i in 0..hrHistorySize - 1) {
                // Each entry must consume exactly what HRHistory.writeToParcel wrote, or every
                // later read shifts.
                hrHistory.add(HRHistory.CREATOR.createFromParcel(parcel))
            }
            return HRCardModel(name, typeName, description, title, actionTitle, hrHistory)
        }

        override fun newArray(size: Int): Array<HRCardModel?> {
            return arrayOfNulls(size)
        }

    }
}
