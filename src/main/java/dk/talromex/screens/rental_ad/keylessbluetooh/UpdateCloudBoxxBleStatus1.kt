/*
 * Handles a status1 reading from the CloudBoxx BLE device. The model's
 * updateExistingContentsIfNeeded gets a change check, a producer that stores the bytes, and a
 * finalizer that moves on through the shared success check.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.screens.ScreenViewModel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateCloudBoxxBleStatus1(
    model: RentalAdKeylessBluetoothViewModel,
    status1: ByteArray
) {
    // Converting once to a List means the same list is compared by content and then stored.
    val statusBytes = status1.toList()
    // All three lambdas use the same statusBytes, and updateExistingContentsIfNeeded decides when
    // each one runs.
    model.updateExistingContentsIfNeeded(
        updateNeededChecker = { contents -> isCloudBoxxBleStatus1Changed(statusBytes, contents) },
        newContentsProducer = { contents -> contents.setCloudBoxxBleStatus1ByteList(statusBytes) },
        finalizer = { model.proceedAfterCloudBoxxBleStatus1Update() }
    
    )
}
