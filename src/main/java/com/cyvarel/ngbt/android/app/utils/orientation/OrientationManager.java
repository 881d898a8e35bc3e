package com.cyvarel.ngbt.android.app.utils.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.cyvarel.ngbt.android.app.utils.LogUtils;

import java.lang.ref.WeakReference;

/**
 * Locks the activity to a chosen orientation and lets sensor readings move it afterwards, either
 * when system auto-rotate is on or to release a forced rotation.
 */
public class OrientationManager {
    private static final String TAG = OrientationManager.class.getSimpleName();
    /**
     * The current rotation of sensor
     */
    private ManualRotation currentRotation;

    /**
     * Sensor listener object
     */
    private OrientationEventListener sensorEvent;

    /**
     * Own activity
     */
    private final WeakReference<Activity> activityWeakReference;

    /**
     * Forces the screen to rotate right away
     */
    private boolean isHardRotation;

    public OrientationManager(Activity activity) {
        // Held weakly so this manager does not keep a destroyed activity alive; every entry point
        // checks for null.
        activityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Swaps the current portrait-landscape rotation
     */
    public void rotate() {
        Activity activity = activityWeakReference.get();
        if (activity == null) {
            LogUtils.d(TAG, "rotate: activity is null");
            return;
        }

        // Only landscape and portrait are swapped; any other configuration value leaves the screen
        // as it is.
        int orientation = activity.getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                changeOrientation(ManualRotation.PORTRAIT);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                changeOrientation(ManualRotation.LANDSCAPE);
                break;
        }
    }

    /**
     * Changes the screen rotation on device
     * @param rotation The rotation type
     */
    public void changeOrientation(ManualRotation rotation) {
        // Marks the rotation as forced so later sensor readings cannot undo it until the device is
        // physically turned to match.
        isHardRotation = true;
        changeOrientation(rotation, false, true);
    }

    /**
     * Changes the screen rotation on device
     * @param rotation The rotation type
     * @param isAuto Describes if caller is sensor
     * @param isRotationEnabled Whether rotation is enabled
     */
    public void changeOrientation(
            ManualRotation rotation,
            boolean isAuto,
            boolean isRotationEnabled) {
        LogUtils.d(TAG, "changeOrientation: "
                        + "rotation=" + rotation
                        + ", isRotationEnabled=" + isRotationEnabled
                        + ", isAuto=" + isAuto
                        + ", isHardRotation=" + isHardRotation
                        + ", currentRotation=" + currentRotation);

        Activity activity = activityWeakReference.get();
        if (activity == null) {
            LogUtils.d(TAG, "changeOrientation: activity is null");
            return;
        }

        // With auto-rotate off, sensor readings still get through while a forced rotation is
        // pending, but only to clear the flag.
        if (isRotationEnabled || isHardRotation) {
            /*
                A sensor reading that matches the forced rotation
                ends the forced rotation
             */
            if (isAuto) {
                // A forced LANDSCAPE also ends when the sensor reports REVERSE_LANDSCAPE; the
                // reverse pairing does not end it.
                if (rotation == currentRotation || isAnotherLandscape(currentRotation, rotation))
                    isHardRotation = false;
            }

            // Manual calls always apply; sensor calls apply only once no forced rotation is
            // pending, so currentRotation tracks the last applied value.
            if (!isAuto || !isHardRotation) {
                setRequestedOrientation(rotation, activity);
                currentRotation = rotation;
            }
        }
        LogUtils.d(TAG, "changeOrientation: currentRotation=" + currentRotation);
    }

    /**
     * Directional: true only for current LANDSCAPE and new REVERSE_LANDSCAPE.
     */
    private boolean isAnotherLandscape(ManualRotation currentRotation, ManualRotation rotation) {
        return currentRotation == ManualRotation.LANDSCAPE && rotation == ManualRotation.REVERSE_LANDSCAPE;
    }

    /**
     * Rotate screen
     * @param rotation The instance of rotation object
     * @param activity Rotation context
     */
    private void setRequestedOrientation(ManualRotation rotation, Activity activity) {
        int orientation;
        switch (rotation) {
            case LANDSCAPE:
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                LogUtils.d(TAG, "setRequestedOrientation: landscape");
                break;

            case REVERSE_LANDSCAPE:
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                LogUtils.d(TAG, "setRequestedOrientation: reverse landscape");
                break;

            case PORTRAIT:
            default:
                // Portrait uses the sensor variant, so upright and upside-down portrait both stay
                // allowed; any unlisted rotation falls back here.
                orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                LogUtils.d(TAG, "setRequestedOrientation: portrait");
                break;
        }
        activity.setRequestedOrientation(orientation);
    }

    /**
     * Initialises object sensor
     * @param isEnable Can be switched of and on
     */
    public void initialiseSensor(boolean isEnable) {
        Activity activity = activityWeakReference.get();
        if (activity == null) {
            LogUtils.d(TAG, "initialiseSensor: activity is null");
            return;
        }
        /**
         * Set sensor listener to the activity context with the normal sensor delay
         */
        sensorEvent = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                LogUtils.d(TAG, "onOrientationChanged: orientation=" + orientation);
                // Degree bands are checked in order, so 300 counts as left landscape, not left
                // portrait. Readings in 46-59, 121-239, and ORIENTATION_UNKNOWN (-1) match no band
                // and are ignored.
                if (isLeftLandscape(orientation))
                    changeOrientation(ManualRotation.LANDSCAPE, true, isRotationEnabled());
                else if (isRightLandscape(orientation))

                    changeOrientation(ManualRotation.REVERSE_LANDSCAPE, true, isRotationEnabled());

                else if (isLeftPortrait(orientation) || isRightPortrait(orientation))
                    changeOrientation(ManualRotation.PORTRAIT, true, isRotationEnabled());
            }

            /**
             * Describes if the screen rotation is locked or not
             * @return Rotation state
             */
            private boolean isRotationEnabled() {
                // Reads the system auto-rotate setting on every reading; an unreadable value
                // counts as disabled.
                return activityWeakReference.get() != null && Settings.System.getInt(activityWeakReference.get().getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
            }

            /**
             * Checks if the movement is left landscape
             * @param orientation The current device orientation
             * @return Describes if the movement is left landscape
             */
            private boolean isLeftLandscape(int orientation) {
                return orientation >= 240 && orientation <= 300;
            }

            /**
             * Checks if the movement is left portrait
             * @param orientation The current device orientation
             * @return Describes if the movement is left portrait
             */
            private boolean isLeftPortrait(int orientation) {
                return orientation >= 300 && orientation <= 359;
            }

            /**
             * Checks if the movement is right landscape
             * @param orientation The current device orientation
             * @return Describes if the movement is right landscape
             */
            private boolean isRightLandscape(int orientation) {
                return orientation >= 60 && orientation <= 120;
            }

            /**
             * Checks if the movement is right portrait
             * @param orientation The current device orientation
             * @return Describes if the movement is right portrait
             */
            private boolean isRightPortrait(int orientation) {
                return orientation >= 0 && orientation <= 45;
            }
        };

        // Reuses the enable/disable path; enable sees the listener already built and does not
        // rebuild it.
        setState(isEnable);
    }

    /**
     * Sets sensor state
     * If the sensor listener is null, then create an individual one
     * @param isEnable Can be swithced off and on
     */
    public void setState(boolean isEnable) {
        if (isEnable) {
            enable();
        } else {
            disable();
        }
    }

    /**
     * Disables the sensor listener
     */
    public void disable() {
        if (sensorEvent != null)
            sensorEvent.disable();
    }

    /**
     * Enables the sensor listener
     */
    public void enable() {
        // Creating the listener can fail when the activity is gone, hence the second null check.
        if (sensorEvent == null)
            initialiseSensor(true);
        if (sensorEvent != null)
            sensorEvent.enable();
    }

    /**
     * Clears context and object instances of {@link OrientationManager}
     */
    public void clear() {
        // After clear, enable cannot rebuild the listener because the activity reference is gone.
        activityWeakReference.clear();
        disable();
        sensorEvent = null;
    }
}
