/*
 * Decodes a raw scale packet into one record by reading fixed byte offsets, with two-byte values
 * read big-endian. Fields the packet does not fill keep -1 as "not set". The scale type in byte 0
 * also decides the factor applied to the raw weight.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.scales.data

internal data class BluetoothScalesData(
    var scaleType: ScaleType = ScaleType.UNSPECIFIED,
    var athleteLevel: AthleteLevel = AthleteLevel.NORMAL,
    var group: Int = 0,
    var isMale: Boolean = false,
    var age: Int = -1,
    var height: Int = -1,
    var weight: Double = -1.0,
    var fatRate: Double = -1.0,
    var skeletonRate: Double = -1.0,
    var muscleRate: Double = -1.0,
    var waterRate: Double = -1.0,
    var visceralFatLevel: Int = -1,
    var bmr: Int = -1,
    var physicalAge: Int = -1
) {

    companion object {
        @JvmStatic
        fun parse(data: ByteArray): BluetoothScalesData {

            // Bytes become signed Ints, so each byte is masked with 0xff to get its 0–255 value.
            // Two-byte values are high byte shifted left by 8 or low byte, e.g. 0x01, 0xF4 gives
            // 256 + 244 = 500. Any packet under 16 bytes throws here.
            val bytes = data.map { it.toInt() }

            val scaleType: ScaleType = ScaleType.parse(bytes[0] and 0xff)

            // Byte 1 holds the athlete level in its high nibble and the user group in its low
            // nibble.
            val athleteLevel: AthleteLevel = AthleteLevel.parse((bytes[1] shr 4) and 0xf)

            val group: Int = bytes[1] and 0xf

            // The top bit of byte 2 is the sex flag and its low seven bits are the age.
            val isMale: Boolean = (bytes[2] shr 7) and 0x1 == 1

            val age: Int = bytes[2] and 0x7f

            val height: Int = bytes[3] and 0xff

            val fatRate: Double = ((bytes[6] shl 8) or (bytes[7] and 0xff)).toDouble()

            val skeletonRate: Double = (bytes[8] and 0xff).toDouble()

            val muscleRate: Double = ((bytes[9] shl 8) or (bytes[10] and 0xff)).toDouble()

            val visceralFatLevel: Int = bytes[11] and 0xff

            val waterRate: Double = ((bytes[12] shl 8) or (bytes[13] and 0xff)).toDouble()

            val bmr: Int = (bytes[14] shl 8) or (bytes[15] and 0xff)

            return BluetoothScalesData(
                scaleType = scaleType,
                athleteLevel = athleteLevel,
                group = group,
                isMale = isMale,
                age = age,
                height = height,
                fatRate = fatRate,
                skeletonRate = skeletonRate,
                muscleRate = muscleRate,
                waterRate = waterRate,
                visceralFatLevel = visceralFatLevel,
                bmr = bmr
            ).apply {
                // The raw count is multiplied by the type's factor, e.g. 500 on a KITCHEN scale
                // gives 0.5.
                this.weight = ((bytes[4] shl 8) or (bytes[5] and 0xff)) * scaleType.scale
                // Byte 16 is optional, so shorter packets leave physicalAge at -1.
                this.physicalAge = if (data.size > 16) bytes[16] and 0xff else -1
            }
        }
    }
}
