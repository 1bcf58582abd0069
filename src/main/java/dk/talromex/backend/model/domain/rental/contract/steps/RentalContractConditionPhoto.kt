package dk.talromex.backend.model.domain.rental.contract.steps

import url.RequestUrl
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Nothing here ties missing to whether url is null.
 */
data class RentalContractConditionPhoto(
    @JsonProperty("name") val name: RentalContractConditionPhotoName,
    @JsonProperty("url") val url: RequestUrl?,
    @JsonProperty("missing") val missing: Boolean,
)
