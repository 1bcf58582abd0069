/*
 * Builds an Updated normal-contents state from the new keyless status, keeps the alert from the
 * given snapshot, and hands the state to updateState.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.screens.ScreenState

internal suspend fun RentalAdKeylessStatusViewModel.updateStatusFromSnapshot(
    snapshot: ScreenState<RentalAdKeylessStatusScreenContents>,
    status: RentalAdKeylessStatus
) {
    // If the snapshot's contents are null or not the normal variant, the alert becomes null.
    val alert = (snapshot.contentsOrNull() as? RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)?.alert
    // Each status update closes any open bottom sheet.
    ScreenState.ScreenStateWithContents.Updated<RentalAdKeylessStatusScreenContents>(
        RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents(
            alert = alert,
            bottomSheetContent = null,
            rentalAdKeylessStatus = status
        )
    ).also { updateState(it) }
}
