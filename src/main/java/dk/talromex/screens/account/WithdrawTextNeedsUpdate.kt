/*
 * True unless the text already matches and input is flagged in progress, so a repeated keystroke
 * is skipped.
 */
package dk.talromex.screens.account

internal class WithdrawTextNeedsUpdate(
    private val value: String,
) : suspend (AccountPayoutScreenContents) -> Boolean {

    override suspend fun invoke(contents: AccountPayoutScreenContents) =
        value != contents.withdrawAmountText || !contents.userInputInProgress
}
