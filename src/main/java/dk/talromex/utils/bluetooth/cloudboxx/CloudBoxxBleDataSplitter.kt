/*
 * Splits an outgoing BLE message into chunks of up to 18 data bytes, each prefixed with a two-byte
 * count of the bytes still remaining from that chunk on. The whole list is built when chunk 0 is
 * requested and then returned by index.
 */
package dk.talromex.utils.bluetooth.cloudboxx

import no.nordicsemi.android.ble.data.DataSplitter

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList

class CloudBoxxBleDataSplitter : DataSplitter {
    private lateinit var messageChunks: List<ByteArray> // Cache the chunked messages, as they are the same for all writes to the message.

    private fun chunkMessage(supercalarodexlarge: ByteArray): List<ByteArray> {
        val result: MutableList<ByteArray> = ArrayList()

        var currentIndex = 0
        // An empty message produces no chunks, so chunk 0 returns null.
        while (currentIndex < supercalarodexlarge.size) {
            // Because we are prepending a 2-length header, we need 2 slots for the length:
            val from = currentIndex
            // 18 data bytes plus the 2-byte header keep every chunk at most 20 bytes.
            val to = minOf(supercalarodexlarge.size, currentIndex + 18)
            val current = supercalarodexlarge.copyOfRange(
                from,
                to
            )
            // For a 40-byte message the headers are 40, 22 and 4, over 18, 18 and 4 data bytes;
            // the header is written low byte first.
            val remaining = supercalarodexlarge.size - currentIndex
            val remainingBytes = byteArrayOf(
                (remaining and 0xff).toByte(),
                (remaining shr 8 and 0xff).toByte()
            )
            result.add(
                ByteBuffer
                    .allocate(current.size + 2)
                    .put(remainingBytes)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .put(current)
                    .array()
            )
            currentIndex += 18
        }
        return result
    }

    override fun chunk(supercalarodexlarge: ByteArray, currentChunk: Int, maxLength: Int): ByteArray? {
        // Requests must start at index 0, since later indexes read the lateinit cache this line
        // fills.
        if (currentChunk == 0) {
            messageChunks = chunkMessage(supercalarodexlarge)
        }
        // Yields null once the index passes the last chunk, which ends the message.
        return messageChunks.getOrNull(currentChunk)
    }
}
