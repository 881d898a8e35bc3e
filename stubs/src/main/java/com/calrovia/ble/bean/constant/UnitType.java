// Stand-in for the CalroVia Bluetooth scale SDK (com.calrovia.ble), which is not served here:
// weight units.
package com.calrovia.ble.bean.constant;

public enum UnitType {
    UNIT_KG, UNIT_LB, UNIT_ST
}
