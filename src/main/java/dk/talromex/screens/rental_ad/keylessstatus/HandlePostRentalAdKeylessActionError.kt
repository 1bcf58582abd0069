/*
 * Turns a failed keyless lock or unlock request into the status screen's next state. A
 * rental-in-progress reason replaces the contents with the rental-in-progress variant. A device
 * failure with a Bluetooth fallback marks the given snapshot as pending and opens the Bluetooth
 * screen for the same ad and action. Any other error shows an unknown-error message and restores
 * the snapshot's contents.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs

@Suppress("LongMethod", "ComplexMethod")
suspend fun RentalAdKeylessStatusViewModel.handlePostRentalAdKeylessActionError(
    e: BackendClientError<RentalAdKeylessActionError>,
    stateSnapshot: ScreenState.ScreenStateWithContents<RentalAdKeylessStatusScreenContents>,
    action: RentalAdKeylessAction,
) {
    // Only an ApiError carries a decoded error body; for any other error kind apiError stays null,
    // so the else branch runs.
    val apiError = (e as? BackendClientError.ApiError)?.data
    when {
        apiError?.reason == RentalAdKeylessActionError.Reason.RENTAL_IN_PROGRESS -> {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents,
                ),
            )
        }

        // Both conditions must hold; a device failure without the Bluetooth fallback goes to the
        // else branch.
        apiError?.reason == RentalAdKeylessActionError.Reason.DEVICE_FAILURE &&
            apiError.fallback == RentalAdKeylessActionError.Fallback.BLUETOOTH -> {
            updateState(
                stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING),
            )

            // As an expression this when must cover every RentalAdKeylessAction value, so a new
            // action will not compile until it is mapped here.
            val bluetoothAction = when (action) {
                RentalAdKeylessAction.LOCK -> RentalAdKeylessBluetoothAction.LOCK
                RentalAdKeylessAction.UNLOCK -> RentalAdKeylessBluetoothAction.UNLOCK
            }
            navigate(
                ScreenNavigation.Start(
                    RentalAdKeylessBluetoothScreenArgs(
                        args.rentalAdId,
                        bluetoothAction,
                    ),
                ),
            )
        }

        else -> {
            emitMessageErrorUnknown()
            updateState(
                ScreenState.ScreenStateWithContents.Updated(stateSnapshot.contents),
            )
        }
    }
}
