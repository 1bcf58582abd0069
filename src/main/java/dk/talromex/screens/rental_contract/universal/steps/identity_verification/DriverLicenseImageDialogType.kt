/*
 * Driver licence image dialog kinds; Jackson maps them to "hint" and "replace".
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import com.fasterxml.jackson.annotation.JsonProperty

enum class DriverLicenseImageDialogType {
    @JsonProperty("hint")
    Hint,

    @JsonProperty("replace")
    Replace,
}
