package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Resets progress to pending and raises the error dialog; every other field carries over from
 * contents.
 */
internal suspend fun RentalContractBluetoothViewModel.cancelEverythingContents(
    contents: RentalContractBluetoothScreenContents,
) = contents.copy(
    action = RentalContractBluetoothScreenContents.Action.BluetoothCancelEverything,
    cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
    showBluetoothCommandErrorDialog = true,
)
