package com.cyvarel.ngbt.android.app.pedometer.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.rxjava3.EmptyResultSetException
import io.reactivex.rxjava3.core.Single

/**
 * Hourly step rows; [PedometerSteps.hour] is the epoch milliseconds of the hour's start. The Rx
 * reads run the query when subscribed.
 */
@Dao
abstract class PedometerStepsDao {

    /**
     * At most one row per hour is expected; LIMIT 1 returns one if several exist.
     */
    @Query("SELECT * FROM PedometerSteps WHERE hour = :hour LIMIT 1")
    protected abstract fun findByHour(hour: Long): PedometerSteps?

    @Query("SELECT * FROM PedometerSteps WHERE hour >= :hour ORDER BY hour")
    protected abstract fun findByHourMoreOrEqualThan(hour: Long): List<PedometerSteps>

    @Insert
    abstract fun insert(steps: PedometerSteps)

    @Update
    abstract fun update(steps: PedometerSteps)

    /**
     * Strictly lower: the row of [hour] itself stays.
     */
    @Query("DELETE FROM PedometerSteps WHERE hour < :hour")
    abstract fun deleteByHourLowerThan(hour: Long)

    @Query("DELETE FROM PedometerSteps")
    abstract fun deleteAll()

    /**
     * Emits [EmptyResultSetException] when the hour has no row.
     */
    fun getByHour(hour: Long): Single<PedometerSteps> = Single.fromCallable {
        findByHour(hour) ?: throw EmptyResultSetException("No steps stored for the hour $hour")
    }

    /**
     * An empty list, not an error, when nothing matches; rows come in hour order.
     */
    fun getByHourMoreOrEqualThan(hour: Long): Single<List<PedometerSteps>> =
            Single.fromCallable { findByHourMoreOrEqualThan(hour) }
}
