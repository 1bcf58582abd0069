/*
 * Reasons for a location request, serialized by Jackson under the JsonProperty names.
 */
package dk.talromex.utils.location

import com.fasterxml.jackson.annotation.JsonProperty

public enum class LocationRequestReason {
    @JsonProperty("bluetooth_scan")
    BLUETOOTH_SCAN,
    @JsonProperty("user_location")
    USER_LOCATION
}
