/*
 * Holds a renter validation response's "error_fields" list, each entry decoded to one enum
 * constant by its JSON name.
 */
package dk.talromex.backend.model.api.rentervalidation

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

data class RenterValidationErrors(
        @JsonProperty("error_fields") val fieldErrors: List<FieldError>
) {
    enum class FieldError {
        @JsonProperty("birth_date") BIRTH_DATE,
        @JsonProperty("drivers_license_issue_date") DRIVERS_LICENSE_ISSUE_DATE,
        @JsonProperty("existing_drivers_license") EXISTING_DRIVERS_LICENSE,

        /**
         * Jackson uses this for unlisted names only when
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
         */
        @JsonEnumDefaultValue UNKNOWN
    }
}
