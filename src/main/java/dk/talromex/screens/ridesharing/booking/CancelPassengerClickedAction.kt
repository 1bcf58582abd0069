/*
 * Puts a cancel-passenger bottom sheet for one booking into the view model's screen contents,
 * replacing whatever sheet was set before.
 */
package dk.talromex.screens.ridesharing.booking

import kotlinx.coroutines.CoroutineScope

internal class CancelPassengerClickedAction(
    private val bookingId: Long,
    private val viewModel: BookingDetailViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val newBottomSheetContent = BookingDetailScreenContents.BottomSheetContent.CancelPassenger(
            bookingId,
        )

        // The check is false when the current sheet already equals the new one, so the copy is
        // only built when the sheet changes.
        viewModel.updateExistingContentsIfNeeded(
            { newBottomSheetContent != it.bottomSheetContent },
            { existingContents ->
                existingContents.copy(bottomSheetContent = newBottomSheetContent)
            },
        )
    }
}
