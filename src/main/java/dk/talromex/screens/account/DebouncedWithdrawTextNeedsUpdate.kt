/*
 * True when the float or the text differs from the contents, or typing is still flagged, so even
 * an unchanged amount clears that flag.
 */
package dk.talromex.screens.account

internal class DebouncedWithdrawTextNeedsUpdate(
    private val floatValue: Float?,
    private val text: String?,
) : suspend (AccountPayoutScreenContents) -> Boolean {

    override suspend fun invoke(contents: AccountPayoutScreenContents) =
        floatValue != contents.withdrawAmountFloatValue ||
            text != contents.withdrawAmountText ||
            contents.userInputInProgress
}
