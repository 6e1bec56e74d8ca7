/*
 * Hilt module in the singleton component that builds the app-wide storage objects: one private
 * preferences file with a UserPreferenceManager over it, one Room database, its log DAO, and a log
 * tree that writes through that DAO, plus calendar access. The database, DAO and log tree form a
 * chain, so Hilt builds them in that order. Each of the two calendar providers constructs its own
 * AndroidCalendarRepository, so CalendarDataSource and CalendarRepository are separate instances.
 */
package com.tortavio.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.google.gson.Gson
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.calendar.AndroidCalendarRepository
import com.tortavio.calendar.CalendarDataSource
import com.tortavio.calendar.CalendarRepository
import com.tortavio.data.room.AppDatabase
import com.tortavio.logging.room.AppLogTree
import com.tortavio.util.classes.UserPreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.GlobalScope
import logging.AppLogDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PersistenceModule {
    @Provides @Singleton
    internal fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // The file name fixes where values are stored; changing it starts an empty preferences
        // file instead of reading the existing values.
        return context.getSharedPreferences("orangeTheoryPrefs", Context.MODE_PRIVATE)
    }

    @Provides @Singleton
    internal fun provideUserPreferenceManager(
        sharedPreferences: SharedPreferences,
        gson: Gson,
        @ApplicationContext context: Context
    ): UserPreferenceManager = UserPreferenceManager(sharedPreferences, gson, context)

    @Provides @Singleton
    fun provideRoomDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // "otf-app" names the database file on disk; a different name opens a new, empty database.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "otf-app"
        ).build()
    }

    @Provides @Singleton
    fun provideAppLogDao(
        db: AppDatabase
    ): AppLogDao {
        return db.appLogDao()
    }

    @Provides @Singleton
    fun provideAppLogTree(
        appLogDao: AppLogDao
    ): AppLogTree {
        // Whatever the tree launches in GlobalScope is bound to no screen or component lifecycle
        // and is not cancelled by one.
        return AppLogTree(appLogDao, GlobalScope)
    }

    @Provides @Singleton
    fun provideCalendarRepository(
      @ApplicationContext context: Context,
      newRelicManager: NewRelicAttributeManager
    ): CalendarDataSource {
        return AndroidCalendarRepository(context, newRelicManager)
    }

    @Provides @Singleton
    fun provideAndroidCalendarRepository(
      @ApplicationContext context: Context,
      newRelicManager: NewRelicAttributeManager
    ): CalendarRepository {
        return AndroidCalendarRepository(context, newRelicManager)
    }
}
