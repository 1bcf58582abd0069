/*
 * Carries picture ids in their intended order, bound to the JSON key ordered_picture_ids.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalAdEditPictureOrder(
    @param:JsonProperty("ordered_picture_ids") @get:JsonProperty("ordered_picture_ids") val orderedPictureIds: List<Long>
)
