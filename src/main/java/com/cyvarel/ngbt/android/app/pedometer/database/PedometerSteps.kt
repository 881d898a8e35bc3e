/*
 * Room entity holding a step count and its hour value, keyed by an id that Room generates when it
 * inserts a row with a null id.
 */
package com.cyvarel.ngbt.android.app.pedometer.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PedometerSteps(
        @PrimaryKey(autoGenerate = true) var id: Long?,
        var stepsCount: Int,
        var hour: Long) {

    constructor() : this(null, 0, 0L)

    constructor(steps: Int, hour: Long) : this(null, steps, hour)
}
