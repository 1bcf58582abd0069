/*
 * Holds the arguments for a screen driven by an API endpoint. Each property is read from and
 * written to JSON under its snake_case key, so a Kotlin name can change without changing the wire
 * format.
 */
package dk.talromex.screens.api

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.domain.model.Identifiable

data class GenericApiScreenArgs(
    @param:JsonProperty("endpoint_path") @get:JsonProperty("endpoint_path")
    override val endpointPath: String,

    @param:JsonProperty("is_flow_root") @get:JsonProperty("is_flow_root")
    override val isFlowRoot: Boolean,

    @param:JsonProperty("presentation") @get:JsonProperty("presentation")
    val presentation: Presentation,

    @param:JsonProperty("server_values") @get:JsonProperty("server_values")
    val serverKeyValues: ApiScreenServerKeyValues
) : ApiScreenArgs, Identifiable<String> {
    /**
     * The identifier is the endpoint path alone, so args that differ only in presentation or
     * server values share one identifier.
     */
    override val identifier: String = endpointPath
}
