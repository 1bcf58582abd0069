/*
 * Reports whether the new status-1 bytes differ from the stored ones. List equality compares
 * element by element, so identical bytes mean no update.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class Status1ComparisonCheck(
    private val status1ByteList: List<Byte>
) : suspend (KeylessBluetoothTestingScreenContents) -> Boolean {

    override suspend fun invoke(existingContents: KeylessBluetoothTestingScreenContents): Boolean {
        return status1ByteList != existingContents.cloudBoxxBleStatus1ByteList
    }
}
