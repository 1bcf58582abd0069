/*
 * Shows the support-phone blocker bottom sheet for a clicked call action on a rental.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.SupportPhoneBlocker
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.screens.users.RentalsAllScreenContents.BottomSheetContent

private suspend fun RentalsAllViewModel.onUserRentalActionClicked(
    action: UserRentalAction,
    supportPhoneBlocker: SupportPhoneBlocker
) {
    // The action must be a Call, because any other subtype makes this cast throw.
    val bottomSheetContent = BottomSheetContent.SupportPhoneBlocker(
        (action as UserRentalAction.Call).phoneNumber,
        supportPhoneBlocker
    )
    // The contents are only replaced when the new sheet differs from the current one.
    updateExistingContentsIfNeeded(
        { isBottomSheetChanged(bottomSheetContent, it) },
        { withBottomSheetContent(it, bottomSheetContent) }
    )
}
