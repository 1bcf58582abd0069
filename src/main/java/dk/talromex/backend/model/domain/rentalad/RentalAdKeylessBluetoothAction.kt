/*
 * Lock and unlock actions, written to JSON by Jackson as lowercase names.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * pathString holds the same text as each constant's JSON name.
 */
enum class RentalAdKeylessBluetoothAction(val pathString: String) {
  @JsonProperty("lock")
  LOCK("lock"),

  @JsonProperty("unlock")
  UNLOCK("unlock"),
}
