/*
 * Holds one challenge link: Gson fills the challenge, equipment and logo fields from JSON keys,
 * and linkToClassId is the one mutable field. Implements Parcelable so it can travel inside
 * Android bundles and intents. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order through CREATOR.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LinkedChallengeModel(

        @field:SerializedName("ChallengeCategoryId")
        val challengeCategoryId: Int?,

        @field:SerializedName("ChallengeSubCategoryId")
        val challengeSubCategoryId: Int?,

        @field:SerializedName("EquipmentId")
        val equipmentId: Int?,

        @field:SerializedName("LogoUrl")
        val logoUrl: String?,

        @field:SerializedName("ChallengeName")
        val challengeName: String?,

        var linkToClassId : Long?,

): Parcelable{
        /**
         * Reads must match writeToParcel exactly: each nullable number is preceded by an int flag,
         * where 0 means null and anything else means a value follows.
         */
        constructor(parcel: Parcel) : this(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readLong()
        )


        override fun writeToParcel(parcel: Parcel, flags: Int) {

                // Writing 0 alone marks null; writing 1 and then the value lets the reader tell
                // null apart from a real 0.
                if(challengeCategoryId == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(challengeCategoryId)
                }


                if(challengeSubCategoryId == null ) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(challengeSubCategoryId)
                }

                if(equipmentId == null ) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(equipmentId)
                }
                // Strings need no flag because writeString and readString carry null themselves.
                parcel.writeString(logoUrl)
                parcel.writeString(challengeName)

                // linkToClassId is a var, so Kotlin cannot smart-cast it after the null check,
                // which is why the value is read with !!.
                if(linkToClassId == null ) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeLong(linkToClassId!!)
                }


        }

        /**
         * Returning 0 declares that no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android finds this CREATOR to rebuild instances, and arrays of them, from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<LinkedChallengeModel> {
                override fun createFromParcel(parcel: Parcel): LinkedChallengeModel {
                        return LinkedChallengeModel(parcel)
                }

                override fun newArray(size: Int): Array<LinkedChallengeModel?> {
                        return arrayOfNulls(size)
                }
        }
}
