/*
 * Produces a copy of the contents with both access flags set to the given values and everything
 * else unchanged. It takes the same two flags that SystemRequirementsChangedCheck compares.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class SystemRequirementsContentsUpdate(
    private val hasBluetoothAccess: Boolean,
    private val hasNeededLocationAccess: Boolean
) : suspend (KeylessBluetoothTestingScreenContents) -> KeylessBluetoothTestingScreenContents {

    override suspend fun invoke(existingContents: KeylessBluetoothTestingScreenContents): KeylessBluetoothTestingScreenContents {
        return existingContents.copy(
            hasBluetoothAccess = hasBluetoothAccess,
            hasNeededLocationAccess = hasNeededLocationAccess
        )
    }
}
