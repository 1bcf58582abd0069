/*
 * Request body with an optional photo string that defaults to null.
 */
package dk.talromex.backend.model.api.editprofile

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ALWAYS keeps a null photo in the output as photo: null.
 */
@JsonInclude(JsonInclude.Include.ALWAYS)
data class DeleteUserAvatarRequest(
    @JsonProperty("photo") @get:JsonProperty("photo") val photo: String? = null
)
