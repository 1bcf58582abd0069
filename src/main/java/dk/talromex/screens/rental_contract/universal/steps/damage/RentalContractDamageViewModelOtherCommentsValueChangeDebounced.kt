/*
 * Applies the settled other-comments value and clears the in-progress flag set by
 * onOtherCommentsValueChange.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal suspend fun RentalContractDamageViewModel.onOtherCommentsValueChangeDebounced(value: String) {
    // An update still happens when the value is unchanged but userInputInProgress is true, so the
    // flag is cleared once the debounced value arrives.
    updateExistingContentsIfNeeded(
        updateNeededChecker = { contents ->
            val fieldValueHasChanged = (value != contents.rentalContractDamage.otherCommentsField?.value)
            fieldValueHasChanged || contents.userInputInProgress
        },
        newContentsProducer = { contents ->
            contents.copy(
                userInputInProgress = false,
                rentalContractDamage = contents.rentalContractDamage.copy(
                    otherCommentsField = contents.rentalContractDamage.otherCommentsField?.copy(
                        value = value
                    )
                )
            )
        }
    )
}
