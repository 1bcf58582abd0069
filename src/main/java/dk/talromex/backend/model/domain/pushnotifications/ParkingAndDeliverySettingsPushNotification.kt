package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Opens the parking and delivery settings of the rental ad "rental_ad_id".
 */
@JsonTypeName("parking_and_delivery_settings")
data class ParkingAndDeliverySettingsPushNotification(
    @JsonProperty("rental_ad_id") val rentalAdId: Long
) : PushNotification()
