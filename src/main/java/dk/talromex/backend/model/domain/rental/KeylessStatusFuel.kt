/*
 * Keyless car fuel state read from JSON, where the "type" property selects fossil, electricity or
 * unknown, and a missing or unrecognised type falls back to unknown.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, defaultImpl = KeylessStatusFuel.KeylessStatusFuelUnknown::class, property = "type")
sealed class KeylessStatusFuel(@JsonProperty("level") open val level: Int?) {
    @JsonTypeName("unknown")
    data object KeylessStatusFuelUnknown : KeylessStatusFuel(null)
    @JsonTypeName("fossil")
    data class KeylessStatusFuelFossil(
        @JsonProperty("level") override val level: Int?
    ) : KeylessStatusFuel(level)
    /**
     * Only this variant carries a charging flag.
     */
    @JsonTypeName("electricity")
    data class KeylessStatusFuelElectricity(
        @JsonProperty("level") override val level: Int?,
        @JsonProperty("charging") val charging: Boolean
    ) : KeylessStatusFuel(level)
}
