/*
 * Runs as a coroutine step for raw withdraw-field text, storing it and marking input in progress
 * when the checker finds the contents differ.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class WithdrawTextChangeUpdate(
    private val viewModel: AccountPayoutViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = WithdrawTextNeedsUpdate(value),
            newContentsProducer = WithdrawTextInProgress(value),
        )
    }
}
