/*
 * Stores the raw typed text and flags input in progress, leaving the float value untouched.
 */
package dk.talromex.screens.account

internal class WithdrawTextInProgress(
    private val value: String,
) : suspend (AccountPayoutScreenContents) -> AccountPayoutScreenContents {

    override suspend fun invoke(contents: AccountPayoutScreenContents) =
        contents.copy(userInputInProgress = true, withdrawAmountText = value)
}
