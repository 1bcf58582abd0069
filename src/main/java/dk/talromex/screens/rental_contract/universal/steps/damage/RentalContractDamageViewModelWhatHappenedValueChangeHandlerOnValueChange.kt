/*
 * Writes an immediate change of the what-happened text into the damage contents and sets
 * userInputInProgress to true, so the debounced handler can later clear it.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.coroutines.CoroutineScope

internal class RentalContractDamageViewModelWhatHappenedValueChangeHandlerOnValueChange(
    private val model: RentalContractDamageViewModel,
    private val value: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded({ contents ->
            val hasNewValue = value != contents.rentalContractDamage.whatHappenedField?.value
            val hasUserInputInProgress = contents.userInputInProgress

            // The write happens when the text differs, or when no input is in progress so that the
            // flag gets set; for example, the same text with the flag already true skips the
            // write.
            val shouldUpdateModel = hasNewValue || !hasUserInputInProgress

            return@updateExistingContentsIfNeeded shouldUpdateModel
        }, { contents ->
            contents.copy(
                rentalContractDamage = contents.rentalContractDamage.copy(
                    whatHappenedField = contents.rentalContractDamage.whatHappenedField?.copy(
                        value = value
                    )
                ),
                userInputInProgress = true
            )
        })
    }
}
