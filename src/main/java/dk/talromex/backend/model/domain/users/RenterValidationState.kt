/*
 * Lists the states of renter validation, each tied to a lowercase JSON string.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

enum class RenterValidationState {
    @JsonProperty("accepted")
    ACCEPTED,

    @JsonProperty("denied")
    DENIED,

    @JsonProperty("expired")
    EXPIRED,

    @JsonProperty("requested")
    REQUESTED,

    @JsonProperty("resubmitted")
    RESUBMITTED,

    @JsonProperty("unrequested")
    UNREQUESTED,

    @JsonProperty("incomplete")
    INCOMPLETE,
}
