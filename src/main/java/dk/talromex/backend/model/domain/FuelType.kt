/*
 * Fuel kinds mapped to lowercase JSON strings; PLUGIN_HYBRID reads and writes as plugin_hybrid,
 * distinct from hybrid.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

enum class FuelType {
    @JsonProperty("diesel") DIESEL,
    @JsonProperty("electricity") ELECTRICITY,
    @JsonProperty("gasoline") GASOLINE,
    @JsonProperty("hybrid") HYBRID,
    @JsonProperty("plugin_hybrid") PLUGIN_HYBRID
}
