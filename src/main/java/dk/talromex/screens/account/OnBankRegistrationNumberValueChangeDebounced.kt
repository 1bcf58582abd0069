/*
 * Normalises a changed bank registration number and writes it into the screen contents when it
 * differs.
 */
package dk.talromex.screens.account

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onBankRegistrationNumberValueChangeDebounced(model: AccountPayoutViewModel, value: String) {
    // Only plain spaces are stripped, so "12 34" becomes "1234" for both the comparison and the
    // stored value.
    val withoutWhitespace = value.replace(" ", "")

    model.updateExistingContentsIfNeeded(
        { isBankRegistrationNumberChanged(it, newValue = withoutWhitespace) },
        { withBankRegistrationNumber(it, newValue = withoutWhitespace) }
    )
}
