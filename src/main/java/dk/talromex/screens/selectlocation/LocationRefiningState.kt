/*
 * Three-state marker for the location refining step, which Jackson reads and writes
 * polymorphically by subtype name.
 */
package dk.talromex.screens.selectlocation

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Each subtype is stored as a "type" field holding its name, e.g. {"type":"idle"}.
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME,
)
sealed class LocationRefiningState {
    @JsonTypeName("user_interaction")
    data object UserInteraction : LocationRefiningState()

    @JsonTypeName("idle")
    data object Idle : LocationRefiningState()

    @JsonTypeName("fetching")
    data object Fetching : LocationRefiningState()
}
