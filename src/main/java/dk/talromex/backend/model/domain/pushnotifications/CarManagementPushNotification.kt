/*
 * Push notification subtype named "car_management"; its rental_ad_id is a non-null Long, unlike
 * the calendar reminder's.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("car_management")
data class CarManagementPushNotification(
    @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
) : PushNotification()
