/*
 * Field-less singleton notification tagged "renter_validation_denial" in JSON, carrying no data.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("renter_validation_denial")
data object RenterValidationDenialPushNotification : PushNotification()
