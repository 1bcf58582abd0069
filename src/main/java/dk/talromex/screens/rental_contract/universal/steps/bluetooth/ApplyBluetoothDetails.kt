/*
 * Sets up the screen from a bluetooth step from the backend. It configures the CloudBoxx BLE
 * manager with the session's qnr, key and token, then publishes contents that start with a
 * bluetooth availability check and pending command progress. Last, it starts the connection
 * expiration job.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.screens.ScreenState
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal suspend fun RentalContractBluetoothViewModel.applyBluetoothDetails(bluetooth: RentalContractBluetooth) {
    // The cast throws ClassCastException if the connection details are of any kind other than
    // CloudBoxx.
    val cloudBoxxConnectionDetails =
        bluetooth.connectionDetails as RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails

    // configure the CloudBoxXBleManager using the details from the bluetooth session
    cloudBoxxBleManager.configure(
        qnr = cloudBoxxConnectionDetails.qnr,
        sessionKey = cloudBoxxConnectionDetails.sessionKey,
        sessionToken = cloudBoxxConnectionDetails.sessionToken,
    )

    val newContents = RentalContractBluetoothScreenContents(
        action = RentalContractBluetoothScreenContents.Action.BluetoothAvailabilityCheck,
        null,
        CloudBoxxBleCommandProgress.PENDING,
        null,
        connectionDetails = bluetooth,
        showBluetoothCommandErrorDialog = false,
        false,
        null,
    )

    val newState = ScreenState.ScreenStateWithContents.Updated(newContents)

    updateState(newState)

    // Initiate logic to expire connection
    initiateConnectionExpirationJob()
}
