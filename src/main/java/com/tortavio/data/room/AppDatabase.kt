package com.tortavio.data.room

import androidx.room.RoomDatabase
import logging.AppLogDao

/**
 * The Room database for this app
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun appLogDao(): AppLogDao
}
