/*
 * Jackson-bound wrapper carrying one integer from the JSON "count" property.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdsProbeFilter(@JsonProperty("count") val count: Int)
