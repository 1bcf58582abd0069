/*
 * Passes a name edit when the value differs or no input is in progress.
 */
package dk.talromex.screens.account

internal class AccountHolderNameChangedPredicate(
    private val value: String,
) {
    operator fun invoke(contents: AccountPayoutScreenContents) =
        value != contents.accountHolderName || !contents.userInputInProgress
}
