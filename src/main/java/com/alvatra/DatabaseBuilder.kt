/*
 * Lazily builds one shared Room database for the process from the application context and returns
 * its DatabaseService, so callers never construct the database themselves.
 */
package com.alvatra

import androidx.room.Room
import androidx.room.RoomDatabase

import com.alvatra.models.contract.services.DatabaseService

abstract class DatabaseBuilder : RoomDatabase() {

    abstract fun getDatabaseService(): DatabaseService

    companion object {

        @Volatile
        private var instance: DatabaseBuilder? = null

        // Builds the database once and drops all tables when a migration is missing
        fun getDatabaseService(): DatabaseService =
            (instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database.
                instance ?: Room.databaseBuilder(
                    context = BaseApp.getInstance().applicationContext,
                    klass = DatabaseBuilder::class.java,
                    name = "expert.db"
                ).fallbackToDestructiveMigration(true)
                    .build().also { instance = it }
            }).getDatabaseService()

    }

}
