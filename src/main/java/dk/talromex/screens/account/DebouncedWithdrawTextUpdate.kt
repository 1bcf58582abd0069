/*
 * Copies the settled float and text into the contents and clears userInputInProgress, keeping
 * every other field; nulls are stored as they come.
 */
package dk.talromex.screens.account

internal class DebouncedWithdrawTextUpdate(
    private val floatValue: Float?,
    private val text: String?,
) : suspend (AccountPayoutScreenContents) -> AccountPayoutScreenContents {

    override suspend fun invoke(contents: AccountPayoutScreenContents) =
        contents.copy(
            userInputInProgress = false,
            withdrawAmountFloatValue = floatValue,
            withdrawAmountText = text
        )
}
