// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// told of each device a search finds.
package com.calrovia.ble;

import com.calrovia.ble.bean.LsDeviceInfo;

public interface SearchCallback {
    void onSearchResults(LsDeviceInfo lsDeviceInfo);
}
