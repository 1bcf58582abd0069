package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * What the account's keyless entry leads to; the "type" property selects the subtype:
 * "single_car", "multiple_cars" or "keyless_landing_url".
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
sealed class KeylessInfo
