/*
 * Shows the already-booked dates title as one fixed composable lambda, with the same text the
 * duplicate screen shows.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal object `ComposableSingletons$RideConflictDialogKt` {
  internal val lambda_1: @Composable () -> Unit = {
    Title(L10n.Ride.SelectDates.AlreadyBooked.title)
  }
}
