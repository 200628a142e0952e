/*
 * Provides one process-wide Room database for the regions table, built lazily from the application
 * context, and hands out RegionsDao for region access.
 */
package com.example.ayun.workbee.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.ayun.workbee.data.remote.RegionDto

@Database(entities = [RegionDto::class],version = 1,exportSchema = false)
abstract class AppDatabase:RoomDatabase() {

    abstract fun getRegionDao(): RegionsDao

    companion object{
        private const val DB_NAME = "workbee.db"

        @Volatile
        private var INSTANCE:AppDatabase? = null
        fun getInstance(context: Context):AppDatabase{
            // The volatile read skips the lock once the database exists. The second check inside
            // the lock stops two racing threads from each building a database.
            return INSTANCE?:synchronized(this){
                INSTANCE?.let { return it }
                // With fallbackToDestructiveMigration, a schema version change drops and recreates
                // the tables, so stored regions are lost.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DB_NAME
                ).fallbackToDestructiveMigration().build()
                INSTANCE = instance
                instance
            }
        }
    }
}
