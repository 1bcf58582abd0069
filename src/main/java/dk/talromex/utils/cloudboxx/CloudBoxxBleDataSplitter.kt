package dk.talromex.utils.cloudboxx

import no.nordicsemi.android.ble.data.DataSplitter
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Splits one message into chunks of at most 20 bytes, each starting with a two-byte count of the
 * message bytes still to send.
 */
internal class CloudBoxxBleDataSplitter : DataSplitter {
    private lateinit var messageChunks: List<ByteArray>

    override fun chunk(message: ByteArray, index: Int, maxLength: Int): ByteArray? {
        // Index 0 starts a new message, so the chunk list is rebuilt here and later indices read
        // from it.
        if (index == 0) {
            messageChunks = chunkMessage(message)
        }
        // Null past the last chunk ends the split; an empty message yields null at index 0.
        return messageChunks.getOrNull(index)
    }

    /**
     * A helper method to chunk messages for the Cloudboxx BLE API. Messages have to be split
     * into chunks of up to 20 bytes with the following structure:
     *
     * 1. Characteristic Data
     *      -> {ByteArray: remaining message size} => 2 bytes, least significant byte first
     *      -> {ByteArray: Chunk of the data}      => Up to 18 bytes (fewer in the last chunk)
     */
    private fun chunkMessage(message: ByteArray): List<ByteArray> {
        val chunkedList = mutableListOf<ByteArray>()
        // Command length of 20 minus the 2 size bytes
        val chunkSize = 18
        var chunkStartIndex = 0
        while (chunkStartIndex < message.size) {
            val messageChunk = message.copyOfRange(
                fromIndex = chunkStartIndex,
                toIndex = (chunkStartIndex + chunkSize).coerceAtMost(message.size)
            )
            // Example: a 40-byte message gives chunks of 20, 20 and 6 bytes with remaining counts
            // 40, 22 and 4, and 40 is sent as 0x28 0x00. Counts above 65535 keep only their low 16
            // bits.
            val remainingMessageSize = message.size - chunkStartIndex
            val remainingMessageSizeBytes =
                byteArrayOf(
                    (remainingMessageSize and 0xff).toByte(),
                    (remainingMessageSize shr 8 and 0xff).toByte()
                )
            chunkedList.add(
                element = ByteBuffer.allocate(messageChunk.size + 2)
                    .put(remainingMessageSizeBytes)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .put(messageChunk)
                    .array()
            )
            chunkStartIndex += chunkSize
        }
        return chunkedList
    }
}
