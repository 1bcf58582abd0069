/*
 * Decides whether the damage step may proceed from a screen state: every required field must be
 * filled, all pictures must be uploaded, and no input may be in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.core.text.isNotBlank
import dk.talromex.screens.ScreenState

object RentalContractDamageScreenLogic {

    /**
     * An empty list fails, as does any item that has not yet reached Uploaded.
     */
    private fun List<RentalContractDamagePictureItem>.areValid() = this.isNotEmpty() && this.all { it is RentalContractDamagePictureItem.Uploaded }

    val ScreenState<RentalContractDamageScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents -> (contents.rentalContractDamage.descriptionField.required.not() || contents.rentalContractDamage.descriptionField.value.isNotBlank()) &&
                (contents.rentalContractDamage.incidentDateTimeField?.required?.not() ?: true || contents.rentalContractDamage.incidentDateTimeField?.value != null) &&
                contents.rentalContractDamage.otherCommentsField.let { it == null || it.required.not() || it.value.isNotBlank() } &&
                contents.rentalContractDamage.whatHappenedField.let { it == null || it.required.not() || it.value.isNotBlank() } &&
                contents.rentalContractDamagePictureItems.areValid() &&
                contents.userInputInProgress.not()

            else -> false
        }
}
