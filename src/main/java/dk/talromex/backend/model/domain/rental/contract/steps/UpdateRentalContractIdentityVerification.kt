/*
 * Identity verification payload carrying the driver's license picture as a nullable string under a
 * snake_case key.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalContractIdentityVerification(
    @get:JsonProperty("drivers_license_picture")
    @param:JsonProperty("drivers_license_picture")
    val driversLicensePicture: String?
)
