// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// the SDK's manager, with no Bluetooth behind it. A search finds one scale; once the data service
// starts, the scale connects and, if a weight was given with setScaleWeight (by a test or a
// setting), sends that weight as a measurement. With no weight given, no measurement comes.
// Callbacks run on the main thread.
package com.calrovia.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.WeightData_A3;
import com.calrovia.ble.bean.WeightUserInfo;
import com.calrovia.ble.bean.constant.BroadcastType;
import com.calrovia.ble.bean.constant.DeviceConnectState;
import com.calrovia.ble.bean.constant.DeviceType;
import com.calrovia.ble.bean.constant.ManagerStatus;
import com.calrovia.ble.bean.constant.UnitType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LsBleManager {
    /** The one scale a search finds. */
    private static final String SCALE_ID = "C0FFEE000001";
    private static final String SCALE_BROADCAST_ID = "0001C0FF";
    private static final Object SEARCH_TOKEN = new Object();
    private static final Object RECEIVE_TOKEN = new Object();

    private static LsBleManager instance;
    private static volatile Double scaleWeightKg = null;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<LsDeviceInfo> measureDevices = new ArrayList<>();
    private final Map<String, UnitType> unitByDeviceId = new HashMap<>();
    private ManagerStatus status = ManagerStatus.FREE;
    private ReceiveDataCallback receiveDataCallback;

    private LsBleManager() {
    }

    public static synchronized LsBleManager getInstance() {
        if (instance == null) {
            instance = new LsBleManager();
        }
        return instance;
    }

    /** The weight in kilograms the scale measures on each connection; null: nobody on the scale. */
    public static void setScaleWeight(Double weightKg) {
        scaleWeightKg = weightKg;
    }

    public synchronized ManagerStatus getLsBleManagerStatus() {
        return status;
    }

    /** Starts a search when the manager is free; the scale is reported once, on the main thread. */
    public synchronized boolean searchLsDevice(final SearchCallback callback, List<DeviceType> deviceTypes,
                                               BroadcastType broadcastType) {
        if (status != ManagerStatus.FREE || callback == null) {
            return false;
        }
        status = ManagerStatus.SEARCHING;
        if (deviceTypes == null || deviceTypes.isEmpty() || deviceTypes.contains(DeviceType.WEIGHT_SCALE)) {
            mainHandler.postAtTime(() -> {
                synchronized (LsBleManager.this) {
                    if (status != ManagerStatus.SEARCHING) {
                        return;
                    }
                }
                callback.onSearchResults(foundScale());
            }, SEARCH_TOKEN, SystemClock.uptimeMillis());
        }
        return true;
    }

    public synchronized void stopSearch() {
        mainHandler.removeCallbacksAndMessages(SEARCH_TOKEN);
        if (status == ManagerStatus.SEARCHING) {
            status = ManagerStatus.FREE;
        }
    }

    /** Replaces the devices the data service connects to; null clears them. */
    public synchronized void setMeasureDevice(List<LsDeviceInfo> devices) {
        measureDevices.clear();
        if (devices != null) {
            measureDevices.addAll(devices);
        }
    }

    public synchronized void addMeasureDevice(LsDeviceInfo device) {
        if (device != null) {
            measureDevices.add(device);
        }
    }

    /** The user settings (unit to show) for the scale the info names. */
    public synchronized void setProductUserInfo(WeightUserInfo userInfo) {
        if (userInfo != null && userInfo.getUnit() != null) {
            unitByDeviceId.put(userInfo.getDeviceId(), userInfo.getUnit());
        }
    }

    /** Connects to the measure devices when the manager is free; each sends its measurement. */
    public synchronized boolean startDataReceiveService(final ReceiveDataCallback callback) {
        if (status != ManagerStatus.FREE || callback == null || measureDevices.isEmpty()) {
            return false;
        }
        status = ManagerStatus.DATA_RECEIVING;
        receiveDataCallback = callback;
        for (final LsDeviceInfo device : new ArrayList<>(measureDevices)) {
            final UnitType unit = unitFor(device.getDeviceId());
            mainHandler.postAtTime(() -> {
                callback.onDeviceConnectStateChange(DeviceConnectState.CONNECTED_SUCCESS, device.getBroadcastId());
                Double weight = scaleWeightKg;
                if (weight != null) {
                    callback.onReceiveWeightData_A3(
                            new WeightData_A3(device.getDeviceId(), weight, unit, System.currentTimeMillis()));
                }
            }, RECEIVE_TOKEN, SystemClock.uptimeMillis());
        }
        return true;
    }

    /** Disconnects from the measure devices; pending measurements are dropped. */
    public synchronized void stopDataReceiveService() {
        mainHandler.removeCallbacksAndMessages(RECEIVE_TOKEN);
        if (status != ManagerStatus.DATA_RECEIVING) {
            return;
        }
        status = ManagerStatus.FREE;
        final ReceiveDataCallback callback = receiveDataCallback;
        receiveDataCallback = null;
        for (final LsDeviceInfo device : new ArrayList<>(measureDevices)) {
            mainHandler.post(() -> callback.onDeviceConnectStateChange(DeviceConnectState.DISCONNECTED, device.getBroadcastId()));
        }
    }

    private UnitType unitFor(String deviceId) {
        UnitType unit = unitByDeviceId.get(deviceId);
        return unit != null ? unit : UnitType.UNIT_KG;
    }

    private static LsDeviceInfo foundScale() {
        LsDeviceInfo scale = new LsDeviceInfo();
        scale.setDeviceId(SCALE_ID);
        scale.setDeviceName("Scale " + SCALE_BROADCAST_ID);
        scale.setBroadcastId(SCALE_BROADCAST_ID);
        scale.setDeviceType(DeviceType.WEIGHT_SCALE);
        scale.setPairStatus(0);
        scale.setRegisterStatus(1);
        scale.setProtocolType("A3");
        return scale;
    }
}
