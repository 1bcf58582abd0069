/*
 * Writes each typed description into the existing contents and sets userInputInProgress to true,
 * the state the debounced update later sets back to false.
 */
package dk.talromex.screens.rental_ad.damages

import kotlinx.coroutines.CoroutineScope

class DescriptionValueChangeUpdate(
    private val model: RentalAdDamageViewModel,
    private val value: String,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                value != contents.rentalAdDamageDetail.description || !contents.userInputInProgress
            },
            newContentsProducer = { contents ->
            contents.copy(
                rentalAdDamageDetail = contents.rentalAdDamageDetail.copy(description = value),
                userInputInProgress = true
            )
        })
    }
}
