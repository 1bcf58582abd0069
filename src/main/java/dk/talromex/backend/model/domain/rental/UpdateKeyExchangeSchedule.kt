/*
 * Wraps the key exchange schedule days sent under the JSON key "days".
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateKeyExchangeSchedule(
    @param:JsonProperty("days") @get:JsonProperty("days")
    val days: List<KeyExchangeSchedule.Day>,
)
