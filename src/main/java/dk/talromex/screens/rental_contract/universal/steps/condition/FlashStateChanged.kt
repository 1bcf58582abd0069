/*
 * Returns a suspend predicate, true when the contents' flash state differs from the given one.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.domain.model.camera.FlashState

internal fun flashStateChanged(
    flashState: FlashState,
): suspend (RentalContractConditionPhotoFlowScreenContents) -> Boolean = {
    (flashState != it.flashState)
}
