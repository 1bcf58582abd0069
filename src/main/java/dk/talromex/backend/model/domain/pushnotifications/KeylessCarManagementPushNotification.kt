/*
 * Push payload tagged "keyless_car_management" under the "type" property, carrying a nullable
 * rental ad id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("keyless_car_management")
data class KeylessCarManagementPushNotification(
    @JsonProperty("rental_ad_id") val rentalAdId: Long?,
) : PushNotification()
