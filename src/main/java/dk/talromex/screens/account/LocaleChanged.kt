/*
 * True when the view model's locale differs from the locale stored in the given contents.
 */
package dk.talromex.screens.account

internal fun AccountPayoutViewModel.localeChanged(contents: AccountPayoutScreenContents) =
    this.locale != contents.locale
