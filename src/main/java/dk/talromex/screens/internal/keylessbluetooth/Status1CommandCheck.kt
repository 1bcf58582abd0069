/*
 * Finalizer for status-1 changes: it ignores the updated contents and asks the view model to check
 * the command result.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal class Status1CommandCheck(
    private val model: KeylessBluetoothTestingViewModel
) : suspend (KeylessBluetoothTestingScreenContents) -> Unit {

    override suspend fun invoke(updatedContents: KeylessBluetoothTestingScreenContents) {
        model.checkCloudBoxxBleCommandResult()
    }
}
