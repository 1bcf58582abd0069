/*
 * Runs as a suspend function of a coroutine scope and hands the pricing view model a checker and a
 * contents producer, picking the pair by whether the switch is checked.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope

class DynamicPricingChangedEffect(private val checked: Boolean, private val model: RentalAdEditPricingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!checked) {
            model.updateExistingContentsIfNeeded(
                updateNeededChecker = DynamicPricingChangedCondition(),
                newContentsProducer = DynamicPricingChangedDisable(),
            )
        } else {
            // The checked branch uses DynamicPricingChangedOnUpdate, which sets
            // dynamicPricingEnabled to true.
            model.updateExistingContentsIfNeeded(
                updateNeededChecker = DynamicPricingChangedOnCheck(),
                newContentsProducer = DynamicPricingChangedOnUpdate(),
            )
        }
    }
}
