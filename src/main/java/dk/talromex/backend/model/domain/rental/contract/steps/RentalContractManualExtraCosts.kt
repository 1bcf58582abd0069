/*
 * Models the manual_extra_costs contract step as Jackson-mapped data classes, with each property
 * mapped to one snake_case key for both reading and writing. The optional sections (fuel,
 * excessFuel, lateReturn, lowBattery, mileage, otherCosts) are independent of one another;
 * fuelType is always present. Amounts use the shared Money type. LateReturn, LowBattery and
 * Mileage always carry an amount, while Fuel, ExcessFuel and OtherCosts may have none yet.
 * nextStep and menuActions link the step into the rest of the contract flow.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

/**
 * The extra costs the owner enters when a rental ends (contract step manual_extra_costs): fuel or
 * battery, excess fuel, mileage, late return, low battery and other costs. Each section is null
 * when it does not apply; a total above maximumAutomaticAmount needs a manual payment.
 */
data class RentalContractManualExtraCosts(
    @JsonProperty("excess_fuel") @get:JsonProperty("excess_fuel") val excessFuel: ExcessFuel?,
    @JsonProperty("fuel") @get:JsonProperty("fuel") val fuel: Fuel?,
    @JsonProperty("fuel_type") @get:JsonProperty("fuel_type") val fuelType: FuelType,
    @JsonProperty("late_return") @get:JsonProperty("late_return") val lateReturn: LateReturn?,
    @JsonProperty("low_battery") @get:JsonProperty("low_battery") val lowBattery: LowBattery?,
    @JsonProperty("maximum_automatic_amount") @get:JsonProperty("maximum_automatic_amount") val maximumAutomaticAmount: Money,
    @JsonProperty("menu_actions") @get:JsonProperty("menu_actions") val menuActions: RentalContractMenuActions,
    @JsonProperty("mileage") @get:JsonProperty("mileage") val mileage: Mileage?,
    @JsonProperty("next_step") @get:JsonProperty("next_step") val nextStep: RentalContractStep,
    @JsonProperty("other_costs") @get:JsonProperty("other_costs") val otherCosts: OtherCosts?,
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
) {
    enum class FuelType {
        @JsonProperty("electric") Electric,
        @JsonProperty("fossil") Fossil,
    }

    /**
     * Missing fuel (or charge); amount is what the owner asks for it, null until entered.
     */
    data class Fuel(
        @JsonProperty("amount") @get:JsonProperty("amount") val amount: Money?,
        @JsonProperty("missing_level") @get:JsonProperty("missing_level") val missingLevel: String,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    )

    /**
     * Fuel above the handover level, refunded to the renter; amount is null until entered.
     */
    data class ExcessFuel(
        @JsonProperty("amount") @get:JsonProperty("amount") val amount: Money?,
        @JsonProperty("excess_level") @get:JsonProperty("excess_level") val excessLevel: String,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    )

    /**
     * amount is required here, and waive is optional, so a late return can be shown without any
     * way to waive it.
     */
    data class LateReturn(
        @JsonProperty("amount") @get:JsonProperty("amount") val amount: Money,
        @JsonProperty("footer") @get:JsonProperty("footer") val footer: String,
        @JsonProperty("section_title") @get:JsonProperty("section_title") val sectionTitle: String,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("waive") @get:JsonProperty("waive") val waive: Waive?,
    ) {
        /**
         * value holds the current waived state as a boolean; cta and title are the texts around
         * the switch.
         */
        data class Waive(
            @JsonProperty("action") @get:JsonProperty("action") val action: Action,
            @JsonProperty("cta") @get:JsonProperty("cta") val cta: String,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("value") @get:JsonProperty("value") val value: Boolean,
        ) {
            /**
             * Holds only a title. LowBattery.Waive reuses this type, so changing it changes both
             * waive actions.
             */
            data class Action(
                @JsonProperty("title") @get:JsonProperty("title") val title: String,
            )
        }
    }

    /**
     * Same shape as LateReturn except for the footer; the amount is always present.
     */
    data class LowBattery(
        @JsonProperty("amount") @get:JsonProperty("amount") val amount: Money,
        @JsonProperty("section_title") @get:JsonProperty("section_title") val sectionTitle: String,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("waive") @get:JsonProperty("waive") val waive: Waive?,
    ) {
        /**
         * Field for field the same as LateReturn.Waive but declared separately; it shares only the
         * Action type.
         */
        data class Waive(
            @JsonProperty("action") @get:JsonProperty("action") val action: LateReturn.Waive.Action,
            @JsonProperty("cta") @get:JsonProperty("cta") val cta: String,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("value") @get:JsonProperty("value") val value: Boolean,
        )
    }

    /**
     * amount, extraPerKm and exceededValue are carried as given; nothing here multiplies the rate
     * by the exceeded distance, so the amount is not checked against them.
     */
    data class Mileage(
        @JsonProperty("amount") @get:JsonProperty("amount") val amount: Money,
        @JsonProperty("exceeded_value") @get:JsonProperty("exceeded_value") val exceededValue: String,
        @JsonProperty("extra_per_km") @get:JsonProperty("extra_per_km") val extraPerKm: Money,
        @JsonProperty("footer") @get:JsonProperty("footer") val footer: String?,
        @JsonProperty("value") @get:JsonProperty("value") val value: String,
    )

    /**
     * amount may be null while the explanation and section title are always required.
     */
    data class OtherCosts(
        @JsonProperty("amount") @get:JsonProperty("amount") val amount: Money?,
        @JsonProperty("explanation") @get:JsonProperty("explanation") val explanation: String,
        @JsonProperty("section_title") @get:JsonProperty("section_title") val sectionTitle: String,
    )
}
