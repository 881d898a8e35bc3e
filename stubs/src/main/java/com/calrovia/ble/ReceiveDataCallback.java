// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// told what the data service receives from the measure devices.
package com.calrovia.ble;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.WeightData_A2;
import com.calrovia.ble.bean.WeightData_A3;
import com.calrovia.ble.bean.WeightUserInfo;
import com.calrovia.ble.bean.constant.DeviceConnectState;

public interface ReceiveDataCallback {
    void onDeviceConnectStateChange(DeviceConnectState deviceConnectState, String broadcastId);

    void onReceiveWeightDta_A2(WeightData_A2 weightData);

    void onReceiveWeightData_A3(WeightData_A3 weightData);

    void onReceiveUserInfo(WeightUserInfo weightUserInfo);

    void onReceiveDeviceInfo(LsDeviceInfo lsDeviceInfo);
}
