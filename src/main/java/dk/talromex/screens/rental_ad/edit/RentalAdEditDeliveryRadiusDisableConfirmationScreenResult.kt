/*
 * Wraps the disable feedback as a result; Jackson writes it through the getter and reads it
 * through the constructor under disable_feedback.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius

data class RentalAdEditDeliveryRadiusDisableConfirmationScreenResult(
    @get:JsonProperty("disable_feedback")
    @param:JsonProperty("disable_feedback")
    val disableFeedback: UpdateRentalAdEditDeliveryRadius.DisableFeedback
)
