package dk.talromex.screens.rental_contract.universal.steps.condition

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.assets.Asset

/**
 * One page of the condition photo flow: the angle to photograph (overline), the car side (title,
 * empty for front and rear) and the placeholder image showing how to frame it.
 */
data class RentalContractConditionPhotoFlowStep(
    val overline: String,
    val title: String,
    val placeholderRes: Asset,
    val rentalContractConditionPhotoName: RentalContractConditionPhotoName,
    val subtitle: String = "",
) {
    /**
     * The photo angle this step uploads.
     */
    @get:JsonIgnore
    val name: RentalContractConditionPhotoName
        get() = rentalContractConditionPhotoName
}
