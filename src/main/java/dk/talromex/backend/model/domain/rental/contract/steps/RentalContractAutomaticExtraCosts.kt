/*
 * Models the rental contract step that shows automatic extra costs (fuel or charging, late return,
 * mileage and a total), together with menu actions and the step that follows. Each property is
 * tied to a snake_case JSON key through @JsonProperty, so Kotlin names can change but the keys
 * must match the JSON exactly. Nullable properties mark sections that may be absent, such as
 * lateReturn or a fuel refund.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

data class RentalContractAutomaticExtraCosts(
    @JsonProperty("fuel")
    val fuel: Fuel,

    @JsonProperty("late_return")
    val lateReturn: LateReturn?,

    @JsonProperty("menu_actions")
    val menuActions: RentalContractMenuActions,

    @JsonProperty("mileage")
    val mileage: Mileage,

    @JsonProperty("next_step")
    val nextStep: RentalContractStep,

    @JsonProperty("title")
    val title: String,

    @JsonProperty("total")
    val total: Total
) {
    /**
     * Serves both fuel and electric vehicles: the icon type is either FOSSIL or one of the battery
     * states, and lowBatteryFee and notPluggedInFee are nullable, so a fee that does not apply is
     * null.
     */
    data class Fuel(
        @JsonProperty("extra_costs")
        val extraCosts: ExtraCosts?,

        @JsonProperty("footer")
        val footer: String?,

        @JsonProperty("icon")
        val icon: Icon,

        @JsonProperty("level")
        val level: String,

        @JsonProperty("low_battery_fee")
        val lowBatteryFee: Fee?,

        @JsonProperty("not_plugged_in_fee")
        val notPluggedInFee: Fee?,

        @JsonProperty("refund")
        val refund: Refund?,

        @JsonProperty("title")
        val title: String
    ) {
        data class ExtraCosts(
            @JsonProperty("amount")
            val amount: Money,

            @JsonProperty("subtitle")
            val subtitle: String
        )

        /**
         * Unlike the Money amounts elsewhere in this step, the fee amount is a plain String, so it
         * is passed on as given rather than parsed into Money.
         */
        data class Fee(
            @JsonProperty("amount")
            val amount: String,

            @JsonProperty("subtitle")
            val subtitle: String,

            @JsonProperty("title")
            val title: String
        )

        data class Refund(
            @JsonProperty("amount")
            val amount: Money,

            @JsonProperty("subtitle")
            val subtitle: String
        )

        data class Icon(
            @JsonProperty("color")
            val color: Color,

            @JsonProperty("type")
            val type: Type
        ) {
            enum class Color {
                @JsonProperty("alert")
                ALERT,

                @JsonProperty("default")
                DEFAULT

            }

            enum class Type {
                @JsonProperty("battery_charging")
                BATTERY_CHARGING,

                @JsonProperty("battery_full")
                BATTERY_FULL,

                @JsonProperty("battery_high")
                BATTERY_HIGH,

                @JsonProperty("battery_low")
                BATTERY_LOW,

                @JsonProperty("battery_medium")
                BATTERY_MEDIUM,

                @JsonProperty("fossil")
                FOSSIL,

            }
        }
    }

    data class LateReturn(
        @JsonProperty("amount")
        val amount: Money,

        @JsonProperty("footer")
        val footer: String,

        @JsonProperty("section_title")
        val sectionTitle: String,

        @JsonProperty("title")
        val title: String
    )

    data class Mileage(
        @JsonProperty("extra_costs")
        val extraCosts: ExtraCosts?,

        @JsonProperty("footer")
        val footer: String?,

        @JsonProperty("value")
        val value: String
    ) {
        /**
         * Has the same shape as Fuel.ExtraCosts but is a separate type, so either one can change
         * without affecting the other.
         */
        data class ExtraCosts(
            @JsonProperty("amount")
            val amount: Money,

            @JsonProperty("subtitle")
            val subtitle: String
        )
    }

    /**
     * Only subtitle is nullable; amount and title are required by the type.
     */
    data class Total(
        @JsonProperty("amount")
        val amount: Money,

        @JsonProperty("subtitle")
        val subtitle: String?,

        @JsonProperty("title")
        val title: String
    )
}
