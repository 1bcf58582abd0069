/*
 * Returns a copy of the payout contents with payoutCompleted reset to false.
 */
package dk.talromex.screens.account

internal fun AccountPayoutScreenContents.clearBackToPayout() = copy(
  payoutCompleted = false
)
