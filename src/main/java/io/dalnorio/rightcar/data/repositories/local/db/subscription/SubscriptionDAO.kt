/*
 * Room access to the subscriptions table. It offers a replacing insert and a transactional
 * clear-then-insert that leaves only the given row. It also offers flows that re-emit when the
 * table changes, a plain delete, and an update that writes one bought list into every row.
 */
package io.dalnorio.rightcar.data.repositories.local.db.subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subscriptionsDataEntity: SubscriptionsDataEntity)

    /**
     * The delete and the insert share one transaction, so if the insert fails the delete is rolled
     * back too and the old rows remain.
     */
    @Transaction
    suspend fun insertSingleSubscriptionsSetup(subscriptionsDataEntity: SubscriptionsDataEntity) {
        clearSubscriptionsSetup()
        insert(subscriptionsDataEntity)
    }

    @Query("SELECT * FROM subscriptions")
    fun getAllSubscriptionsSetupFlow(): Flow<List<SubscriptionsDataEntity>>

    @Query("SELECT * FROM subscriptions LIMIT 1")
    fun getFirstSubscriptionsDataEntity(): Flow<SubscriptionsDataEntity?>

    @Query("SELECT subscriptions_common_description_text FROM subscriptions")
    fun getSubscriptionsSetupCommonText(): Flow<String?>

    @Query("DELETE FROM subscriptions")
    fun clearSubscriptionsSetup()

    /**
     * With no WHERE clause, every row receives the same bought list, and an empty table is left
     * unchanged.
     */
    @Query("UPDATE subscriptions SET subscriptions_bought =?")
    suspend fun updateSubscriptionsBought(subscriptionsBought: List<SubscriptionData>)
}
