/*
 * Pairs a left and a right item for Jackson JSON, binding each property to one name on both the
 * constructor parameter and the getter.
 */
package dk.talromex.backend.model.domain.rows

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom

data class PeriodRow(
    @param:JsonProperty("left") @get:JsonProperty("left") val left: Item,
    @param:JsonProperty("right") @get:JsonProperty("right") val right: Item,
) {
    /**
     * Both sides share this shape: an action plus title and subtitle labels.
     */
    data class Item(
        @param:JsonProperty("action") @get:JsonProperty("action") val action: Action,
        @param:JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: Atom.Label,
        @param:JsonProperty("title") @get:JsonProperty("title") val title: Atom.Label,
    )
}
