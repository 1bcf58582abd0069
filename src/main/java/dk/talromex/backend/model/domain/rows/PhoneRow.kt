/*
 * Groups a calling-code input and a mobile-number input into one row, serialized under snake_case
 * JSON names.
 */
package dk.talromex.backend.model.domain.rows

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneRow(
    @param:JsonProperty("calling_code") @get:JsonProperty("calling_code") val callingCode: InputRow,
    @param:JsonProperty("mobile_number") @get:JsonProperty("mobile_number") val mobileNumber: InputRow,
)
