/*
 * Jackson picks the subclass by the "type" name; unknown or missing names yield
 * UnknownPushNotification.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = UnknownPushNotification::class
)
sealed class PushNotification
