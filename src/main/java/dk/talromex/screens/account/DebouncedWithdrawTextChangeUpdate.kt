/*
 * Runs as a coroutine step that hands the view model a checker and a producer, both built from the
 * same settled withdraw float and its text.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class DebouncedWithdrawTextChangeUpdate(
    private val viewModel: AccountPayoutViewModel,
    private val floatValue: Float?,
    private val text: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = DebouncedWithdrawTextNeedsUpdate(floatValue, text),
            newContentsProducer = DebouncedWithdrawTextUpdate(floatValue, text)
        )
    }
}
