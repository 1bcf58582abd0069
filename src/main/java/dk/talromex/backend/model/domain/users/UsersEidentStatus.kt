/*
 * Carries a user's automatic approval status for eident as one of three lowercase JSON strings,
 * used for both reading and writing.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class UsersEidentStatus(
    @JsonProperty("automatic_approval_status")
    @get:JsonProperty("automatic_approval_status")
    val automaticApprovalStatus: AutomaticApprovalStatus,
) {
    /**
     * Nested enum, so it is only named through UsersEidentStatus; only accepted, rejected and
     * inconclusive are listed.
     */
    enum class AutomaticApprovalStatus {
        @JsonProperty("accepted")
        ACCEPTED,

        @JsonProperty("rejected")
        REJECTED,

        @JsonProperty("inconclusive")
        INCONCLUSIVE
    }
}
