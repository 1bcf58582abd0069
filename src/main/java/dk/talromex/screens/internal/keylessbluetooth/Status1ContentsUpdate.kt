/*
 * Produces a copy of the contents with only the status-1 byte list replaced and every other field
 * kept. Status1Update uses it as its new-contents producer.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class Status1ContentsUpdate(
    private val status1ByteList: List<Byte>
) : suspend (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {

    override suspend fun invoke(existingContents: KeylessBluetoothTestingScreenContents): KeylessBluetoothTestingScreenContents {
        return existingContents.copy(
            cloudBoxxBleStatus1ByteList = status1ByteList
        )
    }
}
