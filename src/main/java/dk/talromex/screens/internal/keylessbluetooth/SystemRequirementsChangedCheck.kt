/*
 * Reports whether the Bluetooth or location access flag differs from the stored contents. A change
 * in either flag alone is enough to require an update.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class SystemRequirementsChangedCheck(
    private val hasBluetoothAccess: Boolean,
    private val hasNeededLocationAccess: Boolean
) : suspend (KeylessBluetoothTestingScreenContents) -> Boolean {

    override suspend fun invoke(existingContents: KeylessBluetoothTestingScreenContents): Boolean {
        return hasBluetoothAccess != existingContents.hasBluetoothAccess ||
            hasNeededLocationAccess != existingContents.hasNeededLocationAccess
    }
}
