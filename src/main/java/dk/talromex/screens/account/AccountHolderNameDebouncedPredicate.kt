/*
 * Passes a debounced commit when the name differs or input is still in progress.
 */
package dk.talromex.screens.account

internal class AccountHolderNameDebouncedPredicate(
    private val value: String,
) {
    operator fun invoke(contents: AccountPayoutScreenContents) =
        value != contents.accountHolderName || contents.userInputInProgress
}
