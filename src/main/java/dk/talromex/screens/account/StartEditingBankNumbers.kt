/*
 * Returns a copy of the payout contents with editingBankNumbers set to true.
 */
package dk.talromex.screens.account

internal fun AccountPayoutScreenContents.startEditingBankNumbers() = copy(
  editingBankNumbers = true
)
