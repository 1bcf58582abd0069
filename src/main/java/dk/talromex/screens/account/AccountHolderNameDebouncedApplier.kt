/*
 * Commits the debounced name and clears the in-progress flag, copying all other properties
 * unchanged.
 */
package dk.talromex.screens.account

internal class AccountHolderNameDebouncedApplier(
    private val value: String,
) {
    operator fun invoke(contents: AccountPayoutScreenContents) =
        contents.copy(
            accountHolderName = value,
            userInputInProgress = false,
        )
}
