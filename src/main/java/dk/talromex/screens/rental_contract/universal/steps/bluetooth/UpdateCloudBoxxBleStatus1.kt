package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import kotlinx.coroutines.CoroutineScope

/**
 * Call the [RentalContractBluetoothViewModel] to update the existing contents if status 1 has a new value.
 */
internal suspend fun CoroutineScope.updateCloudBoxxBleStatus1(
    status1: ByteArray,
    model: RentalContractBluetoothViewModel,
) {
    // ByteArray equality is by reference; a list makes equal bytes compare unchanged.
    val status1ByteList = status1.toList()

    // The check and the update share one list, so both see identical bytes.
    model.updateExistingContentsIfNeeded(
        valueChange = cloudBoxxBleStatus1Changed(status1ByteList),
        updateContentsWithNewValue = withCloudBoxxBleStatus1(status1ByteList),
        proceedAfterChange = proceedAfterCloudBoxxBleStatus1(model),
    )
}
