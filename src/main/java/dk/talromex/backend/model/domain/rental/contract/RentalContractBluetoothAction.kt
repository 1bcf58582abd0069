/*
 * Names the two Bluetooth lock actions, which Jackson writes and reads as the same lowercase text
 * as their pathString.
 */
package dk.talromex.backend.model.domain.rental.contract

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalContractBluetoothAction(val pathString: String) {

    @JsonProperty("lock")
    LOCK("lock"),

    @JsonProperty("unlock")
    UNLOCK("unlock")
}
