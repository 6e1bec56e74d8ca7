/*
 * Converts Date to and from an epoch-millisecond Long for Room; null maps to null both ways.
 */
package com.tortavio.data.room

import androidx.room.TypeConverter
import java.util.Date

class RoomConverters {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return if (value != null) Date(value) else null
    }
}
