package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Spacer.
 * @param size Size of the spacer.
 * @param divider Flag to indicate that we should draw a divider.
 */
data class Spacer(
    @JsonProperty("divider")
    val divider: Boolean?,
    @JsonProperty("size")
    val size: Spacing,
)
