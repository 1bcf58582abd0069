/*
 * Carries a rental ad's keyless Bluetooth connection details, mapped to JSON by Jackson, where a
 * "type" property decides which ConnectionDetails subtype is built.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTime

data class RentalAdKeylessBluetooth(
  @JsonProperty("connection_details")
  @get:JsonProperty("connection_details")
  val connectionDetails: ConnectionDetails,
) {

  // The concrete subtype is chosen by the "type" property
  @JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
  )
  sealed class ConnectionDetails {

    /**
     * Built when "type" is "cloudboxx"; the JSON key "token" maps to sessionToken, and validUntil
     * is read as a BackendDateTime.
     */
    @JsonTypeName("cloudboxx")
    data class CloudBoxxConnectionDetails(
      @JsonProperty("qnr")
      @get:JsonProperty("qnr")
      val qnr: String,
      @JsonProperty("session_key")
      @get:JsonProperty("session_key")
      val sessionKey: String,
      @JsonProperty("token")
      @get:JsonProperty("token")
      val sessionToken: String,
      @JsonProperty("valid_until")
      @get:JsonProperty("valid_until")
      val validUntil: BackendDateTime,
    ) : ConnectionDetails()
  }
}
