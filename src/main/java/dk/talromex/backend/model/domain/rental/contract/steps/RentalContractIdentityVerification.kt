/*
 * Holds the identity-verification step of a rental contract as a JSON-mapped value: the main
 * driver's licence picture with its footer, the driver's name and licence number, an optional
 * extra driver, an age-check text and the step's menu actions.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * Each property is annotated on both the constructor parameter and the getter, so reading and
 * writing use the same snake_case key; only the picture and the extra driver may be null.
 */
data class RentalContractIdentityVerification(
  @JsonProperty("drivers_license_picture")
  @get:JsonProperty("drivers_license_picture")
  val driversLicensePicture: Url?,
  @JsonProperty("drivers_license_picture_footer")
  @get:JsonProperty("drivers_license_picture_footer")
  val driversLicensePictureFooter: String,
  @JsonProperty("name")
  @get:JsonProperty("name")
  val name: String,
  @JsonProperty("drivers_license_number")
  @get:JsonProperty("drivers_license_number")
  val driversLicenseNumber: String,
  @JsonProperty("extra_driver")
  @get:JsonProperty("extra_driver")
  val extraDriver: ExtraDriver?,
  @JsonProperty("age_check_description")
  @get:JsonProperty("age_check_description")
  val ageCheckDescription: String,
  @JsonProperty("menu_actions")
  @get:JsonProperty("menu_actions")
  val menuActions: RentalContractMenuActions
) {
  /**
   * A second driver's name and licence number, stored under the same keys the main driver uses.
   */
  data class ExtraDriver(
    @JsonProperty("name")
    @get:JsonProperty("name")
    val name: String,
    @JsonProperty("drivers_license_number")
    @get:JsonProperty("drivers_license_number")
    val driversLicenseNumber: String
  )
}
