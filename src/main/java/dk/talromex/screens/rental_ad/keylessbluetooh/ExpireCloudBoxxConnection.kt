/*
 * Waits until the CloudBoxx session's validUntil time, then puts the view model into the default
 * failed state.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.screens.ScreenState
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.expireCloudBoxxConnection(
    cloudBoxxConnectionDetails: RentalAdKeylessBluetooth.ConnectionDetails.CloudBoxxConnectionDetails,
    viewModel: RentalAdKeylessBluetoothViewModel
) {
    // Estimate connection remaining valid time
    val timeNow = BackendDateTime.now()
    // Milliseconds from now until validUntil; for example, a session ending 90 s ahead gives
    // 90000.
    val timeRemainingInMillis = ChronoUnit.MILLIS.between(
        timeNow.toInstant(),
        cloudBoxxConnectionDetails.validUntil.toInstant()
    )
    // An already expired session gives a non-positive value, which delay returns from at once, so
    // the failure follows immediately.
    delay(timeRemainingInMillis)

    // Fail the state when connection runs out
    viewModel.updateState(
        ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
    )
}
