/*
 * Commits a settled account holder name through the view model, applying it only when the
 * debounced predicate reports a change.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal class AccountHolderNameDebouncedUpdate(
    private val model: AccountPayoutViewModel,
    private val value: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            AccountHolderNameDebouncedPredicate(value = value)::invoke,
            AccountHolderNameDebouncedApplier(value = value)::invoke,
        )
    }
}
