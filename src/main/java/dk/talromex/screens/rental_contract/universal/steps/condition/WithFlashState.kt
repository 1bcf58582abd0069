/*
 * Returns a suspend transform that copies the contents with only the flash state replaced.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.domain.model.camera.FlashState

internal fun withFlashState(flashState: FlashState): suspend (RentalContractConditionPhotoFlowScreenContents) -> RentalContractConditionPhotoFlowScreenContents = { it.copy(flashState = flashState) }
