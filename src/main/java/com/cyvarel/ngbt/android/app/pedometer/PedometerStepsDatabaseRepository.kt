/*
 * Keeps one stored step row per hour and reads and prunes those rows through the Room DAO, running
 * each query on the RxJava io scheduler. insertOrUpdateSteps looks up the row for the incoming
 * hour and either rewrites it or adds a new one. The two delete methods and the read only log
 * their outcome, except getStepsFromDate, which hands results or errors to caller-supplied
 * callbacks on the Android main thread. Every call subscribes and returns at once, so work
 * completes after the method returns and callers get no handle to wait on or cancel.
 */
package com.cyvarel.ngbt.android.app.pedometer

import androidx.room.rxjava3.EmptyResultSetException
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerDatabase
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerSteps
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerStepsDao
import com.cyvarel.ngbt.android.app.utils.LogUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

class PedometerStepsDatabaseRepository @Inject constructor(pedometerDatabase: PedometerDatabase) {
    companion object {
        private const val TAG = "StepsDbRepository"
    }

    private val stepsDao: PedometerStepsDao = pedometerDatabase.stepsDao

    /**
     * Upsert by hour: a found row lends its id to newData so update() overwrites that row. Both
     * callbacks observe on io, so the follow-up DAO write also runs off the main thread.
     */
    fun insertOrUpdateSteps(newData: PedometerSteps) {
        stepsDao
                .getByHour(newData.hour)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<PedometerSteps>() {
                    override fun onSuccess(data: PedometerSteps) {
                        // Copying the stored id is what makes update() target the existing row
                        // instead of matching nothing.
                        newData.id = data.id
                        LogUtils.d(TAG, "insertOrUpdateSteps: update() $newData")
                        stepsDao.update(newData)
                    }

                    override fun onError(e: Throwable) {
                        // Room's Rx Single reports a query with no rows as
                        // EmptyResultSetException, so this case means no row exists yet for the
                        // hour and a new one is inserted; any other error is only logged and the
                        // data is dropped.
                        if (e is EmptyResultSetException) {
                            LogUtils.d(TAG, "insertOrUpdateSteps: insert() $newData")
                            stepsDao.insert(newData)
                        }
                        else {
                            LogUtils.e(TAG, "insertOrUpdateSteps: onError()", e)
                        }
                    }
                })
    }

    /**
     * Removes rows whose hour is below the given value, keeping that hour and later ones; failures
     * are only logged.
     */
    fun deleteOldSteps(hour: Long) {
        Completable.fromAction{
            stepsDao.deleteByHourLowerThan(hour)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        LogUtils.d(TAG, "deleteOldSteps: onComplete()")
                    }


                    override fun onError(e: Throwable) {
                        LogUtils.e(TAG, "deleteOldSteps: onError()", e)
                    }

                })
    }

    /**
     * Clears the whole steps table; the result is only logged.
     */
    fun deleteAllSteps() {
        Completable.fromAction{
            stepsDao.deleteAll()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        LogUtils.d(TAG, "deleteAllSteps: onComplete()")
                    }


                    override fun onError(e: Throwable) {
                        LogUtils.e(TAG, "deleteAllSteps: onError()", e)
                    }

                })
    }

    /**
     * Loads rows from the given moment onward, passing date.time in milliseconds as the lower hour
     * bound, so stored hours must use the same unit. Both callbacks are invoked on the main
     * thread.
     */
    fun getStepsFromDate(
            date: Date,
            onSuccessAction: (data: List<PedometerSteps>) -> Unit,
            onErrorAction: (throwable: Throwable) -> Unit) {
        stepsDao
                .getByHourMoreOrEqualThan(date.time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: DisposableSingleObserver<List<PedometerSteps>>() {
                    override fun onSuccess(data: List<PedometerSteps>) {
                        LogUtils.d(TAG, "getPedometerStepsFromDB(): onSuccess(): data=$data")
                        onSuccessAction(data)
                    }

                    override fun onError(throwable: Throwable) {
                        LogUtils.e(TAG, "getPedometerStepsFromDB(): onError()", throwable)
                        onErrorAction(throwable)
                    }
                })
    }
}
