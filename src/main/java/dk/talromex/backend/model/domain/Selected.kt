/*
 * Describes a selection polymorphically, with Jackson choosing the subtype from the "type"
 * property.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME,
)
sealed interface Selected {

    /**
     * Matched when type is "local". Without a default implementation, any other type value fails
     * deserialization.
     */
    @JsonTypeName("local")
    data class Local(
        @JsonProperty("key")
        val key: String,
        @JsonProperty("value")
        val value: ApiScreenServerValue,
    ) : Selected
}
