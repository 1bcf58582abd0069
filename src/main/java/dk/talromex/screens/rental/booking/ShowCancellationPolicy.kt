/*
 * Clears the progress HUD, then shows the given cancellation policy in a bottom sheet titled with
 * the localized cancellation policy label.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.utils.L10n

suspend fun RentalBookingPaymentViewModel.showCancellationPolicy(
    policy: RentalCancellationPolicy
) {
    dismissProgressHUD()

    val bottomSheetContent = RentalBookingPaymentScreenContents.BottomSheetContent.CancellationPolicy(
        L10n.RentalAd.cancellationPolicy,
        policy
    )

    // The first lambda is false when an equal sheet is already set, and the second replaces only
    // the sheet field.
    updateExistingContentsIfNeeded(
        { contents -> contents.bottomSheetContent != bottomSheetContent },
        { contents -> contents.copy(bottomSheetContent = bottomSheetContent) }
    )
}
