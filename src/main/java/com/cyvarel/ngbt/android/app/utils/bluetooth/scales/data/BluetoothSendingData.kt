/*
 * Builds the 8-byte user profile command for the scale. The command is the fixed 0xFE header, then
 * group, sex flag, athlete level, height, age and unit, one byte each. It ends with an XOR
 * checksum over the six value bytes.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.scales.data

import kotlin.experimental.xor

internal data class BluetoothSendingData(
    var group: Int = 0,
    var isMale: Boolean = false,
    var athleteLevel: AthleteLevel = AthleteLevel.NORMAL,
    var height: Int = 180, // en cm
    var age: Int = 20,
    var scaleUnit: ScaleUnit = ScaleUnit.KILOGRAM
) {

    companion object {
        private const val SENDING_DATA_SIZE = 8

        private const val BYTE_INDEX_SYSTEM 		= 0
        private const val BYTE_INDEX_GROUP 			= 1
        private const val BYTE_INDEX_IS_MALE 		= 2
        private const val BYTE_INDEX_ATHLETE_LEVEL 	= 3
        private const val BYTE_INDEX_HEIGHT 		= 4
        private const val BYTE_INDEX_AGE 			= 5
        private const val BYTE_INDEX_UNIT 			= 6
        private const val BYTE_INDEX_CHECK 			= 7
    }

    fun getBytesData(): ByteArray {
        return ByteArray(SENDING_DATA_SIZE).apply {
            this[BYTE_INDEX_SYSTEM] = 0xFE.toByte()
            this[BYTE_INDEX_GROUP] = group.toByte()
            this[BYTE_INDEX_IS_MALE] = (if(isMale){1}else{0}).toByte()
            this[BYTE_INDEX_ATHLETE_LEVEL] = athleteLevel.value.toByte()
            // toByte keeps only the low 8 bits, so 180 is stored as 0xB4 even though the signed
            // byte reads as negative.
            this[BYTE_INDEX_HEIGHT] = height.toByte()
            this[BYTE_INDEX_AGE] = age.toByte()
            this[BYTE_INDEX_UNIT] = scaleUnit.intScaleUnit.toByte()

            var index = 0
            var checkSum: Byte = 0

            // checksum is the XOR of bytes 1 to 6
            while ( (++index) <= 6) {
                checkSum = (checkSum xor this[index])
            }

            this[BYTE_INDEX_CHECK] = checkSum
        }
    }
}
