/*
 * Push notification subtype named "calendar_reminder"; its rental_ad_id is a nullable Long, so it
 * may hold null.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("calendar_reminder")
data class CalendarReminderPushNotification(
    @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long?,
) : PushNotification()
