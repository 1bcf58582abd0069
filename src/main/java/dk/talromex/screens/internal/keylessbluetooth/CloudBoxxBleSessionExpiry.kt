/*
 * Suspends until the session's validUntil time, then clears the session from the view model's
 * current state.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.cloudBoxxBleSessionExpiry(
    session: CloudBoxxBleSession,
    model: KeylessBluetoothTestingViewModel
) {
    val now = BackendDateTime.now()
    // If validUntil has already passed, this is zero or negative and delay returns at once, so the
    // session is cleared immediately.
    val delayMillis = ChronoUnit.MILLIS.between(now.toInstant(), session.validUntil.toInstant())
    // Wait until the session expires, then clear it from the screen state
    delay(delayMillis)
    model.withStateSnapshot { state ->
        model.clearSessionState(state)
    }
}
