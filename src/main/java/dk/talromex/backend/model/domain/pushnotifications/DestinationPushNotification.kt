/*
 * Push notification subtype named "destination" that embeds a whole Destination object under the
 * destination key rather than an id.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.destinations.Destination

@JsonTypeName("destination")
data class DestinationPushNotification(
    @JsonProperty("destination") @get:JsonProperty("destination") val destination: Destination
) : PushNotification()
