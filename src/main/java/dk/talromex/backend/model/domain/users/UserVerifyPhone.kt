/*
 * Holds a nullable mobile number and calling code, plus a list of supported calling codes, under
 * snake_case JSON names.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class UserVerifyPhone(
    @JsonProperty("mobile")
    val mobile: String?,
    @JsonProperty("mobile_calling_code")
    val mobileCallingCode: String?,
    @JsonProperty("supported_calling_codes")
    val supportedCallingCodes: List<String>
)
