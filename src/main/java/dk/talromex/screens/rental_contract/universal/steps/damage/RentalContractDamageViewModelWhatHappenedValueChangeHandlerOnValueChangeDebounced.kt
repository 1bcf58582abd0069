/*
 * Writes the debounced what-happened text into the damage contents and sets userInputInProgress
 * back to false, closing the round that the immediate handler opened.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.coroutines.CoroutineScope

internal class RentalContractDamageViewModelWhatHappenedValueChangeHandlerOnValueChangeDebounced(
    private val model: RentalContractDamageViewModel,
    private val value: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded({ contents ->
            val hasNewValue = value != contents.rentalContractDamage.whatHappenedField?.value
            val hasUserInputInProgress = contents.userInputInProgress

            // Unlike the immediate handler, a pending in-progress flag forces the write so that
            // the flag gets cleared; the same text with the flag false skips the update.
            val shouldUpdateModel = hasNewValue || hasUserInputInProgress

            return@updateExistingContentsIfNeeded shouldUpdateModel
        }, { contents ->
            contents.copy(
                rentalContractDamage = contents.rentalContractDamage.copy(
                    whatHappenedField = contents.rentalContractDamage.whatHappenedField?.copy(
                        value = value
                    )
                ),
                userInputInProgress = false
            )
        })
    }
}
