/*
 * Hands a received CloudBoxx BLE session to the view model's snapshot call, wrapped so that it is
 * applied to the current contents.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession

internal class CloudBoxxBleSessionHandler(
    private val model: KeylessBluetoothTestingViewModel
) : suspend (CloudBoxxBleSession) -> Unit {

    override suspend fun invoke(result: CloudBoxxBleSession) {
        model.withStateSnapshotRequireContents(CloudBoxxBleSessionContentsUpdate(result, model))
    }
}
