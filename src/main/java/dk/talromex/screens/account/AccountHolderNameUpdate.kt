/*
 * Records a live account holder name edit through the view model, marking input in progress unless
 * the same edit is already recorded.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountHolderNameUpdate(
    private val model: AccountPayoutViewModel,
    private val value: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            AccountHolderNameChangedPredicate(value = value)::invoke,
            AccountHolderNameApplier(value = value)::invoke,
        )
    }
}
