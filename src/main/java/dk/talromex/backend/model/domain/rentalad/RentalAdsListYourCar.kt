package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The two trigger URLs are plain strings while the other two are Url; every key is bound
 * for both reading and writing.
 */
data class RentalAdsListYourCar(
    @JsonProperty("car_creation_url")
    @get:JsonProperty("car_creation_url")
    val carCreationUrl: Url,
    @JsonProperty("create_car_with_phone_verification_trigger_url")
    @get:JsonProperty("create_car_with_phone_verification_trigger_url")
    val createCarWithPhoneVerificationTriggerUrl: String,
    @JsonProperty("create_car_without_phone_verification_trigger_url")
    @get:JsonProperty("create_car_without_phone_verification_trigger_url")
    val createCarWithoutPhoneVerificationTriggerUrl: String,
    @JsonProperty("url")
    @get:JsonProperty("url")
    val url: Url,
)
