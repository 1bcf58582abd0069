/*
 * Sealed base for card-registration results; its JSON "type" property names the concrete subtype.
 */
package dk.talromex.backend.model.domain.payment

import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
)
sealed class RegisterNewCard
