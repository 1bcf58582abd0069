/*
 * Field-less singleton notification tagged "rentals" in JSON; it carries no data.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("rentals")
data object RentalsPushNotification : PushNotification()
