/*
 * Describes one condition photo by its position name, a nullable Ktor Url and a separate missing
 * flag.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty

data class RentalContractConditionPhoto(
    @JsonProperty("name") val name: RentalContractConditionPhotoName,
    @JsonProperty("url") val url: Url?,
    @JsonProperty("missing") val missing: Boolean,
)
