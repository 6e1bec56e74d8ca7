/*
 * Holds a date range with a counter and the benchmark history items that fall in it, and can be
 * sent through Android parcels. writeToParcel writes both dates as Serializable values, then the
 * counter, then the list size followed by each item. The Parcel constructor reads those values
 * back in the same order and rebuilds every item with BenchmarkHistoriesItem.CREATOR, so the two
 * sides must change together.
 */
package com.tortavio.features.challengetracker.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class RangeTupla(
        var startDate : Date,
        var endDate : Date,
        var counter : Int,
        var benchmarkHistoryList : MutableList<BenchmarkHistoriesItem> = arrayListOf<BenchmarkHistoriesItem>()
) : Parcelable {
        /**
         * Both dates are read back as Serializable and cast to Date, which matches
         * writeSerializable below.
         */
        constructor(parcel: Parcel) : this(
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                mutableListOf<BenchmarkHistoriesItem>().apply {
                        val listSize = parcel.readInt()
                        // With listSize 0 the range 0..-1 is empty, so an empty list round-trips
                        // without reading anything.
                        for(i in 0..listSize-1)
                                add(BenchmarkHistoriesItem.CREATOR.createFromParcel(parcel))
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(startDate)
                parcel.writeSerializable(endDate)
                parcel.writeInt(counter)

                // The size has to come before the items because the reader needs the count to know
                // how many items to read.
                parcel.writeInt(benchmarkHistoryList.size)
                for(i in 0..benchmarkHistoryList.size-1){
                        // Items are written in place with no type marker, so the reader must
                        // rebuild them directly with BenchmarkHistoriesItem.CREATOR.
                        benchmarkHistoryList.get(i).writeToParcel(parcel,flags)
                }

        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<RangeTupla> {
                override fun createFromParcel(parcel: Parcel): RangeTupla {
                        return RangeTupla(parcel)
                }

                override fun newArray(size: Int): Array<RangeTupla?> {
                        return arrayOfNulls(size)
                }
        }
}
