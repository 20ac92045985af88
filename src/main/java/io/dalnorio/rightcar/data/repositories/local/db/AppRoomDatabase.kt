/*
 * Declares the app's Room database: seven entity tables, four type-converter classes and one
 * abstract DAO accessor per table, all implemented by Room. getDatabase builds the database on
 * first use and returns the same object on later calls, with creation guarded by a lock on the
 * companion object.
 */
package io.dalnorio.rightcar.data.repositories.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.local.db.adverts.AdvertsDAO
import io.dalnorio.rightcar.data.repositories.local.db.notification.NotificationsDAO
import io.dalnorio.rightcar.data.repositories.local.db.profile.ProfileDAO
import io.dalnorio.rightcar.data.repositories.local.db.rental.RentalTrackDAO
import io.dalnorio.rightcar.data.repositories.local.db.setup.BookingConfigDAO
import io.dalnorio.rightcar.data.repositories.local.db.setup.SetupDAO
import io.dalnorio.rightcar.data.repositories.local.db.subscription.SubscriptionDAO
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.adverts.AdvertsDataEntity
import io.dalnorio.rightcar.domain.entities.notification.NotificationsDataEntity
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigDataEntity
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.utils.db.converters.Converters
import io.dalnorio.rightcar.utils.db.converters.RentalTrackConverters
import io.dalnorio.rightcar.utils.db.converters.SetupConverters
import io.dalnorio.rightcar.utils.db.converters.SubscriptionsConverters

/**
 * The app's local database; its implementation is AppRoomDatabase_Impl (version 20, seven
 * tables). There are no migrations, so a version change recreates the tables.
 */
@Database(
    entities = [
        ProfileDataEntity::class,
        SetupDataEntity::class,
        BookingConfigDataEntity::class,
        RentalTrackDataEntity::class,
        SubscriptionsDataEntity::class,
        NotificationsDataEntity::class,
        AdvertsDataEntity::class
    ],
    version = 20,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO of this database. A column type that none of the
 * four classes can convert is rejected when Room processes the database at build time.
 */
@TypeConverters(
    Converters::class,
    SetupConverters::class,
    RentalTrackConverters::class,
    SubscriptionsConverters::class
)
abstract class AppRoomDatabase : RoomDatabase() {

    abstract fun profileDao(): ProfileDAO

    abstract fun setupDao(): SetupDAO

    abstract fun bookingConfig(): BookingConfigDAO

    abstract fun rentalTrackDao(): RentalTrackDAO

    abstract fun subscriptionDao(): SubscriptionDAO

    abstract fun notificationsDao(): NotificationsDAO

    abstract fun advertsDao(): AdvertsDAO

    companion object {

        @Volatile
        private var INSTANCE: AppRoomDatabase? = null

        /**
         * One shared instance per process (AppModule provides it unscoped); the file name is
         * pattern_database_name filled with the package name.
         */
        fun getDatabase(context: Context): AppRoomDatabase {
            // This is double-checked locking, and an existing instance is returned without
            // locking. For example, two threads call this at startup and both read null. Thread A
            // takes the lock and builds the database. Thread B then enters, finds A's instance and
            // returns it.
            return INSTANCE ?: synchronized(this) {
                // The application context is stored, so the single instance does not keep alive an
                // Activity passed in as context. INSTANCE is set inside the lock before the value
                // is returned.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppRoomDatabase::class.java,
                    context.getString(R.string.pattern_database_name, context.packageName)
                )
                    .fallbackToDestructiveMigration(true)
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
