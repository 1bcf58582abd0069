/*
 * Exposes the negation of editingBankNumbers, so it is true while bank numbers are not being
 * edited.
 */
package dk.talromex.screens.account

internal val AccountPayoutScreenContents.isNotEditingBankNumbers
  get() = !editingBankNumbers
