/*
 * Maps each lock command to a bit mask and encodes it as a four-byte little-endian integer, so
 * combined commands send the OR of their parts' bits.
 */
package dk.talromex.utils.bluetooth.cloudboxx

import java.nio.ByteBuffer
import java.nio.ByteOrder

enum class CloudBoxxBleCommand {
    CENTRAL_LOCK_CLOSE,
    CENTRAL_LOCK_OPEN,
    FULL_LOCK,
    FULL_UNLOCK,
    IMMOBILIZER_LOCK,
    IMMOBILIZER_UNLOCK,
    TRIGGER_DISCONNECT;

    fun toByteArray(): ByteArray = toByteArray(toMask())

    private fun toByteArray(value: Int): ByteArray {
        val buffer = ByteBuffer.allocate(java.lang.Integer.BYTES)
        // Little-endian puts the lowest byte first: FULL_LOCK has mask 1 or 4 = 5, giving bytes 05
        // 00 00 00.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(value)
        return buffer.array()
    }

    // Bit mask of the command; combined commands set the bits of their parts.
    private fun toMask(): Int {
        return when (this) {
            CENTRAL_LOCK_CLOSE -> 1
            CENTRAL_LOCK_OPEN -> 1 shl 1
            IMMOBILIZER_LOCK -> 1 shl 2
            IMMOBILIZER_UNLOCK -> 1 shl 3
            // Bit 10 is 1024, which encodes as bytes 00 04 00 00.
            TRIGGER_DISCONNECT -> 1 shl 10
            FULL_LOCK -> CENTRAL_LOCK_CLOSE.toMask() or IMMOBILIZER_LOCK.toMask()
            // 2 or 8 gives 10, so FULL_UNLOCK encodes as 0A 00 00 00.
            FULL_UNLOCK -> CENTRAL_LOCK_OPEN.toMask() or IMMOBILIZER_UNLOCK.toMask()
        }
    }
}
