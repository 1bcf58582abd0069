/*
 * Sealed base for deep link targets; JSON stores each one's minimal class name under "subclass".
 */
package dk.talromex.backend.model.domain.deeplinks

import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.MINIMAL_CLASS,
    property = "subclass",
    include = JsonTypeInfo.As.PROPERTY
)
sealed class DeepLink {}
