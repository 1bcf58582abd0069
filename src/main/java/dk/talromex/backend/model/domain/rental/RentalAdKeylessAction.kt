/*
 * Keyless lock or unlock action, written in JSON as "lock" or "unlock".
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalAdKeylessAction {
    @JsonProperty("lock")
    LOCK,

    @JsonProperty("unlock")
    UNLOCK
}
