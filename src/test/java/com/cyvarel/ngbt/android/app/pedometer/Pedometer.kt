package com.cyvarel.ngbt.android.app.pedometer

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** The phone's step counter as the sensor service has it: present, and counting when told. */
object Pedometer {

    /**
     * Looked up on every use, so it always reaches the sensor service of the application
     * Robolectric built for the current test.
     */
    private val sensorManager get() = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)

    /** Gives the phone a step counter, with the permission to read it. */
    fun install() {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
    }

    /** The counter's readings (steps since the phone started), one event each. */
    fun count(vararg readings: Int) = readings.forEach { steps ->
        val counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // Each reading is a running total, and each value is sent as its own event in the order
        // given.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(steps.toFloat())).build())
    }
}
