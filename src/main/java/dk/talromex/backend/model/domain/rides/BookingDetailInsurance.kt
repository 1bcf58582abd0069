package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import io.ktor.http.Url

/**
 * The insurance covering a ride: the insurer's name, logo, phone and a page to read more.
 */
data class BookingDetailInsurance(
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("logo") @get:JsonProperty("logo") val logo: Url?,
    @JsonProperty("phone") @get:JsonProperty("phone") val phone: String?,
    @JsonProperty("learn_more_url") @get:JsonProperty("learn_more_url") val learnMoreUrl: Url?,
)
