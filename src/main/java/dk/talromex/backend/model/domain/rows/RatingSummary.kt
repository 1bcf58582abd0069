/*
 * Carries an ordered list of rating rows for Jackson JSON, each row pairing a leading label with a
 * progress atom under snake_case names.
 */
package dk.talromex.backend.model.domain.rows

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.atoms.Atom

data class RatingSummary(
    @param:JsonProperty("rows") @get:JsonProperty("rows") val rows: List<RatingSummaryItem>
) {
    data class RatingSummaryItem(
        @param:JsonProperty("leading_label") @get:JsonProperty("leading_label") val leadingLabel: Atom.Label,
        @param:JsonProperty("progress") @get:JsonProperty("progress") val progress: Atom.Progress
    )
}
