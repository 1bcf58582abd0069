/*
 * Field-less singleton payload tagged "ping", serialized as just its type property.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("ping")
data object PingPushNotification : PushNotification()
