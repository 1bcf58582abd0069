/*
 * Jackson chooses the subtype from a "type" property. "in_flow" becomes InFlow, which carries a
 * disallow_navigation flag, and "on_top" becomes the single OnTop object, which carries no fields.
 */
package dk.talromex.backend.model.domain.apiscreen

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The way a screen is presented, either [InFlow] or [OnTop].
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME
)
sealed interface Presentation {
    @JsonTypeName("in_flow")
    data class InFlow(
        @JsonProperty("disallow_navigation")
        @get:JsonProperty("disallow_navigation")
        val disallowNavigation: Boolean
    ) : Presentation

    @JsonTypeName("on_top")
    data object OnTop : Presentation
}
