/*
 * Sets up the keyless Bluetooth screen from loaded rental ad data. It configures the CloudBoxx BLE
 * manager with the session credentials, publishes initial contents that start at the availability
 * check with pending progress, then starts the expiration job.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.screens.ScreenState
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal suspend fun RentalAdKeylessBluetoothViewModel.onBluetoothLoaded(bluetooth: RentalAdKeylessBluetooth) {
    // Setup
    val connectionDetails = bluetooth.connectionDetails as RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
    // Details must be the CloudBoxx kind; any other kind makes the cast above throw.
    cloudBoxxBleManager.configure(
        connectionDetails.qnr,
        connectionDetails.sessionKey,
        connectionDetails.sessionToken
    )

    // Setup initial state
    val initialContents = RentalAdKeylessBluetoothScreenContents(
        RentalAdKeylessBluetoothScreenContents.Action.BluetoothAvailabilityCheck,
        null,
        CloudBoxxBleCommandProgress.PENDING,
        null,
        bluetooth,
        false
    )
    updateState(
        ScreenState.ScreenStateWithContents.Updated(initialContents)
    )

    // Launch connection expiration job
    initiateConnectionExpirationJob()
}
