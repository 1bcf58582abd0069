package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import io.ktor.http.Url

/**
 * The JSON names are set on both constructor parameters and getters, so reading and writing use
 * the same snake_case keys. value, photoUrl, initialValue and footerText may be null, and
 * requirePhoto is kept as a separate flag. includedValue is the distance the rental includes.
 */
data class RentalContractMileage(
    @param:JsonProperty("explanation") @get:JsonProperty("explanation") val explanation: String,
    @param:JsonProperty("value") @get:JsonProperty("value") val value: Long?,
    @param:JsonProperty("menu_actions") @get:JsonProperty("menu_actions") val menuActions: RentalContractMenuActions,
    @param:JsonProperty("photo_url") @get:JsonProperty("photo_url") val photoUrl: Url?,
    @param:JsonProperty("require_photo") @get:JsonProperty("require_photo") val requirePhoto: Boolean,
    @param:JsonProperty("section_title") @get:JsonProperty("section_title") val sectionTitle: String,
    @param:JsonProperty("included_value") @get:JsonProperty("included_value") val includedValue: Long,
    @param:JsonProperty("initial_value") @get:JsonProperty("initial_value") val initialValue: Long? = null,
    @param:JsonProperty("footer_text") @get:JsonProperty("footer_text") val footerText: String? = null,
)
