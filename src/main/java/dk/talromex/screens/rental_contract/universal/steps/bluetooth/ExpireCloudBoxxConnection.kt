/*
 * Waits until the CloudBoxx session's validUntil time, then moves the screen to the default failed
 * state.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.screens.ScreenState
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay

internal suspend fun RentalContractBluetoothViewModel.expireCloudBoxxConnection(
    connectionDetails: RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails,
) {
    val now = BackendDateTime.now()
    // Example: a validUntil 90 seconds after now gives 90000 ms, and a time already past gives a
    // negative count.
    val millisUntilExpiration = ChronoUnit.MILLIS.between(
        now.toInstant(),
        connectionDetails.validUntil.toInstant(),
    )

    // A zero or negative wait returns at once, so an already expired session fails the screen
    // immediately.
    delay(millisUntilExpiration)

    // move the screen to failed state
    val newState = ScreenState.Failed<RentalContractBluetoothScreenContents>(ScreenState.Failed.ErrorContents.default)
    updateState(newState)
}
