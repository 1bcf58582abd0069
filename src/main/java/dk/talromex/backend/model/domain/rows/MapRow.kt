/*
 * Describes a map row in JSON: markers must be present, while action and height may be null.
 */
package dk.talromex.backend.model.domain.rows

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.map.Marker

data class MapRow(
  @JsonProperty("action") @get:JsonProperty("action") val action: Action?,
  @JsonProperty("height") @get:JsonProperty("height") val height: Int?,
  @JsonProperty("markers") @get:JsonProperty("markers") val markers: List<Marker>
)
