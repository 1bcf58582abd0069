/*
 * Models the good_to_know step of a rental contract as Jackson-mapped data classes with no logic
 * of their own. Each property carries the same snake_case name on its constructor parameter and on
 * its getter, so the key read from JSON and the key written back always match. nextStep names the
 * step that follows and menuActions the contract's menu. Within this file, only carInterior, the
 * fuel subtitle and the owner's avatar are nullable.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import io.ktor.http.Url

/**
 * What the renter should know at pickup (contract step good_to_know): fuel or charge level,
 * mileage, the owner's comments and whether the car interior was photographed.
 */
data class RentalContractGoodToKnow(
    @JsonProperty("car_interior") @get:JsonProperty("car_interior") val carInterior: CarInterior?,
    @JsonProperty("fuel_level") @get:JsonProperty("fuel_level") val fuelLevel: FuelLevel,
    @JsonProperty("menu_actions") @get:JsonProperty("menu_actions") val menuActions: RentalContractMenuActions,
    @JsonProperty("mileage") @get:JsonProperty("mileage") val mileage: Mileage,
    @JsonProperty("next_step") @get:JsonProperty("next_step") val nextStep: RentalContractStep,
    @JsonProperty("owner") @get:JsonProperty("owner") val owner: Owner,
) {
    /**
     * id and pictureCount are independent: id may be null while a count is still given, and
     * nothing here ties a zero count to a null id.
     */
    data class CarInterior(
        @JsonProperty("id") @get:JsonProperty("id") val id: Long?,
        @JsonProperty("picture_count") @get:JsonProperty("picture_count") val pictureCount: Int,
    )

    /**
     * title, value and description arrive as display strings, so no level is computed or parsed
     * here; only subtitle may be missing.
     */
    data class FuelLevel(
        @JsonProperty("description") @get:JsonProperty("description") val description: String,
        @JsonProperty("icon") @get:JsonProperty("icon") val icon: Icon,
        @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("value") @get:JsonProperty("value") val value: String,
    ) {
        /**
         * Colour and symbol are separate enums, so any pairing can be sent, for example FOSSIL
         * with ALERT.
         */
        data class Icon(
            @JsonProperty("color") @get:JsonProperty("color") val color: Color,
            @JsonProperty("type") @get:JsonProperty("type") val type: Type,
        ) {
            enum class Color {
                @JsonProperty("alert") ALERT,
                @JsonProperty("default") DEFAULT,
            }

            enum class Type {
                @JsonProperty("battery_charging") BATTERY_CHARGING,
                @JsonProperty("battery_full") BATTERY_FULL,
                @JsonProperty("battery_high") BATTERY_HIGH,
                @JsonProperty("battery_low") BATTERY_LOW,
                @JsonProperty("battery_medium") BATTERY_MEDIUM,
                @JsonProperty("fossil") FOSSIL,
            }
        }
    }

    /**
     * Both fields are display strings, not numbers, so no distance arithmetic happens here.
     */
    data class Mileage(
        @JsonProperty("description") @get:JsonProperty("description") val description: String,
        @JsonProperty("value") @get:JsonProperty("value") val value: String,
    )

    /**
     * avatar is typed as a ktor Url rather than a String and may be null; comments and name are
     * required.
     */
    data class Owner(
        @JsonProperty("avatar") @get:JsonProperty("avatar") val avatar: Url?,
        @JsonProperty("comments") @get:JsonProperty("comments") val comments: String,
        @JsonProperty("name") @get:JsonProperty("name") val name: String,
    )
}
