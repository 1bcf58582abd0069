/*
 * Jackson-bound body for updating a rental ad's edit details, mapping snake_case JSON keys onto
 * camelCase properties and reusing the Location type nested in RentalAdEditDetails; good-to-know
 * and both instruction fields are nullable.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalAdEditDetails(
    @JsonProperty("description") val description: String,
    @JsonProperty("good_to_know") val goodToKnow: String?,
    @JsonProperty("location") val location: RentalAdEditDetails.Location,
    @JsonProperty("pickup_instructions") val pickupInstructions: String?,
    @JsonProperty("return_instructions") val returnInstructions: String?,
    @JsonProperty("selected_equipment_kinds") val selectedEquipmentKinds: List<String>,
)
