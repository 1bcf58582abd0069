/*
 * Carries the disable confirmation data handed to the confirmation screen as its arguments.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.screens.ScreenArgs

data class RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs(
    val disableConfirmation: RentalAdEditDeliveryRadius.DisableConfirmation
) : ScreenArgs
