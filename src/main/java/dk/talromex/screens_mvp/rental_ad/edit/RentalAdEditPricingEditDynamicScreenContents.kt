package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic

/**
 * The dynamic pricing as loaded from the server, and the owner's draft of it that the action
 * button sends.
 */
data class RentalAdEditPricingEditDynamicScreenContents(
    val rentalAdEditPricingEditDynamic: RentalAdEditPricingEditDynamic,
    val updateRentalAdEditPricingEditDynamic: UpdateRentalAdEditPricingEditDynamic,
)
