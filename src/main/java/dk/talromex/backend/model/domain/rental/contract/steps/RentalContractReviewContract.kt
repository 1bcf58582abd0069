/*
 * Holds, as one immutable value, what a rental contract's review step needs: the car, recorded
 * damages, an optional extra driver, fuel and mileage readings, owner, renter, rental period, menu
 * actions, the step that follows and a flag for an agreement alert. Each property has the same
 * snake_case name on its constructor parameter and on its getter, so Jackson can read a JSON
 * object through the constructor and write the same keys back out. The nested classes mirror the
 * nested JSON objects one to one and hold no logic of their own.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

/**
 * Only extraDriver has a nullable type, so it is the one section allowed to be null; damages is
 * non-null but may be an empty list when nothing has been recorded.
 */
data class RentalContractReviewContract(
    @JsonProperty("car") @get:JsonProperty("car")
    val car: Car,
    @JsonProperty("damages") @get:JsonProperty("damages")
    val damages: List<Damage>,
    @JsonProperty("extra_driver") @get:JsonProperty("extra_driver")
    val extraDriver: ExtraDriver?,
    @JsonProperty("fuel") @get:JsonProperty("fuel")
    val fuel: Fuel,
    @JsonProperty("menu_actions") @get:JsonProperty("menu_actions")
    val menuActions: RentalContractMenuActions,
    @JsonProperty("mileage") @get:JsonProperty("mileage")
    val mileage: Mileage,
    @JsonProperty("next_step") @get:JsonProperty("next_step")
    val nextStep: RentalContractStep,
    @JsonProperty("owner") @get:JsonProperty("owner")
    val owner: Owner,
    @JsonProperty("rental_details") @get:JsonProperty("rental_details")
    val rentalDetails: RentalDetails,
    @JsonProperty("renter") @get:JsonProperty("renter")
    val renter: Renter,
    @JsonProperty("show_agreement_alert") @get:JsonProperty("show_agreement_alert")
    val showAgreementAlert: Boolean
) {
    data class Car(
        @JsonProperty("fuel_type") @get:JsonProperty("fuel_type")
        val fuelType: String,
        @JsonProperty("model") @get:JsonProperty("model")
        val model: String,
        @JsonProperty("registration_number") @get:JsonProperty("registration_number")
        val registrationNumber: String
    )

    /**
     * One recorded damage, identified by a Long id; pictureUrls holds one ktor Url per picture and
     * may be empty.
     */
    data class Damage(
        @JsonProperty("date_time") @get:JsonProperty("date_time")
        val dateTime: BackendDateTime,
        @JsonProperty("description") @get:JsonProperty("description")
        val description: String,
        @JsonProperty("id") @get:JsonProperty("id")
        val id: Long,
        @JsonProperty("kind") @get:JsonProperty("kind")
        val kind: RentalContractDamageKind,
        @JsonProperty("picture_urls") @get:JsonProperty("picture_urls")
        val pictureUrls: List<Url>
    )

    data class ExtraDriver(
        @JsonProperty("drivers_license_number") @get:JsonProperty("drivers_license_number")
        val driversLicenseNumber: String,
        @JsonProperty("name") @get:JsonProperty("name")
        val name: String
    )

    data class Fuel(
        @JsonProperty("current") @get:JsonProperty("current")
        val current: String
    )

    /**
     * Both readings are strings, not numbers, so units or formatting in the payload pass through
     * unchanged and nothing here compares current against included.
     */
    data class Mileage(
        @JsonProperty("current") @get:JsonProperty("current")
        val current: String,
        @JsonProperty("included") @get:JsonProperty("included")
        val included: String
    )

    data class Owner(
        @JsonProperty("email") @get:JsonProperty("email")
        val email: String,
        @JsonProperty("mobile") @get:JsonProperty("mobile")
        val mobile: String,
        @JsonProperty("name") @get:JsonProperty("name")
        val name: String
    )

    /**
     * start and end bound the rental period as BackendDateTime values; this class does not check
     * that start comes before end.
     */
    data class RentalDetails(
        @JsonProperty("end") @get:JsonProperty("end")
        val end: BackendDateTime,
        @JsonProperty("start") @get:JsonProperty("start")
        val start: BackendDateTime
    )

    /**
     * Renter carries address, email and mobile as well as name and license number, whereas
     * ExtraDriver holds only name and license number.
     */
    data class Renter(
        @JsonProperty("address") @get:JsonProperty("address")
        val address: String,
        @JsonProperty("drivers_license_number") @get:JsonProperty("drivers_license_number")
        val driversLicenseNumber: String,
        @JsonProperty("email") @get:JsonProperty("email")
        val email: String,
        @JsonProperty("mobile") @get:JsonProperty("mobile")
        val mobile: String,
        @JsonProperty("name") @get:JsonProperty("name")
        val name: String
    )
}
