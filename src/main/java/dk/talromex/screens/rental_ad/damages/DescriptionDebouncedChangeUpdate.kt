/*
 * Writes the given description into the existing contents and sets userInputInProgress to false,
 * after the view model's checker confirms a change is needed.
 */
package dk.talromex.screens.rental_ad.damages

import kotlinx.coroutines.CoroutineScope

class DescriptionDebouncedChangeUpdate(
    private val model: RentalAdDamageViewModel,
    private val value: String,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                value != contents.rentalAdDamageDetail.description || contents.userInputInProgress
            },
            newContentsProducer = { contents ->
            contents.copy(
                rentalAdDamageDetail = contents.rentalAdDamageDetail.copy(description = value),
                userInputInProgress = false
            )
        })
    }
}
