/*
 * Room database over seven entity tables, reached only through getService, which lazily builds one
 * shared instance from the application returned by ZaldelinApp.instance() and hands out its
 * DatabaseService.
 */
package com.braretra

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.braretra.models.contract.services.DatabaseService

@Database(
    entities = [
        Barcode::class,
        BarcodeInfo::class,
        ShopInfo::class,
        ShopInfoContract::class,
        ShopInfoOptions::class,
        ShopInfoSettings::class,
        HistoryGroup::class
    ], version = DATABASE_VERSION
)
abstract class DatabaseBuilder : RoomDatabase() {

    abstract val databaseService: DatabaseService

    companion object {

        /**
         * Volatile so the unlocked first check in getOrCreateDatabase sees an instance written by
         * another thread.
         */
        @Volatile
        private var INSTANCE: DatabaseBuilder? = null

        private fun getOrCreateDatabase(): DatabaseBuilder {
            // Checked again inside the lock so two racing threads build only one database.
            if (null == INSTANCE) synchronized(this) {
                if (null == INSTANCE) {
                    val application = ZaldelinApp.instance()
                    // Throws a NullPointerException if no application instance is available yet.
                    INSTANCE = buildDatabase(application!!)
                }
            }
            return INSTANCE!!
        }

        fun getService(): DatabaseService = getOrCreateDatabase().databaseService

        private fun buildDatabase(context: Context): DatabaseBuilder {
            // Without a migration for a version change, Room drops and recreates the tables,
            // losing stored data.
            return Room.databaseBuilder(context.applicationContext, DatabaseBuilder::class.java,"zaldelin.db").fallbackToDestructiveMigration().build()
        }

    }

}
