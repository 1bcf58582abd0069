/*
 * Records each keystroke in the other-comments field: when the new value differs from the stored
 * one, the contents take it and are flagged as user input in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal suspend fun RentalContractDamageViewModel.onOtherCommentsValueChange(value: String) {
    updateExistingContentsIfNeeded(
        { value != it.rentalContractDamage.otherCommentsField?.value },
        {
            // If otherCommentsField is null, the safe-call copy keeps it null, so only the
            // in-progress flag changes.
            it.copy(
                userInputInProgress = true,
                rentalContractDamage = it.rentalContractDamage.copy(
                    otherCommentsField = it.rentalContractDamage.otherCommentsField?.copy(
                        value = value
                    )
                )
            )
        }
    )
}
