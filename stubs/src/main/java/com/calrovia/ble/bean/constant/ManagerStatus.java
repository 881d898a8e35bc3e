// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// what the manager is busy with; searches and the data service start only when FREE.
package com.calrovia.ble.bean.constant;

public enum ManagerStatus {
    FREE, SEARCHING, DATA_RECEIVING
}
