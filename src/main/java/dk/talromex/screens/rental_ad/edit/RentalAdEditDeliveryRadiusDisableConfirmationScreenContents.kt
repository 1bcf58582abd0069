/*
 * Holds the confirmation screen's state: the confirmation data, the disable feedback and an
 * in-progress input flag.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.screens.ScreenContents

/**
 * A true userInputInProgress makes canProceed false even when the state is Updated.
 */
data class RentalAdEditDeliveryRadiusDisableConfirmationScreenContents(
    val disableConfirmation: RentalAdEditDeliveryRadius.DisableConfirmation,
    val disableFeedback: UpdateRentalAdEditDeliveryRadius.DisableFeedback,
    val userInputInProgress: Boolean
) : ScreenContents
