package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius

/**
 * Sets confirmDisable and the feedback in one copy; all other fields are kept.
 */
internal fun withDisableFeedback(
    disableFeedback: UpdateRentalAdEditDeliveryRadius.DisableFeedback,
): suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents = { contents ->
    contents.copy(
        updateRentalAdEditDeliveryRadius = contents.updateRentalAdEditDeliveryRadius.copy(
            confirmDisable = true,
            disableFeedback = disableFeedback,
        ),
    )
}
