/*
 * Returns a copy of the payout contents with no bottom sheet content set.
 */
package dk.talromex.screens.account

internal fun AccountPayoutScreenContents.clearBottomSheetContent() = copy(
  bottomSheetContent = null
)
